/*
 * Thin wrappers over android.util.Log: the one-argument forms log under the shared TAG, and the
 * two-argument forms log under the caller's tag.
 */
package com.evratix.common.utils.log;

import android.util.Log;

/**
 * Debug and error logging under one tag.
 */
public final class LogUtils {
    private static final String TAG = "Evratix";

    private LogUtils() {
    }

    public static void d(String message) {
        // String.valueOf turns a null message into the text "null" rather than passing null on.
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /**
     * Log.e writes the throwable's stack trace after the message.
     */
    public static void e(Throwable throwable, String message) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
