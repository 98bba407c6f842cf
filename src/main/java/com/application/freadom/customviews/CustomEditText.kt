/*
 * Text field that replaces its typeface with the app font from FontCache, picking the medium
 * weight when the inflated typeface is bold.
 */
package com.application.freadom.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Text field in the app's font (bold text uses the medium weight).
 */
open class CustomEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        // The swap is skipped in the layout editor preview. A null from FontCache leaves the
        // themed typeface in place.
        if (!isInEditMode) FontCache.typefaceFor(context, typeface)?.let { typeface = it }
    }
}
