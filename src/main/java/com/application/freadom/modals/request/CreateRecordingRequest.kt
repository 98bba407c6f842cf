package com.application.freadom.modals.request

/**
 * Saves the child's recording of a news fread.
 */
data class CreateRecordingRequest(
    val url: String?,
    val mediaType: String,
    val contentId: String,
    val contentType: String
)
