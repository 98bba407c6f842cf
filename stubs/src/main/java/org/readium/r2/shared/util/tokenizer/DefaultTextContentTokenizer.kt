// Stand-in for Readium kotlin-toolkit's DefaultTextContentTokenizer
// (org.readium.r2.shared.util.tokenizer), which the registry does not serve. Own code, written from
// the app's calls.
package org.readium.r2.shared.util.tokenizer

import java.text.BreakIterator
import java.util.Locale
import org.readium.r2.shared.util.Language

/** Cuts text into words, sentences or paragraphs (java.text.BreakIterator), giving their ranges. */
class DefaultTextContentTokenizer(
    private val unit: TextUnit,
    private val language: Language?,
) {
    fun tokenize(text: String): List<IntRange> {
        if (unit == TextUnit.Paragraph) {
            return Regex("[^\\n]+").findAll(text).map { it.range }.trimmed(text).toList()
        }
        val locale = language?.locale ?: Locale.getDefault()
        val iterator = if (unit == TextUnit.Word) BreakIterator.getWordInstance(locale)
        else BreakIterator.getSentenceInstance(locale)
        iterator.setText(text)
        val ranges = mutableListOf<IntRange>()
        var start = iterator.first()
        var end = iterator.next()
        while (end != BreakIterator.DONE) {
            val token = text.substring(start, end)
            // Words are the pieces holding a letter or digit; punctuation and spaces are dropped.
            if (if (unit == TextUnit.Word) token.any { it.isLetterOrDigit() } else token.isNotBlank()) {
                ranges += start until end
            }
            start = end
            end = iterator.next()
        }
        return ranges.asSequence().trimmed(text).toList()
    }

    private fun Sequence<IntRange>.trimmed(text: String): Sequence<IntRange> = mapNotNull { r ->
        var s = r.first
        var e = r.last
        while (s <= e && text[s].isWhitespace()) s++
        while (e >= s && text[e].isWhitespace()) e--
        if (s <= e) s..e else null
    }
}
