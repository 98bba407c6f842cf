/*
 * Shows a home-feed section of single activities in a paged nested list and turns taps into
 * navigation plus analytics. bindViews converts the raw feed items into ActivityDetail objects and
 * keeps them with the header, because the click handler reads both later. A click saves the
 * activity in an activity-scoped HomeViewModel, sends three analytics events and then asks the
 * listener to open the detail screen. The three events share randomViewActivityId: the first
 * always makes a new one and stores it as "view_flow_id", and the other two reuse it, so every
 * event of one click carries the same view id.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.splashandonboard.HomeIndividualActivityAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel

import io.branch.referral.util.BranchEvent

class ActivityHolder : RecyclerView.ViewHolder,
    HomeIndividualActivityAdapter.HomeActivityClickListener {

    private lateinit var activityAdapter: HomeIndividualActivityAdapter
    private lateinit var rvIndividualActivities: RecyclerView
    var activityList = listOf<ActivityDetail>()
    private lateinit var tvSeeAll: CustomTextView
    private lateinit var tvActivityHeader: CustomTextView
    var headerSection = ""
    /**
     * Set first by the first analytics method; the other two only create it when it is still
     * uninitialized, so they depend on that call order.
     */
    private lateinit var randomViewActivityId: String

    val listener: AllFeedListener
    private lateinit var homeViewModel: HomeViewModel
    val context: Context

    constructor(view: View, context: Context, listener: AllFeedListener) : super(view) {
        this.listener = listener
        this.context = context
        activityList = listOf()
        headerSection = ""

        // The context must be a FragmentActivity or this cast throws; the view model is scoped to
        // that activity rather than to this holder.
        homeViewModel = ViewModelProvider(context as FragmentActivity).get(HomeViewModel::class.java)
        activityAdapter = HomeIndividualActivityAdapter(context)
        rvIndividualActivities = view.findViewById(R.id.rvIndividualActivities)
        tvSeeAll = view.findViewById(R.id.tvSeeAll)
        tvActivityHeader = view.findViewById(R.id.tvActivityHeader)
        val linearSnapHelper = PagerSnapHelper()
        rvIndividualActivities.adapter = activityAdapter
        // SnapHelper.attachToRecyclerView throws IllegalStateException when an OnFlingListener is
        // already set, so the snap helper is attached only when none exists.
        if (rvIndividualActivities.onFlingListener == null) {
            linearSnapHelper.attachToRecyclerView(rvIndividualActivities)
        }
        activityAdapter.listener = this

        tvSeeAll.setOnClickListener {
            listener.feedsClicked(HomeFeedChildCallBack.FeedTabChange(3))
        }
    }

    /**
     * The view model receives the clicked activity before navigation with code
     * FRAG_ACTIVITY_OR_THEME_DETAIL and key 201.
     */
    override fun onActivityClicked(activityDetail: ActivityDetail, position: Int) {
        var bundle = Bundle()
        homeViewModel.saveActivity(activityDetail)
        bundle.putInt("arg_code", Constants.MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
        bundle.putInt("key", 201)
        bundle.putInt("requested_from", 3)
        bundle.putString("arg1", activityDetail.id)
        // Events are sent before navigation, and the first call must run first because it
        // regenerates the view id that the next two reuse.
        registerEventForActivityClickedCleverTap(activityList, position,headerSection)
        registerEventForActivityClickedFirebaseFacebook(activityList, position, headerSection)
        registerEventForActivityClickedBranch(activityList, position, headerSection)
        listener.feedsClicked(
            HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL, bundle)
        )
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        AppLog.d("Feed List updated in Activity holder bind view holder")
        // A null header becomes an empty string, both for display and for the section_id sent with
        // events.
        headerSection = homeFeedData?.header ?: ""
        tvActivityHeader.text = homeFeedData?.header ?: ""

        // Each generic feed item is turned into an ActivityDetail by a JSON round trip; null
        // feedData yields an empty list.
        activityList = homeFeedData?.feedData?.map {
            JsonUtils.objectify(
                JsonUtils.jsonify(it),
                ActivityDetail::class.java
            ) as ActivityDetail
        } ?: listOf()

        activityAdapter.submitList(activityList)

    }

    private fun registerEventForActivityClickedCleverTap(
        activityList: List<ActivityDetail>,
        position: Int, headerSection: String
    ) {
        val size = activityList.size
        // With no activities bound nothing is sent, and the view id is left unchanged.
        if (size == 0) return
        // The position must be a valid index into the bound list, or get throws.
        var activityDetail = activityList.get(position)
        var hashMap = HashMap<String, Any>()
        // Each click gets a new view id, overwriting the one stored by an earlier click.
        randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id",randomViewActivityId)
        hashMap.put("Activity ID", activityDetail.id)
        hashMap.put("section_id", headerSection)
        hashMap.put("view_id", randomViewActivityId)
        hashMap.put("source_page_id", "Home page")
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "Start Activity",
                hashMap
            )
        )
        // These are the items before the clicked one: position 3 gives items 0 to 2; position 0
        // gives an empty list and no skip event.
        var skippedActivitiesTillNow = activityList.subList(0, position)
        if (skippedActivitiesTillNow.isNotEmpty()) {
            val skippedActivityList = ArrayList<String>()
            val accumulatedActivitySize = skippedActivitiesTillNow.size
            // At most the first 12 skipped ids are reported
            for (index in 0 until accumulatedActivitySize) {
                skippedActivityList.add(skippedActivitiesTillNow.get(index).id)
                if (index == 11) break
            }
            val skippedActivitiesArrayString: String =
                JsonUtils.jsonify(skippedActivityList)
            // Because of the break at index 11, position 20 sends 12 ids while
            // skipped_activity_count below reports all 20.
            hashMap["skipped_activities"] = skippedActivitiesArrayString
            hashMap.put(
                "skipped_activity_count",
                skippedActivitiesTillNow.size
            )

            // The skip event reuses the start event's map, so it also carries the activity id,
            // section, view id and source page.
            listener.feedsClicked(
                HomeFeedChildCallBack.SendAnalyticsEvent(
                    "Skip Activity",
                    hashMap
                )
            )
        }
    }

    private fun registerEventForActivityClickedFirebaseFacebook(
        activityList: List<ActivityDetail>,
        position: Int, headerSection: String
    ) {
        val size = activityList.size
        if (size == 0) return
        var activityDetail = activityList.get(position)
        var bundle = Bundle()
        // Normally already set by the previous call, so this event carries the same view id.
        if(!::randomViewActivityId.isInitialized){
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id",randomViewActivityId)
        }
        bundle.putString("Activity ID", activityDetail.id)
        bundle.putString("section_id", headerSection)
        bundle.putString("view_id", randomViewActivityId)
        bundle.putString("source_page_id", "Home page")

        listener.feedsClicked(
            HomeFeedChildCallBack.SendFirebaseEvent(
                "Start_Activity",
                bundle
            )
        )
    }

    private fun registerEventForActivityClickedBranch(
        activityList: List<ActivityDetail>,
        position: Int, headerSection: String
    ) {
        val size = activityList.size
        if (size == 0) return
        var activityDetail = activityList.get(position)
        if(!::randomViewActivityId.isInitialized){
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id",randomViewActivityId)
        }
        // This event name contains a space, while the Firebase event above uses an underscore,
        // because Firebase event names cannot contain spaces.
        var branchEvent = BranchEvent("Start Activity")
        branchEvent.addCustomDataProperty("Activity ID", activityDetail.id)
        branchEvent.addCustomDataProperty("section_id", headerSection)
        branchEvent.addCustomDataProperty("view_id", randomViewActivityId)
        branchEvent.addCustomDataProperty("source_page_id", "Home page")
        listener.feedsClicked(
            HomeFeedChildCallBack.SendBranchEvent(
               branchEvent
            )
        )
    }


}
