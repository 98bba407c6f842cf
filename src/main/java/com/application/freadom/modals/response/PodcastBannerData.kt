/*
 * Pairs a list of feed strings with a list of PodcastDetail records.
 */
package com.application.freadom.modals.response

import com.application.freadom.controller.database.entity.home.PodcastDetail

/**
 * podcasts defaults to an empty list, so a caller may pass rss_feeds alone.
 */
data class PodcastBannerData(
    val rss_feeds: List<String>,
    val podcasts: List<PodcastDetail> = emptyList()
)
