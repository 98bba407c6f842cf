/*
 * A Robolectric test helper that drives the paused main looper by hand, idling it before and after
 * the scroll and again after the touch so layout and posted work run before the next step reads or
 * returns.
 */
package com.application.freadom.testing

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Taps [view] as a finger does: brings it into view as a user scrolls to it (only where a scrolling view
 * holds it), then sends a down and an up MotionEvent at its centre to its window. A control that is not
 * shown, has no size, lies outside the window or under another view that takes the touch is not run.
 */
fun tap(view: View) {
    val looper = shadowOf(Looper.getMainLooper())
    looper.idle()
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    looper.idle()
    assertTrue("$view is not shown", view.isShown)
    assertTrue("$view has no size (${view.width}x${view.height})", view.width > 0 && view.height > 0)
    val window = view.rootView
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    // These are window coordinates of the centre: a 100x50 view at (10, 40) is tapped at (60, 65).
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    assertTrue("$view's centre ($x, $y) is outside its window (${window.width}x${window.height})",
        x >= 0 && y >= 0 && x < window.width && y < window.height)
    val down = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        // Sending the events to the root makes the hierarchy route them, so an overlapping view
        // that consumes the touch takes it.
        window.dispatchTouchEvent(event)
        event.recycle()
    }
    // Lets work posted by the touch, such as click handling, run before tap returns.
    looper.idle()
}
