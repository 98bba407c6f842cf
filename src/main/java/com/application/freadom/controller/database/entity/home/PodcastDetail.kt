/*
 * Plain data holder for one podcast and its episodes, with a default for every field so it can be
 * built with no arguments.
 */
package com.application.freadom.controller.database.entity.home

data class PodcastDetail(
    var podcastId: String = "",
    var feedUrl: String? = null,
    var title: String = "Classic English Stories For Kids",
    var description: String = "",
    var thumbnail: String = "",
    var author: String = "",
    var episodes: MutableList<PodcastEpisodeDetail> = ArrayList()
)
