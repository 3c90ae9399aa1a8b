// Stand-in for Tencent push (TPNS): the receiver base the app extends. The SDK delivers its events as
// broadcasts; this one reads ACTION_PUSH_EVENT with an "event" extra ("showed", "clicked", "text",
// "register") and the message's "title", "content" and "custom_content", and calls the callback.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_EVENT = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra("event");
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String custom = intent.getStringExtra("custom_content");
        if ("showed".equals(event)) {
            onNotificationShowedResult(context, new XGPushShowedResult(title, content, custom));
        } else if ("clicked".equals(event)) {
            onNotificationClickedResult(context, new XGPushClickedResult(title, content, custom));
        } else if ("text".equals(event)) {
            onTextMessage(context, new XGPushTextMessage(title, content, custom));
        } else if ("register".equals(event)) {
            // A "register" broadcast is always reported as a success (error code 0), carrying
            // whatever token XGPushConfig has stored, which is "" if registerPush never ran; the
            // real SDK reports the push server's actual result and token.
            onRegisterResult(context, 0, new XGPushRegisterResult(XGPushConfig.getToken(context)));
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);
    public abstract void onUnregisterResult(Context context, int errorCode);
    public abstract void onSetTagResult(Context context, int errorCode, String tagName);
    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);
    public abstract void onSetAccountResult(Context context, int errorCode, String operateName);
    public abstract void onDeleteAccountResult(Context context, int errorCode, String operateName);
    public abstract void onSetAttributeResult(Context context, int errorCode, String operateName);
    public abstract void onDeleteAttributeResult(Context context, int errorCode, String operateName);
    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);
    public abstract void onTextMessage(Context context, XGPushTextMessage message);
    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);
    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult result);
}
