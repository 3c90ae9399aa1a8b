/*
 * Gates log calls with a flag: while the flag is enabled, log turns a null message into "<null>"
 * and calls toString on it, and the result is discarded.
 */
package com.kotlin.base.utils;

/**
 * 日志工具，当前只将消息转换为字符串，不产生输出
 */
public final class Logger {

    /**
     * Starts true, and enable() only ever sets it to true.
     */
    private static boolean enabled = true;

    private Logger() {

    }

    public static void enable() {
        enabled = true;
    }

    private static final String TAG = "OAID";

    public static void log(Object message) {
        if (!enabled) {
            return;
        }
        if (message == null) {
            message = "<null>";
        }
        message.toString();
    }
}
