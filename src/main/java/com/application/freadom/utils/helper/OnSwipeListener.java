/*
 * Classifies a fling by its direction alone. The angle of the start-to-end line selects up, down,
 * left or right, and subclasses act on it by overriding onSwipe.
 */
package com.application.freadom.utils.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener that turns a fling into one of four swipe directions, by the angle between
 * the start and end points, and hands it to {@link #onSwipe(Direction)}.
 */
public abstract class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {

    public enum Direction {
        up, down, left, right;

        /** Direction of an angle in degrees, 0 pointing right and counted anticlockwise. */
        public static Direction fromAngle(double angle) {
            // Ranges are half-open, so 45 is up, 135 is left, 225 is down and 315 is right.
            if (inRange(angle, 45, 135)) return up;
            if (inRange(angle, 0, 45) || inRange(angle, 315, 360)) return right;
            if (inRange(angle, 225, 315)) return down;
            return left;
        }

        private static boolean inRange(double angle, float init, float end) {
            return (angle >= init) && (angle < end);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Missing events leave the fling unhandled.
        if (e1 == null || e2 == null) return false;
        float x1 = e1.getX();
        float y1 = e1.getY();
        float x2 = e2.getX();
        float y2 = e2.getY();
        return onSwipe(Direction.fromAngle(getAngle(x1, y1, x2, y2)));
    }

    /** Angle of the line from (x1, y1) to (x2, y2), in degrees from 0 to 360. */
    public double getAngle(float x1, float y1, float x2, float y2) {
        // screen y grows downwards, so it is flipped to get the usual orientation
        double rad = Math.atan2(y1 - y2, x2 - x1) + Math.PI;
        // Adding pi, then 180 degrees mod 360, gives the plain atan2 angle in [0, 360). A swipe
        // straight up gives 270 + 180 = 450, and 450 mod 360 = 90.
        return (rad * 180 / Math.PI + 180) % 360;
    }

    /** Return true when the swipe was handled. */
    public boolean onSwipe(Direction direction) {
        // By default every swipe is left unhandled.
        return false;
    }
}
