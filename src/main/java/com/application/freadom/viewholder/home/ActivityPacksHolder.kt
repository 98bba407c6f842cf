/*
 * Shows a home-feed section of activity packs and routes a pack tap to the detail screen.
 * bindViews stores the header in section and converts the feed items into ActivityPack objects
 * before passing them to the adapter. The adapter reports taps back through this holder as its
 * listener. The click handler reads section, so the holder must be bound before a click counts. A
 * click sends one analytics event with a new view id stored as "view_flow_id", then asks the
 * listener to navigate.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.ActivityPacksAdapter
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

class ActivityPacksHolder : RecyclerView.ViewHolder, ActivityPacksAdapter.HomeActivityPackClickListener {

    private lateinit var packsAdapter: ActivityPacksAdapter
    private lateinit var rvActivityPacks: RecyclerView
    private lateinit var tvSeeAll: CustomTextView
    val listener: AllFeedListener
    val context: Context
    var section = ""

    constructor(
        view: View,
        context: Context,
        listener: AllFeedListener
    ) : super(view) {
        this.listener = listener
        this.context = context
        // The adapter is created once per holder; its click callbacks come back to this holder
        // through the listener set below.
        packsAdapter = ActivityPacksAdapter(context)
        rvActivityPacks = view.findViewById(R.id.rvActivityPacks)
        tvSeeAll = view.findViewById(R.id.tvSeeAll)
        section = ""

        rvActivityPacks.adapter = packsAdapter

        packsAdapter.listener = this

        // This sends the same tab-change request as the single-activity section's see-all link.
        tvSeeAll.setOnClickListener {
            listener.feedsClicked(HomeFeedChildCallBack.FeedTabChange(3))
        }

    }

    /**
     * Uses the same FRAG_ACTIVITY_OR_THEME_DETAIL screen code as single activities but key 202,
     * with the pack id as arg1.
     */
    override fun onActivityPackClicked(activityPack: ActivityPack) {
        var bundle = Bundle()
        bundle.putInt("arg_code", Constants.MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
        bundle.putInt("key", 202)
        bundle.putString("arg1", activityPack.id)
        // Unlike the single-activity click, the section header also travels to the detail screen
        // in the bundle.
        bundle.putString("section_id",section)

        Log.v("Sam testing", "feed page data for activty pack.." + JsonUtils.jsonify(bundle))

        // The analytics event is sent before the navigation request.
        registerEventForActivityPackClickedCleverTap(activityPack,section)
        listener.feedsClicked(
            HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL, bundle)
        )
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        // A null header becomes an empty string, both here and in the event sent later.
        section = homeFeedData.header ?:""
        // Null feedData leaves this null, and the update below replaces it with an empty list.
        val listOfPacks = homeFeedData.feedData?.map {
            JsonUtils.objectify(
                JsonUtils.jsonify(it),
                ActivityPack::class.java
            ) as ActivityPack
        }
        listOfPacks?.forEach {
            Log.v("Sam testing", "activity pack..." + JsonUtils.jsonify(it))
        }
        packsAdapter.updatePackList(listOfPacks ?: listOf())
    }

    private fun registerEventForActivityPackClickedCleverTap(
        activityPack: ActivityPack,
        section: String
    ) {
        // A new view id is made for every click; only one event uses it here, so nothing else has
        // to reuse it.
        val viewID = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id",viewID)
        var hashMap = HashMap<String, Any>()

        hashMap.put("view_id", viewID)
        hashMap.put("ActivityPackID", activityPack.id)
        hashMap.put("Activity pack name", activityPack.name)
        hashMap["section_id"] = section
        hashMap["source_page_id"] = "Home page"
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("view_activity_pack", hashMap))
    }
}
