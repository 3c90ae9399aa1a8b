// Stand-in for Tencent push (TPNS): no push server is reachable. Registering gives the device a token
// of its own (kept until unregistered); channels are the system's notification channels.
package com.tencent.android.tpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.UUID;

public class XGPushManager {
    public static void registerPush(Context context, XGIOperateCallback callback) {
        String token = XGPushConfig.getToken(context);
        if (token.isEmpty()) {
            // The token is a random UUID made on the device and kept in preferences, whereas the
            // real SDK gets the token from the push server; nothing is sent anywhere here.
            token = UUID.randomUUID().toString().replace("-", "");
            XGPushConfig.prefs(context).edit().putString("token", token).apply();
        }
        callback.onSuccess(token, 0);
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        XGPushConfig.prefs(context).edit().remove("token").apply();
        callback.onSuccess(null, 0);
    }

    public static void createNotificationChannel(Context context, String channelId, String channelName,
            boolean vibration, boolean lights, boolean sound, Uri soundUri) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(vibration);
        channel.enableLights(lights);
        if (!sound) {
            channel.setSound(null, null);
        } else if (soundUri != null) {
            channel.setSound(soundUri, null);
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .createNotificationChannel(channel);
    }
}
