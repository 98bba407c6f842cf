/*
 * Mutable builders that collect the pieces of a feed while it is read and turn them into the
 * immutable Channel types. Plain setters overwrite, so the last value seen wins. The IfNull
 * setters, image and the category adders keep earlier values or skip blank ones instead. Each
 * build copies its lists, so a builder can keep changing without touching values already built.
 */
package com.application.freadom.utils.podcast

/** Collects the channel's fields while the feed is read. */
class ChannelBuilder {
    private var title: String? = null
    private var link: String? = null
    private var description: String? = null
    private var image: Image? = null
    private var lastBuildDate: String? = null
    private var updatePeriod: String? = null
    /**
     * Items stay in the order addItem was called.
     */
    private val items = mutableListOf<Article>()
    private var itunesChannelData: ItunesChannelData? = null

    /**
     * Each setter returns the builder, so calls can be chained.
     */
    fun title(value: String?) = apply { title = value }
    fun link(value: String?) = apply { link = value }
    fun description(value: String?) = apply { description = value }
    fun image(value: Image?) = apply { image = value }
    fun lastBuildDate(value: String?) = apply { lastBuildDate = value }
    fun updatePeriod(value: String?) = apply { updatePeriod = value }
    /**
     * Appends, and duplicates are kept.
     */
    fun addItem(item: Article) = apply { items.add(item) }
    fun itunesChannelData(value: ItunesChannelData?) = apply { itunesChannelData = value }

    /**
     * toList copies the items, so a later addItem does not change a built Channel.
     */
    fun build() = Channel(title, link, description, image, lastBuildDate, updatePeriod, items.toList(), itunesChannelData)
}

/**
 * Kept apart from ChannelBuilder; ChannelFactory.build attaches its result.
 */
class ChannelImageBuilder {
    private var title: String? = null
    private var url: String? = null
    private var link: String? = null
    private var description: String? = null

    fun title(value: String?) = apply { title = value }
    fun url(value: String?) = apply { url = value }
    fun link(value: String?) = apply { link = value }
    fun description(value: String?) = apply { description = value }

    /** Null when the feed had no image data. */
    fun build(): Image? =
        if (title == null && url == null && link == null && description == null) null
        else Image(title, url, link, description)
}

/**
 * One builder per item; ChannelFactory.buildArticle swaps in a fresh one after each item, so
 * fields never carry over.
 */
class ArticleBuilder {
    private var guid: String? = null
    private var title: String? = null
    private var author: String? = null
    private var link: String? = null
    private var pubDate: String? = null
    private var description: String? = null
    private var content: String? = null
    private var image: String? = null
    private var audio: String? = null
    private var video: String? = null
    private var sourceName: String? = null
    private var sourceUrl: String? = null
    private val categories = mutableListOf<String>()
    private var itunesArticleData: ItunesArticleData? = null
    /**
     * Passed to Article as commentsUrl.
     */
    private var commentUrl: String? = null

    fun guid(value: String?) = apply { guid = value }
    fun title(value: String?) = apply { title = value }
    fun author(value: String?) = apply { author = value }
    fun link(value: String?) = apply { link = value }
    fun pubDate(value: String?) = apply { pubDate = value }
    /**
     * Keeps the first date: pubDate("a") then pubDateIfNull("b") leaves "a", while a later pubDate
     * call still overwrites.
     */
    fun pubDateIfNull(value: String?) = apply { if (pubDate == null) pubDate = value }
    fun description(value: String?) = apply { description = value }
    fun content(value: String?) = apply { content = value }

    /** The first image found wins. */
    fun image(value: String?) = apply { if (image == null && !value.isNullOrBlank()) image = value }
    /**
     * The first non-null value wins: audioIfNull(null) then audioIfNull("a.mp3") gives "a.mp3".
     */
    fun audioIfNull(value: String?) = apply { if (audio == null) audio = value }
    /**
     * Follows the same first-non-null rule as audioIfNull.
     */
    fun videoIfNull(value: String?) = apply { if (video == null) video = value }
    fun sourceName(value: String?) = apply { sourceName = value }
    fun sourceUrl(value: String?) = apply { sourceUrl = value }
    /**
     * Null and blank names are skipped; order and duplicates are kept.
     */
    fun addCategory(value: String?) = apply { if (!value.isNullOrBlank()) categories.add(value) }
    fun itunesArticleData(value: ItunesArticleData?) = apply { itunesArticleData = value }
    fun commentUrl(value: String?) = apply { commentUrl = value }

    /**
     * Always builds, even when every field is null; categories are copied.
     */
    fun build() = Article(
        guid, title, author, link, pubDate, description, content, image, audio, video,
        sourceName, sourceUrl, categories.toList(), itunesArticleData, commentUrl
    )
}

/**
 * Collects the channel's Itunes fields; ChannelFactory.build always attaches its result, so a
 * Channel built that way always has itunesChannelData.
 */
class ItunesChannelBuilder {
    private var author: String? = null
    private val categories = mutableListOf<String>()
    private var duration: String? = null
    private var explicit: String? = null
    private var image: String? = null
    /**
     * Starts empty, so a channel without keywords builds with an empty list.
     */
    private var keywords: List<String> = emptyList()
    private var newsFeedUrl: String? = null
    private var owner: ItunesOwner? = null
    private var subtitle: String? = null
    private var summary: String? = null
    private var type: String? = null

    fun author(value: String?) = apply { author = value }
    /**
     * Appends each non-blank category, whereas keywords below replaces the whole list.
     */
    fun addCategory(value: String?) = apply { if (!value.isNullOrBlank()) categories.add(value) }
    fun duration(value: String?) = apply { duration = value }
    fun explicit(value: String?) = apply { explicit = value }
    fun image(value: String?) = apply { image = value }
    /**
     * Replaces the list with the one from ChannelFactory's comma split.
     */
    fun keywords(value: List<String>) = apply { keywords = value }
    fun newsFeedUrl(value: String?) = apply { newsFeedUrl = value }
    fun owner(value: ItunesOwner?) = apply { owner = value }
    fun subtitle(value: String?) = apply { subtitle = value }
    fun summary(value: String?) = apply { summary = value }
    fun type(value: String?) = apply { type = value }

    fun build() = ItunesChannelData(author, categories.toList(), duration, explicit, image, keywords, newsFeedUrl, owner, subtitle, summary, type)
}

/**
 * Collects one item's Itunes fields; ChannelFactory replaces it after each item.
 */
class ItunesArticleBuilder {
    private var author: String? = null
    private var duration: String? = null
    private var episode: String? = null
    private var episodeType: String? = null
    private var explicit: String? = null
    private var image: String? = null
    private var keywords: List<String> = emptyList()
    private var subtitle: String? = null
    private var summary: String? = null
    private var season: String? = null

    fun author(value: String?) = apply { author = value }
    fun duration(value: String?) = apply { duration = value }
    fun episode(value: String?) = apply { episode = value }
    fun episodeType(value: String?) = apply { episodeType = value }
    fun explicit(value: String?) = apply { explicit = value }
    fun image(value: String?) = apply { image = value }
    /**
     * Replaces, so only the last keywords value of an item survives.
     */
    fun keywords(value: List<String>) = apply { keywords = value }
    fun subtitle(value: String?) = apply { subtitle = value }
    fun summary(value: String?) = apply { summary = value }
    fun season(value: String?) = apply { season = value }

    fun build() = ItunesArticleData(author, duration, episode, episodeType, explicit, image, keywords, subtitle, summary, season)
}

/**
 * ChannelFactory.buildItunesOwner builds it at the owner's end, even when name and email are both
 * null.
 */
class ItunesOwnerBuilder {
    private var name: String? = null
    private var email: String? = null

    fun name(value: String?) = apply { name = value }
    fun email(value: String?) = apply { email = value }

    /**
     * Never null: an owner with no fields still gives ItunesOwner(null, null).
     */
    fun build() = ItunesOwner(name, email)
}
