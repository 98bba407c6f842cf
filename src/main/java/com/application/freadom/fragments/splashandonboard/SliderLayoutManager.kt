/*
 * Lays out items in a horizontal row and attaches a LinearSnapHelper once attached to a window.
 * Every visible child is rescaled after each layout pass and horizontal scroll. When scrolling
 * comes to rest, the child whose centre is nearest the RecyclerView's centre is found and its
 * layout position goes to callback.
 */
package com.application.freadom.fragments.splashandonboard

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Horizontal slider: items snap to the centre, the nearer an item is to the centre the larger it
 * is drawn, and when scrolling stops the centred item's position is reported to callback.
 */
class SliderLayoutManager(context: Context) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    var callback: OnItemSelectedListener? = null
    /**
     * Kept from onAttachedToWindow; until then onScrollStateChanged has nothing to measure and
     * returns.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        LinearSnapHelper().attachToRecyclerView(view)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleDownView()
    }

    override fun scrollHorizontallyBy(
        dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?
    ): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        if (orientation == HORIZONTAL) scaleDownView()
        return scrolled
    }

    private fun scaleDownView() {
        val mid = width / 2.0f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
            val distance = abs(childMid - mid)
            // Scale falls linearly with distance from the centre and bottoms out at 0.34 once the
            // distance reaches the full width. Example: width 1000, child centred at 750: distance
            // 250, scale 1 - 0.25 × 0.66 = 0.835.
            val scale = 1 - min(1f, distance / width) * 0.66f
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val rv = recyclerView ?: return
            val mid = rv.width / 2
            var nearest = -1
            var nearestDistance = Int.MAX_VALUE
            for (i in 0 until rv.childCount) {
                val child = rv.getChildAt(i)
                // Integer halves are close enough to pick the nearest child; on a tie the earlier
                // child wins.
                val distance = abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - mid)
                if (distance < nearestDistance) {
                    nearestDistance = distance
                    nearest = rv.getChildLayoutPosition(child)
                }
            }
            // nearest stays -1 when there are no children, and a child without a layout position
            // gives NO_POSITION (-1); both skip the callback.
            if (nearest != RecyclerView.NO_POSITION && nearest >= 0) {
                callback?.onItemSelected(nearest)
            }
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(layoutPosition: Int)
    }
}
