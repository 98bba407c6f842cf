/*
 * A one-shot global layout callback that hands a measured view over to the grade fragment's setup.
 */
package com.application.freadom.activities

import android.view.View
import android.view.ViewTreeObserver

/**
 * Sets up the grade screen once its view has been laid out (the slider needs the list's size),
 * then stops listening.
 */
class ViewHeightLayoutListener(private val view: View, private val fragment: SelectGradeFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Layout passes with zero height are ignored, and the listener stays registered until a
        // real size arrives.
        if (view.height == 0) return
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (fragment.isAdded) fragment.initComponents()
    }
}
