/*
 * Stateless helper. translateY only builds the animator, so the caller must call start() and can
 * set an interpolator or combine it with others first.
 */
package com.application.freadom.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Property animations shared by the home screens.
 */
public class AnimationUtils {

    private AnimationUtils() {
    }

    /** Moves the view vertically from startY to endY (translationY) over the given millis. */
    public static ObjectAnimator translateY(View view, float startY, float endY, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, startY, endY);
        animator.setDuration(duration);
        return animator;
    }
}
