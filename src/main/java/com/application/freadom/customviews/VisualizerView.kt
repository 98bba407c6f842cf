package com.application.freadom.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Draws amplitudes as vertical lines centred on the view's middle, one LINE_WIDTH apart from left
 * to right.
 */
class VisualizerView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val LINE_WIDTH = 1
    private val LINE_SCALE = 75

    private var width: Float = 0f
    private var height: Float = 0f

    private var amplitudes: MutableList<Float> = mutableListOf()
    private var linePaint: Paint? = null

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        linePaint = Paint().apply {
            color = Color.RED
        }

        linePaint?.strokeWidth = LINE_WIDTH.toFloat()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w.toFloat()
        height = h.toFloat()
    }

    override fun onDraw(canvas: Canvas?) {

        val centerY: Float = height / 2f

        var current: Float = 0f
        amplitudes.forEach {

            // convert to the percentage
            val amplitudePer = it / LINE_SCALE

            // get the current x point
            val x = current + LINE_WIDTH

            // draw line
            linePaint?.let { paint ->
                canvas?.drawLine(x, centerY + amplitudePer / 2f,
                    x, centerY - amplitudePer / 2f, paint
                )
            }

            // iterate the current x
            current = x

        }
     }

    fun clear(){
        amplitudes.clear()
    }

    /** The recorders' maxAmplitude is an Int. */
    fun addAmplitude(amplitude: Int) = addAmplitude(amplitude.toFloat())

    // add new amplitude to list
    fun addAmplitude(amplitude : Float) {

        // add amplitude to list
        this.amplitudes.add(amplitude)

        // if when width exceeds screen, remove the oldest added value
        if (amplitudes.size * LINE_WIDTH >= width)
            // Drops the oldest value once the lines would fill the width; with width 0 before
            // layout every add is removed at once.
            amplitudes.removeAt(0)

    }

    fun getAmplitudes(): List<Float> {
        // return a copy of the data
        return amplitudes.toList()
    }

    /**
     * Replaces all values without trimming to the width and without redrawing; callers must
     * invalidate.
     */
    fun setAmplitudes(amplitudesList: List<Float>) {
        amplitudes.clear()
        amplitudes.addAll(amplitudesList)
    }

}
