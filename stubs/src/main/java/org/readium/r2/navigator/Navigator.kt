// Stand-in for Readium kotlin-toolkit's Navigator and VisualNavigator (org.readium.r2.navigator),
// which the registry does not serve. Own code, written from the app's calls.
package org.readium.r2.navigator

import kotlinx.coroutines.flow.StateFlow
import org.readium.r2.shared.publication.Locator

/** Shows a publication and moves through it. */
interface Navigator {
    /** Where the reader is now. */
    val currentLocator: StateFlow<Locator>

    /** Moves to [locator]; false if it is not in the publication. */
    fun go(locator: Locator, animated: Boolean = false): Boolean

    fun goForward(animated: Boolean = false): Boolean
    fun goBackward(animated: Boolean = false): Boolean
}

/** A navigator with something on screen. */
interface VisualNavigator : Navigator {
    /** Left-to-right unless the publication reads right to left. */
    val isRightToLeft: Boolean get() = false

    /** The first element on screen, or null when nothing is shown yet. */
    suspend fun firstVisibleElementLocator(): Locator?
}

/** The page to the left: the previous one, or the next one when reading right to left. */
fun VisualNavigator.goLeft(animated: Boolean = false): Boolean =
    if (isRightToLeft) goForward(animated) else goBackward(animated)

/** The page to the right: the next one, or the previous one when reading right to left. */
fun VisualNavigator.goRight(animated: Boolean = false): Boolean =
    if (isRightToLeft) goBackward(animated) else goForward(animated)
