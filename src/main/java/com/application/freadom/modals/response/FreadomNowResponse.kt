package com.application.freadom.modals.response

/**
 * The Freadom Now banner of the home feed: its web page and text.
 */
data class FreadomNowResponse(
    val URL: String? = null,
    val description: String? = null
)
