/*
 * Level-filtered wrapper over android.util.Log. Each public method logs only when logLevel is at
 * least its level and the tag is not ignored. It then prefixes the shared tag, replaces a null
 * message with a placeholder, and returns Log's result, or 0 when the call is filtered. logLevel
 * and the prefix are static and shared by every caller in the process.
 */
package com.kotlin.base.utils;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

/**
 * 静态的log类
 *
 */
@SuppressWarnings("unused")
public class XLogger {

    /**
     * Higher numbers are more verbose: a call logs when logLevel >= its level, so logLevel =
     * LEVEL_WARN lets only error and warn through. These constants are public and not final.
     */
    public static int LEVEL_ERROR = 1;
    public static int LEVEL_WARN = 2;
    public static int LEVEL_INFO = 3;
    public static int LEVEL_DEBUG = 4;
    // 设置log的输出等级
    public static int LEVEL_VERBOSE = 5;
    /**
     * Defaults to the most verbose level, so every call logs.
     */
    public static int logLevel = LEVEL_VERBOSE;
    // 设置logTag的开头，默认为"Xstore_"
    private static final String DEFAULT_TAG = "Xstore_";
    private static String tag = DEFAULT_TAG;
    // message为null时输出的默认文本
    private static String EMPTY_MESSAGE = "This is an empty message";
    // 设置ignoredTags空，不过滤掉任何log信息
    private static final List<String> ignoredTags = Arrays.asList();

    public static int debug(final String logTag, final String message) {

        if (logLevel >= LEVEL_DEBUG && isTagEnabled(logTag)) {

            // The prefix is joined directly: prefix "Xstore_" and logTag "Net" give the tag
            // "Xstore_Net".
            return Log.d(getTag() + logTag, messageOrEmpty(message));
        }

        return 0;
    }

    public static int debugWithThrowable(final String logTag, final String message, final Throwable t) {

        if (logLevel >= LEVEL_DEBUG && isTagEnabled(logTag)) {

            return Log.d(getTag() + logTag, messageOrEmpty(message), t);
        }

        return 0;
    }

    public static int error(final String logTag, final String message) {

        if (logLevel >= LEVEL_ERROR && isTagEnabled(logTag)) {

            return Log.e(getTag() + logTag, messageOrEmpty(message));
        }

        return 0;
    }

    public static int errorWithThrowable(final String logTag, final String message, final Throwable t) {

        if (logLevel >= LEVEL_ERROR && isTagEnabled(logTag)) {

            return Log.e(getTag() + logTag, messageOrEmpty(message), t);
        }

        return 0;
    }

    public static int info(final String logTag, final String message) {

        if (logLevel >= LEVEL_INFO && isTagEnabled(logTag)) {

            return Log.i(getTag() + logTag, messageOrEmpty(message));
        }

        return 0;
    }

    public static int infoWithThrowable(final String logTag, final String message, final Throwable t) {

        if (logLevel >= LEVEL_INFO && isTagEnabled(logTag)) {

            return Log.i(getTag() + logTag, messageOrEmpty(message), t);
        }
        return 0;
    }

    /**
     * 如果外部没有重新设置log的标签，就默认是DEFAULT_TAG，否则就判断标签是否可以被更改
     *
     */
    public static void setTag(final String tag) {

        if (tag != null && tag.length() > 0) {

            // Only the first change sticks: setTag("A") then setTag("B") leaves "A", because the
            // tag no longer equals DEFAULT_TAG. Null or empty input is ignored.
            if (DEFAULT_TAG.equals(XLogger.tag)) {

                XLogger.tag = tag;
            }
        }
    }

    public static int verbose(final String logTag, final String message) {

        if (logLevel >= LEVEL_VERBOSE && isTagEnabled(logTag)) {

            return Log.v(getTag() + logTag, messageOrEmpty(message));
        }

        return 0;
    }

    public static int verboseWithThrowable(final String logTag, final String message, final Throwable t) {

        if (logLevel >= LEVEL_VERBOSE && isTagEnabled(logTag)) {

            return Log.v(getTag() + logTag, messageOrEmpty(message), t);
        }
        return 0;
    }

    public static int warn(final String logTag, final String message) {

        if (logLevel >= LEVEL_WARN && isTagEnabled(logTag)) {

            return Log.w(getTag() + logTag, messageOrEmpty(message));
        }

        return 0;
    }

    public static int warnWithThrowable(final String logTag, final String message, final Throwable t) {

        if (logLevel >= LEVEL_WARN && isTagEnabled(logTag)) {

            return Log.w(getTag() + logTag, messageOrEmpty(message), t);
        }

        return 0;
    }

    public static int warnThrowable(final String logTag, final Throwable t) {

        if (logLevel >= LEVEL_WARN && isTagEnabled(logTag)) {

            // Logs the throwable alone, with no message.
            return Log.w(getTag() + logTag, t);
        }

        return 0;
    }

    /**
     * 判断当前设置的Tag是否在ignoredTags中
     *
     */
    private static boolean isTagEnabled(final String tag) {

        // Checks the caller's logTag before the prefix is added. ignoredTags comes from
        // Arrays.asList() with no arguments, a fixed-size empty list, so every tag passes.
        return !ignoredTags.contains(tag);
    }

    /**
     * 返回当前设置的tag属性
     *
     */
    public static String getTag() {

        return tag;
    }

    /**
     * 判断message是否为null，不为null就直接返回，为null就返回"This is an empty message"
     *
     */
    private static String messageOrEmpty(final String message) {

        return message == null ? EMPTY_MESSAGE : message;
    }
}
