/*
 * Per-episode podcast data. Most fields are nullable, while completion status starts as
 * NOT_STARTED and liked starts as false. The rating stays null until set.
 */
package com.application.freadom.controller.database.entity.home

data class PodcastEpisodeDetail(
    var podcastEpisodeId: String? = null,
    var title: String? = null,
    var description: String? = null,
    var episodeNumber: Int? = null,
    var duration: Int? = null,
    var author: String? = null,
    var thumbnail: String? = null,
    var contentUrl: String? = null,
    var episodeCompletionStatus: PodcastCompletionStatus = PodcastCompletionStatus.NOT_STARTED,
    var isLiked: Boolean = false,
    var episodeRating: PodcastRating? = null,
)
