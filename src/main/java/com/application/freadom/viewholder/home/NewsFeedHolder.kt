/*
 * Shows one home-feed section of news items in a nested list and turns taps into navigation and
 * analytics requests, all sent through the AllFeedListener rather than acted on here. bindViews
 * converts the section's raw feed items into NewsFreadDetail objects, hands them to
 * NewsFeedAdapter and keeps the header as the analytics section. The adapter reports taps to
 * onNewsFeedClicked, which sends a start event to three analytics channels in a fixed order before
 * asking for the news detail screen. The three event builders share one view id: the first creates
 * it and the other two reuse it.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.NewsFeedAdapter
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

import io.branch.referral.util.BranchEvent

class NewsFeedHolder(view: View, val context: Context, val listener: AllFeedListener) :
    RecyclerView.ViewHolder(view), NewsFeedAdapter.HomeNewsFeedClickListener {
    private val newsAdapter = NewsFeedAdapter(context)
    private val dsvNewsFeed: RecyclerView = view.findViewById(R.id.dsvNewsFeed)
    private val tvSeeAll = view.findViewById<CustomTextView>(R.id.tvSeeAll)
    private val tvNewsHeader = view.findViewById<CustomTextView>(R.id.tvNewsHeader)
    private var section: String = ""
    /**
     * Items of the bound section, reset on every bind and indexed by the click position, so it
     * must match what the adapter shows.
     */
    var newList = listOf<NewsFreadDetail>()
    /**
     * View id shared by one tap's three events; it stays unset until the first news tap on this
     * holder.
     */
    private lateinit var randomViewNewsId: String

    init {
        dsvNewsFeed.adapter = newsAdapter
        newsAdapter.listener = this

        tvSeeAll.setOnClickListener {
            // The see-all label asks the listener for a tab change, passing tab value 2.
            listener.feedsClicked(HomeFeedChildCallBack.FeedTabChange(2))
        }
    }

    override fun onNewsFeedClicked(newsFeedId: String, newsFeedData: NewsFreadDetail, position: Int) {
        val bundle = Bundle()
        // The detail screen gets the tapped item as JSON under arg1 and its id under arg2.
        bundle.putInt("arg_code", Constants.MainFragments.FRAG_NEWS_FEED_DETAIL)
        bundle.putString("arg1", JsonUtils.jsonify(newsFeedData))
        bundle.putString("arg2", newsFeedId)

        // Order matters: this call always makes a fresh view id and the next two reuse it, so all
        // three events of one tap carry the same view_id.
        registerEventForNewsFeedOpenCleverTap(newList, position, section)
        registerEventForNewsFreadOpenFirebaseFacebook(newList, position, section)
        registerEventForNewsFreadOpenBranch(newList, position, section)

        // Navigation is requested only after the three event requests have gone to the listener.
        listener.feedsClicked(
            HomeFeedChildCallBack.MoveToNextScreen(
                Constants.MainFragments.FRAG_NEWS_FEED_DETAIL,
                bundle
            )
        )
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        // Cleared first so a section without feedData shows an empty list instead of a recycled
        // holder's old items.
        newList = listOf()

        homeFeedData.feedData?.let {
            // Each raw item is round-tripped through JSON to become a NewsFreadDetail; this local
            // list shadows the property until it is assigned below.
            val newList = it.map {
                JsonUtils.objectify(
                    JsonUtils.jsonify(it),
                    NewsFreadDetail::class.java
                ) as NewsFreadDetail
            }
            this.newList = newList
        }
        // Here newList is the property again, and it is empty when feedData was null.
        newsAdapter.updateList(newList)
        // A null header becomes an empty analytics section id and leaves the header view without
        // text.
        section = homeFeedData.header ?: ""
        tvNewsHeader.text = homeFeedData.header
    }

    private fun registerEventForNewsFeedOpenCleverTap(
        list: List<NewsFreadDetail>,
        position: Int,
        section: String
    ) {
        if (list.isEmpty()) return
        // position must be a valid index into newList; for example, position 3 with two items
        // throws IndexOutOfBoundsException.
        val newsData = list[position]
        // A new id on every tap, also saved under view_flow_id in Prefs.
        randomViewNewsId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewNewsId)
        val eventProps = HashMap<String, Any>()
        eventProps["News ID"] = newsData.id
        eventProps["News name"] = newsData.name
        eventProps["source_page_id"] =
            "Buzz fread page"
        eventProps["section_id"] = section
        eventProps["view_id"] = randomViewNewsId
        // Empty string when no user is available from the context.
        eventProps["child_level"] = context.getUser()?.gradeLevel ?: ""

        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "Start News",
                eventProps
            )
        )
    }

    private fun registerEventForNewsFreadOpenFirebaseFacebook(
        list: List<NewsFreadDetail>,
        position: Int,
        section: String
    ) {
        if (list.isEmpty()) return
        val newsData = list[position]
        val eventProps = Bundle()
        // Reuse the view id of this news open if one was already generated
        if (!this::randomViewNewsId.isInitialized) {
            randomViewNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewNewsId)
        }
        eventProps.putString("view_id", randomViewNewsId)
        eventProps.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        eventProps.putString("News ID", newsData.id)
        eventProps.putString("News name", newsData.name)
        eventProps.putString("source_page_id", "Home page")
        eventProps.putString("section_id", section)
        eventProps.putString(
            "child_level",
            context.getUser()?.gradeLevel ?: ""
        )
        listener.feedsClicked(
            HomeFeedChildCallBack.SendFirebaseEvent(
                "Start_News",
                eventProps
            )
        )
    }

    private fun registerEventForNewsFreadOpenBranch(
        list: List<NewsFreadDetail>,
        position: Int,
        section: String
    ) {
        if (list.isEmpty()) return
        val newsData = list[position]
        // Same reuse rule as the Firebase event: the id is created here only if neither earlier
        // builder has set it on this holder.
        if (!this::randomViewNewsId.isInitialized) {
            randomViewNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewNewsId)
        }
        val branchEvent = BranchEvent("Start News")
        branchEvent.addCustomDataProperty("view_id", randomViewNewsId)
        branchEvent.addCustomDataProperty(
            "child_id",
            Prefs.getPrefsString("selectedChildId")
        )
        branchEvent.addCustomDataProperty("News ID", newsData.id)
        branchEvent.addCustomDataProperty(
            "News name",
            newsData.name
        )
        branchEvent.addCustomDataProperty(
            "source_page_id",
            "Home page"
        )
        branchEvent.addCustomDataProperty("section_id", section)
        branchEvent.addCustomDataProperty(
            "child_level",
            context.getUser()?.gradeLevel ?: ""
        )
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(branchEvent))
    }

}
