// Stand-in for Readium kotlin-toolkit's Language (org.readium.r2.shared.util), which the registry
// does not serve. Own code, written from the app's calls.
package org.readium.r2.shared.util

import java.util.Locale

/** A language, e.g. of a publication or of a TTS voice. */
data class Language(val locale: Locale) {
    constructor(code: String) : this(Locale.forLanguageTag(code.replace('_', '-')))

    val code: String get() = locale.toLanguageTag()
}
