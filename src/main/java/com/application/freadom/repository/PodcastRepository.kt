/*
 * Loads podcast feeds for a child, merges them with copies stored in Room and publishes them
 * through podcastList. observeChildPodcastDetail subscribes to the stored rows for a child,
 * publishes them only when every requested feed URL is present, then calls
 * requestPodcastDetailList. That method downloads and parses each feed on IO coroutines, copies
 * liked, completion and rating values from currentList onto matching episodes, and saves every
 * podcast back. The episode update methods edit the published list in place and write the changed
 * podcast to the database. Freados updates reach the server and complete through onSuccess and
 * onError.
 */
package com.application.freadom.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.home.PodcastCompletionStatus
import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail
import com.application.freadom.controller.database.entity.home.PodcastRating
import com.application.freadom.controller.database.entity.podcast.ChildPodcastDetailEntity
import com.application.freadom.controller.database.entity.podcast.asChildPodcastDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.extensions.podcastTestLog
import com.application.freadom.modals.request.UpdateChildFreadosRequest
import com.application.freadom.modals.response.loginSignUpResponse.ChildSignUpResponseWrapper
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.podcast.AtomKeyword
import com.application.freadom.utils.podcast.ChannelFactory
import com.application.freadom.utils.podcast.RssKeyword
import com.application.freadom.utils.podcast.asPodcastDetail
import com.application.freadom.utils.podcast.attributeValue
import com.application.freadom.utils.podcast.contains
import com.application.freadom.utils.podcast.nextTrimmedText
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Builds the Room entity for one child and podcast pair. The key joins both ids with an
 * underscore, so child "c1" and podcast "p9" give "c1_p9" and the same pair always maps to the
 * same key. The whole PodcastDetail, including every episode's user state, is stored as a JSON
 * string.
 */
fun ChildPodcastDetail.asChildPodcastDetailEntity(): ChildPodcastDetailEntity{
    return ChildPodcastDetailEntity(
        "${childId}_${podcastId}",
        childId,
        podcastId,
        JsonUtils.jsonify(podcastDetail)
    )
}

class PodcastRepository(mContext: Context) : BaseRepository() {

    /**
     * The list the UI observes. It starts as an empty list rather than null, so the filtering in
     * observeChildPodcastDetail works from the first call.
     */
    val podcastList: MutableLiveData<List<ChildPodcastDetail>> = MutableLiveData(emptyList())

    /**
     * The latest rows read from the database for the observed child, converted back to
     * ChildPodcastDetail. requestPodcastDetailList reads it to carry per-episode user state into
     * freshly downloaded feeds.
     */
    var currentList = emptyList<ChildPodcastDetail>()

    /**
     * Set by updateFreados and completed by onSuccess or onError for the award request. Because it
     * is lateinit, updateFreados must have run before that request's response arrives.
     */
    private lateinit var updateFreadosEmitter: SingleEmitter<Boolean>

    /**
     * The current subscription to the child's database rows. It is kept so a later
     * observeChildPodcastDetail call can remove it from networkDisposable, which also disposes it,
     * before adding a new one.
     */
    private var podcastListDisposable: Disposable? = null

    /**
     * Converts a colon-separated duration to seconds by folding each part into base 60. For
     * example, "1:02:03" gives (1*60+2)*60+3 = 3723 and "45" gives 45. A part that is not an
     * integer makes toInt throw NumberFormatException.
     */
    private fun parseDurationSeconds(text: String): Int =
        text.trim().split(":").fold(0) { acc, part -> acc * 60 + part.trim().toInt() }

    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
    }

    /**
     * Fetches every URL in parallel and appends the parsed feeds to the given podcasts. It then
     * restores per-episode user state from currentList and saves each podcast for childId. The
     * method returns at once; all of the work runs in GlobalScope coroutines.
     */
    fun requestPodcastDetailList(urls: List<String>, childId: String, podcasts: List<PodcastDetail>) {
        podcastTestLog("podcast list..." + urls)
        // This copy keeps the caller's list unchanged when the downloaded details are appended.
        val podcastDetails : MutableList<PodcastDetail> = mutableListOf()
        podcastDetails.addAll(podcasts)
        val deferredList = mutableListOf<Deferred<PodcastDetail?>>()
        // Starts one IO coroutine per URL. IOException and XmlPullParserException become null, so
        // one unreachable or malformed feed does not stop the others.
        for (urlString in urls) {
            deferredList.add(GlobalScope.async(Dispatchers.IO) {
                try {
                    loadXmlFromNetwork(urlString)
                } catch (e: IOException) {
                    podcastTestLog("io exception error")
                    null
                } catch (e: XmlPullParserException) {
                    podcastTestLog("parse error")
                    null
                }
            })
        }

        GlobalScope.launch {
            // Awaiting in list order keeps the downloaded podcasts in the same order as urls,
            // after the passed-in podcasts. Feeds that produced null are skipped.
            for (deferred in deferredList) {
                val result: PodcastDetail? = deferred.await()
                result?.let {
                    podcastDetails.add(it)
                }
            }
            // Switches to the main thread before reading currentList, which the database
            // subscription assigns on the main thread.
            withContext(Dispatchers.Main) {
                // Each PodcastDetail, passed in or downloaded, becomes one ChildPodcastDetail for
                // childId, keyed by its own podcastId.
                val childPodcastDetailList = podcastDetails.map { ChildPodcastDetail(childId, it.podcastId, it) }
                for (childPodcastDetail in childPodcastDetailList) {
                    // Looks for a stored copy with the same podcast and child. When one exists,
                    // each new episode with a matching podcastEpisodeId takes the stored isLiked,
                    // completion status and rating, so re-downloading a feed keeps what the child
                    // already did. Episodes with no stored match keep the values the parser
                    // produced.
                    val currentPodcastDetail = currentList.firstOrNull { it.podcastId == childPodcastDetail.podcastId && it.childId == childPodcastDetail.childId }
                    currentPodcastDetail?.podcastDetail?.let { nonNullCurrentPod ->
                        for (episode in childPodcastDetail.podcastDetail.episodes) {
                            val currentEpisode = nonNullCurrentPod.episodes.firstOrNull { it.podcastEpisodeId == episode.podcastEpisodeId }
                            currentEpisode?.let {
                                episode.isLiked = it.isLiked
                                episode.episodeCompletionStatus = it.episodeCompletionStatus
                                episode.episodeRating = it.episodeRating
                            }
                        }
                    }
                    Log.v("Jordan testing", "save child podcast..." + JsonUtils.jsonify(childPodcastDetail))
                    // Every podcast in the list is passed to saveChildPodcastDetail, whether or
                    // not a stored copy matched it.
                    appDatabase.podcastDao.saveChildPodcastDetail(childPodcastDetail.asChildPodcastDetailEntity())
                }
            }
        }
    }

    /**
     * Observes the database rows for childId and then triggers a download of urls. podcasts are
     * ready-made details that are saved alongside the downloaded ones.
     */
    fun observeChildPodcastDetail(childId: String, urls: List<String>, podcasts: List<PodcastDetail> = emptyList()) {
        Log.v("Jordan testing", "podcast urls..." + urls)
        // Drops other children's entries from the published list at once, so observers do not keep
        // showing a previous child's podcasts. The value is reassigned only when the filter
        // removes something, which avoids a needless LiveData update.
        if (podcastList.value != podcastList.value?.filter { it.childId == childId }) {
            podcastList.value = podcastList.value?.filter { it.childId == childId }
        }

        // When the DAO returns null, neither the subscription nor the download starts.
        appDatabase.podcastDao.getChildPodcastDetailList(childId)?.let { podcastList ->
            podcastListDisposable?.let { networkDisposable?.remove(it) }
            networkDisposable?.add(
                podcastList
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Log.v("Jordan testing", "podcast list room..." + it.size)
                        // currentList holds every stored podcast of the child, including ones
                        // whose feed is not in urls, for requestPodcastDetailList to merge from.
                        currentList = it.map { it.asChildPodcastDetail() }
                        val childPodcastDetailListFromRoom = mutableListOf<ChildPodcastDetail>()
                        var allPodcastsInRoom = true
                        // Collects stored podcasts in urls order by matching feedUrl. If any URL
                        // is missing, nothing is published and the UI keeps its previous list. For
                        // example, with urls [A, B] and only A stored, allPodcastsInRoom becomes
                        // false.
                        for (rssUrl in urls) {
                            val childPodcastDetail = currentList.firstOrNull { it.podcastDetail.feedUrl == rssUrl }
                            childPodcastDetail?.let {
                                childPodcastDetailListFromRoom.add(it)
                            } ?: run {
                                allPodcastsInRoom = false
                            }
                        }
                        if (allPodcastsInRoom) {
                            this.podcastList.value = childPodcastDetailListFromRoom
                        }
                    },
                        { e ->
                            e.printStackTrace()
                        }).also { podcastListDisposable = it }
            )
            // The download runs on every observe, even when all feeds are already stored, so
            // stored copies are refreshed from the network.
            requestPodcastDetailList(urls, childId, podcasts)
        }
    }

    /**
     * Sends a child's new freados count to the server. The Single completes through onSuccess or
     * onError for the award request code. The emitter is kept in a single field, so overlapping
     * calls replace each other's emitter.
     */
    fun updateFreados(childId: String, freados: Int): Single<Boolean> = Single.create<Boolean> { feedEmitter ->
        try {
            updateFreadosEmitter = feedEmitter
            networkDisposable?.add(
                NetworkController.getInstance(context).updateChildFreados(
                    this, UpdateChildFreadosRequest(
                        childId,
                        freados
                    )
                )
            )
        } catch (e: Exception) {
            feedEmitter.onError(e)
        }
    }

    /**
     * Looks up the podcast in the published list, replaces the episode in place with a copy
     * carrying the new status, and writes the whole podcast back through its entity. Nothing
     * happens when podcastId is not in the list. podcastEpisodeId is expected to be present,
     * because indexOfFirst returns -1 otherwise and the index access throws.
     */
    fun updatePodcastEpisodeCompletionStatus(
        podcastId: String,
        podcastEpisodeId: String,
        episodeStatus: PodcastCompletionStatus
    ) {
        podcastList.value?.firstOrNull { it.podcastId == podcastId }?.let { childPodcastDetail ->
            val podcastEpiList = childPodcastDetail.podcastDetail.episodes
            val indexOfEpi = podcastEpiList.indexOfFirst { it.podcastEpisodeId == podcastEpisodeId }
            podcastEpiList[indexOfEpi] = podcastEpiList[indexOfEpi].copy(episodeCompletionStatus = episodeStatus)
            appDatabase.podcastDao.updateChildPodcastDetail(childPodcastDetail.asChildPodcastDetailEntity())
        }
    }

    /**
     * Same in-place copy-and-save steps as updatePodcastEpisodeCompletionStatus, changing only
     * isLiked; the same preconditions on podcastId and podcastEpisodeId apply.
     */
    fun updatePodcastEpisodeLikedStatus(podcastId: String, podcastEpisodeId: String, isLiked: Boolean) {
        podcastList.value?.firstOrNull { it.podcastId == podcastId }?.let { childPodcastDetail ->
            val podcastEpiList = childPodcastDetail.podcastDetail.episodes
            val indexOfEpi = podcastEpiList.indexOfFirst { it.podcastEpisodeId == podcastEpisodeId }
            podcastEpiList[indexOfEpi] = podcastEpiList[indexOfEpi].copy(isLiked = isLiked)
            appDatabase.podcastDao.updateChildPodcastDetail(childPodcastDetail.asChildPodcastDetailEntity())
        }
    }

    /**
     * Same in-place copy-and-save steps as updatePodcastEpisodeCompletionStatus, changing only
     * episodeRating; the same preconditions apply.
     */
    fun ratePodcastEpisode(podcastId: String, podcastEpisodeId: String, podcastEpiRating: PodcastRating) {
        podcastList.value?.firstOrNull { it.podcastId == podcastId }?.let { childPodcastDetail ->
            val podcastEpiList = childPodcastDetail.podcastDetail.episodes
            val indexOfEpi = podcastEpiList.indexOfFirst { it.podcastEpisodeId == podcastEpisodeId }
            podcastEpiList[indexOfEpi] = podcastEpiList[indexOfEpi].copy(episodeRating = podcastEpiRating)
            appDatabase.podcastDao.updateChildPodcastDetail(childPodcastDetail.asChildPodcastDetailEntity())
        }
    }

    /**
     * Returns the id of the episode that follows podcastEpisodeId in the stored episode order. It
     * returns null when the podcast is not published or the episode is the last one. An unknown
     * episode id gives index -1, so -1 + 1 = 0 returns the first episode's id.
     */
    fun getNextPodcastEpisodeId(podcastId: String, podcastEpisodeId: String): String? {
        podcastList.value?.firstOrNull { it.podcastId == podcastId }?.let { podcastDetail ->
            val episodes = podcastDetail.podcastDetail.episodes
            val index = episodes.indexOfFirst { it.podcastEpisodeId == podcastEpisodeId }
            return episodes.getOrNull(index + 1)?.podcastEpisodeId
        }
        return null
    }

    /**
     * Downloads and parses the whole feed again, then picks the episode whose contentUrl equals
     * epiContentUrl. The result is null when the download or parse fails or no episode matches.
     */
    suspend fun getPodcastEpisodeDetailFromRssUrl(urlString: String, epiContentUrl: String): PodcastEpisodeDetail? {
        val podcastDetail = getPodcastDetailFromRssUrl(urlString)
        return podcastDetail?.episodes?.firstOrNull { it.contentUrl == epiContentUrl }
    }

    /**
     * Runs the download on the IO dispatcher and suspends the caller until it ends. IO and XML
     * errors give null instead of throwing.
     */
    suspend fun getPodcastDetailFromRssUrl(url: String): PodcastDetail? {
        val deferredPodcastDetail: Deferred<PodcastDetail?> = GlobalScope.async(Dispatchers.IO) {
            try {
                loadXmlFromNetwork(url)
            } catch (e: IOException) {
                null
            } catch (e: XmlPullParserException) {
                null
            }
        }
        return deferredPodcastDetail.await()
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun loadXmlFromNetwork(urlString: String): PodcastDetail? {
        // use closes the stream after customParse returns or throws. A null stream, from a
        // non-HTTP connection, gives null.
        return downloadUrl(urlString)?.use { stream ->
            customParse(stream, urlString)
        }
    }

    @Throws(IOException::class)
    private fun downloadUrl(urlString: String): InputStream? {
        // The connection goes to the address returned by NetworkController.toLocalBackend, while
        // the parser is still given the original urlString.
        val url = URL(NetworkController.toLocalBackend(urlString))
        // The safe cast gives null for a non-HTTP connection. Timeouts are in milliseconds: 10 s
        // for reads and 15 s for connecting. A failed connect throws IOException, and the caller
        // owns and must close the returned stream.
        return (url.openConnection() as? HttpURLConnection)?.run {
            readTimeout = 10000
            connectTimeout = 15000
            requestMethod = "GET"
            doInput = true
            // Starts the query
            connect()
            inputStream
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun parseXML(inputStream: InputStream, urlString: String): PodcastDetail? {
        var podcastDetail: PodcastDetail? = null
        inputStream.use {
            try {
                val xmlFactory: XmlPullParserFactory = XmlPullParserFactory.newInstance()
                val parser: XmlPullParser = xmlFactory.newPullParser()
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
                parser.setInput(inputStream, null)
                var eventType = parser.eventType
                // Holds the latest TEXT event. End-tag handlers read it, so a field receives the
                // text that came directly before its closing tag.
                var text = ""
                var episodeDetail: PodcastEpisodeDetail? = null
                // isEpisodeStart separates item fields from channel fields. isImage keeps the
                // channel image's title and url from being taken as the podcast title or as
                // nothing.
                var isEpisodeStart = false
                var isImage = false

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // name is null for TEXT and document events, so they match no tag branch.
                    val tagName = parser.name
                    when (eventType) {
                        XmlPullParser.START_TAG -> when (tagName) {
                            "channel" -> podcastDetail = PodcastDetail()
                            "item" -> {
                                episodeDetail = PodcastEpisodeDetail()
                                isEpisodeStart = true
                            }
                            "image" -> {
                                if (!isEpisodeStart) {
                                    isImage = true
                                }
                            }

                            "content", "enclosure" -> {
                                // Only an element whose type attribute is audio/mpeg and that sits
                                // inside an item sets the episode's contentUrl; content or
                                // enclosure elements with other types are ignored here.
                                if (parser.attributeCount >= 1) {
                                    // The type and the URL are read by attribute name, so
                                    // attribute order does not matter.
                                    if (parser.getAttributeValue(null, "type") == "audio/mpeg" && episodeDetail != null) {
                                        episodeDetail.contentUrl = parser.getAttributeValue(null, "url")
                                    }
                                }
                            }
                        }
                        XmlPullParser.END_TAG -> when (tagName) {
                            "title" -> {
                                // Inside an item the title belongs to the episode. Outside, it
                                // belongs to the podcast unless it is the channel image's title.
                                if (isEpisodeStart) {
                                    episodeDetail?.title = text
                                } else if (!isImage) {
                                    podcastDetail?.title = text
                                }
                            }
                            "subtitle" -> podcastDetail?.description = text
                            "description" -> {
                                if (isEpisodeStart) {
                                    episodeDetail?.description = text
                                }
                            }
                            "author" -> episodeDetail?.author = text
                            "duration" -> episodeDetail?.duration = parseDurationSeconds(text)
                            "content" -> {
                                if (parser.attributeCount >= 1) {
                                    if (parser.getAttributeValue(1) == "image/jpeg" && episodeDetail != null) {
                                        episodeDetail.thumbnail = parser.getAttributeValue(0)
                                    }
                                }
                            }
                            "item" -> {
                                // Appends the finished episode to the podcast and resets both item
                                // fields so later tags count as channel tags again.
                                episodeDetail?.let {
                                    podcastDetail?.episodes?.add(it)
                                }
                                episodeDetail = null
                                isEpisodeStart = false
                            }
                            "image" -> isImage = false
                            "playlistId" -> podcastDetail?.podcastId = text
                            "clipId" -> episodeDetail?.podcastEpisodeId = text
                            "url" -> {
                                // The url element counts only inside the channel image and becomes
                                // the podcast thumbnail.
                                if (isImage) {
                                    podcastDetail?.thumbnail = text
                                }
                            }
                            "episode" -> episodeDetail?.episodeNumber = text.toInt()
                        }
                        XmlPullParser.TEXT -> text = parser.text
                    }
                    eventType = parser.next()
                }
            } catch (e: IOException) {
                podcastTestLog("2 io exception")
                e.printStackTrace()
            } catch (e: XmlPullParserException) {
                podcastTestLog("2 parse error")
                e.printStackTrace()
            }
        }
        // The list is reversed so the last item in the document comes first, and feedUrl records
        // the requested URL.
        podcastDetail?.let {
            it.episodes.reverse()
            it.feedUrl = urlString
        }
        return podcastDetail
    }

    /**
     * The parser that loadXmlFromNetwork uses. It walks RSS and Atom elements and fills
     * ChannelFactory builders, using the is* flags to know which section the parser is in. The
     * built channel is converted with asPodcastDetail(url). Any exception is logged and gives
     * null, and the stream is closed either way.
     */
    fun customParse(inputStream: InputStream, url: String): PodcastDetail? {

        inputStream.use {
            try {
                val xmlFactory: XmlPullParserFactory = XmlPullParserFactory.newInstance()
                val parser: XmlPullParser = xmlFactory.newPullParser()
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
                parser.setInput(inputStream, null)

                var eventType = parser.eventType

                val factory = ChannelFactory()
                // These flags route shared element names such as title, link and description to
                // the right builder. They are set on start tags and cleared on the matching end
                // tags.
                var isChannel = false
                var isImage = false
                var isItem = false
                var isItunesOwner = false

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // Non-start events only close sections. The end of an RSS item or Atom entry
                    // hands the collected article to the factory, and the end of the iTunes owner
                    // builds the owner. Text and other events just advance.
                    if (eventType != XmlPullParser.START_TAG) {
                        if (eventType == XmlPullParser.END_TAG) {
                            when {
                                contains(parser, RssKeyword.Item.Item_2) -> {
                                    factory.buildArticle()
                                    isItem = false
                                }
                                contains(parser, RssKeyword.Channel.Channel_2) -> {
                                    isChannel = false
                                }
                                contains(parser, RssKeyword.Image) -> {
                                    isImage = false
                                }
                                contains(parser, RssKeyword.Channel.Itunes.Owner) -> {
                                    factory.buildItunesOwner()
                                    isItunesOwner = false
                                }
                                contains(parser, AtomKeyword.Entry.Item) -> {
                                    factory.buildArticle()
                                    isItem = false
                                }
                                contains(parser, AtomKeyword.Atom) -> {
                                    isChannel = false
                                }
                            }
                        }
                        eventType = parser.next()
                        continue
                    }
                    // Elements written with the atom prefix take the Atom branch. Every other
                    // element, including itunes-prefixed ones, is matched against RSS keywords.
                    if (parser.prefix == "atom") {
                        when {
                            contains(parser, AtomKeyword.Atom) -> {
                                isChannel = true
                            }
                            contains(parser, AtomKeyword.Entry.Item) -> {
                                isItem = true
                            }
                            contains(parser, AtomKeyword.Icon) -> {
                                if (isChannel) {
                                    factory.channelImageBuilder.url(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, AtomKeyword.Entry.Author) -> {
                                if (isItem) {
                                    factory.articleBuilder.author(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, AtomKeyword.Entry.Category) -> {
                                if (isItem) {
                                    var text = nextTrimmedText(parser)
                                    val term = attributeValue(parser, AtomKeyword.Entry.Term)
                                    // Empty text: take the attribute value (term)
                                    if (text?.isEmpty() == true) {
                                        text = term
                                    }
                                    factory.articleBuilder.addCategory(text)
                                }
                            }
                            contains(parser, AtomKeyword.Entry.Guid) -> {
                                if (isItem) {
                                    factory.articleBuilder.guid(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, AtomKeyword.Entry.Content) -> {
                                if (isItem) {
                                    // nextText throws when the element has child elements. That
                                    // content becomes null instead of aborting the whole feed.
                                    val content = try {
                                        nextTrimmedText(parser)
                                    } catch (e: XmlPullParserException) {
                                        null
                                    }
                                    factory.articleBuilder.content(content)
                                    // In case there's an image in the content
                                    factory.setImageFromContent(content)
                                }
                            }
                            contains(parser, AtomKeyword.Updated) -> {
                                if (isItem) {
                                    // pubDateIfNull lets whichever of updated or published comes
                                    // first set an entry's date.
                                    factory.articleBuilder.pubDateIfNull(nextTrimmedText(parser))
                                } else if (isChannel) {
                                    factory.channelBuilder.lastBuildDate(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, AtomKeyword.Entry.Published) -> {
                                if (isItem) {
                                    factory.articleBuilder.pubDateIfNull(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, AtomKeyword.Subtitle) -> {
                                if (isChannel) {
                                    factory.channelBuilder.description(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, AtomKeyword.Entry.Description) -> {
                                if (isItem) {
                                    val content = nextTrimmedText(parser)
                                    factory.articleBuilder.description(content)
                                    // In case there's an image in the content
                                    factory.setImageFromContent(content)
                                }
                            }
                            contains(parser, AtomKeyword.Title) -> {
                                if (isItem) {
                                    factory.articleBuilder.title(nextTrimmedText(parser))
                                } else if (isChannel) {
                                    factory.channelBuilder.title(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, AtomKeyword.Link) -> {
                                val link = attributeValue(parser, AtomKeyword.Link.Href)
                                val rel = attributeValue(parser, AtomKeyword.Link.Rel)
                                // Links with rel edit or self are skipped. A remaining link is
                                // stored only inside the feed element, on the entry when inside
                                // one and otherwise on the channel.
                                if (rel != AtomKeyword.Link.Edit.value && rel != AtomKeyword.Link.Self.value) {
                                    if (isChannel) {
                                        if (isItem) {
                                            factory.articleBuilder.link(link)
                                        } else {
                                            factory.channelBuilder.link(link)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        when {
                            contains(parser, RssKeyword.Channel.Channel_2) -> {
                                isChannel = true
                            }
                            contains(parser, RssKeyword.Item.Item_2) -> {
                                isItem = true
                            }
                            contains(parser, RssKeyword.Channel.Itunes.Owner) -> {
                                isItunesOwner = true
                            }
                            contains(parser, RssKeyword.Channel.LastBuildDate) -> {
                                if (isChannel) {
                                    factory.channelBuilder.lastBuildDate(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, RssKeyword.Channel.UpdatePeriod) -> {
                                if (isChannel) {
                                    factory.channelBuilder.updatePeriod(nextTrimmedText(parser))
                                }
                            }
                            // A url element counts only inside the channel image section;
                            // elsewhere it is ignored.
                            contains(parser, RssKeyword.Url) -> {
                                if (isImage) {
                                    factory.channelImageBuilder.url(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, RssKeyword.Channel.Itunes.Category) -> {
                                if (isChannel) {
                                    // The iTunes category name comes from the text attribute, so
                                    // empty elements such as self-closing ones still add a
                                    // category.
                                    val category = attributeValue(parser, RssKeyword.Channel.Itunes.Text)
                                    factory.itunesChannelBuilder.addCategory(category)
                                }
                            }
                            contains(parser, RssKeyword.Channel.Itunes.Type) -> {
                                if (isChannel) {
                                    factory.itunesChannelBuilder.type(nextTrimmedText(parser))

                                }
                            }
                            contains(parser, RssKeyword.Channel.Itunes.NewFeedUrl) -> {
                                if (isChannel) {
                                    factory.itunesChannelBuilder.newsFeedUrl(nextTrimmedText(parser))
                                }
                            }

                            // Article
                            contains(parser, RssKeyword.Item.Author) -> {
                                if (isItem) {
                                    factory.articleBuilder.author(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, RssKeyword.Item.Category) -> {
                                if (isItem) {
                                    factory.articleBuilder.addCategory(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, RssKeyword.Item.Thumbnail) -> {
                                if (isItem) {
                                    factory.articleBuilder.image(attributeValue(parser, RssKeyword.Url))
                                }
                            }
                            contains(parser, RssKeyword.Item.MediaContent) -> {
                                if (isItem) {
                                    // Image
                                    factory.articleBuilder.image(attributeValue(parser, RssKeyword.Url))
                                }
                            }
                            contains(parser, RssKeyword.Item.Enclosure) -> {
                                if (isItem) {
                                    // The type attribute picks the slot by substring. "image/jpeg"
                                    // sets the image, "audio/mpeg" sets audio only if none is set
                                    // yet, and video works the same way. Any other or missing type
                                    // falls back to the element's text as an image.
                                    val type = attributeValue(parser, RssKeyword.Item.Type)
                                    when {
                                        type?.contains("image") == true -> {
                                            // Image
                                            factory.articleBuilder.image(attributeValue(parser, RssKeyword.Url))
                                        }
                                        type?.contains("audio") == true -> {
                                            // Audio
                                            factory.articleBuilder.audioIfNull(attributeValue(parser, RssKeyword.Url))
                                        }
                                        type?.contains("video") == true -> {
                                            // Video
                                            factory.articleBuilder.videoIfNull(attributeValue(parser, RssKeyword.Url))
                                        }
                                        else -> {
                                            // Fall back to image
                                            factory.articleBuilder.image(parser.nextText().trim())
                                        }
                                    }
                                }
                            }
                            contains(parser, RssKeyword.Item.Source) -> {
                                if (isItem) {
                                    // The url attribute is read before nextText, because
                                    // attributes are only available while the parser is on the
                                    // start tag.
                                    val url = attributeValue(parser, RssKeyword.Url)
                                    val sourceName = parser.nextText()
                                    factory.articleBuilder.sourceName(sourceName)
                                    factory.articleBuilder.sourceUrl(url)
                                }
                            }
                            contains(parser, RssKeyword.Item.Time) -> {
                                if (isItem) {
                                    factory.articleBuilder.pubDate(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, RssKeyword.Item.Guid) -> {
                                if (isItem) {
                                    factory.articleBuilder.guid(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, RssKeyword.Item.Content) -> {
                                if (isItem) {
                                    val content = nextTrimmedText(parser)
                                    factory.articleBuilder.content(content)
                                    // In case there's an image in the content
                                    factory.setImageFromContent(content)
                                }
                            }
                            contains(parser, RssKeyword.Item.PubDate) -> {
                                if (isItem) {
                                    // If pubDate is empty, next() lands on the end tag instead of
                                    // text and the date is left unchanged.
                                    if (parser.next() == XmlPullParser.TEXT) {
                                        factory.articleBuilder.pubDate(parser.text.trim())
                                    }
                                    // The parser has already moved on; examine its current event without advancing again
                                    continue
                                }
                            }
                            contains(parser, RssKeyword.Item.News.Image) -> {
                                if (isItem) {
                                    factory.articleBuilder.image(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, RssKeyword.Item.Itunes.Episode) -> {
                                if (isItem) {
                                    factory.itunesArticleBuilder.episode(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, RssKeyword.Item.Itunes.EpisodeType) -> {
                                if (isItem) {
                                    factory.itunesArticleBuilder.episodeType(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, RssKeyword.Item.Itunes.Season) -> {
                                if (isItem) {
                                    factory.itunesArticleBuilder.season(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, RssKeyword.Item.Comments) -> {
                                if (isItem) {
                                    val value = nextTrimmedText(parser)
                                    factory.articleBuilder.commentUrl(value)
                                }
                            }
                            contains(parser, RssKeyword.Item.Thumb) -> {
                                if (isItem) {
                                    val value = nextTrimmedText(parser)
                                    factory.articleBuilder.image(value)
                                }
                            }
                            contains(parser, RssKeyword.Channel.Itunes.OwnerName) -> {
                                if (isItunesOwner) {
                                    factory.itunesOwnerBuilder.name(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, RssKeyword.Channel.Itunes.OwnerEmail) -> {
                                if (isItunesOwner) {
                                    factory.itunesOwnerBuilder.email(nextTrimmedText(parser))
                                }
                            }

                            // Inside the channel but outside items, image opens the channel image
                            // section. Inside an item, an itunes:image takes its href. Otherwise
                            // the first text is used, and when that is empty the following element
                            // is tried as a link holding the URL.
                            contains(parser, RssKeyword.Image) -> {
                                if (isChannel && !isItem) {
                                    isImage = true
                                } else if (isItem) {
                                    // Check if format is <itunes:image href="..." />
                                    if (parser.prefix == "itunes") {
                                        factory.itunesArticleBuilder.image(attributeValue(parser, RssKeyword.Href))
                                    } else {
                                        // Moves to the first child event. Whitespace-only text
                                        // trims to empty, which leads to the link lookup.
                                        parser.next()
                                        var url = parser.text?.trim()
                                        if (!url.isNullOrEmpty()) {
                                            factory.articleBuilder.image(url)
                                        } else {
                                            parser.next()
                                            if (contains(parser, RssKeyword.Link)) {
                                                url = nextTrimmedText(parser)
                                                factory.articleBuilder.image(url)
                                            }
                                        }
                                    }
                                }
                            }
                            // Inside the channel, the image section takes precedence, then items,
                            // then the channel itself. Titles outside any channel are dropped;
                            // links and descriptions below follow the same order.
                            contains(parser, RssKeyword.Title) -> {
                                if (isChannel) {
                                    if (isImage) {
                                        factory.channelImageBuilder.title(nextTrimmedText(parser))
                                    } else if (isItem) {
                                        factory.articleBuilder.title(nextTrimmedText(parser))
                                    } else {
                                        factory.channelBuilder.title(nextTrimmedText(parser))
                                    }
                                }
                            }
                            contains(parser, RssKeyword.Link) -> {
                                if (isChannel) {
                                    if (isImage) {
                                        factory.channelImageBuilder.link(nextTrimmedText(parser))
                                    } else if (isItem) {
                                        factory.articleBuilder.link(nextTrimmedText(parser))
                                    } else {
                                        factory.channelBuilder.link(nextTrimmedText(parser))
                                    }
                                }
                            }
                            // For descriptions the item is checked before the image section, and
                            // an item description is also scanned for an image.
                            contains(parser, RssKeyword.Description) -> {
                                if (isChannel) {
                                    if (isItem) {
                                        val content = nextTrimmedText(parser)
                                        // In case there's an image in the content
                                        factory.articleBuilder.description(content)
                                        factory.setImageFromContent(content)
                                    } else if (isImage) {
                                        factory.channelImageBuilder.description(nextTrimmedText(parser))
                                    } else {
                                        factory.channelBuilder.description(nextTrimmedText(parser))
                                    }
                                }
                            }
                            // Itunes code
                            contains(parser, RssKeyword.Itunes.Author) -> {
                                if (isItem) {
                                    factory.itunesArticleBuilder.author(nextTrimmedText(parser))
                                } else if (isChannel) {
                                    factory.itunesChannelBuilder.author(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, RssKeyword.Itunes.Duration) -> {
                                if (isItem) {
                                    factory.itunesArticleBuilder.duration(nextTrimmedText(parser))
                                } else if (isChannel) {
                                    factory.itunesChannelBuilder.duration(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, RssKeyword.Itunes.Keywords) -> {
                                // The text is read before the flags are checked, so the parser
                                // moves past the element even when neither flag is set.
                                val value = nextTrimmedText(parser)
                                if (isItem) {
                                    factory.setArticleItunesKeywords(value)
                                } else if (isChannel) {
                                    factory.setChannelItunesKeywords(value)
                                }
                            }
                            contains(parser, RssKeyword.Itunes.Image) -> {
                                if (isItem) {
                                    factory.itunesArticleBuilder.image(attributeValue(parser, RssKeyword.Href))
                                } else if (isChannel) {
                                    factory.itunesChannelBuilder.image(attributeValue(parser, RssKeyword.Href))
                                }
                            }
                            contains(parser, RssKeyword.Itunes.Explicit) -> {
                                if (isItem) {
                                    factory.itunesArticleBuilder.explicit(nextTrimmedText(parser))
                                } else if (isChannel) {
                                    factory.itunesChannelBuilder.explicit(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, RssKeyword.Itunes.Subtitle) -> {
                                if (isItem) {
                                    factory.itunesArticleBuilder.subtitle(nextTrimmedText(parser))
                                } else if (isChannel) {
                                    factory.itunesChannelBuilder.subtitle(nextTrimmedText(parser))
                                }
                            }
                            contains(parser, RssKeyword.Itunes.Summary) -> {
                                if (isItem) {
                                    factory.itunesArticleBuilder.summary(nextTrimmedText(parser))
                                } else if (isChannel) {
                                    factory.itunesChannelBuilder.summary(nextTrimmedText(parser))
                                }
                            }
                        }
                    }
                    eventType = parser.next()
                }
                // Build the parsed channel
                val channel = factory.build()
                val channelTitle = channel.title
                val channelLink = channel.link
                val channelImage = channel.image
                val channelItunesData = channel.itunesChannelData
                podcastTestLog("rss channel.." + channelTitle + "..." + channelLink + "..." + channelImage + "..." + channelItunesData + "..." )
                for (articleItem in channel.items) {
                    podcastTestLog("rss item..." + JsonUtils.jsonify(articleItem))
                }
                return channel.asPodcastDetail(url)
            } catch (e: Exception) {
                podcastTestLog("exception..." + e.localizedMessage)
            }
        }
        return null
    }

    /**
     * For the award request, the returned user is stored and then updateFreados' Single completes
     * with true. If the cast or the database update throws, the error is only logged and the
     * Single stays pending.
     */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        if (reqCode == "misc/v1/award-freadom-point/") {
            try {
                appDatabase.userDao.updateUser((responseObject as ChildSignUpResponseWrapper).result)
                updateFreadosEmitter.onSuccess(true)
            } catch (e: Exception) {
                Log.v("Jordan testing", "error..." + e.localizedMessage + "...")
            }
        }
    }

    /**
     * Fails the pending updateFreados Single with a plain Exception. Unlike tryOnError, onError
     * passes the error to RxJava's global handler if the Single has already ended.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        if (reqCode == "misc/v1/award-freadom-point/") {
            updateFreadosEmitter.onError(Exception())
            Log.v("Jordan testing", "error..." + errorCode + "..." + JsonUtils.jsonify(responseObject))
        }
    }

}
