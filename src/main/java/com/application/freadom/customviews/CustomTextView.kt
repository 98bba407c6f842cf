/*
 * Text view that replaces its typeface with the app font from FontCache after inflation. The
 * weight is chosen from whether the typeface set by attributes and theme is bold.
 */
package com.application.freadom.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view in the app's font; bold text (android:textStyle="bold") uses the medium weight.
 */
open class CustomTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // The swap is skipped in the layout editor preview. A null from FontCache leaves the
        // themed typeface in place.
        if (!isInEditMode) FontCache.typefaceFor(context, typeface)?.let { typeface = it }
    }
}
