package com.application.freadom.fragments.epub

/**
 * Holds a reading position as a chapter index plus a page index.
 */
data class PageIndex(val chapterIndex: Int,val pageIndex: Int)
