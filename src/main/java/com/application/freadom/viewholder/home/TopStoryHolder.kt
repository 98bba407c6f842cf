/*
 * Draws the top-stories section: its entries are converted to StoryDetail and shown with
 * HomeTopStoryAdapter under the section header. A tapped story opens through TodayTaskNavigation
 * as content type 1, the same path a story takes from the today-task row, and See all opens the
 * story tray.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.HomeStoryAdapter
import com.application.freadom.adapters.HomeTopStoryAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils

/** Feed row of the top stories: the story row layout drawn with the top-story cards. */
class TopStoryHolder(view: View, val context: Context, val listener: AllFeedListener) :
    RecyclerView.ViewHolder(view), HomeStoryAdapter.HomeStoryClickListener {
    private val rvTopStories: RecyclerView = view.findViewById(R.id.rvTopStories)
    private val tvSeeAll: CustomTextView = view.findViewById(R.id.tvSeeAll)
    private val tvStoryHeader: CustomTextView = view.findViewById(R.id.tvStoryHeader)
    private val homeTopStoryAdapter = HomeTopStoryAdapter()
    private var headerSection = ""

    init {
        rvTopStories.adapter = homeTopStoryAdapter
        homeTopStoryAdapter.listener = this
        tvSeeAll.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("arg_code", Constants.MainFragments.FRAG_STORY_TRAY)
            // The tray title is always Top Stories, whatever header the section came with.
            bundle.putString("arg1", "Top Stories")
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_STORY_TRAY, bundle))
        }
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        headerSection = homeFeedData.header ?: ""
        tvStoryHeader.text = headerSection
        // Each raw entry becomes a StoryDetail by being serialized to JSON and read back. A null
        // feedData gives an empty list, so the adapter is cleared instead of keeping the previous
        // section's stories.
        val storyList = homeFeedData.feedData?.map {
            JsonUtils.objectify(JsonUtils.jsonify(it), StoryDetail::class.java) as StoryDetail
        } ?: emptyList()
        homeTopStoryAdapter.updateStoryList(storyList)
    }

    override fun onHomeStoryClicked(storyDetail: StoryDetail, position: Int) {
        // Passes the header from the latest bind as the source section.
        TodayTaskNavigation.openTodayTask(context, listener, storyDetail, 1, headerSection)
    }
}
