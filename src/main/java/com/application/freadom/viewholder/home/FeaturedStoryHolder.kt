/*
 * Draws a feed section as a horizontal list of featured cards under its header, with the See all
 * link hidden. Taps on a card come back through onTodayTaskClicked and go to TodayTaskNavigation
 * with the section header. As a result, a featured item opens exactly as the same item would from
 * the today-task row.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.HomeFeaturedStoryAdapter
import com.application.freadom.adapters.TodaysTaskAdapter
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.modals.response.HomeFeedData

/** Feed row of featured items; opens them the same way as today's tasks. */
class FeaturedStoryHolder(view: View, val context: Context, val listener: AllFeedListener) :
    RecyclerView.ViewHolder(view), TodaysTaskAdapter.HomeTodayTaskClickListener {
    private val tvFeaturedStoryHeader: CustomTextView = view.findViewById(R.id.tvFeaturedStoryHeader)
    private val rvFeaturedStory: RecyclerView = view.findViewById(R.id.rvFeaturedStory)
    private val tvSeeAll: View = view.findViewById(R.id.tvSeeAll)
    private val featuredStoryAdapter = HomeFeaturedStoryAdapter()
    /**
     * Overwritten on every bind, since a recycled holder serves other sections; a tap always sends
     * the header from the latest bind, or an empty string when that section had none.
     */
    private var headerSection = ""

    init {
        rvFeaturedStory.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvFeaturedStory.adapter = featuredStoryAdapter
        featuredStoryAdapter.listener = this
        tvSeeAll.visibility = View.GONE
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        headerSection = homeFeedData.header ?: ""
        tvFeaturedStoryHeader.text = headerSection
        featuredStoryAdapter.updateStoryList(TodayTaskNavigation.toTodayViewData(homeFeedData))
    }

    override fun onTodayTaskClicked(data: Any, type: Int) {
        TodayTaskNavigation.openTodayTask(context, listener, data, type, headerSection)
    }
}
