/*
 * Measuring and drawing both go through applyCustomTypeFace, so text is sized with the same face
 * it is drawn with.
 */
package com.application.freadom.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Span that draws its text with the given typeface (for example a font loaded from assets),
 * keeping the bold/italic style the text already asks for.
 */
class CustomTypefaceSpan(family: String, private val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, typeface: Typeface) {
        // A paint without a typeface counts as NORMAL (0).
        val oldStyle = paint.typeface?.style ?: 0
        // These are the style bits the old face had but the new one lacks. For example, an old
        // BOLD_ITALIC (3) against a plain new face (0) gives 3, so both bold and italic are faked.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        // -0.25 is the same skew Android uses for its own fake italics.
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}
