/*
 * Extends LinearLayoutManager so RecyclerView lays out items beyond the visible area, with the
 * extra space set through a constructor or setter.
 */
package com.application.freadom.customviews

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager : LinearLayoutManager {

    private val defaultExtraLayoutSpace = 50000
    private var extraLayoutSpace = -1
    private var context: Context?

    constructor(context: Context?) : super(context) {
        this.context = context
    }

    constructor(
        context: Context,
        extraLayoutSpace: Int
    ) : super(context) {
        this.context = context
        this.extraLayoutSpace = extraLayoutSpace
    }

    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout) {
        this.context = context
    }

    /**
     * Takes effect the next time layout asks for getExtraLayoutSpace.
     */
    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // Zero or below, including the initial -1, falls back to 50000 px.
        return if (extraLayoutSpace > 0) {
            extraLayoutSpace
        } else defaultExtraLayoutSpace
    }
}
