/*
 * Names the tags and attributes a feed reader looks for in RSS 2.0 and Atom feeds, each as a
 * singleton object holding the raw name in value. The contains function in FeedParsing compares
 * these names with the parser's position. A value with a colon must match that prefix, a plain
 * value must match a tag without one, and attribute lookups drop the prefix. An object nested
 * inside another object extends the sealed class directly, not the outer object, so nesting only
 * groups the names; for example, a check is RssKeyword.Channel is false for Channel.LastBuildDate.
 * Matching ignores case, so pubDate also matches pubdate.
 */
package com.application.freadom.utils.podcast

/**
 * A tag or attribute name of a feed. A value with a prefix ("itunes:author") matches only that
 * prefix; a plain value ("author") matches only a tag without a prefix, so that the item's author and
 * the iTunes author stay apart.
 */
interface FeedKeyword {
    val value: String
}

/** Names used in RSS 2.0 feeds and their iTunes, media and news extensions. */
sealed class RssKeyword(override val value: String) : FeedKeyword {
    object Title : RssKeyword("title")
    object Link : RssKeyword("link")
    object Description : RssKeyword("description")
    object Image : RssKeyword("image")
    object Url : RssKeyword("url")
    object Href : RssKeyword("href")

    object Channel : RssKeyword("channel") {
        /**
         * Has the same value as the enclosing Channel, so contains gives the same answer for
         * either object.
         */
        object Channel_2 : RssKeyword("channel")
        object LastBuildDate : RssKeyword("lastBuildDate")
        object UpdatePeriod : RssKeyword("updatePeriod")

        /**
         * The grouping objects named Itunes hold the bare value itunes, which has no colon, so as
         * keywords they would match only an unprefixed tag literally named itunes.
         */
        object Itunes : RssKeyword("itunes") {
            object Owner : RssKeyword("itunes:owner")
            object OwnerName : RssKeyword("itunes:name")
            object OwnerEmail : RssKeyword("itunes:email")
            object Category : RssKeyword("itunes:category")
            /**
             * This is a plain value, so as a tag it matches only an unprefixed text tag, while
             * attributeValue looks up the text attribute either way, since it keeps only what
             * follows a colon.
             */
            object Text : RssKeyword("text")
            object Type : RssKeyword("itunes:type")
            object NewFeedUrl : RssKeyword("itunes:new-feed-url")
        }
    }

    object Item : RssKeyword("item") {
        object Item_2 : RssKeyword("item")
        object Author : RssKeyword("author")
        object Category : RssKeyword("category")
        object Thumbnail : RssKeyword("media:thumbnail")
        object MediaContent : RssKeyword("media:content")
        object Enclosure : RssKeyword("enclosure")
        object Type : RssKeyword("type")
        object Source : RssKeyword("source")
        object Time : RssKeyword("time")
        object Guid : RssKeyword("guid")
        object Content : RssKeyword("content:encoded")
        object PubDate : RssKeyword("pubDate")
        object Comments : RssKeyword("comments")
        object Thumb : RssKeyword("thumb")

        object News : RssKeyword("news") {
            object Image : RssKeyword("news:image")
        }

        object Itunes : RssKeyword("itunes") {
            object Episode : RssKeyword("itunes:episode")
            object EpisodeType : RssKeyword("itunes:episodeType")
            object Season : RssKeyword("itunes:season")
        }
    }

    object Itunes : RssKeyword("itunes") {
        object Author : RssKeyword("itunes:author")
        object Duration : RssKeyword("itunes:duration")
        object Keywords : RssKeyword("itunes:keywords")
        object Image : RssKeyword("itunes:image")
        object Explicit : RssKeyword("itunes:explicit")
        object Subtitle : RssKeyword("itunes:subtitle")
        object Summary : RssKeyword("itunes:summary")
    }
}

/** Names used in Atom feeds. */
sealed class AtomKeyword(override val value: String) : FeedKeyword {
    object Atom : AtomKeyword("feed")
    object Title : AtomKeyword("title")
    object Subtitle : AtomKeyword("subtitle")
    object Icon : AtomKeyword("icon")
    object Updated : AtomKeyword("updated")

    object Link : AtomKeyword("link") {
        object Href : AtomKeyword("href")
        object Rel : AtomKeyword("rel")
        object Edit : AtomKeyword("edit")
        object Self : AtomKeyword("self")
    }

    object Entry : AtomKeyword("entry") {
        object Item : AtomKeyword("entry")
        object Author : AtomKeyword("name")
        object Category : AtomKeyword("category")
        object Term : AtomKeyword("term")
        object Guid : AtomKeyword("id")
        object Content : AtomKeyword("content")
        object Published : AtomKeyword("published")
        object Description : AtomKeyword("summary")
    }
}
