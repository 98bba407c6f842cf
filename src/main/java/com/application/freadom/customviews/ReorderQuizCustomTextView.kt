/*
 * Draws a drawable behind the text at a chosen character offset. setDrawableOnIndex stores the
 * drawable and offset and then invalidates, and onDraw uses the text layout to place the drawable
 * before the text is painted.
 */
package com.application.freadom.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.application.freadom.activities.debugLog

class ReorderQuizCustomTextView : AppCompatTextView {
    private var drawable: Drawable? = null
    /**
     * -1 means no drawable is drawn.
     */
    private var drawableIndex: Int = -1


    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    fun setDrawableOnIndex(drawable: Drawable, index:Int){
        this.drawable = drawable
        drawableIndex = index
        this.invalidate()
    }

    override fun onDraw(canvas: Canvas) {

        if (drawable != null && drawableIndex != -1) {
            val layout = getLayout()
            val line = layout.getLineForOffset(drawableIndex)
            val xCoordinate = layout.getPrimaryHorizontal(drawableIndex)
            val baseline = layout.getLineBottom(line)
            val parentWidth = canvas.width
            val parentHeight = canvas.height
            debugLog("got drawable.." + parentWidth + "..." + parentHeight + "..." + xCoordinate.toInt() + "..." + baseline.toInt())
            // Bounds run from the character's x to 205 px to its right, and from the view's top
            // down to the bottom of that character's line.
            drawable!!.setBounds(xCoordinate.toInt(), 0, (xCoordinate + 205).toInt(), baseline.toInt())
            drawable!!.draw(canvas)
        }
        // Calling super afterwards paints the text over the drawable.
        super.onDraw(canvas)
    }
}
