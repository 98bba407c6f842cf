/*
 * Shows a green highlight on one locator in the navigator's search decoration group, keeps it for
 * three seconds, then clears the group by applying an empty list.
 */
package com.application.freadom.fragments.epub

import android.graphics.Color
import kotlinx.coroutines.delay
import org.readium.r2.navigator.DecorableNavigator
import org.readium.r2.navigator.Decoration
import org.readium.r2.shared.publication.Locator

/**
 * Decorates the location [locator] for 3 seconds to highlight it.
 */
internal class SearchHighlighter(
    private val fragment: EpubReaderFragment,
    private val locator: Locator,
) {
    /**
     * The fragment's navigator must implement DecorableNavigator, or the cast throws
     * ClassCastException, and the caller stays suspended for the full three seconds.
     */
    suspend fun highlight() {
        // Highlight the location of the current search result.
        (fragment.navigator as DecorableNavigator).applyDecorations(listOf(
            Decoration(
                id = String(),
                locator = locator,
                style = Decoration.Style.Highlight(tint = Color.GREEN)
            )
        ), "search")
        // Replacing the search group with an empty list removes every decoration in that group.
        delay(3000)
        (fragment.navigator as DecorableNavigator).applyDecorations(
            decorations = emptyList(),
            group = "search"
        )
    }
}
