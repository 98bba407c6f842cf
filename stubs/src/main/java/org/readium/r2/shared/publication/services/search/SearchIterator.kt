// Stand-in for Readium kotlin-toolkit's SearchIterator
// (org.readium.r2.shared.publication.services.search), which the registry does not serve. Own code,
// written from the app's calls.
package org.readium.r2.shared.publication.services.search

import org.readium.r2.shared.publication.LocatorCollection
import org.readium.r2.shared.util.Try

/** Gives the results of one search page by page; a null collection means there are no more. */
interface SearchIterator {
    suspend fun next(): Try<LocatorCollection?, SearchException>
    suspend fun close() {}
}
