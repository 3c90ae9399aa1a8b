/*
 * Fills public static fields with the device model, SDK level and release, app version, screen
 * metrics and the two values from PrintDeviceStore. Until collectInfo runs, readers see null or 0.
 */
package com.kotlin.base.utils.print;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;

public class DeviceInfo {
    public static String model;
    public static String systemVersion;
    public static String deviceId;
    public static String deviceAddress;
    public static String versionName;
    public static int versionCode;
    public static int screenWidth;
    public static int screenHeight;
    public static float density;
    public static int densityDpi;

    public static void collectInfo(Context context) {
        model = Build.MODEL;
        // For example, SDK 30 with release "11" gives "30_11".
        systemVersion = Build.VERSION.SDK_INT + "_" + Build.VERSION.RELEASE;
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the package lookup fails for any reason, versionName falls back to "" and versionCode
        // to 0.
        if (pi != null) {
            versionName = pi.versionName;
            versionCode = pi.versionCode;
        } else {
            versionName = "";
            versionCode = 0;
        }
        readScreenMetrics(context);
        deviceId = PrintDeviceStore.getDeviceId(context);
        deviceAddress = PrintDeviceStore.getDeviceAddress(context);
    }

    /**
     * This can be called alone; it overwrites only the four screen fields.
     */
    public static void readScreenMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
        densityDpi = metrics.densityDpi;
    }
}
