// Part of the Readium stand-in (org.readium.r2.shared.publication): finding a locator's quoted text in
// a resource's text. Own code; used by the stand-in's navigator and TTS iterator.
package org.readium.r2.shared.publication

import kotlin.math.roundToInt

/**
 * Where this locator's highlighted text is in [text]: the place matching the most of the quoted
 * text around it, nearest to the locator's progression; null without highlighted text or match.
 */
internal fun Locator.rangeIn(text: String): IntRange? {
    val highlight = this.text.highlight?.takeIf { it.isNotEmpty() } ?: return null
    val before = this.text.before.orEmpty().takeLast(32)
    val after = this.text.after.orEmpty().take(32)
    val near = locations.progression?.let { (it * text.length).roundToInt() } ?: 0
    for ((prefix, suffix) in listOf(before to after, "" to after, before to "", "" to "")) {
        val quote = prefix + highlight + suffix
        var best = -1
        var at = text.indexOf(quote)
        while (at >= 0) {
            if (best < 0 || Math.abs(at - near) < Math.abs(best - near)) best = at
            at = text.indexOf(quote, at + 1)
        }
        if (best >= 0) return (best + prefix.length) until (best + prefix.length + highlight.length)
    }
    return null
}
