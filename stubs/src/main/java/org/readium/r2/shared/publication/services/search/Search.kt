// Stand-in for Readium kotlin-toolkit's Publication.search
// (org.readium.r2.shared.publication.services.search), which the registry does not serve. Own code,
// written from the app's calls.
package org.readium.r2.shared.publication.services.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.LocatorCollection
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.Try

/**
 * Starts a case-insensitive search of [query] through the reading order. Each page of the iterator
 * holds the hits of the next resource that has any, with up to 40 characters of text on each side.
 * A blank query fails with BadQuery.
 */
suspend fun Publication.search(query: String): Try<SearchIterator, SearchException>? {
    // Always gives a non-null result here; Readium's search gives null when the publication has no
    // search service.
    if (query.isBlank()) return Try.failure(SearchException.BadQuery(query))
    return Try.success(TextSearchIterator(this, query))
}

private class TextSearchIterator(
    private val publication: Publication,
    private val query: String,
) : SearchIterator {
    private var index = 0

    override suspend fun next(): Try<LocatorCollection?, SearchException> = withContext(Dispatchers.IO) {
        try {
            while (index < publication.readingOrder.size) {
                val link = publication.readingOrder[index++]
                val text = publication.text(link.href)
                val locators = mutableListOf<Locator>()
                var at = text.indexOf(query, ignoreCase = true)
                while (at >= 0) {
                    val end = at + query.length
                    locators += publication.locatorFromLink(link).copy(
                        locations = Locator.Locations(progression = at.toDouble() / text.length.coerceAtLeast(1)),
                        text = Locator.Text(
                            before = text.substring((at - 40).coerceAtLeast(0), at),
                            highlight = text.substring(at, end),
                            after = text.substring(end, (end + 40).coerceAtMost(text.length)),
                        )
                    )
                    at = text.indexOf(query, end, ignoreCase = true)
                }
                if (locators.isNotEmpty()) return@withContext Try.success(LocatorCollection(locators))
            }
            Try.success(null)
        } catch (e: Exception) {
            Try.failure(SearchException.Other(e))
        }
    }

    override suspend fun close() {
        index = publication.readingOrder.size
    }
}
