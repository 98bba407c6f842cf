// Stand-in for Readium kotlin-toolkit's PdfDocument (org.readium.r2.shared.util.pdf), which the
// registry does not serve. Own code, written from the app's calls.
package org.readium.r2.shared.util.pdf

import android.content.Context
import android.graphics.Bitmap

/** A PDF opened by some engine (the app's PdfiumDocument). */
interface PdfDocument {
    val identifier: String?
    val pageCount: Int
    val title: String?
    val author: String?
    val subject: String?
    val keywords: List<String>
    val outline: List<OutlineNode>

    suspend fun cover(context: Context): Bitmap?
    suspend fun close()

    /** An outline entry pointing at a 1-based page. */
    data class OutlineNode(
        val title: String?,
        val pageNumber: Int,
        val children: List<OutlineNode>,
    )
}
