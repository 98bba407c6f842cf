// Stand-in for Readium kotlin-toolkit's TtsContentIterator (org.readium.r2.navigator.media3.tts),
// which the registry does not serve. Own code, written from the app's calls.
package org.readium.r2.navigator.media3.tts

import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.rangeIn
import org.readium.r2.shared.util.Language
import org.readium.r2.shared.util.tokenizer.DefaultTextContentTokenizer

/**
 * Walks the text of the reading order, from [initialLocator] (or the start) on, in the pieces the
 * tokenizer makes (words or sentences), each with up to 40 characters of text on either side.
 */
class TtsContentIterator(
    private val publication: Publication,
    private val tokenizerFactory: (Language?) -> DefaultTextContentTokenizer,
    private val initialLocator: Locator?,
) {
    class Utterance(
        val resourceIndex: Int,
        val cssSelector: String,
        val text: String,
        val textBefore: String?,
        val textAfter: String?,
        val language: Language?,
        /** Where [text] is in the resource's text. */
        val range: IntRange,
    )

    private val readingOrder = publication.readingOrder
    private var resource = -1
    private var text = ""
    private var tokens: List<IntRange> = emptyList()
    /** Index of the token [nextUtterance] gives next. */
    private var cursor = 0

    private fun load(index: Int) {
        resource = index
        text = publication.text(readingOrder[index].href)
        tokens = tokenizerFactory(publication.language).tokenize(text)
        cursor = 0
    }

    private fun start() {
        val href = initialLocator?.href?.substringBefore('#')
        load(readingOrder.indexOfFirst { it.href == href }.coerceAtLeast(0))
        val locator = initialLocator ?: return
        val offset = locator.rangeIn(text)?.first
            ?: locator.locations.progression?.let { (it * text.length).roundToInt() } ?: 0
        cursor = tokens.indexOfFirst { it.last >= offset }.let { if (it < 0) tokens.size else it }
    }

    /**
     * In this stub every utterance gets the selector "body" and the publication-wide language,
     * whereas Readium's TTS takes the CSS selector and the language from the content element the
     * text comes from. Locators built from these utterances therefore point at the whole body, not
     * at the sentence's own element.
     */
    private fun utterance(range: IntRange) = Utterance(
        resourceIndex = resource,
        cssSelector = "body",
        text = text.substring(range.first, range.last + 1),
        textBefore = text.substring((range.first - 40).coerceAtLeast(0), range.first),
        textAfter = text.substring(range.last + 1, (range.last + 41).coerceAtMost(text.length)),
        language = publication.language,
        range = range,
    )

    /** The next piece, or null after the end of the publication. */
    suspend fun nextUtterance(): Utterance? = withContext(Dispatchers.IO) {
        if (readingOrder.isEmpty()) return@withContext null
        if (resource < 0) start()
        while (cursor >= tokens.size) {
            if (resource + 1 >= readingOrder.size) return@withContext null
            load(resource + 1)
        }
        utterance(tokens[cursor++])
    }

    /** The piece before the one last given, or null before the start of the publication. */
    suspend fun previousUtterance(): Utterance? = withContext(Dispatchers.IO) {
        if (readingOrder.isEmpty()) return@withContext null
        if (resource < 0) start()
        var target = cursor - 2
        while (target < 0) {
            if (resource <= 0) return@withContext null
            load(resource - 1)
            cursor = tokens.size + 1
            target = tokens.size - 1
        }
        cursor = target + 1
        utterance(tokens[target])
    }
}
