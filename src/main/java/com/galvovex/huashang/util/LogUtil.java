/*
 * Thin wrappers over android.util.Log. Each message goes through String.valueOf, so a null message
 * is logged as the text "null", because Log throws on a null message. No level check or filtering
 * happens here, so every call reaches Log, and the short names add nothing beyond forwarding.
 */
package com.galvovex.huashang.util;

import android.util.Log;

/**
 * 日志。每个级别一个方法做事（debug/info/verbose/warn/error），其余名字调用它们。
 */
public class LogUtil {

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        verbose(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
