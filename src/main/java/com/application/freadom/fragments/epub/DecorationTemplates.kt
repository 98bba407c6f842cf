/*
 * Adds a template to the navigator configuration that turns the Highlight decoration style into
 * text spans. It replaces any template already registered for that style.
 */
package com.application.freadom.fragments.epub

import android.content.Context
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import org.readium.r2.navigator.Decoration
import org.readium.r2.navigator.epub.EpubNavigatorFragment

/**
 * How the reader draws its highlights (search, read-aloud and read-along words): a translucent
 * background of the highlight's tint. When [decorationStyleAnnotationMark] is given, highlights
 * carrying an annotation mark are also underlined.
 */
fun EpubNavigatorFragment.Configuration.registerDecorationTemplates(
    context: Context,
    @ColorInt decorationStyleAnnotationMark: Int? = null,
) {
    // The background alpha is set to 0x66 of 0xFF, about 40% opacity, whatever the tint's own
    // alpha. The mark colour argument is only checked for null and is never used as a colour.
    decorationTemplates[Decoration.Style.Highlight::class.java] = { style ->
        style as Decoration.Style.Highlight
        val spans = mutableListOf<CharacterStyle>(BackgroundColorSpan(ColorUtils.setAlphaComponent(style.tint, 0x66)))
        if (decorationStyleAnnotationMark != null && style.annotationMark != null) spans += UnderlineSpan()
        spans
    }
}
