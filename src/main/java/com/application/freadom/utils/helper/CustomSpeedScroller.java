/*
 * Forces every scroll started on this Scroller to last a fixed time, whatever the caller asks for.
 */
package com.application.freadom.utils.helper;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller put into a ViewPager (through reflection) to slow down its page changes: every
 * scroll takes the same fixed time.
 */
public class CustomSpeedScroller extends Scroller {

    /**
     * In milliseconds, as Scroller durations are.
     */
    private static final int SCROLL_DURATION = 1000;

    public CustomSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is dropped; a 250 ms request still takes 1000 ms.
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
    }
}
