package com.application.freadom.controller.database.entity.podcast

/**
 * Podcast detail is held as a JSON string, parsed only when converted.
 */
data class ChildPodcastDetailEntity(
    val id: String,
    val childId: String,
    val podcastId: String,
    val podcastDetail: String
)
