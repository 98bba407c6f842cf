// Stand-in for Readium kotlin-toolkit's SearchException
// (org.readium.r2.shared.publication.services.search), which the registry does not serve. Own code,
// written from the app's calls.
package org.readium.r2.shared.publication.services.search

import org.readium.r2.shared.util.Language

/** Why a search could not run (not sealed: the app matches only the cases it handles). */
abstract class SearchException(message: String, cause: Throwable? = null) : Exception(message, cause) {
    class LanguageNotSupported(val language: Language) : SearchException("Search is not supported for $language")
    class BadQuery(val query: String) : SearchException("Invalid query: $query")
    class Other(cause: Throwable) : SearchException(cause.message ?: "Search failed", cause)
}
