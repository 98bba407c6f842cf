package com.application.freadom.modals.request

/**
 * The child's rating of a story, activity or news fread.
 */
data class RateContentRequest(
    val contentId: String?,
    val contentType: String,
    val rating: String?
)
