/*
 * ViewPager that ignores all touch input on itself, so swipes never change pages.
 */
package com.application.freadom.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * View pager that the user cannot swipe: pages change only from code (setCurrentItem), as the
 * quiz moves to the next question after an answer.
 */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * Returning false here and in onTouchEvent means the pager neither takes touches from its
     * pages nor handles drags. Views inside a page still get their own touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean = false
}
