package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.PodcastAdapter
import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils

/**
 * Home row that opens the podcast screen on tap, handing on its feed (rss_feeds, podcasts) as the
 * carousel's podcast banner does; binding leaves the view unchanged.
 */
class PodcastHolder(view: View, val context: Context, val listener: AllFeedListener) :
    RecyclerView.ViewHolder(view) {
    private val podcastAdapter = PodcastAdapter()
    private val tvSeeAll = view.findViewById<CustomTextView>(R.id.tvSeeAll)
    private val tvPodcastHeader = view.findViewById<CustomTextView>(R.id.tvPodcastHeader)
    var podcastList = listOf<PodcastDetail>()
    var headerSection: String = ""
    /** The section's first item as JSON, handed on under "Feed_Urls". */
    private var feedUrls: String? = null
    /**
     * The tap target is the clSubRoot layout, not the whole item view.
     */
    val bannerCl = view.findViewById<ConstraintLayout>(R.id.clSubRoot)


    init {
        bannerCl.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("arg_code", Constants.MainFragments.FRAG_PODCAST_TRAY)
            feedUrls?.let { bundle.putString("Feed_Urls", it) }
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(
                    Constants.MainFragments.FRAG_PODCAST_TRAY,
                    bundle
                )
            )
        }
    }

    /**
     * The podcast list and header stay at their defaults; only the feed to hand on is kept.
     */
    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        AppLog.d("Feed List updated in Activity holder bind view holder")
        feedUrls = homeFeedData.feedData?.firstOrNull()?.let { JsonUtils.jsonify(it) }
    }

}
