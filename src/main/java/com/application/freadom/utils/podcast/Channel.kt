/*
 * Immutable result of reading one feed. A Channel holds its items as Article values plus optional
 * image and Itunes data. Text fields are null when the feed lacks them, and lists are empty rather
 * than null.
 */
package com.application.freadom.utils.podcast

/** A parsed feed: the channel, its image, its iTunes data and its items. */
data class Channel(
    val title: String?,
    val link: String?,
    val description: String?,
    val image: Image?,
    val lastBuildDate: String?,
    val updatePeriod: String?,
    val items: List<Article>,
    val itunesChannelData: ItunesChannelData?
)

/**
 * Null in Channel when none of its four fields was found.
 */
data class Image(val title: String?, val url: String?, val link: String?, val description: String?)

/** An item (episode) of the feed. */
data class Article(
    val guid: String?,
    val title: String?,
    val author: String?,
    val link: String?,
    val pubDate: String?,
    val description: String?,
    val content: String?,
    val image: String?,
    val audio: String?,
    val video: String?,
    val sourceName: String?,
    val sourceUrl: String?,
    val categories: List<String>,
    val itunesArticleData: ItunesArticleData?,
    val commentsUrl: String?
)

/**
 * Fields are kept as raw feed text; keywords are already split on commas.
 */
data class ItunesChannelData(
    val author: String?,
    val categories: List<String>,
    val duration: String?,
    val explicit: String?,
    val image: String?,
    val keywords: List<String>,
    val newsFeedUrl: String?,
    val owner: ItunesOwner?,
    val subtitle: String?,
    val summary: String?,
    val type: String?
)

/**
 * duration and episode stay as text here and are turned into numbers by asPodcastDetail.
 */
data class ItunesArticleData(
    val author: String?,
    val duration: String?,
    val episode: String?,
    val episodeType: String?,
    val explicit: String?,
    val image: String?,
    val keywords: List<String>,
    val subtitle: String?,
    val summary: String?,
    val season: String?
)

data class ItunesOwner(val name: String?, val email: String?)
