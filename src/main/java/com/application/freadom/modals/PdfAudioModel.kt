package com.application.freadom.modals

/**
 * The audio played with a PDF story and the title/author shown in its docked player.
 */
data class PdfAudioModel(
    val audioUrl: String? = null,
    val fileName: String? = null,
    val fileAuthor: String? = null
)
