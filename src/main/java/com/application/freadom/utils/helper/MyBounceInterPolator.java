/*
 * Animation interpolator returning 1 − e^(−t/amplitude)·cos(frequency·t), which is 0 at t = 0;
 * amplitude sets how slowly the swings shrink and frequency sets how fast they oscillate.
 */
package com.application.freadom.utils.helper;

import android.view.animation.Interpolator;

public class MyBounceInterPolator implements Interpolator {
    double mAmplitude;
    double mFrequency;

    public MyBounceInterPolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    // Damped oscillation settling at 1
    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}
