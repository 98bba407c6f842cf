// Stand-in for Readium kotlin-toolkit's Link (org.readium.r2.shared.publication), which the
// registry does not serve. Own code, written from the app's calls.
package org.readium.r2.shared.publication

/** A resource of a publication (href relative to the EPUB root), or an entry of its table of contents. */
data class Link(
    val href: String,
    val type: String? = null,
    val title: String? = null,
    val children: List<Link> = emptyList(),
    /** Its relations; for a landmark, its EPUB type ("bodymatter" for the start of the text). */
    val rels: Set<String> = emptySet(),
)
