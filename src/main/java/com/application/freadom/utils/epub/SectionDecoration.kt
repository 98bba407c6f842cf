/*
 * Draws a grey band with a bold title over the gap above each item that the listener marks as a
 * section start. getItemOffsets makes that gap for the marked positions, and onDrawOver paints
 * into it after the items are drawn, asking the listener again for each visible child. Both use
 * adapter positions, so the listener must answer the same way in both calls for the band to fit
 * its gap.
 */
package com.application.freadom.utils.epub

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a section title (e.g. the chapter of a search result) above each item the [listener] marks
 * as the start of a section.
 */
class SectionDecoration(context: Context, private val listener: Listener) : RecyclerView.ItemDecoration() {

    interface Listener {
        fun isStartOfSection(itemPos: Int): Boolean
        fun sectionTitle(itemPos: Int): String
    }

    private val metrics = context.resources.displayMetrics
    /**
     * 32 dp turned into whole pixels once, from the context's metrics.
     */
    private val headerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, metrics).toInt()
    private val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics)
    private val background = Paint().apply { color = Color.parseColor("#EEEEEE") }
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics)
        isFakeBoldText = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        // A child with no adapter position, such as one being removed, gets no gap.
        outRect.top = if (pos != RecyclerView.NO_POSITION && listener.isStartOfSection(pos)) headerHeight else 0
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos == RecyclerView.NO_POSITION || !listener.isStartOfSection(pos)) continue
            // The band spans from the child's top up by headerHeight, which is exactly the gap
            // getItemOffsets left.
            val bottom = child.top.toFloat()
            val top = bottom - headerHeight
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), bottom, background)
            // The title is cut to the parent width minus the padding on both sides, ending with an
            // ellipsis.
            val title = TextUtils.ellipsize(listener.sectionTitle(pos), textPaint, parent.width - 2 * padding, TextUtils.TruncateAt.END)
            // Centres the text in the band, since ascent is negative: with headerHeight 84, ascent
            // -30 and descent 8, the baseline is top + (84 - 8 + 30) / 2 = top + 53.
            val baseline = top + (headerHeight - textPaint.descent() - textPaint.ascent()) / 2
            c.drawText(title.toString(), parent.paddingLeft + padding, baseline, textPaint)
        }
    }
}
