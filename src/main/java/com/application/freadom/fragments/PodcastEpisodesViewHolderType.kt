/*
 * Sealed set of row kinds for a podcast episodes list: either an episode detail row or a plain
 * description text row.
 */
package com.application.freadom.fragments

import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail

sealed class PodcastEpisodesViewHolderType {

    data class PodcastEpisode(val data: PodcastEpisodeDetail) : PodcastEpisodesViewHolderType()
    data class PodcastDescription(val description: String) : PodcastEpisodesViewHolderType()

}
