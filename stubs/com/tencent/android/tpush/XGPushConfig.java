// Stand-in for Tencent push (TPNS) configuration: the SDK isn't served. It keeps the settings and the
// device token in the app's preferences; the vendor channels (Mi, Meizu, OPPO) do nothing here.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

public class XGPushConfig {
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("tpns_stand_in", Context.MODE_PRIVATE);
    }

    public static void enableDebug(Context context, boolean debug) {
        prefs(context).edit().putBoolean("debug", debug).apply();
    }

    public static void setMiPushAppId(Context context, String id) {}
    public static void setMiPushAppKey(Context context, String key) {}
    public static void setMzPushAppId(Context context, String id) {}
    public static void setMzPushAppKey(Context context, String key) {}
    public static void setOppoPushAppId(Context context, String id) {}
    public static void setOppoPushAppKey(Context context, String key) {}

    public static void enableOtherPush(Context context, boolean enable) {
        prefs(context).edit().putBoolean("other_push", enable).apply();
    }

    /** The token registerPush gave this device, or "" before registering. */
    public static String getToken(Context context) {
        return prefs(context).getString("token", "");
    }

    public static void setBadgeNum(Context context, int num) {
        prefs(context).edit().putInt("badge", num).apply();
    }

    public static void resetBadgeNum(Context context) {
        setBadgeNum(context, 0);
    }
}
