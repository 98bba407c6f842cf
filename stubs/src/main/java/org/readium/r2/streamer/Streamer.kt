// Stand-in for Readium kotlin-toolkit's Streamer (org.readium.r2.streamer), which the registry does
// not serve. Own code, written from the app's calls.
package org.readium.r2.streamer

import android.content.Context
import android.util.Xml
import java.io.InputStream
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.asset.FileAsset
import org.readium.r2.shared.util.Language
import org.readium.r2.shared.util.Try
import org.xmlpull.v1.XmlPullParser

/**
 * Opens EPUB files: META-INF/container.xml names the OPF package, whose manifest, spine and metadata
 * give the reading order, the resources, the title and the language; the table of contents comes
 * from the EPUB 3 navigation document, or else from the EPUB 2 NCX; the landmarks from the former.
 */
class Streamer(private val context: Context) {

    /**
     * The allowUserInteraction and sender arguments are ignored in this stub, while Readium passes
     * them to its content protections, which may ask the user for something such as a passphrase.
     * This stub has no content protection at all, so a protected book fails or opens as plain
     * EPUB. It also opens only EPUB archives, whereas Readium's Streamer also opens other formats
     * such as PDF and audiobooks.
     */
    suspend fun open(
        asset: FileAsset,
        allowUserInteraction: Boolean,
        sender: Any? = null,
    ): Try<Publication, Exception> = withContext(Dispatchers.IO) {
        try {
            Try.success(parse(asset))
        } catch (e: Exception) {
            Try.failure(e)
        }
    }

    private class Item(val id: String, val href: String, val type: String?, val properties: String)

    private fun parse(asset: FileAsset): Publication = ZipFile(asset.file).use { zip ->
        fun stream(path: String): InputStream =
            zip.getEntry(path)?.let { zip.getInputStream(it) } ?: throw IllegalArgumentException("Missing $path in EPUB")

        var opfPath: String? = null
        parseXml(stream("META-INF/container.xml")) { p ->
            if (p.name == "rootfile" && opfPath == null) opfPath = p.getAttributeValue(null, "full-path")
        }
        val opf = opfPath ?: throw IllegalArgumentException("No package document in container.xml")
        val base = opf.substringBeforeLast('/', "")

        val items = mutableMapOf<String, Item>()
        val spine = mutableListOf<String>()
        var ncxId: String? = null
        var title: String? = null
        var language: String? = null
        parseXml(stream(opf)) { p ->
            when (p.name) {
                "item" -> {
                    val id = p.getAttributeValue(null, "id") ?: return@parseXml
                    val href = p.getAttributeValue(null, "href") ?: return@parseXml
                    items[id] = Item(id, resolve(base, href), p.getAttributeValue(null, "media-type"),
                        p.getAttributeValue(null, "properties") ?: "")
                }
                "itemref" -> p.getAttributeValue(null, "idref")?.let { spine += it }
                "spine" -> ncxId = p.getAttributeValue(null, "toc")
                "title" -> if (title == null) title = p.nextText().trim()
                "language" -> if (language == null) language = p.nextText().trim()
            }
        }
        val itemsByOrder = items.values.map { Link(it.href, it.type) }
        val readingOrder = spine.mapNotNull { items[it] }.map { Link(it.href, it.type) }

        val nav = items.values.firstOrNull { "nav" in it.properties.split(' ') }
        val ncx = ncxId?.let { items[it] } ?: items.values.firstOrNull { it.type == "application/x-dtbncx+xml" }
        // A table of contents that cannot be read (e.g. an HTML entity the XML parser does not
        // know) leaves it empty rather than failing the whole book.
        val toc = runCatching {
            when {
                nav != null -> parseNav(stream(nav.href), nav.href.substringBeforeLast('/', ""))
                ncx != null -> parseNcx(stream(ncx.href), ncx.href.substringBeforeLast('/', ""))
                else -> emptyList()
            }
        }.getOrDefault(emptyList())
        val landmarks = nav?.let { runCatching { parseLandmarks(stream(it.href), it.href.substringBeforeLast('/', "")) }.getOrNull() }
        Publication(
            file = asset.file,
            title = title,
            language = language?.takeIf { it.isNotEmpty() }?.let { Language(it) },
            readingOrder = readingOrder,
            tableOfContents = toc,
            resources = itemsByOrder.filter { r -> readingOrder.none { it.href == r.href } },
            landmarks = landmarks.orEmpty(),
        )
    }

    /** The links of the nav element of type "landmarks", each with its own EPUB type as its rel. */
    private fun parseLandmarks(input: InputStream, base: String): List<Link> {
        fun type(p: XmlPullParser) = (0 until p.attributeCount).firstOrNull { p.getAttributeName(it).endsWith("type") }?.let { p.getAttributeValue(it) }
        val links = mutableListOf<Link>()
        var inLandmarks = false
        val p = newParser(input)
        while (p.next() != XmlPullParser.END_DOCUMENT) {
            if (p.eventType == XmlPullParser.START_TAG && p.name == "nav") inLandmarks = type(p) == "landmarks"
            if (p.eventType == XmlPullParser.START_TAG && p.name == "a" && inLandmarks) {
                val href = p.getAttributeValue(null, "href") ?: continue
                val rel = type(p)
                links += Link(resolve(base, href), "application/xhtml+xml", p.nextText().trim().ifEmpty { null }, rels = setOfNotNull(rel))
            }
        }
        return links
    }

    /** Entries of the nav element of type "toc" (or the first nav): nested ol/li with an a each. */
    private fun parseNav(input: InputStream, base: String): List<Link> {
        data class Entry(var href: String? = null, var title: StringBuilder = StringBuilder(), val children: MutableList<Link> = mutableListOf())
        val roots = mutableListOf<Link>()
        val stack = ArrayDeque<Entry>()
        var inToc = false
        var navDepth = 0
        var inAnchor = false
        var done = false
        val p = newParser(input)
        while (p.next() != XmlPullParser.END_DOCUMENT && !done) {
            when (p.eventType) {
                XmlPullParser.START_TAG -> when (p.name) {
                    "nav" -> {
                        navDepth++
                        val type = (0 until p.attributeCount).firstOrNull { p.getAttributeName(it).endsWith("type") }
                            ?.let { p.getAttributeValue(it) }
                        if (!inToc && (type == null || type == "toc")) inToc = true
                    }
                    "li" -> if (inToc) stack.addLast(Entry())
                    "a", "span" -> if (inToc && stack.isNotEmpty()) {
                        inAnchor = true
                        p.getAttributeValue(null, "href")?.let { stack.last().href = resolve(base, it) }
                    }
                }
                XmlPullParser.TEXT -> if (inAnchor) stack.last().title.append(p.text)
                XmlPullParser.END_TAG -> when (p.name) {
                    "a", "span" -> inAnchor = false
                    "li" -> if (inToc && stack.isNotEmpty()) {
                        val e = stack.removeLast()
                        val link = Link(e.href ?: "", "application/xhtml+xml",
                            e.title.toString().trim().replace(Regex("\\s+"), " ").ifEmpty { null }, e.children)
                        if (stack.isEmpty()) roots += link else stack.last().children += link
                    }
                    "nav" -> { navDepth--; if (inToc) done = true }
                }
            }
        }
        return roots
    }

    /** navPoint tree of the NCX. */
    private fun parseNcx(input: InputStream, base: String): List<Link> {
        class Entry(var href: String = "", var title: String? = null, val children: MutableList<Link> = mutableListOf())
        val roots = mutableListOf<Link>()
        val stack = ArrayDeque<Entry>()
        val p = newParser(input)
        while (p.next() != XmlPullParser.END_DOCUMENT) {
            when (p.eventType) {
                XmlPullParser.START_TAG -> when (p.name) {
                    "navPoint" -> stack.addLast(Entry())
                    "text" -> if (stack.isNotEmpty() && stack.last().title == null) stack.last().title = p.nextText().trim()
                    "content" -> if (stack.isNotEmpty()) p.getAttributeValue(null, "src")?.let { stack.last().href = resolve(base, it) }
                }
                XmlPullParser.END_TAG -> if (p.name == "navPoint" && stack.isNotEmpty()) {
                    val e = stack.removeLast()
                    val link = Link(e.href, "application/xhtml+xml", e.title, e.children)
                    if (stack.isEmpty()) roots += link else stack.last().children += link
                }
            }
        }
        return roots
    }

    private fun newParser(input: InputStream): XmlPullParser = Xml.newPullParser().apply {
        setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
        setInput(input, null)
    }

    private fun parseXml(input: InputStream, onStart: (XmlPullParser) -> Unit) = input.use {
        val p = newParser(it)
        while (p.next() != XmlPullParser.END_DOCUMENT) {
            if (p.eventType == XmlPullParser.START_TAG) onStart(p)
        }
    }

    /** [href] relative to the folder [base], as a path from the EPUB root ("../" and "./" folded, %xx decoded). */
    private fun resolve(base: String, href: String): String {
        val decoded = try { java.net.URLDecoder.decode(href.replace("+", "%2B"), "UTF-8") } catch (e: Exception) { href }
        val parts = ArrayList<String>()
        (if (base.isEmpty()) decoded else "$base/$decoded").split('/').forEach {
            when (it) {
                "", "." -> {}
                ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1)
                else -> parts += it
            }
        }
        return parts.joinToString("/")
    }
}
