// Stand-in for Aliyun feedback (not served; its server can't be had): it keeps what the app sets.
package com.alibaba.sdk.android.feedback.impl;

import android.content.Context;

import org.json.JSONObject;

import java.util.concurrent.Callable;

public class FeedbackAPI {
    public interface ErrorCallback {
        void onError(Context context, String msg, int code);
    }

    public static ErrorCallback errorCallback;
    public static Callable<?> leaveCallback;
    public static JSONObject appExtInfo;
    public static String contactInfo;
    public static boolean translucent;
    public static float historyTextSize;
    public static int titleBarHeight;

    public static void addErrorCallback(ErrorCallback callback) {
        errorCallback = callback;
    }

    public static void addLeaveCallback(Callable<?> callback) {
        leaveCallback = callback;
    }

    /**
     * Does nothing in this stub and ignores the key and secret. The Aliyun feedback SDK sets
     * itself up with them here.
     */
    public static void init(Context context, String appKey, String appSecret) {
    }

    public static void setAppExtInfo(JSONObject info) {
        appExtInfo = info;
    }

    public static void setDefaultUserContactInfo(String contact) {
        contactInfo = contact;
    }

    public static void setTranslucent(boolean value) {
        translucent = value;
    }

    public static void setHistoryTextSize(float size) {
        historyTextSize = size;
    }

    public static void setTitleBarHeight(int height) {
        titleBarHeight = height;
    }
}
