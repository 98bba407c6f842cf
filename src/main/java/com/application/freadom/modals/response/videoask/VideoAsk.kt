package com.application.freadom.modals.response.videoask

/**
 * A VideoAsk card of the home feed.
 */
data class VideoAsk(
    val name: String? = null,
    val teacher_name: String? = null,
    val thumbnail: String? = null,
    /** Page of the VideoAsk, opened in the VideoAsk screen. */
    val url: String? = null
)
