/*
 * Turns a parsed Channel into PodcastDetail and PodcastEpisodeDetail entities. Each field takes
 * the first value available along a fallback chain, or an empty string or 0 when none exists.
 */
package com.application.freadom.utils.podcast

import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail

/**
 * The podcast of a parsed feed, with its episodes in feed order. The feed URL identifies the
 * podcast (a plain RSS feed has no playlist id of its own).
 */
fun Channel.asPodcastDetail(feedUrl: String): PodcastDetail {
    val podcast = PodcastDetail()
    podcast.podcastId = feedUrl
    podcast.feedUrl = feedUrl
    podcast.title = title ?: ""
    podcast.author = itunesChannelData?.author ?: ""
    // The first non-null value wins: the Itunes summary, then the channel description, then the
    // Itunes subtitle.
    podcast.description = itunesChannelData?.summary ?: description ?: itunesChannelData?.subtitle ?: ""
    podcast.thumbnail = image?.url ?: itunesChannelData?.image ?: ""
    val episodes = ArrayList<PodcastEpisodeDetail>()
    items.forEach { article ->
        val episode = PodcastEpisodeDetail()
        // Without a guid the audio URL serves as id; with neither, the id is empty.
        episode.podcastEpisodeId = article.guid ?: article.audio ?: ""
        episode.title = article.title ?: ""
        episode.description = article.description ?: article.itunesArticleData?.summary ?: ""
        episode.author = article.author ?: article.itunesArticleData?.author ?: ""
        episode.contentUrl = article.audio ?: ""
        // Falls back to the podcast thumbnail set above, so this line must come after it.
        episode.thumbnail = article.image ?: article.itunesArticleData?.image ?: podcast.thumbnail
        episode.duration = durationInSeconds(article.itunesArticleData?.duration)
        // " 3 " gives 3; missing or non-numeric values give 0.
        episode.episodeNumber = article.itunesArticleData?.episode?.trim()?.toIntOrNull() ?: 0
        episodes.add(episode)
    }
    podcast.episodes = episodes
    return podcast
}

/** iTunes durations come as seconds ("754") or as "mm:ss" / "hh:mm:ss". */
private fun durationInSeconds(duration: String?): Int {
    if (duration.isNullOrBlank()) return 0
    // Each part multiplies the total by 60 before adding: "1:02:05" gives (1*60+2)*60+5 = 3725,
    // "754" gives 754, and a non-numeric part counts as 0.
    return duration.trim().split(':').fold(0) { total, part -> total * 60 + (part.trim().toIntOrNull() ?: 0) }
}
