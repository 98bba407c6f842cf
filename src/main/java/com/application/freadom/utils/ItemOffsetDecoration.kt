/*
 * Assumes items fill the grid in adapter order, one cell each, so position % spanCount is the
 * item's column.
 */
package com.application.freadom.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing (in pixels) around the cells of a grid with the given number of columns.
 */
class ItemOffsetDecoration(private val spacing: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // The left and right shares add up so that every gap is one spacing wide. With spacing 30
        // and 3 columns, columns 0, 1 and 2 get left 30, 20, 10 and right 10, 20, 30, so each
        // inner gap is 10 + 20 = 30.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        // Only the first row gets a top inset, while every row gets a bottom one, so rows also end
        // up one spacing apart.
        if (position < spanCount) outRect.top = spacing
        outRect.bottom = spacing
    }
}
