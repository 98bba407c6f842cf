/*
 * Shows one home-feed section as a row of stories and turns taps into navigation and analytics
 * requests passed to the AllFeedListener. bindViews sets the header, converts the raw feed items
 * into StoryDetail objects kept in storyList, and gives them to the nested adapter, which calls
 * onHomeStoryClicked on a tap. A story tap saves the chosen story in the activity-scoped
 * StoryViewModel, sends three analytics events that share one view id, then asks the listener to
 * open the story description screen. The "see all" link maps the section header to a tray key and
 * opens the story tray screen.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.HomeStoryAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.navLog
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.story.StoryViewModel

import io.branch.referral.util.BranchEvent

/**
 * Serves as its own adapter's click listener, so the nested adapter reports each tap back to this
 * holder with the tapped index.
 */
class StoryHolder(view: View, val context: Context, val listener: AllFeedListener) : RecyclerView.ViewHolder(view),
    HomeStoryAdapter.HomeStoryClickListener {
    /**
     * Scoped to the activity, so a story set here is shared with screens in the same activity that
     * read StoryViewModel; context must be a FragmentActivity or this cast throws.
     */
    private val storyViewModel = ViewModelProvider(context as FragmentActivity).get(StoryViewModel::class.java)
    private val homeTopStoryAdapter = HomeStoryAdapter()
    private lateinit var rvTopStories: RecyclerView
    private lateinit var tvSeeAll: CustomTextView
    private lateinit var tvStoryHeader: CustomTextView
    /**
     * Replaced on every bindViews call; the indices the adapter reports are read against this
     * list.
     */
    var storyList: List<StoryDetail> = emptyList()
    /**
     * Raw header text of the bound section, used both as the key for the "see all" mapping and as
     * section_id in every analytics event.
     */
    var headerSection = ""

    // View id shared by the analytics events sent for one story view
    private lateinit var randomViewStoryId: String

    init {
        rvTopStories = view.findViewById(R.id.rvTopStories)
        tvSeeAll = view.findViewById(R.id.tvSeeAll)
        tvStoryHeader = view.findViewById(R.id.tvStoryHeader)

        rvTopStories.adapter = homeTopStoryAdapter
        homeTopStoryAdapter.listener = this

        tvSeeAll.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("arg_code", Constants.MainFragments.FRAG_STORY_TRAY)
            // Known headers become the key the tray screen expects, for example "Audio Stories"
            // becomes "audio_stories"; any other header leaves "arg1" unset, but navigation still
            // happens.
            when (headerSection) {
                "Top Stories" -> bundle.putString("arg1", "Top Stories")
                "Read it Again" -> bundle.putString("arg1", "read_it_again_stories")
                "Audio Stories" -> bundle.putString("arg1", "audio_stories")
                "Funny Stories" -> bundle.putString("arg1", "funny_stories")
                "Trending Now" -> bundle.putString("arg1", "Trending Stories")
                "Video Stories" -> bundle.putString("arg1", "video_stories")
                "New Releases" -> bundle.putString("arg1", "new_release")
                "Popular on fREADom" -> bundle.putString("arg1", "Popular Stories")
                "Adventure Stories" -> bundle.putString("arg1", "adventure_stories")
                "Animal Stories" -> bundle.putString("arg1", "animal_stories")
            }
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_STORY_TRAY, bundle))

        }
    }

    override fun onHomeStoryClicked(storyDetail: StoryDetail, position: Int) {
        navLog("on home story clicked called")
        // Saved before navigating so the description screen can read the chosen story from the
        // shared view model.
        storyViewModel.updateStoryDetail(storyDetail)
        navLog("on home story clicked story details updated")
        val bundle = Bundle()
        navLog("bundle object created")
        bundle.putInt("arg_code", Constants.MainFragments.FRAG_NEW_STORY_DESCRIPTION)
        bundle.putString("arg1", storyDetail.storyType ?: "")
        bundle.putString("arg2", storyDetail.storyId)
        bundle.putString("arg5", headerSection)
        bundle.putString("arg6", "Home page")
        navLog("bundle object data added")
        // The CleverTap step runs first because it always creates a fresh view id; the Firebase
        // and Branch steps then reuse that id, so all three events describe the same view.
        registerEventForCleverTapStoryViewAndStorySkip(storyList, position, headerSection)
        registerEventForFirebaseFacebookStoryView(storyList, position, headerSection)
        registerEventForBranchStoryView(storyList, position, headerSection)
        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_NEW_STORY_DESCRIPTION, bundle))
    }

    /**
     * position is not read here; only homeFeedData decides what is shown.
     */
    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        AppLog.d("Feed List updated in Activity holder bind view holder")
        tvStoryHeader.text = homeFeedData.header ?: ""
        // Cleared before refilling so a recycled holder does not keep the stories of a section it
        // showed before.
        storyList = emptyList()

        headerSection = homeFeedData.header ?: ""

        homeFeedData.feedData?.map {
            // Each untyped feed item goes through JSON and back to become a StoryDetail; a null
            // feedData skips this, and the adapter gets an empty list.
            val storyDetail = JsonUtils.objectify(JsonUtils.jsonify(it), StoryDetail::class.java) as StoryDetail
            storyList += storyDetail
        }
        homeTopStoryAdapter.updateStoryList(storyList)
    }

    private fun registerEventForCleverTapStoryViewAndStorySkip(
        storyDetailList: List<StoryDetail>,
        position: Int,
        section: String
    ) {
        // Returns early when no stories are bound; otherwise position is used as an index into
        // storyDetailList.
        if (storyList.isEmpty()) return
        val storyDetail = storyDetailList[position]
        // A new id on every tap, also saved to prefs under "view_flow_id" so later steps of the
        // same viewing flow can read it.
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)

        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["story_name"] = storyDetail.storyName
        hashMap["story_id"] = storyDetail.storyId
        hashMap["story_type"] = storyDetail.storyType
        hashMap["section_id"] = section
        hashMap["source_page_id"] = "Home page"
        hashMap["view_id"] = randomViewStoryId
        val child = context.getUser()
        hashMap["child_level"] = child?.gradeLevel ?: ""
        hashMap["child_id"] = Prefs.getPrefsString("selectedChildId")
        // Skill tags go in as a list here, while the Firebase and Branch events send them as a
        // JSON string.
        hashMap["Skill_tags"] = storyDetail.skillTags ?: emptyList<String>()
        hashMap["partner_source"] = storyDetail.source
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("View Story", hashMap))
    }

    private fun registerEventForFirebaseFacebookStoryView(
        storyDetailList: List<StoryDetail>,
        position: Int,
        section: String
    ) {
        if (storyList.isEmpty()) return
        val storyDetail = storyDetailList[position]
        val bundle = Bundle()
        // Creates an id only if none exists; after the CleverTap step in onHomeStoryClicked, the
        // existing id is reused.
        if (!::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }

        bundle.putString("story_name", storyDetail.storyName)
        bundle.putString("story_id", storyDetail.storyId)
        bundle.putString("story_type", storyDetail.storyType)
        bundle.putString("section_id", section)
        bundle.putString("source_page_id", "Home page")
        bundle.putString("view_id", randomViewStoryId)

        bundle.putString("partner_source", storyDetail.source)
        bundle.putString("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags))

        listener.feedsClicked(HomeFeedChildCallBack.SendFirebaseEvent("View_Story", bundle))
    }

    private fun registerEventForBranchStoryView(
        storyDetailList: List<StoryDetail>,
        position: Int,
        section: String
    ) {
        if (storyList.isEmpty()) return
        val storyDetail = storyDetailList[position]
        if (!::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        // Carries the same fields as the Firebase event, added as Branch custom data properties,
        // and is passed to the listener as a SendBranchEvent.
        val event = BranchEvent("View Story")
        event.addCustomDataProperty("story_name", storyDetail.storyName)
        event.addCustomDataProperty("story_id", storyDetail.storyId)
        event.addCustomDataProperty("story_type", storyDetail.storyType)
        event.addCustomDataProperty("section_id", section)
        event.addCustomDataProperty("source_page_id", "Home page")
        event.addCustomDataProperty("view_id", randomViewStoryId)

        event.addCustomDataProperty("partner_source", storyDetail.source)
        event.addCustomDataProperty(
            "Skill_tags",
            JsonUtils.jsonify(storyDetail.skillTags)
        )

        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(event))
    }
}
