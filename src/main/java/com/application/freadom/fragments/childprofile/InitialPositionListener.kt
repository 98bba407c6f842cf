package com.application.freadom.fragments.childprofile

import android.view.View
import android.view.ViewTreeObserver

/**
 * Waits for the first layout of the code boxes of the school code screen, keeps their resting
 * position and stops listening.
 */
class InitialPositionListener(private val view: View, private val fragment: SchoolCodeFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {

    var initialY: Float = 0f
        private set

    override fun onGlobalLayout() {
        if (view.height == 0 || !fragment.isAdded) return
        initialY = view.y
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
