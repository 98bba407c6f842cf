/*
 * Shows a yellow highlight for the given locator in the navigator's tts decoration group, or
 * clears that group when the locator is null.
 */
package com.application.freadom.fragments.epub

import android.graphics.Color
import com.application.freadom.extensions.epubTesting
import com.application.freadom.utils.JsonUtils
import org.readium.r2.navigator.DecorableNavigator
import org.readium.r2.navigator.Decoration
import org.readium.r2.shared.publication.Locator

/**
 * Highlights the currently spoken utterance.
 */
internal class TtsHighlight(
    private val navigator: DecorableNavigator
) {
    suspend fun show(locator: Locator?) {
        epubTesting("locator..."+JsonUtils.jsonify(locator))
        val decoration = locator?.let {
            Decoration(
                id = "tts",
                locator = it,
                style = Decoration.Style.Highlight(tint = Color.YELLOW)
            )
        }
        // A null locator yields an empty list, which removes the previous tts highlight.
        navigator.applyDecorations(listOfNotNull(decoration), "tts")
    }
}
