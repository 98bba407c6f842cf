// Stand-in for Readium kotlin-toolkit's epub Style (org.readium.r2.navigator.epub), which the
// registry does not serve. Own code, written from the app's calls (type only).
package org.readium.r2.navigator.epub

/** How a resource is laid out. */
enum class Style { REFLOWABLE, FIXED }
