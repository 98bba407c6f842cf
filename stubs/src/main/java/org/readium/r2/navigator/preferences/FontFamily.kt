// Stand-in for Readium kotlin-toolkit's FontFamily (org.readium.r2.navigator.preferences), which the
// registry does not serve. Own code, written from the app's calls.
package org.readium.r2.navigator.preferences

/** A font family by [name]; the app adds its own constants to [Companion]. */
data class FontFamily(val name: String) {
    companion object {
        val SERIF = FontFamily("serif")
        val SANS_SERIF = FontFamily("sans-serif")
        val MONOSPACE = FontFamily("monospace")
    }
}
