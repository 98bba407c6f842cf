// Stand-in for Readium kotlin-toolkit's Decoration (org.readium.r2.navigator), which the registry
// does not serve. Own code, written from the app's calls.
package org.readium.r2.navigator

import androidx.annotation.ColorInt
import org.readium.r2.shared.publication.Locator

/** A mark drawn over the text found at [locator]; [extras] travel with it back to a listener. */
data class Decoration(
    val id: String,
    val locator: Locator,
    val style: Style,
    val extras: Map<String, Any> = emptyMap(),
) {
    interface Style {
        /** A background of [tint] over the text; [annotationMark] is a label shown with it, if any. */
        data class Highlight(
            @ColorInt val tint: Int,
            val annotationMark: String? = null,
        ) : Style
    }
}
