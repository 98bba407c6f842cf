/*
 * NestedScrollView that forwards each over-scroll callback to one optional listener after handling
 * it itself. Only one listener is held: setting another replaces it, and passing null stops the
 * reports.
 */
package com.application.freadom.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * Nested scroll view that reports over-scrolls (pulling past the top or bottom) to a listener.
 */
class OverScrollNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    interface OverScrollListener {
        fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean)
    }

    private var overScrollListener: OverScrollListener? = null

    fun setOverScrollListener(listener: OverScrollListener?) {
        overScrollListener = listener
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // The listener is called after super, so the view's own scroll handling has already run.
        // clampedX and clampedY report whether the scroll was held at an edge.
        overScrollListener?.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }
}
