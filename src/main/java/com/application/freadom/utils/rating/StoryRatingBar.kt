/*
 * Builds, in code, a horizontal row of tappable coloured circles, one for each entry of
 * FACE_COLORS, and reports the 1-based value of the tapped circle to a single listener.
 */
package com.application.freadom.utils.rating

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * Row of three faces the child taps to rate a story or an activity: 1 (first, the happiest),
 * 2 and 3. The tapped face is marked, the others fade, and the value goes to the listener.
 */
class StoryRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var valueSetListener: ((Int) -> Unit)? = null
    private val faces = ArrayList<ImageView>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Sizes are given in dp and converted to pixels: at density 2.0, 48 dp gives 96 px faces
        // with 16 px side margins.
        val size = (48 * resources.displayMetrics.density).toInt()
        val margin = (8 * resources.displayMetrics.density).toInt()
        FACE_COLORS.forEachIndexed { index, color ->
            val face = ImageView(context)
            face.setImageDrawable(GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
            })
            face.contentDescription = "rating ${index + 1}"
            // The value is the face's position plus one, so the first colour gives 1 and the third
            // gives 3.
            face.setOnClickListener { select(index + 1) }
            addView(face, LayoutParams(size, size).apply { setMargins(margin, 0, margin, 0) })
            faces.add(face)
        }
    }

    fun setValueSetListener(listener: (Int) -> Unit) {
        valueSetListener = listener
    }

    private fun select(value: Int) {
        // Dims every face except the chosen one to 40% opacity; tapping the same face again
        // repeats this and calls the listener again.
        faces.forEachIndexed { index, face -> face.alpha = if (index + 1 == value) 1f else 0.4f }
        // If no listener is set, a tap only changes how the faces look.
        valueSetListener?.invoke(value)
    }

    private companion object {
        val FACE_COLORS = intArrayOf(Color.parseColor("#43A047"), Color.parseColor("#FB8C00"), Color.parseColor("#E53935"))
    }
}
