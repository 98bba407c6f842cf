/*
 * Shows one tray of stories as a vertically scrolling, paged list, with the tray chosen by the
 * "arg1" argument. On view creation the tray name selects two calls on the activity-scoped
 * StoryViewModel: a request for the page at the current offset, and a subscription to a story
 * stream whose non-empty emissions replace the adapter contents. The request callbacks only update
 * the shared paging state (isLoading, hasNext, offset) and the bottom loader, while the scroll
 * listener uses that state to request the next page when the last row comes into view. Tapping a
 * row logs a "View Story" event to CleverTap, Firebase and Branch under one shared view id, then
 * opens the story description screen.
 */
package com.application.freadom.fragments.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.StoryVerticalAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.databinding.FragmentStoryTrayBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.StoryClickListener
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.story.StoryViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

/**
 * Acts as the click listener for the back button and, because initStoryTrayAdapter passes this to
 * StoryVerticalAdapter, as the receiver of row clicks from the list.
 */
class StoryListFragment : BaseFragment(), View.OnClickListener, StoryClickListener {

    companion object {
        /**
         * The bundle is attached unchanged; extractData later reads the tray name from its "arg1"
         * key, so a bundle without that key gives a screen with no heading and no requests.
         */
        fun newInstance(args: Bundle?): StoryListFragment {
            return StoryListFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Set only in extractData and only when arguments exist, which is why the code checks
     * ::storyType.isInitialized before most uses; a missing "arg1" gives "", which matches no tray
     * branch.
     */
    private lateinit var storyType: String

    private lateinit var binding: FragmentStoryTrayBinding
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var storyTrayAdapter: StoryVerticalAdapter
    /**
     * The last non-empty list emitted by the observed stream; onStoryClicked maps a clicked
     * position to a story through it, so it must match what the adapter shows.
     */
    private var list: List<StoryDetail> = emptyList()
    /**
     * Shared by the three analytics methods so that one tap sends the same view id to every
     * service; it is regenerated on each tap by the CleverTap method.
     */
    private var randomViewStoryId: String? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Scratch values filled by the scroll listener on each downward scroll and read only there.
     */
    private var pastVisibleItems = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    /**
     * Starts false, so scrolling cannot request another page until a response reports that more
     * pages exist.
     */
    private var hasNext: Boolean = false
    /**
     * Offset sent with every page request; 0 means the first page, and only a successful response
     * that reports more pages moves it forward.
     */
    private var offset: Int = 0
    /**
     * Guard shared by all request methods, so at most one page request is in flight; it is cleared
     * on both success and error.
     */
    private var isLoading: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentStoryTrayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    // Requests the next page once the list is scrolled to its end
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only downward scrolls (positive dy) can trigger paging; upward scrolls and the
            // zero-delta callbacks RecyclerView sends on layout are ignored.
            if (dy > 0) {
                visibleItemCount = linearLayoutManager.childCount
                totalItemCount = linearLayoutManager.itemCount
                pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                // Fires when the last item is on screen, e.g. 5 visible children starting at
                // position 15 with 20 items gives 5 + 15 >= 20; isLoading stops repeated scroll
                // events from starting a second request for the same offset.
                if (visibleItemCount + pastVisibleItems >= totalItemCount && !isLoading) {
                    if (hasNext) {
                        // The guard matters because storyType is lateinit and this listener can
                        // run even when no tray name was passed.
                        if (::storyType.isInitialized && Utils.isNotEmpty(storyType)) {
                            // Uses the same tray-to-request mapping as initComponents but sends
                            // only the request, since the stream subscription made there is still
                            // active and delivers the new data.
                            when (storyType) {
                                "Top Stories" -> {
                                    requestTopStories(getUser(requireContext())?.grade?.gradeId.orEmpty())
                                }

                                "Trending Stories" -> {
                                    requestStoriesByTrayName("trending", "read_base_trending_story")
                                }

                                "Popular Stories" -> {
                                    requestStoriesByTrayName("popular", "read_base_popular_story")
                                }

                                "Recommended Stories" -> {
                                    requestRecommendedStories()
                                }

                                "Stories loved" -> {
                                    requestLikedStories()
                                }

                                "new_release" -> {
                                    requestStoryByTrayName("new_release", "read_base_new_release")
                                }

                                "funny_stories" -> {
                                    requestStoryByTrayName("funny_stories", "read_base_funny_stories")
                                }

                                "video_stories" -> {
                                    requestStoryByTrayName("video_stories", "read_base_video_stories")
                                }

                                "adventure_stories" -> {
                                    requestStoryByTrayName("adventure_stories", "read_base_adventure_stories")
                                }

                                "audio_stories" -> {
                                    requestStoryByTrayName("audio_stories", "read_base_audio_stories")
                                }

                                "read_it_again_stories" -> {
                                    requestStoryByTrayName("read_it_again_stories", "read_base_read_it_again_stories")
                                }

                                "animal_stories" -> {
                                    requestStoryByTrayName("animal_stories", "read_base_animal_stories")
                                }

                                "Ongoing Stories" -> {
                                    requestOnGoingStories(getUser(requireContext())?.grade?.gradeId.orEmpty())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The back arrow is the only view registered with this listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> navigateBack()
        }
    }

    private fun initComponents() {
        // Must run first, because the heading and the request branch below both depend on
        // storyType.
        extractData()
        if (::storyType.isInitialized) {
            binding.tvHeading.text = getTitle(storyType)
        }

        binding.ivBack.setOnClickListener(this)
        // Scoped to the activity rather than this fragment, so the same StoryViewModel instance is
        // shared with other fragments in that activity.
        storyViewModel = ViewModelProvider(requireActivity())[StoryViewModel::class.java]

        if (::storyType.isInitialized && Utils.isNotEmpty(storyType)) {
            // Each tray pairs a page request at the current offset (0 here) with a subscription to
            // its story stream; an unknown or empty tray name starts neither, leaving an empty
            // list.
            when (storyType) {
                "Top Stories" -> {
                    requestTopStories(getUser(requireContext())?.grade?.gradeId.orEmpty())
                    observeTopStoriesList()
                }

                "Trending Stories" -> {
                    requestStoriesByTrayName("trending", "read_base_trending_story")
                    observeTrendingStoriesList()
                }

                "Popular Stories" -> {
                    requestStoriesByTrayName("popular", "read_base_popular_story")
                    observePopularStoriesList()
                }

                "Recommended Stories" -> {
                    requestRecommendedStories()
                    observeRecommendedStoriesList()
                }

                "Stories loved" -> {
                    requestLikedStories()
                    observeLikedStoriesList()
                }

                "new_release" -> {
                    requestStoryByTrayName("new_release", "read_base_new_release")
                    observeNewReleasesStoriesList()
                }

                "funny_stories" -> {
                    requestStoryByTrayName("funny_stories", "read_base_funny_stories")
                    observeFunnyStoriesList()
                }

                "video_stories" -> {
                    requestStoryByTrayName("video_stories", "read_base_video_stories")
                    observeVideoStoriesList()
                }

                "adventure_stories" -> {
                    requestStoryByTrayName("adventure_stories", "read_base_adventure_stories")
                    observeAdventureStoriesList()
                }

                "audio_stories" -> {
                    requestStoryByTrayName("audio_stories", "read_base_audio_stories")
                    observeAudioStoriesList()
                }

                "read_it_again_stories" -> {
                    requestStoryByTrayName("read_it_again_stories", "read_base_read_it_again_stories")
                    observeReadItAgainStoriesList()
                }

                "animal_stories" -> {
                    requestStoryByTrayName("animal_stories", "read_base_animal_stories")
                    observeAnimalStoriesList()
                }

                "Ongoing Stories" -> {
                    // This branch subscribes before requesting, while every other branch requests
                    // first.
                    observeOnGoingStoriesList()
                    requestOnGoingStories(getUser(requireContext())?.grade?.gradeId.orEmpty())
                }
            }
        }

        // updateStories calls storyTrayAdapter, which is created here; stream results are
        // delivered through the main-thread scheduler, so they arrive after this method has
        // returned on the main thread.
        initStoryTrayAdapter()
    }

    /**
     * Pattern shared by every request method: return if a request is in flight, mark loading, show
     * the bottom loader only for pages after the first, then on success or error clear loading and
     * hide the loader. The grade id is "" when there is no user or grade.
     */
    private fun requestTopStories(gradeId: String) {
        if (isLoading) return
        isLoading = true
        // On the first page the loader stays hidden, because the list is still empty and there is
        // nothing to append below.
        if (offset > 0) {
            binding.pgLoader.isVisible = true
        }
        compositeDisposable.add(
            storyViewModel.requestTopStories("True", gradeId, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The response is used only for paging state; the stories themselves reach
                        // the screen through the stream subscribed in observeTopStoriesList.
                        isLoading = false
                        binding.pgLoader.isVisible = false
                        it?.let { response ->
                            hasNext = response.hasNext()
                            if (hasNext) {
                                // The next offset is taken from the server's reported offset, not
                                // from the local one: a response with offset 2 and more pages
                                // makes the next request use 3. When hasNext is false, offset is
                                // left unchanged.
                                offset = response.offset + 1
                            }
                        }
                    }
                ) { throwable ->
                    binding.pgLoader.isVisible = false
                    // On failure hasNext and offset are left unchanged, so the next scroll to the
                    // end retries the same page.
                    isLoading = false
                    handleError(throwable)
                }
        )
    }

    /**
     * Same loading and paging flow as requestTopStories, used for the trending and popular trays;
     * apiAction is passed through to the view model unchanged.
     */
    private fun requestStoriesByTrayName(trayName: String, apiAction: String) {
        if (isLoading) return
        isLoading = true
        if (offset > 0) {
            binding.pgLoader.isVisible = true
        }
        compositeDisposable.add(
            storyViewModel.requestStoriesByTrayName(trayName, apiAction, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        isLoading = false
                        binding.pgLoader.isVisible = false
                        it?.let { response ->
                            hasNext = response.hasNext()
                            if (hasNext) {
                                offset = response.offset + 1
                            }
                        }
                    }
                ) { throwable ->
                    binding.pgLoader.isVisible = false
                    isLoading = false
                    handleError(throwable)
                }
        )
    }

    /**
     * Same loading and paging flow, used for the new-release, genre, audio, video and read-again
     * trays; it differs from requestStoriesByTrayName only in the view-model method it calls.
     */
    private fun requestStoryByTrayName(trayName: String, apiAction: String) {
        if (isLoading) return
        isLoading = true
        if (offset > 0) {
            binding.pgLoader.isVisible = true
        }
        compositeDisposable.add(
            storyViewModel.requestStoryByTrayName(trayName, apiAction, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        isLoading = false
                        binding.pgLoader.isVisible = false
                        it?.let { response ->
                            hasNext = response.hasNext()
                            if (hasNext) {
                                offset = response.offset + 1
                            }
                        }
                    }
                ) { throwable ->
                    binding.pgLoader.isVisible = false
                    isLoading = false
                    handleError(throwable)
                }
        )
    }

    /**
     * Same loading and paging flow, with "on_going" and the caller's grade id passed to the view
     * model.
     */
    private fun requestOnGoingStories(gradeId: String) {
        if (isLoading) return
        isLoading = true
        if (offset > 0) {
            binding.pgLoader.isVisible = true
        }
        compositeDisposable.add(
            storyViewModel.requestOnGoingStories("on_going", gradeId, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        isLoading = false
                        binding.pgLoader.isVisible = false
                        it?.let { response ->
                            hasNext = response.hasNext()
                            if (hasNext) {
                                offset = response.offset + 1
                            }
                        }
                    }
                ) { throwable ->
                    binding.pgLoader.isVisible = false
                    isLoading = false
                    handleError(throwable)
                }
        )
    }

    /**
     * Same loading and paging flow for the liked tray; the error path clears isLoading before
     * hiding the loader, which has no effect on the outcome.
     */
    private fun requestLikedStories() {
        if (isLoading) return
        isLoading = true
        if (offset > 0) {
            binding.pgLoader.isVisible = true
        }
        compositeDisposable.add(
            storyViewModel.requestLikedStories("True", offset).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        isLoading = false
                        binding.pgLoader.isVisible = false
                        it?.let { response ->
                            hasNext = response.hasNext()
                            if (hasNext) {
                                offset = response.offset + 1
                            }
                        }
                    }
                ) { throwable ->
                    isLoading = false
                    binding.pgLoader.isVisible = false
                    handleError(throwable)
                }
        )
    }

    /**
     * Same loading and paging flow; only the offset is sent.
     */
    private fun requestRecommendedStories() {
        if (isLoading) return
        isLoading = true
        if (offset > 0) {
            binding.pgLoader.isVisible = true
        }
        compositeDisposable.add(
            storyViewModel.requestRecommendedStories(offset).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        isLoading = false
                        binding.pgLoader.isVisible = false
                        it?.let { response ->
                            hasNext = response.hasNext()
                            if (hasNext) {
                                offset = response.offset + 1
                            }
                        }
                    }
                ) { throwable ->
                    binding.pgLoader.isVisible = false
                    isLoading = false
                    handleError(throwable)
                }
        )
    }

    /**
     * Turns the tray name into the localized heading; tray names come in two spellings (title-like
     * and snake_case), and any other value gives an empty heading.
     */
    private fun getTitle(storyType: String?): String {
        return when (storyType) {
            "Top Stories" -> getString(R.string.top_stories)
            "read_it_again_stories" -> getString(R.string.read_it_again)
            "adventure_stories" -> getString(R.string.adventure_stories)
            "audio_stories" -> getString(R.string.audio_stories)
            "Recommended Stories" -> getString(R.string.recommended_stories)
            "funny_stories" -> getString(R.string.funny_stories)
            "Ongoing Stories" -> getString(R.string.ongoing_stories)
            "animal_stories" -> getString(R.string.animal_stories)
            "Stories loved" -> getString(R.string.liked_story)
            "video_stories" -> getString(R.string.video_stories)
            "new_release" -> getString(R.string.new_releases)
            "Popular Stories" -> getString(R.string.popular_stories)
            "Trending Stories" -> getString(R.string.trending_stories)
            else -> ""
        }
    }

    /**
     * Receives the clicked row position from the adapter, logs the view events, then opens the
     * story details for that row.
     */
    override fun onStoryClicked(data: Any) {
        // The adapter is expected to pass an Int position here; any other type throws
        // ClassCastException.
        val position = data as Int
        // Analytics section label for the tray; it differs from getTitle because it is a fixed
        // English string rather than a localized resource.
        val section = when (storyType) {
            "Top Stories" -> "Top Stories"
            "read_it_again_stories" -> "Read it Again"
            "audio_stories" -> "Audio Stories"
            "Recommended Stories" -> "Recommended Stories"
            "funny_stories" -> "Funny Stories"
            "Ongoing Stories" -> "Ongoing Stories"
            "Stories loved" -> "Liked Stories"
            "video_stories" -> "Video Stories"
            "new_release" -> "New Releases"
            "Popular Stories" -> "Popular Stories"
            "Trending Stories" -> "Trending Stories"
            "adventure_stories" -> "Adventure Stories"
            "animal_stories" -> "Animal Stories"
            else -> ""
        }

        // Position is checked against list, the last stored emission, so a click on a row that
        // list does not contain is ignored.
        if (list.isNotEmpty() && list.size > position) {
            val detail = list[position]
            // Order matters: the CleverTap method always creates a new view id, and the Firebase
            // and Branch methods then reuse it because it is no longer null.
            registerEventForCleverTapStoryViewAndStorySkip(list, position, section)
            registerEventForFirebaseFacebookStoryViewStory(list, position, section)
            registerEventForBranchStoryViewStory(list, position, section)
            val bundle = Bundle()
            if (::storyType.isInitialized) {
                // The story's own type is sent (detail.storyType), not the tray name; arg2, arg5
                // and arg6 carry the story id, the section label and the source page.
                bundle.putString("arg1", detail.storyType)
            }
            bundle.putString("arg2", detail.storyId)
            bundle.putString("arg5", section)
            bundle.putString("arg6", "Read page")
            openFragment(FRAG_NEW_STORY_DESCRIPTION, bundle)
        }
    }

    /**
     * Like clicks from this list are received and ignored.
     */
    override fun onLikeStoryClicked(data: Any) {

    }

    private fun initStoryTrayAdapter() {
        // The adapter is kept across view recreation, while the layout manager is rebuilt on every
        // call because the RecyclerView is new each time.
        if (!::storyTrayAdapter.isInitialized) {
            storyTrayAdapter = StoryVerticalAdapter(this)
        }

        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvStory.let {
            it.layoutManager = linearLayoutManager
            it.adapter = storyTrayAdapter
            // The scroll listener reads linearLayoutManager, so that field must be set before
            // scrolling can begin.
            it.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Each observe method subscribes to one tray's stream and sends every emission to
     * updateStories; errors go to handleError, which means that subscription stops delivering
     * updates.
     */
    private fun observeRecommendedStoriesList() {
        compositeDisposable.add(
            storyViewModel
                .getRecommendedStories(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { updateStories(it) }
                ) {
                    handleError(it)
                }
        )
    }

    /**
     * Popular tray stream, keyed by the same "popular" name used in its page request.
     */
    private fun observePopularStoriesList() {
        compositeDisposable.add(storyViewModel.getStoriesByTrayName(false, "popular").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ updateStories(it) }) {
                handleError(it)
            })
    }

    /**
     * Top stories stream; the two flags are passed through to the view model as given.
     */
    private fun observeTopStoriesList() {
        compositeDisposable.add(
            storyViewModel.getAllTopStories(true, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { updateStories(it) }
                ) {
                    handleError(it)
                }
        )
    }

    private fun observeTrendingStoriesList() {
        compositeDisposable.add(storyViewModel.getStoriesByTrayName(false, "trending").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ updateStories(it) }) {
                handleError(it)
            })
    }

    /**
     * Liked stories stream, using the same sink and error handling as the other observers.
     */
    private fun observeLikedStoriesList() {
        compositeDisposable.add(
            storyViewModel
                .getAllLikedStory(
                    true,
                    false
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        updateStories(it)
                    }
                ) {
                    handleError(it)
                }
        )
    }

    /**
     * New releases stream, keyed by "new_release", the same name its requests use.
     */
    private fun observeNewReleasesStoriesList() {
        compositeDisposable.add(storyViewModel.getStoriesByTrayName(false, "new_release").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ updateStories(it) }) {
                handleError(it)
            })
    }

    private fun observeFunnyStoriesList() {
        compositeDisposable.add(storyViewModel.getStoriesByTrayName(false, "funny_stories").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ updateStories(it) }) {
                handleError(it)
            })
    }

    private fun observeVideoStoriesList() {
        compositeDisposable.add(storyViewModel.getStoriesByTrayName(false, "video_stories").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ updateStories(it) }) {
                handleError(it)
            })
    }

    private fun observeAdventureStoriesList() {
        compositeDisposable.add(storyViewModel.getStoriesByTrayName(false, "adventure_stories").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ updateStories(it) }) {
                handleError(it)
            })
    }

    private fun observeReadItAgainStoriesList() {
        compositeDisposable.add(storyViewModel.getStoriesByTrayName(false, "read_it_again_stories").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ updateStories(it) }) {
                handleError(it)
            })
    }

    private fun observeAnimalStoriesList() {
        compositeDisposable.add(storyViewModel.getStoriesByTrayName(false, "animal_stories").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ updateStories(it) }) {
                handleError(it)
            })
    }

    private fun observeAudioStoriesList() {
        compositeDisposable.add(storyViewModel.getStoriesByTrayName(false, "audio_stories").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ updateStories(it) }) {
                handleError(it)
            })
    }

    /**
     * Ongoing stories stream, keyed by the same "on_going" value sent by requestOnGoingStories.
     */
    private fun observeOnGoingStoriesList() {
        compositeDisposable.add(storyViewModel.getAllOnGoingStories("on_going", false).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateStories(it) }) {
                handleError(it)
            })
    }

    private fun updateStories(list: List<StoryDetail>) {
        // An empty emission is ignored, so the rows already shown stay on screen rather than being
        // cleared.
        if (list.isNotEmpty()) {
            // Each non-empty emission replaces both the field and the adapter contents wholesale;
            // nothing is appended here, so the rows shown are exactly what the stream last
            // emitted.
            this.list = list
            storyTrayAdapter.updateStoryList(list)
        }
    }

    /**
     * Builds the CleverTap "View Story" event for the tapped story and starts a new view flow id.
     */
    private fun registerEventForCleverTapStoryViewAndStorySkip(
        storyDetailList: List<StoryDetail>,
        position: Int,
        section: String,
    ) {
        val storyDetail = storyDetailList[position]
        val eventProperty = HashMap<String, Any>()
        // A new id is made on every tap and saved under "view_flow_id" in Prefs, so later steps
        // can link back to this view.
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        eventProperty.put("story_name", storyDetail.storyName)
        eventProperty.put("story_id", storyDetail.storyId)
        if (::storyType.isInitialized) {
            eventProperty.put("story_type", storyDetail.storyType)
        }


        eventProperty.put("section_id", section)
        eventProperty.put("source_page_id", "Read page")
        eventProperty.put("view_id", randomViewStoryId!!)
        // CleverTap receives the skill tags as a list, with an empty list in place of null;
        // Firebase and Branch receive them as JSON text from JsonUtils.jsonify.
        eventProperty.put("Skill_tags", storyDetail.skillTags ?: emptyList<String>())
        eventProperty.put("partner_source", storyDetail.source)

        sendCleverTapEvent(
            "View Story",
            eventProperty
        )
    }

    /**
     * Sends the same story fields to Firebase as a Bundle under "View_Story", with an underscore
     * where the other two services use a space.
     */
    private fun registerEventForFirebaseFacebookStoryViewStory(
        storyDetailList: List<StoryDetail>,
        position: Int,
        section: String,
    ) {
        val eventLogger = Bundle()
        // Creates an id only if none exists; in the onStoryClicked order the CleverTap method has
        // already set one, so this branch runs only if the method is called on its own.
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        val storyDetail = storyDetailList[position]
        eventLogger.putString("story_name", storyDetail.storyName)
        eventLogger.putString("story_id", storyDetail.storyId)
        if (::storyType.isInitialized) {
            eventLogger.putString("story_type", storyDetail.storyType)
        }

        eventLogger.putString("view_id", randomViewStoryId)
        eventLogger.putString("partner_source", storyDetail.source)
        eventLogger.putString("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags))
        eventLogger.putString("source_page_id", "Read page")
        eventLogger.putString("section_id", section)
        sendFirebaseEvent("View_Story", eventLogger)
    }

    /**
     * Sends the same story fields as a Branch custom event, logged with the fragment's context.
     */
    private fun registerEventForBranchStoryViewStory(
        storyDetailList: List<StoryDetail>,
        position: Int,
        section: String,
    ) {
        // Same fallback as the Firebase method, so all three events share the view_id made for
        // this tap.
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        val storyDetail = storyDetailList[position]
        val eventProperty = BranchEvent("View Story")
        eventProperty.addCustomDataProperty("story_name", storyDetail.storyName)
        eventProperty.addCustomDataProperty("story_id", storyDetail.storyId)
        if (::storyType.isInitialized) {
            eventProperty.addCustomDataProperty("story_type", storyDetail.storyType)
        }


        eventProperty.addCustomDataProperty("section_id", section)
        eventProperty.addCustomDataProperty("source_page_id", "Read page")
        eventProperty.addCustomDataProperty("view_id", randomViewStoryId)
        eventProperty.addCustomDataProperty("partner_source", storyDetail.source)
        eventProperty.addCustomDataProperty("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags))
        eventProperty.logEvent(requireContext())
    }


    private fun extractData() {
        // With no arguments bundle storyType stays uninitialized; a bundle without "arg1" sets it
        // to "".
        arguments?.let { bundle ->
            storyType = bundle.getString("arg1").orEmpty()
        }
    }

}
