package com.galtator.exsocket.utils;

import android.util.Log;

/**
 * Log helper of the exsocket engine and ROM sides. Callers check ExConstants.DEBUG_LOG themselves
 * where a message is debug-only; these only hand the message to android.util.Log.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
