/*
 * Adapts a document opened with PdfiumCore to Readium's PdfDocument interface, reading metadata,
 * the outline and a first-page cover through the same core and document handle.
 */
package com.application.freadom.utils

import android.content.Context
import android.graphics.Bitmap
import com.shockwave.pdfium.PdfiumCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.readium.r2.shared.util.pdf.PdfDocument

class PdfiumDocument(
    val core: PdfiumCore,
    val document: com.shockwave.pdfium.PdfDocument,
    override val identifier: String?,
    override val pageCount: Int,
) : PdfDocument {

    /**
     * Fetched once on first use and shared by title, author, subject and keywords.
     */
    private val metadata by lazy { core.getDocumentMeta(document) }

    override val title: String? get() = metadata.title

    override val author: String? get() = metadata.author

    override val subject: String? get() = metadata.subject

    /**
     * Recomputed on each read: the comma-separated string is split, each piece is trimmed and
     * blanks are dropped, so "a, b,," gives [a, b].
     */
    override val keywords: List<String>
        get() =
            metadata.keywords.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    override val outline: List<PdfDocument.OutlineNode> by lazy {
        core.getTableOfContents(document).map { it.toOutlineNode() }
    }

    override suspend fun close() {
        core.closeDocument(document)
    }

    override suspend fun cover(context: Context): Bitmap? =
        withContext(Dispatchers.IO) {
            try {
                // Page 0 is opened before its size is read or it is rendered. The bitmap matches
                // the page's native size, and any Exception or OutOfMemoryError yields null
                // instead of a cover.
                core.openPage(document, 0)
                val width = core.getPageWidth(document, 0)
                val height = core.getPageHeight(document, 0)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                core.renderPageBitmap(document, bitmap, 0, 0, 0, width, height, false)
                return@withContext bitmap
            } catch (e: Exception) {
                return@withContext null
            } catch (e: OutOfMemoryError) {
                return@withContext null
            }
        }

    companion object
}
