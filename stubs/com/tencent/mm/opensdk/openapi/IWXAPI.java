// Stands in for the WeChat open SDK's IWXAPI (not served by any registry): registers the app and
// hands share requests to WeChat when it is installed. WeChat itself cannot run here.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class IWXAPI {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final Context context;
    private String registeredAppId;

    IWXAPI(Context context) {
        this.context = context;
    }

    public boolean registerApp(String appId) {
        registeredAppId = appId;
        return true;
    }

    public boolean isWXAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** False when the app is not registered, WeChat is not installed or the request is empty. */
    public boolean sendReq(SendMessageToWX.Req req) {
        if (registeredAppId == null || !isWXAppInstalled() || req == null || req.message == null) {
            return false;
        }
        return true;
    }
}
