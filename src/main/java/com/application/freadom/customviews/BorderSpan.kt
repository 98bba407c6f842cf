/*
 * Replacement span that reserves room for its text plus padding on each side, then draws a rounded
 * rectangle around that area with the text inside it. getSize widens the span by the padding so
 * draw has room for the border. Both methods measure with the same paint, so the reserved width
 * and the drawn box stay in step.
 */
package com.application.freadom.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import com.application.freadom.R

/**
 * Draws its text inside a rounded border, as the answer filled into a quiz sentence. With
 * isTextColorChange the text also takes the border's colour.
 */
class BorderSpan(context: Context, private val isTextColorChange: Boolean) : ReplacementSpan() {

    private val borderColor = ContextCompat.getColor(context, R.color.purple)
    private val density = context.resources.displayMetrics.density
    private val padding = 6 * density
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
        color = borderColor
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Copying the paint's font metrics into fm keeps the line height the same as plain text,
        // so the span only changes width.
        if (fm != null) paint.getFontMetricsInt(fm)
        // Width is the text width plus padding on both sides, truncated to Int: 100px of text at
        // density 2 gives 100 + 2 * 12 = 124.
        return (paint.measureText(text, start, end) + 2 * padding).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        if (text == null) return
        val width = paint.measureText(text, start, end)
        val rect = RectF(x, top.toFloat(), x + width + 2 * padding, bottom.toFloat())
        canvas.drawRoundRect(rect, 8 * density, 8 * density, borderPaint)
        val oldColor = paint.color
        // The paint is shared with the rest of the line's text, so its colour is saved first and
        // restored after drawing.
        if (isTextColorChange) paint.color = borderColor
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
        paint.color = oldColor
    }
}
