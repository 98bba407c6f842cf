/*
 * View that draws a faint full circle as a track, then a white arc with rounded ends on top whose
 * sweep is proportional to progress. Setting progress clamps the value and invalidates the view,
 * so onDraw repaints with the new sweep.
 */
package com.application.freadom.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring that fills clockwise from the top with the progress (0 to 100), e.g. the countdown to
 * the next podcast episode.
 */
class CircularSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress: Int = 0
        set(value) {
            // Out-of-range values are clamped rather than rejected: 150 becomes 100 and -5 becomes
            // 0.
            field = value.coerceIn(0, MAX)
            invalidate()
        }

    private val strokeWidthPx = resources.displayMetrics.density * 4
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidthPx / 2
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // ring inside the padded bounds.
        oval.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // The arc starts at -90 degrees (the top) and sweeps clockwise. Progress 25 gives 360 * 25
        // / 100 = 90 degrees, a quarter ring.
        canvas.drawArc(oval, -90f, 360f * progress / MAX, false, progressPaint)
    }

    private companion object {
        const val MAX = 100
    }
}
