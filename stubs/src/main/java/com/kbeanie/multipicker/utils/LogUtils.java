// Stand-in for kbeanie multipicker's LogUtils (com.kbeanie.multipicker.utils); see ChosenImage.
// Own code, written from the app's calls: writes to the Android log.
package com.kbeanie.multipicker.utils;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
