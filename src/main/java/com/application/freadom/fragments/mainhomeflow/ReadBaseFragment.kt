/*
 * Shows the home reading page for the selected child: six horizontal story trays, a row of
 * collections and a banner that leads to a story-finding screen. In onViewCreated it obtains the
 * activity-scoped StoryViewModel, wires click listeners and adapters, and subscribes to one RxJava
 * stream per tray on an IO thread, delivering on the main thread. Each stream's update method
 * caches the emitted list in a field, shows or hides that tray's section, and refreshes its
 * adapter. Tray clicks turn an adapter position back into a story through that cached list, log
 * view events to CleverTap, Firebase and Branch in that order, then open the stories activity with
 * a Bundle of arguments. Child-selection callbacks from the base class reset cached data, and
 * list-update callbacks ask the view model to fetch stories for the child's grade.
 */
package com.application.freadom.fragments.mainhomeflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.CollectionsAdapter
import com.application.freadom.adapters.StoryHorizontalAdapter
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentReadBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.isTablet
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.story.StoryViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Reacts to child profile changes through the BaseChildObserverFragment callbacks and handles
 * clicks for the banner, the tray headers and the see-all link itself. The FRAG_* codes used in
 * the Bundles are reached without qualification through the two implemented Constants interfaces.
 */
class ReadBaseFragment : BaseChildObserverFragment(),
    View.OnClickListener,
    Constants.StoryStatus,
    Constants.StoryActions {

    /**
     * View id shared by the three story-view event methods so that one click reports the same
     * view_id to every analytics service. It is also written to Prefs under "view_flow_id".
     */
    private var randomViewStoryId: String? = null
    /**
     * Set only by onChildSelected and onChildDetailUpdated, so it stays null until the base class
     * reports a child. Null means no grade id is sent and recommended and liked stories are not
     * requested.
     */
    private var currentUser: User? = null
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var binding: FragmentReadBinding
    /**
     * Adapters are lateinit and created only once per fragment instance, so they keep their data
     * when the view is destroyed and rebuilt.
     */
    private lateinit var recommendedStoriesAdapter: StoryHorizontalAdapter
    private lateinit var popularStoriesAdapter: StoryHorizontalAdapter
    private lateinit var topStoriesAdapter: StoryHorizontalAdapter
    private lateinit var trendingStoriesAdapter: StoryHorizontalAdapter
    private lateinit var onGoingStoriesAdapter: StoryHorizontalAdapter
    private lateinit var likedStoriesAdapter: StoryHorizontalAdapter
    private lateinit var collectionsAdapter: CollectionsAdapter

    /**
     * Last list emitted for each tray. The click handlers index into these lists with the adapter
     * position, so each must be assigned before its adapter is given the same list. The empty
     * defaults make early clicks on the guarded trays return without acting.
     */
    private var recommendedStories: List<StoryDetail> = emptyList()
    private var popularStories: List<StoryDetail> = emptyList()
    private var onGoingStories: List<StoryDetail> = emptyList()
    private var topStories: List<StoryDetail> = emptyList()
    private var trendingStories: List<StoryDetail> = emptyList()
    private var likedStories: List<StoryDetail> = emptyList()
    private var collectionsList: List<CollectionDetail> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is replaced on every view creation, so anything that uses it must run at or
        // after this point in the view lifecycle.
        binding = FragmentReadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity so this fragment shares the view model, and its cached streams,
        // with other fragments of NewMainActivity. The cast throws if the host is any other
        // activity.
        storyViewModel = ViewModelProvider(requireActivity() as NewMainActivity)[StoryViewModel::class.java]
        initComponents()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared in updateRecommendedStories and onChildSelected, so returning to the
        // page refetches recommendations only once after they change.
        if (Prefs.getPrefsBoolean("recommendation_changed"))
            storyViewModel.requestRecommendedStories()
    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.ivRecommendedStories -> {
                // Each header opens the generic tray screen. The string passed here becomes arg1
                // and is the tray title the screen receives.
                moveToStoriesTray("Recommended Stories")
            }

            R.id.ivPopularStories -> {
                moveToStoriesTray("Popular Stories")
            }

            R.id.ivTopStories -> {
                moveToStoriesTray("Top Stories")
            }

            R.id.ivTrendingStories -> {
                moveToStoriesTray("Trending Stories")
            }

            R.id.ivOngoingStories -> {
                moveToStoriesTray("Ongoing Stories")
            }

            R.id.ivStoriesLoved -> {
                moveToStoriesTray("Stories loved")
            }

            R.id.ivMagicStoryBanner -> {
                // The analytics event is logged before the login check, so guests who tap the
                // banner are also counted.
                requireContext().startHapticAnimation()
                registerCleverTapMagicStoryClickEvent()
                if ((activity as BaseActivity).isUserLoggedIn) {
                    // The magic story screen is opened only once collections are loaded. Otherwise
                    // this tap just requests the list, and the result arrives through
                    // observeCollectionsList, which does not navigate, so the user must tap again.
                    if (collectionsList.isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putInt(
                            "arg_code",
                            FRAG_INTEREST_MAGIC_STORY
                        )
                        (activity as BaseActivity).moveToStoriesActivity(bundle, false)
                    } else {
                        requestCollectionList()
                    }
                } else {
                    (activity as BaseActivity).moveToLoginSignUpActivity(null, false)
                }
            }

            R.id.tvSeeAll -> {
                val bundle = Bundle()
                bundle.putInt("arg_code", FRAG_ALL_COLLECTION)
                (requireActivity() as BaseActivity).moveToStoriesActivity(bundle, false)
            }
        }
    }

    /**
     * The recommendation flag is cleared before the cached stories and collections are deleted, so
     * a following onResume does not request recommendations for the previous child.
     */
    override fun onChildSelected(user: User?) {
        this.currentUser = user
        Prefs.setPrefs("recommendation_changed", false)
        updateUI()
        storyViewModel.deleteStories(null)
        storyViewModel.deleteCollectionList()
    }

    override fun onChildDetailUpdated(user: User?) {
        this.currentUser = user
        updateUI()
    }

    override fun onListUpdateRequested(update: Boolean) {
        triggerUpdateDetails(update)
    }

    private fun triggerUpdateDetails(update: Boolean) {
        // With no user or no grade the request goes out with an empty grade id. A false flag does
        // nothing.
        if (update) requestAllStories(currentUser?.grade?.gradeId ?: "")
    }

    /**
     * The media-picker callbacks required by the base class are not used on this page.
     */
    override fun onImagesChosen(list: List<ChosenImage>) {}

    override fun onVideosChosen(list: List<ChosenVideo>) {}

    override fun onAudiosChosen(list: List<ChosenAudio>) {}

    private fun initComponents() {
        binding.ivStoriesLoved.setOnClickListener(this)
        binding.ivMagicStoryBanner.setOnClickListener(this)
        binding.ivTopStories.setOnClickListener(this)
        binding.ivTrendingStories.setOnClickListener(this)
        binding.ivRecommendedStories.setOnClickListener(this)
        binding.ivPopularStories.setOnClickListener(this)
        binding.ivOngoingStories.setOnClickListener(this)
        binding.tvSeeAll.setOnClickListener(this)

        // On tablets the banner uses a tablet drawable and a fixed 180dp height, converted to
        // pixels for the current density. The cast assumes the banner's parent is a LinearLayout
        // and throws otherwise.
        if (requireContext().isTablet()) {
            binding.ivMagicStoryBanner.setImageDrawable(resources.getDrawable(R.drawable.ic_find_story_banner_tablet))
            val params = binding.ivMagicStoryBanner.layoutParams as LinearLayout.LayoutParams
            params.height = ScreenUtils.dpToPx(180F, requireContext())
            binding.ivMagicStoryBanner.layoutParams = params
        } else {
            binding.ivMagicStoryBanner.setImageDrawable(resources.getDrawable(R.drawable.ic_find_story_banner))
        }

        // Adapters must exist before the observers subscribe, because an emission may arrive and
        // call updateStoryList on them.
        initAdapters()
        initGenresAdapter()

        // init observers
        observeRecommendedStoriesList()
        observePopularStoriesList()
        observeTopStoriesList()
        observeTrendingStoriesList()
        observeOnGoingStoriesList()
        observeLikedStoriesList()
        observeCollectionsList()
    }

    private fun initAdapters() {

        // The isInitialized guard reuses an existing adapter after view recreation. A new
        // LayoutManager is still needed every time, because each new RecyclerView must have its
        // own.
        if (!this::recommendedStoriesAdapter.isInitialized)
            recommendedStoriesAdapter = StoryHorizontalAdapter(::onRecommendedStoryClicked)

        binding.rvRecommendedStories.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvRecommendedStories.adapter = recommendedStoriesAdapter


        if (!this::popularStoriesAdapter.isInitialized)
            popularStoriesAdapter = StoryHorizontalAdapter(::onPopularStoryClicked)

        binding.rvPopularStories.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvPopularStories.adapter = popularStoriesAdapter


        if (!this::topStoriesAdapter.isInitialized)
            topStoriesAdapter = StoryHorizontalAdapter(::onTopStoryClicked)

        binding.rvTopStories.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvTopStories.adapter = topStoriesAdapter


        if (!this::trendingStoriesAdapter.isInitialized)
            trendingStoriesAdapter = StoryHorizontalAdapter(::onTrendingStoryClicked)

        binding.rvTrendingStories.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvTrendingStories.adapter = trendingStoriesAdapter


        if (!this::onGoingStoriesAdapter.isInitialized)
            onGoingStoriesAdapter = StoryHorizontalAdapter(::onGoingStoryClicked)

        binding.rvOngoingStories.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvOngoingStories.adapter = onGoingStoriesAdapter


        if (!this::likedStoriesAdapter.isInitialized)
            likedStoriesAdapter = StoryHorizontalAdapter(::onLikedStoryClicked)

        binding.rvStoriesLoved.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvStoriesLoved.adapter = likedStoriesAdapter

    }

    private fun initGenresAdapter() {
        if (!this::collectionsAdapter.isInitialized)
            // The listener passes through whatever the adapter reports. onCollectionClicked casts
            // that value to an Int position.
            collectionsAdapter = CollectionsAdapter(requireActivity(), object : AdapterResponseListener {

                override fun onAdapterResponded(data: Any) {
                    onCollectionClicked(data)
                }
            })
        binding.rvCollections.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvCollections.adapter = collectionsAdapter
    }

    /**
     * Opens the stories activity on the tray screen for the given title. The false argument is
     * passed on unchanged to moveToStoriesActivity.
     */
    private fun moveToStoriesTray(action: String) {
        val bundle = Bundle()
        bundle.putInt("arg_code", FRAG_STORY_TRAY)
        bundle.putString("arg1", action)
        (activity as BaseActivity).moveToStoriesActivity(bundle, false)
    }

    private fun observeRecommendedStoriesList() {
        // Subscription runs on the IO scheduler and results are delivered on the main thread,
        // because the update methods touch views. Every observer adds its Disposable to the base
        // class's compositeDisposable, which owns its lifetime.
        val obs = storyViewModel.getRecommendedStories(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateRecommendedStories(it) },
                { handleError(it) }
            )
        compositeDisposable.add(obs)
    }

    private fun observePopularStoriesList() {
        // Popular and trending trays are read by tray name from the same view model query.
        // requestAllStories does not request either of them.
        val obs = storyViewModel.getStoriesByTrayName(true, "popular")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updatePopularStories(it) },
                { handleError(it) }
            )
        compositeDisposable.add(obs)
    }

    private fun observeTrendingStoriesList() {
        val obs = storyViewModel.getStoriesByTrayName(true, "trending")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateTrendingStories(it) },
                { handleError(it) }
            )
        compositeDisposable.add(obs)
    }

    private fun observeLikedStoriesList() {
        val obs = storyViewModel.getAllLikedStory(true, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateLikedStories(it) },
                { handleError(it) }
            )
        compositeDisposable.add(obs)
    }

    private fun observeCollectionsList() {
        val obs = storyViewModel.getCollectionsList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateCollectionResult(it) },
                { handleError(it) }
            )
        compositeDisposable.add(obs)
    }

    private fun observeTopStoriesList() {
        val obs = storyViewModel.getAllTopStories(true, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateTopStories(it) },
                { handleError(it) }
            )
        compositeDisposable.add(obs)
    }

    private fun observeOnGoingStoriesList() {
        // The "on_going" key matches the one passed in requestOnGoingStories, so this observer
        // reads the data that request fetches.
        val obs = storyViewModel.getAllOnGoingStories("on_going", true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateOnGoingStories(it) },
                { handleError(it) }
            )
        compositeDisposable.add(obs)
    }

    private fun requestAllStories(gradeId: String) {
        // Top and ongoing stories are requested for every user, including guests. Recommended and
        // liked stories need both a logged-in session and a known child, and recommendations are
        // requested only if that child has set them.
        storyViewModel.requestTopStories("True", gradeId)
        storyViewModel.requestOnGoingStories("on_going", gradeId)
        if ((activity as BaseActivity).isUserLoggedIn && currentUser!=null) {
            if (currentUser!!.isRecommendationSet())
                storyViewModel.requestRecommendedStories()
            storyViewModel.requestLikedStories("True")
        }
    }

    private fun requestCollectionList() = storyViewModel.requestCollectionList()

    /**
     * The adapter reports a position, for example 2, which selects recommendedStories[2]. Its type
     * and id become arg1 and arg2, the tray title becomes arg5 and the source page becomes arg6.
     * The three analytics calls must run before navigation, and the CleverTap one must run first
     * because it creates the view id the other two reuse.
     */
    internal fun onRecommendedStoryClicked(data: Any) {
        if (recommendedStories.isEmpty()) {
            // if no stories shown do not process further
            return
        }
        // The cast throws if the adapter ever reports anything other than an Int.
        val pos = data as Int
        val bundle = Bundle()
        bundle.putInt("arg_code", FRAG_NEW_STORY_DESCRIPTION)
        bundle.putString("arg1", recommendedStories[pos].storyType)
        bundle.putString("arg2", recommendedStories[pos].storyId)
        bundle.putString("arg5", "Recommended Stories")
        bundle.putString("arg6", "Read page")
        registerEventForCleverTapStoryViewAndStorySkip(
            recommendedStories, pos,
            "Recommended Stories"
        )
        registerEventForFirebaseFacebookStoryView(
            recommendedStories,
            pos,
            "Recommended Stories"
        )
        registerEventForBranchStoryView(
            recommendedStories,
            pos,
            "Recommended Stories"
        )
        (activity as BaseActivity).moveToStoriesActivity(bundle, false)
    }

    internal fun onPopularStoryClicked(data: Any) {
        if (popularStories.isEmpty()) {
            // if no stories shown do not process further
            return
        }

        val pos = data as Int
        val bundle = Bundle()
        bundle.putInt("arg_code", FRAG_NEW_STORY_DESCRIPTION)
        bundle.putString("arg1", popularStories[pos].storyType)
        bundle.putString("arg2", popularStories[pos].storyId)
        bundle.putString("arg5", "Popular Stories")
        bundle.putString("arg6", "Read page")
        registerEventForCleverTapStoryViewAndStorySkip(
            popularStories, pos,
            "Popular Stories"
        )
        registerEventForFirebaseFacebookStoryView(
            popularStories,
            pos,
            "Popular Stories"
        )
        registerEventForBranchStoryView(popularStories, pos, "Popular Stories")
        (activity as BaseActivity).moveToStoriesActivity(bundle, false)
    }

    /**
     * Builds the same arguments and analytics as the other tray handlers, using topStories and the
     * "Top Stories" label.
     */
    internal fun onTopStoryClicked(data: Any) {
        val pos = data as Int
        val bundle = Bundle()
        bundle.putInt("arg_code", FRAG_NEW_STORY_DESCRIPTION)
        bundle.putString("arg1", topStories[pos].storyType)
        bundle.putString("arg2", topStories[pos].storyId)
        bundle.putString("arg5", "Top Stories")
        bundle.putString("arg6", "Read page")
        registerEventForCleverTapStoryViewAndStorySkip(topStories, pos, "Top Stories")
        registerEventForFirebaseFacebookStoryView(topStories, pos, "Top Stories")
        registerEventForBranchStoryView(topStories, pos, "Top Stories")
        (activity as BaseActivity).moveToStoriesActivity(bundle, false)
    }

    internal fun onTrendingStoryClicked(data: Any) {
        if (trendingStories.isEmpty()) {
            // if no stories shown do not process further
            return
        }
        val pos = data as Int
        val bundle = Bundle()
        bundle.putInt("arg_code", FRAG_NEW_STORY_DESCRIPTION)
        bundle.putString("arg1", trendingStories[pos].storyType)
        bundle.putString("arg2", trendingStories[pos].storyId)
        bundle.putString("arg5", "Trending Stories")
        bundle.putString("arg6", "Read page")
        registerEventForCleverTapStoryViewAndStorySkip(
            trendingStories, pos,
            "Trending Stories"
        )
        registerEventForFirebaseFacebookStoryView(
            trendingStories,
            pos,
            "Trending Stories"
        )
        registerEventForBranchStoryView(trendingStories, pos, "Trending Stories")
        (activity as BaseActivity).moveToStoriesActivity(bundle, false)
    }

    /**
     * Builds the same arguments and analytics as the other tray handlers, using onGoingStories and
     * the "Ongoing Stories" label.
     */
    internal fun onGoingStoryClicked(data: Any) {
        val pos = data as Int
        val bundle = Bundle()
        bundle.putInt("arg_code", FRAG_NEW_STORY_DESCRIPTION)
        bundle.putString("arg1", onGoingStories[pos].storyType)
        bundle.putString("arg2", onGoingStories[pos].storyId)
        bundle.putString("arg5", "Ongoing Stories")
        bundle.putString("arg6", "Read page")
        registerEventForCleverTapStoryViewAndStorySkip(
            onGoingStories, pos,
            "Ongoing Stories"
        )
        registerEventForFirebaseFacebookStoryView(
            onGoingStories,
            pos,
            "Ongoing Stories"
        )
        registerEventForBranchStoryView(onGoingStories, pos, "Ongoing Stories")
        (activity as BaseActivity).moveToStoriesActivity(bundle, false)
    }

    /**
     * The liked tray is reported to analytics and the next screen as "Liked Stories", while its
     * header opens the tray screen as "Stories loved".
     */
    internal fun onLikedStoryClicked(data: Any) {
        if (likedStories.isEmpty()) {
            // if no stories shown do not process further
            return
        }
        val pos = data as Int
        val bundle = Bundle()
        bundle.putInt("arg_code", FRAG_NEW_STORY_DESCRIPTION)
        bundle.putString("arg1", likedStories[pos].storyType)
        bundle.putString("arg2", likedStories[pos].storyId)
        bundle.putString("arg5", "Liked Stories")
        bundle.putString("arg6", "Read page")
        registerEventForCleverTapStoryViewAndStorySkip(
            likedStories, pos,
            "Liked Stories"
        )
        registerEventForFirebaseFacebookStoryView(likedStories, pos, "Liked Stories")
        registerEventForBranchStoryView(likedStories, pos, "Liked Stories")
        (activity as BaseActivity).moveToStoriesActivity(bundle, false)
    }

    /**
     * Nothing happens unless AccessManager allows premium features for the current child's account
     * details. A null currentUser passes null details to that check.
     */
    private fun onCollectionClicked(data: Any) {
        // check premium features access
        if (AccessManager.checkUserAccessToPremiumFeature(
                currentUser?.accountDetails,
                (requireActivity() as BaseActivity)
            )
        ) {
            val pos = data as Int
            // This branch logs the event with a null collection and forwards the whole cached list
            // as JSON when one is present. Without a list, only the arg_code is sent.
            if (pos == 5) {
                cleverTapCollectionClickEvent(null)
                // move to see all collections screen
                val bundle = Bundle()
                if (collectionsList.isNotEmpty())
                    bundle.putString("arg1", JsonUtils.jsonify(collectionsList))

                bundle.putInt("arg_code", FRAG_ALL_COLLECTION)
                (activity as BaseActivity).moveToStoriesActivity(bundle, false)
            } else {
                // The chosen collection is serialised to JSON as arg1 and passed to the detail
                // screen. An empty cached list ignores the click.
                if (collectionsList.isNotEmpty()) {
                    // move to details of collection clicked
                    val collectionDetail = collectionsList[pos]

                    cleverTapCollectionClickEvent(collectionDetail)

                    val bundle = Bundle()
                    bundle.putString(
                        "arg1", JsonUtils.jsonify(collectionDetail)
                    )
                    bundle.putInt(
                        "arg_code",
                        FRAG_COLLECTION_DETAIL
                    )
                    (activity as BaseActivity).moveToStoriesActivity(bundle, false)
                }
            }
        }
    }

    /**
     * A null list is treated as empty, which hides the whole collections section rather than
     * showing an empty row.
     */
    private fun updateCollectionResult(collectionDetailList: List<CollectionDetail>?) {
        collectionsList = collectionDetailList ?: emptyList()
        if (collectionsList.isNotEmpty()) {
            binding.llCollections.visibility = View.VISIBLE
            collectionsAdapter.updateList(collectionsList)
        } else {
            binding.llCollections.visibility = View.GONE
        }
    }

    private fun updateRecommendedStories(storyDetails: List<StoryDetail>?) {
        AppLog.d(TAG, "recommended story size: ${storyDetails?.size ?: 0}")
        // Receiving any recommendation result, even an empty one, clears the flag checked in
        // onResume.
        Prefs.setPrefs("recommendation_changed", false)
        recommendedStories = storyDetails ?: emptyList()
        if (recommendedStories.isNotEmpty()) {
            binding.llRecommendedStories.visibility = View.VISIBLE
            recommendedStoriesAdapter.updateStoryList(recommendedStories)
        } else {
            binding.llRecommendedStories.visibility = View.GONE
        }
    }

    private fun updatePopularStories(storyDetails: List<StoryDetail>?) {
        AppLog.d(TAG, "popular story size: ${storyDetails?.size ?: 0}")
        popularStories = storyDetails ?: emptyList()
        if (popularStories.isNotEmpty()) {
            binding.llPopularStories.visibility = View.VISIBLE
            popularStoriesAdapter.updateStoryList(popularStories)
        } else {
            binding.llPopularStories.visibility = View.GONE
        }
    }

    private fun updateTrendingStories(storyDetails: List<StoryDetail>?) {
        AppLog.d(TAG, "trending story size: ${storyDetails?.size ?: 0}")
        trendingStories = storyDetails ?: emptyList()
        if (trendingStories.isNotEmpty()) {
            binding.llTrendingStories.visibility = View.VISIBLE
            trendingStoriesAdapter.updateStoryList(trendingStories)
        } else {
            binding.llTrendingStories.visibility = View.GONE
        }
    }

    private fun updateLikedStories(storyDetails: List<StoryDetail>?) {
        likedStories = storyDetails ?: emptyList()
        if (likedStories.isNotEmpty()) {
            binding.llStoriesLoved.visibility = View.VISIBLE
            likedStoriesAdapter.updateStoryList(likedStories)
        } else {
            binding.llStoriesLoved.visibility = View.GONE
        }
    }

    private fun updateTopStories(storyDetails: List<StoryDetail>?) {
        topStories = storyDetails ?: emptyList()
        if (topStories.isNotEmpty()) {
            binding.llTopStories.visibility = View.VISIBLE
            topStoriesAdapter.updateStoryList(topStories)
        } else {
            binding.llTopStories.visibility = View.GONE
        }
    }

    /**
     * Takes a non-null list while the worker accepts null. Both paths end with the same cache,
     * visibility and adapter update used by the other trays.
     */
    private fun updateOnGoingStories(storyDetails: List<StoryDetail>) {
        triggerOnGoingStoryUpdate(storyDetails)
    }

    private fun triggerOnGoingStoryUpdate(storyDetails: List<StoryDetail>?) {
        onGoingStories = storyDetails ?: emptyList()
        if (onGoingStories.isNotEmpty()) {
            binding.llOngoingStories.visibility = View.VISIBLE
            onGoingStoriesAdapter.updateStoryList(onGoingStories)
        } else {
            binding.llOngoingStories.visibility = View.GONE
        }
    }

    private fun updateUI() {
        // Fills the liked-stories heading with the child's name through the format string. When
        // currentUser is null, run is skipped and the heading is set to null.
        binding.tvLikedStoriesHeading.text = currentUser?.run {
            String.format(
                getString(R.string.read_page_user_library),
                name
            )
        }
    }

    /**
     * Always creates a new view id and stores it in Prefs, replacing the one from the previous
     * click. Because it runs first in every tray handler, the Firebase and Branch events that
     * follow see a non-null id and send the same value.
     */
    private fun registerEventForCleverTapStoryViewAndStorySkip(
        storyDetailList: List<StoryDetail>,
        storyIndex: Int, skillTagTrayType: String
    ) {
        val storyDetails = storyDetailList[storyIndex]
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        val eventProperties = HashMap<String, Any>()
        eventProperties["story_name"] = storyDetails.storyName
        eventProperties["story_id"] = storyDetails.storyId
        eventProperties["story_type"] = storyDetails.storyType
        eventProperties["section_id"] = skillTagTrayType
        eventProperties["source_page_id"] = "Read page"
        eventProperties["view_id"] = randomViewStoryId.toString()
        // Null skill tags are sent as an empty list, since the map does not accept null values.
        eventProperties["Skill_tags"] = storyDetails.skillTags ?: emptyList<String>()
        eventProperties["partner_source"] = storyDetails.source
        sendCleverTapEvent("View Story", eventProperties)
    }

    /**
     * Creates a view id only if none exists yet. Skill tags are sent as one JSON string, because
     * the Bundle carries strings here rather than a list.
     */
    private fun registerEventForFirebaseFacebookStoryView(
        storyDetailList: List<StoryDetail>,
        storyIndex: Int, skillTagTrayType: String
    ) {
        val storyDetails = storyDetailList[storyIndex]
        val bundle = Bundle()
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        if (storyDetails != null) {
            bundle.putString("story_name", storyDetails.storyName)
            bundle.putString("story_id", storyDetails.storyId)
            bundle.putString("story_type", storyDetails.storyType)
            bundle.putString("section_id", skillTagTrayType)
            bundle.putString("source_page_id", "Read page")
            bundle.putString("view_id", randomViewStoryId)
            bundle.putString("partner_source", storyDetails.source)
            bundle.putString("Skill_tags", JsonUtils.jsonify(storyDetails.skillTags))
            sendFirebaseEvent("View_Story", bundle)
        }
    }

    /**
     * Logs a Branch "View Story" event with the same properties as the other two services,
     * including skill tags as a JSON string. Like the Firebase method, it reuses the current view
     * id and creates one only when none exists.
     */
    private fun registerEventForBranchStoryView(
        storyDetailList: List<StoryDetail>,
        storyIndex: Int, skillTagTrayType: String
    ) {
        val storyDetails = storyDetailList[storyIndex]

        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        if (storyDetails != null) {
            val branchUniversalObject = BranchEvent("View Story")
            branchUniversalObject.addCustomDataProperty(
                "story_name",
                storyDetails.storyName
            )
            branchUniversalObject.addCustomDataProperty(
                "story_id",
                storyDetails.storyId
            )
            branchUniversalObject.addCustomDataProperty(
                "story_type",
                storyDetails.storyType
            )
            branchUniversalObject.addCustomDataProperty(
                "section_id",
                skillTagTrayType
            )
            branchUniversalObject.addCustomDataProperty(
                "source_page_id",
                "Read page"
            )
            branchUniversalObject.addCustomDataProperty("view_id", randomViewStoryId)
            branchUniversalObject.addCustomDataProperty("partner_source", storyDetails.source)
            branchUniversalObject.addCustomDataProperty(
                "Skill_tags",
                JsonUtils.jsonify(storyDetails.skillTags)
            )
            // logEvent takes a Context, so this must run while the fragment is attached, or
            // requireContext throws.
            branchUniversalObject.logEvent(requireContext())
        }
    }

    /**
     * A null collection stands for the all-collections screen. It is reported under a fixed name
     * with a fresh random id in place of a real collection id.
     */
    private fun cleverTapCollectionClickEvent(collectionDetail: CollectionDetail?) {
        val eventProperties = HashMap<String, Any>()
        if (collectionDetail != null) {
            eventProperties["collection_name"] = collectionDetail.collectionName
            eventProperties["collection_id"] = collectionDetail.collectionId
        } else {
            eventProperties["collection_name"] = "Visited All Collection"
            eventProperties["collection_id"] = Utils.getRandomUUID()
        }

        eventProperties["source_page_id"] = "Read page"
        sendCleverTapEvent("View Collection", eventProperties)
    }

    private fun registerCleverTapMagicStoryClickEvent() {
        // Uses a local id rather than randomViewStoryId, but it still overwrites "view_flow_id" in
        // Prefs, so the stored flow id always belongs to the latest banner or story view.
        val randomViewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewId)
        val eventProperties = HashMap<String, Any>()
        eventProperties["source_page_id"] = "Read page"
        eventProperties["view_id"] = randomViewId
        sendCleverTapEvent("Open_Magicstory", eventProperties)
    }

    companion object {
        private const val TAG = "ReadBaseFragment"
        /**
         * Creates the fragment and attaches args as its arguments, so they are restored along with
         * the fragment.
         */
        fun getInstance(args: Bundle): Fragment {
            val readBaseFragment = ReadBaseFragment()
            readBaseFragment.arguments = args
            return readBaseFragment
        }
    }
}
