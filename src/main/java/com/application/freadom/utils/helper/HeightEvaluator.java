/*
 * Drives a view's layout height from an animator's evaluated ints, so the view resizes on each
 * frame.
 */
package com.application.freadom.utils.helper;

import android.animation.IntEvaluator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Int evaluator for a height animation: each evaluated value is also set as the view's height.
 */
public class HeightEvaluator extends IntEvaluator {

    private final View view;

    public HeightEvaluator(View view) {
        this.view = view;
    }

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        // Linear interpolation: start 0, end 200 and fraction 0.25 give 50.
        Integer height = super.evaluate(fraction, startValue, endValue);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without layout params the view is left alone, but the value is still returned.
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
        return height;
    }
}
