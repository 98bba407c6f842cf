/*
 * Runs once the row is laid out and sizes the code view's six items from the row's measured width
 * and the screen width. It then builds both of the fragment's box drawables with one shared corner
 * radius.
 */
package com.application.freadom.fragments.childprofile

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewTreeObserver
import com.application.freadom.utils.Utils

/**
 * Sizes the school code boxes once the row holding them is laid out (as the OTP screen does for its
 * boxes): six boxes across the row, and the fragment's valid and error box looks (the error look
 * adds a red outline).
 */
class InitialPositionListener(private val view: View, private val fragment: SchoolCodeFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // If the fragment isn't added, the listener stays registered and runs again on the next
        // layout.
        if (!fragment.isAdded) return
        // Removed before any work, so later layout passes don't resize the boxes again.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val codeView = fragment.binding.schoolCodeOtpView
        val width = Utils.getScreenDimensions(fragment.activity)[0]
        val itemSpacing = (width * 0.02777).toInt()
        // With a 720 px screen and a 720 px row: spacing 19, box 120, item width 101, height 85,
        // radius about 24.
        val boxWidth = view.measuredWidth / 6
        codeView.setItemSpacing(itemSpacing)
        codeView.setItemCount(6)
        codeView.setItemWidth(boxWidth - itemSpacing)
        codeView.setItemHeight(((boxWidth - itemSpacing) * 0.84375).toInt())
        // Clamped at zero, so a narrow row can't give a negative radius.
        val radius = ((boxWidth - width * 0.06777) * 0.341435).toFloat().coerceAtLeast(0f)
        fragment.validDrawable = GradientDrawable().apply {
            cornerRadius = radius
            setColor(Color.parseColor("#F0EFF1"))
        }
        fragment.errorDrawable = GradientDrawable().apply {
            cornerRadius = radius
            setStroke(2, Color.parseColor("#d30b0b"))
            setColor(Color.parseColor("#F0EFF1"))
        }
        codeView.setItemBackground(fragment.validDrawable)
    }
}
