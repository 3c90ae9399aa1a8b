/*
 * logError writes to Android's error log only while the static enabled flag is set. logLongError
 * ignores that flag, and the warning and debug methods have empty bodies.
 */
package com.kotlin.base.utils;

import android.util.Log;

public class LogUtils {

    /**
     * 是否显示详细日志
     */
    public static boolean verbose = false;
    /**
     * 是否显示日志
     */
    public static boolean enabled = true;

    public static void logLongError(String tag, String sb) {
        if (sb.length() < 2000 || sb.length() == 2000) {
            Log.e(tag, sb);
        } else {
            // Writes 2000-character chunks, e.g. a 4500-character message goes out as 2000, 2000
            // and 500.
            while (sb.length() > 2000) {
                String logContent = sb.substring(0, 2000);
                sb = sb.substring(2000);
                Log.e(tag, logContent);
            }
            Log.e(tag, sb);
        }
    }

    public static void logError(String tag, String msg) {
        if (enabled && msg != null) {
            Log.e(tag, msg);
        }
    }

    public static void logError(Throwable e) {
        if (enabled && e != null) {
            // String.valueOf turns a null message into the text "null", so Log.e still gets a
            // string along with the stack trace.
            Log.e("LogUtils", String.valueOf(e.getMessage()), e);
        }
    }

    public static void logWarning(String tag, String msg) {
    }

    public static void logDebug(String tag, String msg) {
    }
}
