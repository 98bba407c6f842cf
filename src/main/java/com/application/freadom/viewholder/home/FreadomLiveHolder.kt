/*
 * Shows a home feed row of live videos inside a nested list. bindViews turns each raw feed item
 * into a FreadomLive by writing it to JSON and parsing it back, then hands the list to the
 * adapter. The holder registers itself as the adapter's handler, so a tapped video comes back
 * through onFreadomLiveVideoCallBack, which first sends an analytics event and then asks to open
 * the story viewer. Navigation and analytics both go through the single
 * AllFeedListener.feedsClicked call, told apart by the HomeFeedChildCallBack subtype.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.FreadomLiveAdapter
import com.application.freadom.controller.database.entity.freadomLive.FreadomLive
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

class FreadomLiveHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view), FreadomLiveAdapter.FreadomLiveHandler {

    private val rvFreadomLive: RecyclerView = view.findViewById(R.id.rvFreadomLive)
    private val tvExplore: CustomTextView = view.findViewById(R.id.tvExplore)
    private val tvFreadomLiveHeader: CustomTextView = view.findViewById(R.id.tvFreadomLiveHeader)
    /**
     * Built once per holder and reused for every bind; only its list is replaced.
     */
    private var freadomLiveAdapter = FreadomLiveAdapter()
    /**
     * Holds the list from the last bind that had feed data; it starts empty.
     */
    var freadomLiveVideoList = listOf<FreadomLive>()
    /**
     * Mirrors the bound header text, or an empty string when the header is null.
     */
    var headerSection = ""

    init {
        rvFreadomLive.adapter = freadomLiveAdapter
        // Set in init so taps on videos reach this holder from the first bind on.
        freadomLiveAdapter.listener = this
        // Set once here because the Explore target depends on no bound data, so recycling needs no
        // rebinding.
        tvExplore.setOnClickListener {
            val bundle = bundleOf(
                Pair("arg_code", Constants.MainFragments.FRAG_FLIVE_INTRO)
            )
            // The request code FRAG_FLIVE_INTRO is repeated as "arg_code" in the bundle, so the
            // receiver can read it from either place.
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(
                    Constants.MainFragments.FRAG_FLIVE_INTRO,
                    bundle
                )
            )
        }
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        tvFreadomLiveHeader.text = homeFeedData.header ?: ""
        headerSection = homeFeedData.header ?: ""
        // When feedData is null, the list from the previous bind is kept and passed to the adapter
        // again below.
        homeFeedData.feedData?.let {
            // The JSON round trip turns each loosely typed feed item into a FreadomLive with the
            // parser's field mapping.
            freadomLiveVideoList =
                it.map { data -> JsonUtils.objectify(JsonUtils.jsonify(data), FreadomLive::class.java) as FreadomLive }
        }
        freadomLiveAdapter.updateFreadomLiveVideoList(freadomLiveVideoList)
    }

    /**
     * The story viewer gets the media type and URL as bundle keys; the position argument is not
     * read.
     */
    override fun onFreadomLiveVideoCallBack(freadomLive: FreadomLive, position: Int) {
        val bundle = bundleOf(
            Pair("content_type", freadomLive.media_type),
            Pair("media_url", freadomLive.media),
            Pair("arg5", "Home Feed page"),
            Pair("arg6", "Home Feed page"),
            Pair("arg_code", Constants.MainFragments.FRAG_VIEW_STORY),
        )
        // The event runs before navigation, so view_flow_id is already saved when the next screen
        // is requested.
        registerEventForCleverTapFreadomLiveVideoClick(freadomLive)
        listener.feedsClicked(
            HomeFeedChildCallBack.MoveToNextScreen(
                Constants.MainFragments.FRAG_VIEW_STORY,
                bundle
            )
        )
    }

    /**
     * Each click makes a new UUID, which is both saved under view_flow_id and sent as view_id, so
     * the stored value and the event always match.
     */
    private fun registerEventForCleverTapFreadomLiveVideoClick(freadomLive: FreadomLive) {
        val extra = HashMap<String, Any?>()
        val uuid = Utils.getRandomUUID()
        extra["view_id"] = uuid
        Prefs.setPrefs("view_flow_id", uuid)
        extra["video_title"] = freadomLive.name
        extra["source_page_id"] = "Home Feed page"
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "flive_video",
                extra
            )
        )
    }
}
