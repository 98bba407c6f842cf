/*
 * Draws a text span inside a rounded rectangle of one fixed color. The rectangle is either filled
 * with the text hidden, or outlined with the text in white. getSize works out the span's width and
 * stores it, and draw reuses that stored width for the rectangle, so draw depends on a getSize
 * call having come first. After each draw, the rectangle's bounds go to the onCanvasDrawn
 * callback.
 */
package com.application.freadom.customviews

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.style.ReplacementSpan

class CustomBackgroundSpan(
    val viewWidth: Int,
    val isAllBlank: Boolean,
    val isBlank: Boolean,
    val onCanvasDrawn: (CanvasCoordinates) -> Unit
) : ReplacementSpan() {

    private var mPaintBackground: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = Color.parseColor("#69210b")
    }
    private var mPaintBorder: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        isAntiAlias = true
        color = Color.parseColor("#69210b")
    }
    /**
     * Set by getSize and read by draw; it stays 0 if draw runs before any getSize call.
     */
    private var mWidth:Int = 0

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // When every span is blank, the width is a third of viewWidth minus one space, e.g.
        // viewWidth 900 with a 10 px space gives 290; otherwise it is the text width plus 40,
        // which leaves 20 px on each side to match the x + 20 text offset.
        mWidth = if (isAllBlank){
            val spaceWidth = paint.measureText(" ", 0, 1)
            (viewWidth / 3) - spaceWidth.toInt()
        }else{
            (paint.measureText(text, start, end) + 40).toInt()
        }
        return mWidth
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text != null) {
            // Scales the passed-in paint's text size to 90% of its current value before the text
            // is drawn.
            paint.textSize = paint.textSize * 0.9f
            if (isBlank) {
                canvas.drawRoundRect(
                    /* left = */ x,
                    /* top = */ top.toFloat(),
                    /* right = */ x + mWidth,
                    /* bottom = */ bottom.toFloat() - 5,
                    /* rx = */ 10f,
                    /* ry = */ 10f,
                    /* paint = */ mPaintBackground
                )
                // Transparent text keeps the span's width and position but shows only the filled
                // box.
                paint.color = Color.TRANSPARENT
                canvas.drawText(
                    /* text = */ text,
                    /* start = */ start,
                    /* end = */ end,
                    /* x = */ x + 20,
                    /* y = */ y.toFloat(),
                    /* paint = */ paint
                )
            } else {
                canvas.drawRoundRect(
                    /* left = */ x,
                    /* top = */ top.toFloat(),
                    /* right = */ x + mWidth,
                    /* bottom = */ bottom.toFloat() - 5,
                    /* rx = */ 10f,
                    /* ry = */ 10f,
                    /* paint = */ mPaintBorder
                )
                paint.color = Color.WHITE
                canvas.drawText(
                    /* text = */ text,
                    /* start = */ start,
                    /* end = */ end,
                    /* x = */ x + 20,
                    /* y = */ y.toFloat(),
                    /* paint = */ paint
                )

            }
        }
        // Reports the box even when text is null, and the bottom here does not include the 5 px
        // inset used when drawing.
        onCanvasDrawn(
            CanvasCoordinates(
                x,
                top.toFloat(),
                mWidth + x,
                bottom.toFloat()
            )
        )
    }
}
