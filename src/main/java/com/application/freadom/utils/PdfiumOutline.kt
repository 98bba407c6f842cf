package com.application.freadom.utils

import org.readium.r2.shared.util.pdf.PdfDocument

/**
 * A Pdfium bookmark as an outline entry: its title, its page (1-based; Pdfium counts from 0) and
 * its sub-bookmarks.
 */
fun com.shockwave.pdfium.PdfDocument.Bookmark.toOutlineNode(): PdfDocument.OutlineNode =
    PdfDocument.OutlineNode(
        title = title,
        pageNumber = pageIdx.toInt() + 1,
        children = children.map { it.toOutlineNode() }
    )
