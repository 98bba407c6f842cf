/*
 * Shows a vertical, paged list of stories, either for one collection passed as JSON in the
 * arguments or, when no collection is given, for the read-India collection. onViewCreated parses
 * the argument, then sets up the adapter and requests the first page with offset 0. The scroll
 * listener asks for the next page once the last item is on screen, more pages exist and no request
 * is running. Both request paths share offset, hasNext, isLoading and list: a first page replaces
 * the list, later pages append to it, and the whole list is passed to the adapter each time.
 * Tapping a story logs a view event through three analytics calls that share one view id, then
 * opens the story screen.
 */
package com.application.freadom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.StoryVerticalAdapter
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.databinding.FragmentCollectionDetailBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.listeners.StoryClickListener
import com.application.freadom.modals.request.ReadIndiaRequest
import com.application.freadom.modals.response.storyResponse.StoryResponse
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.CollectionViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap

/**
 * Handles back-button clicks and story taps from the adapter; like taps are ignored.
 */
class CollectionDetailFragment : BaseFragment(), View.OnClickListener, StoryClickListener {

    private lateinit var binding: FragmentCollectionDetailBinding
    /**
     * Stays null when "arg1" is missing or empty, and that null selects the read-India request
     * path everywhere.
     */
    private var collectionDetail: CollectionDetail? = null
    private lateinit var collectionViewModel: CollectionViewModel
    private lateinit var storyViewModel: StoryViewModel
    /**
     * Set before every request and cleared in both callbacks, so a second scroll event cannot
     * start an overlapping request.
     */
    private var isLoading: Boolean = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Offset sent with the next request; it changes only when the server reports that more pages
     * exist.
     */
    private var offset: Int = 0
    private var hasNext: Boolean = false
    private lateinit var storyVerticalAdapter: StoryVerticalAdapter
    /**
     * Owned by this fragment and grown page by page; the adapter is always handed this same list.
     */
    private val list: MutableList<StoryDetail> = ArrayList()
    private var position = -1
    private var storyDetail: StoryDetail? = null
    private var totalItemCount = 0
    private var pastVisibleItems = 0
    private var visibleItemCount = 0
    /**
     * One id per story tap, written by the CleverTap method and reused by the Firebase and Branch
     * methods, so all three events carry the same view_id.
     */
    private var randomViewStoryId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCollectionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        initComponents()
    }

    override fun onClick(view: View?) {
        if (view == binding.tvBackBtn) {
            navigateBack()
        }
    }

    override fun onLikeStoryClicked(data: Any) {
    }

    private fun extractData() {
        // The argument is expected to be a CollectionDetail serialized as JSON under "arg1".
        if (requireArguments().getString("arg1") != null && Utils.isNotEmpty(requireArguments().getString("arg1"))) {
            collectionDetail = JsonUtils.objectify(
                requireArguments().getString("arg1"),
                CollectionDetail::class.java
            ) as CollectionDetail
        }
    }

    private fun initComponents() {
        binding.tvBackBtn.setOnClickListener(this)
        storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        collectionViewModel = ViewModelProvider(this).get(CollectionViewModel::class.java)
        // The collection name becomes the back-button text only when a collection exists and the
        // user has a non-empty grade id.
        if (collectionDetail != null && Utils.isNotEmpty(requireContext().getUser()?.grade?.gradeId ?: "")) {
            binding.tvBackBtn.text = collectionDetail?.collectionName
        }
        initCollectionDetailAdapter()
        // Resetting to 0 makes the first response clear the list and use the full-screen loader.
        offset = 0
        // A collection loads by collection id and the user's grade id, or by an empty string when
        // there is no grade; without a collection the read-India request runs instead.
        collectionDetail?.let { collectionDetail ->
            requestCollectionStory(
                collectionDetail.collectionId,
                requireContext().getUser()?.grade?.gradeId ?: ""
            )
        } ?: requestReadIndiaCollection()
    }

    private fun initCollectionDetailAdapter() {
        // The adapter is reused if it already exists, so a recreated view of the same fragment
        // shows the stories already held; the layout manager and scroll listener are attached to
        // the new RecyclerView each time.
        if (!::storyVerticalAdapter.isInitialized) {
            storyVerticalAdapter = StoryVerticalAdapter(this@CollectionDetailFragment)
        }
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvCollectionDetail.layoutManager = linearLayoutManager
        binding.rvCollectionDetail.adapter = storyVerticalAdapter
        binding.rvCollectionDetail.addOnScrollListener(scrollListener)
    }

    override fun onStoryClicked(data: Any) {
        // The adapter passes the tapped position as an Int, which indexes list directly.
        position = data as Int
        storyDetail = list[position]
        val bundle = Bundle()
        // The CleverTap call must run first because it creates the view id that the next two calls
        // reuse.
        registerEventForCleverTapStoryViewAndStorySkip(list, position)
        registerEventForFirebaseFacebookStoryViewStory(list, position)
        registerEventForBranchStoryViewStory(list, position)
        storyDetail?.let { storyDetails ->
            bundle.putString("arg1", storyDetails.storyType)
            bundle.putString("arg2", storyDetails.storyId)
            collectionDetail?.let {
                bundle.putString("arg5", it.collectionName)
            }
            // Tells the story screen which page the user came from, matching source_page_id in the
            // events.
            bundle.putString("arg6", "Collection page")
            // FRAG_NEW_STORY_DESCRIPTION selects the story screen in openFragment. The bundle
            // carries the story type, the story id, the collection name if there is one, and the
            // source page.
            openFragment(FRAG_NEW_STORY_DESCRIPTION, bundle)
        }
    }

    private fun requestCollectionStory(collectionId: String?, gradeId: String) {
        if (isLoading) return
        isLoading = true
        if (isAdded) {
            // pgLoader marks the first page and progressBar marks later pages; each callback hides
            // the same one by checking offset again.
            if (offset == 0) binding.pgLoader.visibility =
                View.VISIBLE else binding.progressBar.visibility = View.VISIBLE
        }
        compositeDisposable.add(
            storyViewModel.requestCollectionStory(collectionId, gradeId, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: StoryResponse? ->
                    if (offset == 0) {
                        // A first page replaces anything already loaded, so reloading from offset
                        // 0 does not duplicate stories.
                        list.clear()
                        binding.pgLoader.visibility = View.INVISIBLE
                    } else binding.progressBar.visibility = View.GONE
                    isLoading = false
                    response?.let {
                        hasNext = it.hasNext()
                        if (hasNext) {
                            // For example, a response with offset 2 and hasNext true makes the
                            // next request use 3; when hasNext is false the offset stays put and
                            // the scroll listener stops asking.
                            offset = it.offset.toInt() + 1
                        }
                        response.result?.let { storiesList ->
                            if (storiesList.isNotEmpty()) {
                                list.addAll(storiesList)
                            }
                        }
                        // Runs even when the page is empty, so the count text is refreshed with
                        // the server's total.
                        updateCollectionStory(list, it.count.toInt())
                    }
                }, { throwable: Throwable ->
                    if (offset == 0) binding.pgLoader.visibility =
                        View.INVISIBLE else binding.progressBar.visibility = View.GONE
                    isLoading = false
                    handleError(throwable)
                })
        )
    }

    private fun requestReadIndiaCollection() {
        if (isLoading) return
        isLoading = true
        val readIndiaRequest = ReadIndiaRequest()
        // This request carries only the offset, with no collection or grade id.
        readIndiaRequest.setOffset(offset)
        compositeDisposable.add(
            collectionViewModel.getReadIndiaCollection(readIndiaRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // The loader is shown when the request is subscribed, and only while the
                    // fragment is attached.
                    if (isAdded) {
                        if (offset == 0) binding.pgLoader.visibility =
                            View.VISIBLE else binding.progressBar.visibility = View.VISIBLE
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: StoryResponse? ->
                    if (offset == 0) {
                        list.clear()
                        binding.pgLoader.visibility = View.INVISIBLE
                    } else binding.progressBar.visibility = View.GONE
                    isLoading = false
                    response?.let {
                        hasNext = it.hasNext()
                        if (hasNext) {
                            offset = it.offset.toInt() + 1
                        }
                        val storiesList = response.result
                        // An empty or missing result hides the story list and shows the
                        // coming-soon text without touching the adapter.
                        if (!storiesList.isNullOrEmpty()) {
                            showViews()
                            list.addAll(storiesList)
                            updateCollectionStory(list, it.count.toInt())
                        } else {
                            hideViews()
                        }
                    }
                }, { throwable: Throwable ->
                    if (list.isEmpty()) hideViews()
                    if (offset == 0) binding.pgLoader.visibility =
                        View.INVISIBLE else binding.progressBar.visibility = View.GONE
                    isLoading = false
                    handleError(throwable)
                })
        )
    }

    private fun updateCollectionStory(list: MutableList<StoryDetail>, totalStoriesCount: Int) {
        isLoading = false
        if (list.isNotEmpty()) {
            showViews()
            storyVerticalAdapter.updateStoryList(list)
            // The layout animation is set only for early pages. If the first response has offset 0
            // and hasNext, offset becomes 1 and the animation is still set; after the second page
            // offset is 2 and it is not.
            if (offset <= 1) {
                val animation: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(
                    activity,
                    R.anim.recyclerview_layout_animation
                )
                binding.rvCollectionDetail.layoutAnimation = animation
            }
            // This text is always overwritten just below by the server's total.
            binding.tvStoriesCount.text = "${list.size} stories"
        } else {
            binding.tvStoriesCount.text = "No stories"
            hideViews()
        }
        // The server's count wins over the loaded size: with 10 stories loaded and a total of 42
        // the text reads "42 stories", and a total of 0 gives "No stories" even if stories are
        // shown.
        if (totalStoriesCount > 0) {
            binding.tvStoriesCount.text = "$totalStoriesCount stories"
        } else {
            binding.tvStoriesCount.text = "No stories"
        }
    }

    /**
     * Shows the story list and hides the coming-soon text; hideViews does the reverse.
     */
    private fun showViews() {
        binding.llCollectionStories.visibility = View.VISIBLE
        binding.tvComingSoon.visibility = View.GONE
    }

    private fun hideViews() {
        binding.llCollectionStories.visibility = View.GONE
        binding.tvComingSoon.visibility = View.VISIBLE
    }

    private fun registerEventForCleverTapStoryViewAndStorySkip(
        storyDetailList: MutableList<StoryDetail>,
        position: Int
    ) {
        val storyDetail = storyDetailList[position]
        // A fresh id is made on every tap and also saved in preferences under "view_flow_id".
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        val cleverTapMap: MutableMap<String, Any> = HashMap()
        // Story name, id, type and source are asserted non-null here, so a story missing any of
        // them throws before the event is sent.
        cleverTapMap["story_name"] = storyDetail.storyName!!
        cleverTapMap["story_id"] = storyDetail.storyId!!
        cleverTapMap["story_type"] = storyDetail.storyType!!
        // section_id is added only in collection mode; read-India taps send no section.
        collectionDetail?.let { collectionFile ->
            cleverTapMap["section_id"] = collectionFile.collectionName
        }
        cleverTapMap["source_page_id"] = "Collection page"
        cleverTapMap["view_id"] = randomViewStoryId!!
        cleverTapMap["partner_source"] = storyDetail.source!!
        sendCleverTapEvent("View Story", cleverTapMap)
    }

    private fun registerEventForFirebaseFacebookStoryViewStory(
        storyDetailList: MutableList<StoryDetail>,
        position: Int
    ) {
        val storyDetail = storyDetailList[position]
        // A new id is made only if none exists yet; after the CleverTap call this branch is
        // skipped.
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        val bundle = Bundle()
        bundle.putString("story_name", storyDetail.storyName)
        bundle.putString("story_id", storyDetail.storyId)
        bundle.putString("story_type", storyDetail.storyType)
        collectionDetail?.let { collectionFile ->
            bundle.putString("section_id", collectionFile.collectionName)
        }
        bundle.putString("source_page_id", "Collection page")
        bundle.putString("view_id", randomViewStoryId)
        // Skill tags are sent as one JSON string, serialized from an empty list when the story has
        // none.
        bundle.putString("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags ?: emptyList()))
        bundle.putString("partner_source", storyDetail.source)
        sendFirebaseEvent("View_Story", bundle)
    }

    private fun registerEventForBranchStoryViewStory(
        storyDetailList: MutableList<StoryDetail>,
        position: Int
    ) {
        val storyDetail = storyDetailList[position]
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        // Carries the same keys and view id as the Firebase event, logged through Branch with the
        // fragment's context.
        val buo = BranchEvent("View Story")
        buo.addCustomDataProperty("story_name", storyDetail.storyName)
        buo.addCustomDataProperty("story_id", storyDetail.storyId)
        buo.addCustomDataProperty("story_type", storyDetail.storyType)
        collectionDetail?.let { collection ->
            buo.addCustomDataProperty("section_id", collection.collectionName)
        }
        buo.addCustomDataProperty("source_page_id", "Collection page")
        buo.addCustomDataProperty("view_id", randomViewStoryId)
        buo.addCustomDataProperty("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags ?: emptyList()))
        buo.addCustomDataProperty("partner_source", storyDetail.source)
        buo.logEvent(requireContext())
    }

    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Upward and horizontal scrolls are ignored, so only moving toward the end can
                // trigger paging.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.childCount
                    totalItemCount = linearLayoutManager.itemCount
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                    // The end is reached when the visible count plus the first visible position
                    // covers every item. For example, 5 visible from position 15 with 20 items
                    // gives 20 >= 20, so the next page is requested.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount && !isLoading && hasNext) {
                        // The same choice between collection and read-India requests as in
                        // initComponents, now using the offset advanced by the last response.
                        collectionDetail?.let { collectionDetail ->
                            requestCollectionStory(
                                collectionDetail.collectionId,
                                requireContext().getUser()?.grade?.gradeId ?: ""
                            )
                        } ?: requestReadIndiaCollection()
                    }
                }
            }
        }

    companion object {
        /**
         * The caller's bundle becomes the arguments, and extractData reads the collection JSON
         * from its "arg1" key.
         */
        fun newInstance(args: Bundle): CollectionDetailFragment {
            val fragment = CollectionDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
