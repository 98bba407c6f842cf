/*
 * Parser code writes straight into the public builder fields, then calls the boundary methods. The
 * channel-level builders are never replaced, so one factory reads one feed.
 */
package com.application.freadom.utils.podcast

/**
 * Builders of a feed while it is read tag by tag: the item builders are filled until the item's
 * end tag (buildArticle), the owner builder until the owner's end tag (buildItunesOwner), and
 * build() puts the channel together at the end of the document.
 */
class ChannelFactory {
    var articleBuilder = ArticleBuilder()
    var channelBuilder = ChannelBuilder()
    var channelImageBuilder = ChannelImageBuilder()
    var itunesArticleBuilder = ItunesArticleBuilder()
    var itunesChannelBuilder = ItunesChannelBuilder()
    var itunesOwnerBuilder = ItunesOwnerBuilder()

    /** Closes the current item: it joins the channel and the item builders start afresh. */
    fun buildArticle() {
        // Attached before the article is built, so every item carries ItunesArticleData, even with
        // no Itunes tags.
        articleBuilder.itunesArticleData(itunesArticleBuilder.build())
        channelBuilder.addItem(articleBuilder.build())
        articleBuilder = ArticleBuilder()
        itunesArticleBuilder = ItunesArticleBuilder()
    }

    fun buildItunesOwner() {
        itunesChannelBuilder.owner(itunesOwnerBuilder.build())
        itunesOwnerBuilder = ItunesOwnerBuilder()
    }

    fun setChannelItunesKeywords(words: String?) {
        itunesChannelBuilder.keywords(splitKeywords(words))
    }

    fun setArticleItunesKeywords(words: String?) {
        itunesArticleBuilder.keywords(splitKeywords(words))
    }

    /** Takes the first <img src="..."> of item content as the item's image, if it has none. */
    fun setImageFromContent(content: String?) {
        if (content.isNullOrEmpty()) return
        // Group 1 is the quoted src of the first img tag, in any letter case: "<IMG class=x
        // src='a.jpg'>" gives "a.jpg". articleBuilder.image ignores it if an image is already set.
        IMG_SRC.find(content)?.groupValues?.get(1)?.let { articleBuilder.image(it.trim()) }
    }

    fun build(): Channel {
        // Image and Itunes data are set just before the channel is built; the image stays null
        // when no image field was seen.
        channelBuilder.image(channelImageBuilder.build())
        channelBuilder.itunesChannelData(itunesChannelBuilder.build())
        return channelBuilder.build()
    }

    /**
     * " a, b,,c " gives [a, b, c], and null gives an empty list.
     */
    private fun splitKeywords(words: String?): List<String> =
        words?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    private companion object {
        val IMG_SRC = Regex("<img[^>]+src\\s*=\\s*[\"']([^\"']+)[\"']", RegexOption.IGNORE_CASE)
    }
}
