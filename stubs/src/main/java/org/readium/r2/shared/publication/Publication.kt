// Stand-in for Readium kotlin-toolkit's Publication (org.readium.r2.shared.publication), which the
// registry does not serve. Own code, written from the app's calls.
package org.readium.r2.shared.publication

import android.text.Html
import android.text.Spanned
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipFile
import org.readium.r2.shared.util.Language

/**
 * An opened EPUB: its spine ([readingOrder]), [tableOfContents], [landmarks] and other [resources], read from the
 * zip [file] on demand. The text of a resource ([text]) is the same string for the navigator, the
 * search and the TTS, so the offsets they exchange agree.
 */
class Publication(
    val file: File,
    val title: String?,
    val language: Language?,
    val readingOrder: List<Link>,
    val tableOfContents: List<Link>,
    val resources: List<Link>,
    /** The EPUB 3 navigation document's landmarks, each with its EPUB type in [Link.rels]. */
    val landmarks: List<Link> = emptyList(),
) {
    private val texts = ConcurrentHashMap<String, String>()

    /** A locator at the start of [link]'s resource (its fragment dropped), titled from the table of contents. */
    fun locatorFromLink(link: Link): Locator {
        // Drops the fragment, always sets progression 0.0 and never gives null, even for an href
        // in neither the spine nor the resources; Readium's locatorFromLink keeps the fragment in
        // fragments and gives null for an unknown href.
        val href = link.href.substringBefore('#')
        val resource = (readingOrder + resources).firstOrNull { it.href == href }
        return Locator(
            href = href,
            type = resource?.type ?: link.type ?: "application/xhtml+xml",
            title = link.title ?: titleOf(href),
            locations = Locator.Locations(progression = 0.0),
        )
    }

    /** Title of the first table-of-contents entry pointing into [href]. */
    fun titleOf(href: String): String? {
        fun find(links: List<Link>): String? {
            for (l in links) {
                if (l.href.substringBefore('#') == href && l.title != null) return l.title
                find(l.children)?.let { return it }
            }
            return null
        }
        return find(tableOfContents)
    }

    /** Bytes of the resource at [href] (relative to the EPUB root), or null when the zip lacks it. */
    fun read(href: String): ByteArray? = try {
        ZipFile(file).use { zip ->
            val entry = zip.getEntry(href.substringBefore('#')) ?: return null
            zip.getInputStream(entry).use { it.readBytes() }
        }
    } catch (e: Exception) {
        null
    }

    /** The resource's body as styled text (images as object characters, drawn by [imageGetter]). */
    fun spanned(href: String, imageGetter: Html.ImageGetter? = null): Spanned {
        val html = read(href)?.toString(Charsets.UTF_8) ?: ""
        val body = Regex("(?is)<body[^>]*>(.*)</body>").find(html)?.groupValues?.get(1) ?: html
        val clean = body.replace(Regex("(?is)<(style|script)[^>]*>.*?</\\1>"), "")
        @Suppress("DEPRECATION")
        return Html.fromHtml(clean, imageGetter, null)
    }

    /** Plain text of the resource at [href]. */
    fun text(href: String): String = texts.getOrPut(href) { spanned(href).toString() }
}
