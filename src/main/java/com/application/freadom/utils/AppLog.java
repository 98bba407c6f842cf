/*
 * Thin wrapper over android.util.Log in which the static showLogs flag, true until
 * setShowLogs(false), gates every call. The one-argument forms log under the tag Freadom.
 */
package com.application.freadom.utils;

import android.util.Log;

/**
 * Logging that can be switched off as a whole (FreadomApplication turns it off for release).
 */
public class AppLog {

    private static final String DEFAULT_TAG = "Freadom";
    /**
     * Shared by all callers, so one setShowLogs(false) silences every level at once.
     */
    private static boolean showLogs = true;

    private AppLog() {
    }

    public static void setShowLogs(boolean show) {
        showLogs = show;
    }

    public static void d(String message) {
        d(DEFAULT_TAG, message);
    }

    public static void d(String tag, String message) {
        // String.valueOf turns a null message into the text "null", because Log throws
        // NullPointerException for a null message.
        if (showLogs) Log.d(tag, String.valueOf(message));
    }

    public static void i(String message) {
        i(DEFAULT_TAG, message);
    }

    public static void i(String tag, String message) {
        if (showLogs) Log.i(tag, String.valueOf(message));
    }

    public static void i(String tag, String message, Throwable throwable) {
        if (showLogs) Log.i(tag, String.valueOf(message), throwable);
    }

    public static void e(String message) {
        e(DEFAULT_TAG, message);
    }

    public static void e(String tag, String message) {
        if (showLogs) Log.e(tag, String.valueOf(message));
    }
}
