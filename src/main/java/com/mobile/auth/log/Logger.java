/*
 * Static logging helper that writes error messages to Android's log under the tag "UniAccount",
 * each prefixed with caller details from CallerInfo, and keeps a call counter and a last-call
 * timestamp in shared static fields. Each logging method that runs passes through recordCall,
 * which bumps the counter and stamps the time. The enabled flag (true by default, changed by
 * setEnabled) gates logDebug and logError, while logBlock and logErrorAlways ignore it. Every
 * method catches any Throwable and hands it to ExceptionProcessor, so logging never throws to the
 * caller.
 */
package com.mobile.auth.log;

import android.util.Log;

import com.mobile.auth.gatewayauth.ExceptionProcessor;

public final class Logger {
    /**
     * Wall-clock milliseconds of the latest recordCall, or 0 until the first call.
     */
    private static long lastCallTime;
    private static int logLevel;
    private static boolean enabled;
    /**
     * Counts recordCall calls since class load or the last resetCallCount; as an int it wraps to
     * negative past Integer.MAX_VALUE.
     */
    private static int callCount;

    /**
     * Only records the call, with the message wrapped in newlines, and does so whether or not
     * logging is enabled.
     */
    public static void logBlock(String msg) {
        try {
            recordCall("\n" + msg + "\n");
        } catch (Throwable throwable) {
            ExceptionProcessor.processException(throwable);
        }
    }

    public static void logDebug(String msg) {
        try {
            if (enabled) {
                // The message is built but not printed
                String str = CallerInfo.getCallerInfo() + " " + msg;
                recordCall(msg);
            }
        } catch (Throwable e) {
            ExceptionProcessor.processException(e);
        }
    }

    public static void logError(String msg) {
        try {
            if (enabled) {
                Log.e("UniAccount", CallerInfo.getCallerInfo() + " " + msg);
                recordCall(msg);
            }
        } catch (Throwable throwable) {
            ExceptionProcessor.processException(throwable);
        }
    }

    public static void recordCall(String msg) {
        try {
            int i = callCount + 1;
            callCount = i;
            long lastElapsed = System.currentTimeMillis();
            long currentElapsed = System.currentTimeMillis();
            long now = System.currentTimeMillis();
            lastCallTime = now;
        } catch (Throwable e) {
            ExceptionProcessor.processException(e);
        }
    }

    public static void resetCallCount() {
        try {
            callCount = 0;
        } catch (Throwable th) {
            ExceptionProcessor.processException(th);
        }
    }

    public static void setEnabled(boolean enabled) {
        try {
            Logger.enabled = enabled;
        } catch (Throwable th) {
            ExceptionProcessor.processException(th);
        }
    }

    /**
     * Unlike logError, this writes to the log even after setEnabled(false).
     */
    public static void logErrorAlways(String msg) {
        try {
            Log.e("UniAccount", CallerInfo.getCallerInfo() + " " + msg);
            recordCall(msg);
        } catch (Throwable th) {
            ExceptionProcessor.processException(th);
        }
    }

    static {
        lastCallTime = 0;
        logLevel = 2;
        // Because logging starts on, logError writes until setEnabled(false) is called.
        enabled = true;
        callCount = 0;
    }

}
