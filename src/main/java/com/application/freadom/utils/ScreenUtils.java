/*
 * Static helpers that turn dp into pixels, read the screen size, pick a question's text size from
 * its length, and block or allow touches on an activity's window. Every size method goes through
 * metrics, so a null context falls back to the system display metrics instead of failing.
 */
package com.application.freadom.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * Screen sizes and unit conversions.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * A null context reads the system-wide metrics instead of the context's own resources.
     */
    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int dpToPx(float dp, Context context) {
        // applyDimension multiplies by density, then the result is rounded: 10 dp at density 2.625
        // is 26.25, so 26 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)));
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /** Width and height of the screen in pixels. */
    public static int[] getScreenDimensionsAsArray(Activity activity) {
        DisplayMetrics displayMetrics = metrics(activity);
        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }

    /**
     * Text size (sp) for a question: the longer the text, the smaller the size.
     */
    public static float getTextFont(int textLength) {
        // Each limit is inclusive: 50 characters still get 22 sp, 51 get 20, and 251 or more get
        // 14.
        if (textLength <= 50) return 22f;
        if (textLength <= 100) return 20f;
        if (textLength <= 150) return 18f;
        if (textLength <= 250) return 16f;
        return 14f;
    }

    /** Touches on the screen are ignored until enableUserInteractionOnScreen. */
    public static void disableUserInteractionOnScreen(Activity activity) {
        // Setting the flag with itself as the mask turns on only FLAG_NOT_TOUCHABLE; a null
        // activity or window does nothing.
        if (activity != null && activity.getWindow() != null)
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public static void enableUserInteractionOnScreen(Activity activity) {
        if (activity != null && activity.getWindow() != null)
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
