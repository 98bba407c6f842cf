/*
 * Runs the home screen: a four-page pager tied to a tab bar, a header whose freados and streak
 * counters follow the activity-scoped MainViewModel, and a search overlay that slides over the
 * feed. A search goes from the text box through performSearch, which saves history in prefs, to
 * requestCategoryList. The SearchViewModel LiveData then fills the category chips and the result
 * list. Results are cached per index type in searchResponseMap, so tapping a chip
 * (onAdapterResponded → showCategoryList) either reuses the cache or fetches that type. The paging
 * fields are shared with SearchResultsScrollListener, and view models must exist (onCreate) before
 * initComponents runs (onViewCreated). sequenceTooltip queues an eight-step tooltip tour on the
 * activity's queue.
 */
package com.application.freadom.fragments.mainhomeflow

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.application.freadom.R
import com.application.freadom.activities.ActivitiesOrThemeDetailActivity
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.HomeFeedTabPagerAdapter
import com.application.freadom.adapters.search.SearchAdapterResponseListener
import com.application.freadom.adapters.search.SearchCategoryAdapter
import com.application.freadom.adapters.search.SearchCategoryResultAdapter
import com.application.freadom.adapters.search.SearchHistoryRecyclerViewAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentBaseHomeFeedBinding
import com.application.freadom.extensions.negateValue
import com.application.freadom.extensions.removeBackgroundBlurr
import com.application.freadom.extensions.setBackgroundBlurr
import com.application.freadom.fragments.AllFeedFragment
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.buzz.BuzzFragment
import com.application.freadom.fragments.gameQuiz.QuizGameIntroFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.FreadCardCoordinates
import com.application.freadom.modals.response.searchResponse.Count
import com.application.freadom.modals.response.searchResponse.Document
import com.application.freadom.modals.response.searchResponse.SavedSearchResults
import com.application.freadom.modals.response.searchResponse.SearchResponse
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AnimationUtils
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.feedLog
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.search.SearchViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.util.Locale

import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.OnViewInflateListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Data binding calls the BaseHomeFeedHandler methods for header and search-bar clicks, since
 * initComponents sets this fragment as both binding handlers; both search adapters report back
 * through the two listener interfaces.
 */
class BaseHomeFeedFragment : BaseFragment(), BaseHomeFeedHandler, AdapterResponseListener,
    SearchAdapterResponseListener {

    /**
     * Set in onCreateView, so any access before the view exists throws; the history adapter
     * lambdas and LiveData observers all read it.
     */
    lateinit var binding: FragmentBaseHomeFeedBinding

    /**
     * Scoped to the host activity and cast to NewMainActivity, so the fragment only works inside
     * that activity and shares the child-detail LiveData with it.
     */
    private lateinit var mainViewModel: MainViewModel
    private lateinit var userViewModel: UserViewModel
    /**
     * Assigned only when childDetailUpdatedLiveData delivers a non-null user; the keyboard search
     * action reads its accountDetails.
     */
    private lateinit var mUser: User

    /**
     * Measured header height in pixels, filled after the first layout pass; until then the slide
     * animations move the bar by 0.
     */
    private var heightToTranslate: Int = 0
    /**
     * -1 acts as "nothing shown yet", so the first delivered value differs and gets displayed and
     * animated.
     */
    private var freados = -1
    private var streaks = -1
    /**
     * True while the results panel is shown; the back-press observer uses it to choose between
     * returning to the history view and closing search altogether.
     */
    private var isCurrentlyShowingSearchView = false

    private var eventBus = EventBus.getDefault()
    private var adapter: HomeFeedTabPagerAdapter? = null
    /**
     * Order must match the fragments added in setUpTabLayoutWithViewPager and the positions in
     * getPageName.
     */
    private val tabTitles = arrayOf("Feed", "Stories", "Buzz", "Play")

    private lateinit var searchViewModel: SearchViewModel
    /**
     * Most recent LiveData from requestSearchResultsForQuery; its observers are removed whenever
     * results are hidden.
     */
    private var searchResultLiveData: MutableLiveData<SearchResponse>? = null

    private var searchCategoryAdapter: SearchCategoryAdapter? = null
    /**
     * Category chips of the current query, one Count per index type; refilled from the response's
     * counts.
     */
    private var searchCategoryList = arrayListOf<Count>()
    private var searchCategoryResultAdapter: SearchCategoryResultAdapter? = null
    /**
     * The single list handed to the result adapter; it is cleared and refilled from
     * searchResponseMap rather than replaced.
     */
    private var searchCategoryResultList = arrayListOf<Document>()
    /**
     * Cache of results per index type (the Document.index value), holding every page loaded so far
     * with its offset and hasNext flag; cleared on every new query.
     */
    private var searchResponseMap = hashMapOf<String, SavedSearchResults>()
    /**
     * Paging state kept public because SearchResultsScrollListener is given this fragment;
     * isLoading is true from a request until its response arrives, and isLastPage mirrors !hasNext
     * of the last response.
     */
    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    var searchQuery: String? = null
    var selectedIndexType: String? = null
    /**
     * Null means "first page"; reset on every new query or chip tap and restored from the cache on
     * a cache hit.
     */
    var offset: Int? = null
    /**
     * Filled in initComponents from the stored userId.
     */
    private var parentDetail: User? = null
    private var handler: Handler? = null

    /**
     * Starts at 0 to match the pager's first page; used as the "From" side of the navigation
     * event.
     */
    private var previousPageIndex = 0

    /**
     * The first callback only copies the history item into the search box; the second also runs
     * the search and hides the keyboard.
     */
    private val searchHistoryAdapter = SearchHistoryRecyclerViewAdapter(
        { item: String ->
            binding.incSearchBar.etSearch.setText(item)
        },
        { item: String ->
            binding.incSearchBar.etSearch.setText(item)
            // performSearch reads the text box, so the setText above must come first.
            performSearch()
            Utils.showKeyboard(requireActivity(), false)
        })

    /**
     * One listener instance is shared by all eight showcase views built in sequenceTooltip.
     */
    private var dismissListener = HomeFeedDismissListener()

    /**
     * View models are obtained here so they exist before onViewCreated; mainViewModel and
     * searchViewModel are activity-scoped and outlive this view, while userViewModel is owned by
     * the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(activity as NewMainActivity)[MainViewModel::class.java]
        searchViewModel = ViewModelProvider(requireActivity())[SearchViewModel::class.java]
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding =
            FragmentBaseHomeFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup needs binding and viewLifecycleOwner, which exist only from this point.
        initComponents()
    }

    companion object {
        private val TAG = "BaseHomeFeedFragment"

        /**
         * Standard factory: the bundle is stored as the fragment's arguments unchanged, null
         * included.
         */
        fun newInstance(args: Bundle?): BaseHomeFeedFragment {
            val fragment = BaseHomeFeedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Called when a category chip is tapped; response must be the chip's index type as a String or
     * the cast throws. Offset and the visible results are cleared before showCategoryList, and the
     * loader shown here is hidden either by a cache hit there or by the response observer.
     */
    override fun onAdapterResponded(response: Any?) {
        Utils.showKeyboard(requireActivity(), false)
        Utils.showLoader(context, getString(R.string.loading))
        offset = null
        searchCategoryResultList.clear()
        searchCategoryResultAdapter?.updateList(searchCategoryResultList)
        val indexType = response as String
        showCategoryList(indexType)
    }

    /**
     * Registered only between onStart and onStop, so onTabChangeEvent is received only while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
        super.onStop()
    }

    /**
     * Blurs the container behind the feed, marks search open in the shared view model, shows the
     * overlay, and slides the bar down from above the header. For example, a 160 px header gives
     * startY = -160 and endY = 0.
     */
    override fun onSearchClick() {
        val view = binding.llFeed.parent as ViewGroup
        view.setBackgroundBlurr(
            100L
        )
        searchViewModel.setSearchViewOpen(true)
        toggleSearchVisibility(true)
        Utils.showKeyboard(requireActivity(), true, binding.incSearchBar.ivBack)
        binding.incSearchBar.etSearch.isFocusable = true
        binding.incSearchBar.root.visibility = View.VISIBLE
        // Reloads history from prefs on every opening, so entries saved by earlier searches show
        // up.
        initSearchHistory()
        toggleAnimateSearchBar(
            startY = heightToTranslate.negateValue().toFloat(), endY = 0f, duration = 200, shouldOpen = true
        )

    }

    /**
     * Re-sets the layout manager and adapter on each call, then submits a fresh copy of the stored
     * history.
     */
    fun initSearchHistory() {
        binding.incSearchBar.searchHistoryRv.layoutManager = LinearLayoutManager(requireContext())
        binding.incSearchBar.searchHistoryRv.adapter = searchHistoryAdapter
        searchHistoryAdapter.submitList(getSearchHistoryStrings().toList())
    }

    /**
     * The back arrow closes search the same way as the back-press path when no results are
     * showing.
     */
    override fun onBackClick() {
        onSearchBarClosed()
    }

    /**
     * Hiding results first also drops the LiveData observers and the cached results before the box
     * is emptied.
     */
    override fun onClearTextClick() {
        binding.incSearchBar.ivClearText.visibility = View.GONE
        toggleSearchResults(shouldSearch = false)
        if (binding.incSearchBar.etSearch != null) binding.incSearchBar.etSearch.setText("")
    }

    /**
     * Records the event before opening the streaks screen; shouldFinishCurrent = false keeps the
     * home activity on the back stack.
     */
    override fun onStreaksClick() {
        registerStreakClickCleverTapEvent()
        val bundle = Bundle()
        bundle.putInt("arg_code", FRAG_NEW_STREAKS)
        (requireActivity() as BaseActivity).moveToFlashNewsActivity(bundle, shouldFinishCurrent = false)
    }

    private fun initComponents() {
        // Binding handlers are set first so clicks in the header and search bar reach this
        // fragment.
        binding.handler = this
        binding.incSearchBar.searchBarHandler = this

        val id = Prefs.getPrefsString("userId")
        userViewModel.getUserDetails(id)?.let {
            parentDetail = it
        }

        // Child details are observed before the pager is built, so the counters update
        // independently of the tabs.
        observeChildDetails()
        setUpTabLayoutWithViewPager()

        // post runs after layout, when measuredHeight holds the real header height.
        binding.header.post {
            heightToTranslate = binding.header.measuredHeight
        }

        // Focus is requested only after the search bar view has been laid out.
        binding.root.findViewById<View>(R.id.incSearchBar).post {
            if (binding.incSearchBar.etSearch != null) {
                binding.incSearchBar.etSearch.requestFocus()
                binding.incSearchBar.etSearch.setFocusable(true)
            }
        }

        // Created on the main looper.
        handler = Handler(Looper.getMainLooper())

        // Searching from the keyboard is a premium feature
        binding.incSearchBar.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && AccessManager.checkUserAccessToPremiumFeature(
                    mUser.accountDetails,
                    requireActivity() as BaseActivity,
                    1
                )
            ) {
                performSearch()
                Utils.showKeyboard(requireActivity(), false)
                return@setOnEditorActionListener true
            }
            // Returning false for any other action, or when the access check fails, leaves the
            // event to the editor's default handling.
            false
        }

        initSearchContentAdapter()
        observeBackPress()

    }

    /**
     * Chips scroll horizontally and results vertically; both adapters get this fragment as
     * listener, and the scroll listener receives the same layout manager that the results list
     * uses.
     */
    private fun initSearchContentAdapter() {
        binding.incSearchContent.rvCategories.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        searchCategoryAdapter = SearchCategoryAdapter(context = requireContext(), listener = this)
        binding.incSearchContent.rvCategories.adapter = searchCategoryAdapter

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.incSearchContent.rvCategoriesResult.layoutManager = linearLayoutManager
        searchCategoryResultAdapter =
            SearchCategoryResultAdapter(context = requireContext(), listener = this)
        binding.incSearchContent.rvCategoriesResult.adapter = searchCategoryResultAdapter

        binding.incSearchContent.rvCategoriesResult.addOnScrollListener(
            SearchResultsScrollListener(
                layoutManager = linearLayoutManager, fragment = this
            )
        )
    }

    /**
     * The search bar and the content panel are always shown or hidden together.
     */
    private fun toggleSearchVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.incSearchBar.root.visibility = View.VISIBLE
            binding.incSearchContent.root.visibility = View.VISIBLE
        } else {
            binding.incSearchBar.root.visibility = View.GONE
            binding.incSearchContent.root.visibility = View.GONE
        }
    }

    /**
     * Reverses onSearchClick. toggleSearchView(true) empties the query and results, and the bar
     * slides from 0 back up by the header height.
     */
    private fun onSearchBarClosed() {
        val view = binding.llFeed.parent as ViewGroup
        view.removeBackgroundBlurr()
        searchViewModel.setSearchViewOpen(false)
        toggleSearchVisibility(false)
        toggleSearchView(true)
        Utils.showKeyboard(requireActivity(), false, binding.incSearchBar.ivBack)
        toggleAnimateSearchBar(
            startY = 0f, endY = heightToTranslate.negateValue().toFloat(), duration = 200, shouldOpen = false
        )
    }

    /**
     * Switches between the results panel (white bar background) and the default/history state
     * (transparent background). Leaving results also removes observers from the current LiveData
     * and clears all cached results, so a later search starts empty.
     */
    private fun toggleSearchResults(shouldSearch: Boolean) {
        isCurrentlyShowingSearchView = shouldSearch
        binding.incSearchContent.llSearching.visibility = if (shouldSearch) View.VISIBLE else View.GONE
        binding.incSearchContent.llSearchDefaultState.visibility =
            if (shouldSearch) View.GONE else View.VISIBLE
        binding.incSearchBar.searchHistoryRv.visibility = if (shouldSearch) View.GONE else View.VISIBLE
        // "#00000000" has zero alpha, so the bar behind the history view is fully transparent.
        val color = if (shouldSearch) "#FFFFFF" else "#00000000"
        binding.incSearchBar.root.background = ColorDrawable(Color.parseColor(color))
        if (!shouldSearch) {
            searchResultLiveData?.removeObservers(this)
            clearAllSearchResults()
        }
    }

    /**
     * Does nothing unless wasSearching is true. Setting searchQuery to "" means the next non-empty
     * input always differs from it and triggers a request.
     */
    private fun toggleSearchView(wasSearching: Boolean) {
        if (wasSearching) {
            binding.incSearchContent.llResultNotFound.visibility = View.GONE
            val length = binding.incSearchBar.etSearch.text.toString().trim().length
            // Text is only reset when it holds non-blank characters, which avoids a needless text
            // change.
            if (length > 0) binding.incSearchBar.etSearch.setText("")
            searchQuery = ""
            toggleSearchResults(false)
            // Recomputed after the reset above, so the clear icon is normally hidden here.
            binding.incSearchBar.ivClearText.visibility =
                if (binding.incSearchBar.etSearch.text.toString().trim().length > 0) View.VISIBLE else View.GONE
        }
    }

    private fun toggleAnimateSearchBar(
        startY: Float, endY: Float, duration: Int, shouldOpen: Boolean
    ) {
        // Animates the search bar root found by id, and passes the duration straight through to
        // AnimationUtils.translateY.
        val animator = AnimationUtils.translateY(
            binding.root.findViewById<View>(R.id.incSearchBar), startY, endY, duration
        )
        animator.start()
    }

    private fun observeChildDetails() {
        // Tied to the view lifecycle so the observer goes away with the view; null values are
        // ignored.
        mainViewModel.childDetailUpdatedLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                updateFreados(it)
                updateStreaks(it)
            }
        }
    }

    /**
     * Stores the user and animates only when the streak changed. The new number is written when
     * the fade starts, so it fades in from alpha 0 to 1 over 1000 ms, and fillAfter keeps it fully
     * visible afterwards.
     */
    private fun updateStreaks(user: User) {
        mUser = user
        if (streaks != user.streak) {
            streaks = user.streak
            val anim: Animation = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 1000
            anim.fillAfter = true
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    binding.tvStreaks.text = streaks.toString()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    binding.tvStreaks.alpha = 1f
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
            binding.tvStreaks.startAnimation(anim)
        }

    }

    /**
     * Same pattern as updateStreaks for freadomPoints; both assign mUser from the same delivered
     * user.
     */
    private fun updateFreados(user: User) {
        mUser = user
        if (freados != user.freadomPoints) {
            freados = user.freadomPoints
            val anim: Animation = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 1000
            anim.fillAfter = true
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    binding.tvFreados.text = freados.toString()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    binding.tvFreados.alpha = 1f
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
            binding.tvFreados.startAnimation(anim)
        }
    }

    private fun setUpTabLayoutWithViewPager() {
        // Pages are added in the same order as tabTitles and getPageName: feed, stories, buzz,
        // play. childFragmentManager and this fragment's lifecycle own them.
        adapter = HomeFeedTabPagerAdapter(childFragmentManager, lifecycle).apply {
            addFragment(AllFeedFragment())
            addFragment(ReadBaseFragment())
            addFragment(BuzzFragment())
            addFragment(QuizGameIntroFragment())
        }
        binding.feedViewpager.adapter = adapter
        // With four pages, a limit of 4 keeps every page alive once created.
        binding.feedViewpager.offscreenPageLimit = 4

        // Each tab takes its title upper-cased with Locale.ROOT, so position 0 reads "FEED" on
        // every device locale.
        TabLayoutMediator(binding.feedTabLayout, binding.feedViewpager) { tab, position ->
            tab.text = tabTitles[position].uppercase(Locale.ROOT)
        }.attach()

        // Swiping is off; pages change only through the tabs or setCurrentItem.
        binding.feedViewpager.isUserInputEnabled = false
        binding.feedViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The event fires only on a real change. For example, moving from 0 to 2 sends To
                // "Buzz fread page" and From "Home Feed page"; previousPageIndex is updated either
                // way.
                if (position != previousPageIndex) {
                    val to = getPageName(position)
                    val from = getPageName(previousPageIndex)
                    registerTabBarClickCleverTapEvent(to, from)
                }
                previousPageIndex = position
            }
        })

        setTabListener()
        // Opens on the page index the host activity reports.
        changeCurrentTab((activity as NewMainActivity).getCurrentHomePageIndex())
    }

    private fun setTabListener() {
        binding.feedTabLayout.addOnTabSelectedListener(HomeFeedTabSelectedListener())
    }

    /**
     * Routes by the document's index. activity and activity_pack open the same screen with key 201
     * or 202. A story without a storyType is ignored, "features" ignores the id, and any other
     * index does nothing.
     */
    override fun onSearchResultClicked(data: Document) {
        Utils.showKeyboard(requireActivity(), false)
        when (data.index) {
            "quiz" -> moveToQuiz(data.id)
            "activity" ->
                moveToActivityOrPackFragment(201, data.id)

            "activity_pack" ->
                moveToActivityOrPackFragment(202, data.id)

            "story" -> {
                val storyType = data.source.storyType
                if (storyType != null)
                    moveToStoryDescFragment(data.id, storyType)
            }
            "features" ->{
                (requireActivity() as NewMainActivity).moveToCmFluencyFlow()
            }
        }
    }

    /**
     * The loader stays up until the detail LiveData emits. The observer uses the fragment, not the
     * view, as its lifecycle owner; the details go on as JSON in arg1 and their id in arg2.
     */
    override fun onNewsFreadsClicked(coordinates: FreadCardCoordinates, freadId: String) {
        Utils.showKeyboard(requireActivity(), false)
        Utils.showLoader(requireActivity(), getString(R.string.loading))
        searchViewModel.getNewsFreadDetails(freadId).observe(this@BaseHomeFeedFragment) { details ->
            Utils.hideLoader()
            val bundle = Bundle().apply {
                putInt("arg_code", FRAG_NEWS_FEED_DETAIL)
                putString("arg1", JsonUtils.jsonify(details))
                putString("arg2", details.id)
            }
            (activity as BaseActivity).moveToFlashNewsActivity(bundle, false)
        }

    }

    /**
     * Delivered on the main thread because the handler touches the pager; only the ChangeTab case
     * is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabChangeEvent(event: TabChange) {
        when (event) {
            is TabChange.ChangeTab -> {
                changeCurrentTab(event.tab)
            }
        }
    }

    fun changeCurrentTab(tab: Int) {
        // true makes the pager scroll smoothly to the tab.
        binding.feedViewpager.setCurrentItem(tab, true)
    }

    /**
     * Positions outside 0..3 map to an empty name.
     */
    private fun getPageName(position: Int): String {
        return when (position) {
            0 -> "Home Feed page"
            1 -> "Read page"
            2 -> "Buzz fread page"
            3 -> "Play"
            else -> ""
        }
    }

    /**
     * Sends the destination and source page names as the "Navigation to" event.
     */
    private fun registerTabBarClickCleverTapEvent(to: String, from: String) {
        val properties = java.util.HashMap<String, Any>()
        properties.put("To", to)
        properties.put("From", from)
        sendCleverTapEvent("Navigation to", properties)
    }

    /**
     * The back-press LiveData is activity-scoped and outlives this view, so the hasActiveObservers
     * check keeps a recreated view from adding a second observer.
     */
    private fun observeBackPress() {
        if (!searchViewModel.getBackPressObservable().hasActiveObservers()) {
            searchViewModel.getBackPressObservable().observe(viewLifecycleOwner) {
                // With results showing, toggleSearchResults(false) first sets
                // isCurrentlyShowingSearchView to false, so the toggleSearchView call that follows
                // receives false and does nothing; the box and query are then cleared here
                // instead.
                if (isCurrentlyShowingSearchView) {
                    binding.incSearchContent.llResultNotFound.visibility = View.GONE
                    toggleSearchResults(shouldSearch = !isCurrentlyShowingSearchView)
                    toggleSearchView(isCurrentlyShowingSearchView)
                    binding.incSearchBar.etSearch.setText("")
                    searchQuery = ""
                    // Back returns to the history list, refreshed from prefs.
                    searchHistoryAdapter.submitList(getSearchHistoryStrings())
                } else {
                    onSearchBarClosed()
                }
            }
        }
    }

    /**
     * A new non-empty query goes to the front of the history and duplicates are removed, then
     * setSearchHistory keeps five. For example, history [a,b,c,d,e] plus "c" becomes [c,a,b,d,e],
     * and plus "f" becomes [f,a,b,c,d].
     */
    private fun performSearch() {
        val currentInput = binding.incSearchBar.etSearch.text.toString().trim()
        if (currentInput.isNotEmpty() && currentInput != searchQuery) {
            val list: MutableList<String> = arrayListOf<String>()
            list.addAll(getSearchHistoryStrings())
            list.add(0, currentInput)
            setSearchHistory(list.distinct())
        }
        // History is saved before this connectivity check, so an offline search still records the
        // query.
        if (NetworkUtils.isInternetConnected(requireActivity())) {
            // Repeating the current query sends no request; an empty box returns to the default
            // state instead.
            if (currentInput.isNotEmpty() && currentInput != searchQuery) {
                clearAllSearchResults()
                registerSearchContentCleverTapEvent(currentInput)
                // A new query starts with no index type and no offset, so the response decides the
                // first selected category.
                requestCategoryList(query = currentInput, indexType = null, pageNo = null)
            } else if (currentInput.isEmpty()) {
                toggleSearchResults(shouldSearch = false)
                toggleSearchView(wasSearching = true)
            }
        } else {
            Utils.showToast(requireContext(), getString(R.string.error_internet))
        }
    }

    /**
     * Resets all paging and cache state and pushes empty lists to both adapters.
     */
    private fun clearAllSearchResults() {
        offset = null
        selectedIndexType = null
        searchResponseMap.clear()
        searchCategoryList.clear()
        searchCategoryResultList.clear()
        searchCategoryAdapter?.updateList(searchCategoryList)
        searchCategoryResultAdapter?.updateList(searchCategoryResultList)
    }

    /**
     * A null index type, or the one already selected, does nothing. A cached type restores its
     * documents, hasNext and offset without a request; otherwise its first page is fetched for the
     * current searchQuery.
     */
    private fun showCategoryList(indexType: String?) {
        if (indexType == null || selectedIndexType == indexType)
            return
        selectedIndexType = indexType
        binding.incSearchContent.pbLoader.visibility = View.GONE
        if (searchResponseMap.containsKey(selectedIndexType)) {
            searchCategoryResultList.clear()
            val responseDocuments = searchResponseMap[selectedIndexType]!!
            searchCategoryResultList.addAll(responseDocuments.documents)
            searchCategoryResultAdapter?.updateList(searchCategoryResultList)
            isLastPage = !responseDocuments.hasNext
            offset = responseDocuments.offset
            Utils.hideLoader()
        } else {
            requestCategoryList(query = searchQuery, indexType = indexType, pageNo = null)
        }
    }

    /**
     * pageNo is sent as the offset string (20 becomes "20"). searchQuery is updated even when
     * query is null, but only a non-null query triggers a request.
     */
    fun requestCategoryList(query: String?, indexType: String?, pageNo: Int?) {
        isLoading = true
        AppLog.d(TAG, "Query: $query")
        val size: String? = pageNo?.toString()
        searchQuery = query
        query?.let {
            searchResultLiveData = searchViewModel.requestSearchResultsForQuery(
                it,
                indexType = indexType,
                offset = size
            )
            // Only observes when the LiveData has no active observer, so a call that gets back an
            // already-observed LiveData adds no duplicate observer.
            if (!searchResultLiveData!!.hasActiveObservers())
                searchResultLiveData?.observe(
                    this@BaseHomeFeedFragment
                ) { response: SearchResponse? ->
                    response?.result?.documents?.forEach {
                        Log.v("Dana testing", "search result..." + JsonUtils.jsonify(it))
                    }

                    // The let block returns Unit for any non-null response, so the == null branch
                    // below runs only for a null response and just hides the loaders.
                    if (response?.let { res ->
                            Utils.hideLoader()
                            binding.incSearchContent.pbLoader.visibility = View.GONE
                            isLoading = false
                            toggleSearchResults(shouldSearch = true)
                            isLastPage = !res.hasNext
                            res.result.total?.apply {
                                // A total of 0 clears everything and shows the not-found state in
                                // place of the results.
                                if (value == 0L) {
                                    clearAllSearchResults()
                                    binding.incSearchContent.llResultNotFound.visibility =
                                        View.VISIBLE
                                    binding.incSearchContent.llSearching.visibility = View.GONE
                                } else {
                                    binding.incSearchContent.llResultNotFound.visibility =
                                        View.GONE
                                    binding.incSearchContent.tvTotalResultNo.text =
                                        "Found " + value + " results"
                                    // Non-empty counts rebuild the chips and select the first
                                    // count's key. This clears the cache, so documents from this
                                    // response start a fresh entry.
                                    res.result.counts.let { counts ->
                                        if (counts != null && counts.isNotEmpty()) {
                                            clearAllSearchResults()
                                            selectedIndexType = counts[0].key
                                            binding.shadowSeperator.visibility = View.VISIBLE
                                            searchCategoryList.addAll(counts)
                                            searchCategoryAdapter?.updateList(searchCategoryList)
                                        }
                                    }
                                }
                            }
                            res.result.documents?.let { documents ->

                                if (res.count >= 1L) {
                                    // For an already cached type the page is appended and its
                                    // offset and hasNext are updated. Otherwise a new entry is
                                    // keyed by the first document's index; for example, a first
                                    // search whose documents are "story" creates map["story"] with
                                    // offset 0.
                                    if (searchResponseMap.containsKey(selectedIndexType)) {
                                        val savedSearchResults = searchResponseMap[selectedIndexType]!!
                                        savedSearchResults.offset = offset ?: 0
                                        savedSearchResults.hasNext = res.hasNext
                                        savedSearchResults.documents.addAll(documents)
                                    } else if (documents.isNotEmpty()) {
                                        val index = documents[0].index
                                        searchResponseMap[index] =
                                            SavedSearchResults(
                                                documents as ArrayList<Document>,
                                                offset ?: 0,
                                                !isLastPage
                                            )
                                    }
                                    // The displayed list is rebuilt from the cache for the
                                    // selected type; if that type has no entry, the list stays
                                    // empty.
                                    searchCategoryResultList.clear()
                                    if (searchResponseMap[selectedIndexType] != null) {
                                        val list = searchResponseMap[selectedIndexType]?.documents
                                        searchCategoryResultList.addAll(list!!)
                                    }
                                    searchCategoryResultAdapter?.updateList(
                                        searchCategoryResultList
                                    )

                                }

                            }
                            Unit
                        } == null) {
                        Utils.hideLoader()
                        binding.incSearchContent.pbLoader.visibility = View.GONE
                    }
                }
        }
    }


    /**
     * Opens the story description screen. arg3 is true, and arg5 and arg6 both give "Search page"
     * as the source.
     */
    private fun moveToStoryDescFragment(storyId: String, storyType: String) {
        Utils.showKeyboard(requireActivity(), false)
        val intent = Intent(activity, StoriesActivity::class.java)
        intent.putExtra("arg_code", FRAG_NEW_STORY_DESCRIPTION)
        intent.putExtra("arg1", storyType)
        intent.putExtra("arg2", storyId)
        intent.putExtra("arg3", true)
        intent.putExtra("arg5", "Search page")
        intent.putExtra("arg6", "Search page")
        startActivity(intent)
    }

    /**
     * Returns without navigating when canUserAccessPremiumFeatures is false; type (201 or 202)
     * travels as "key" and the id as arg1.
     */
    private fun moveToActivityOrPackFragment(type: Int, s: String?) {
        val baseActivity = activity as BaseActivity
        if (!baseActivity.canUserAccessPremiumFeatures(activity as BaseActivity)) return
        Utils.showKeyboard(requireActivity(), false)
        val intent = Intent(activity, ActivitiesOrThemeDetailActivity::class.java)
        intent.putExtra("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
        intent.putExtra("requested_from", 2)
        intent.putExtra("key", type)
        intent.putExtra("arg1", s)
        startActivity(intent)
    }

    /**
     * Public entry point that opens the quiz detail for the given id on top of the current
     * activity.
     */
    fun moveToQuiz(freadId: String) {
        Utils.showKeyboard(requireActivity(), false)
        val bundle = Bundle()
        bundle.putInt("arg_code", FRAG_QUIZ_GAME_DETAIL)
        bundle.putString("arg1", freadId)
        (requireActivity() as BaseActivity).moveToSpeechGameActivity(
            bundle,
            shouldFinishCurrent = false
        )
    }

    /**
     * The search event carries the selected child id from prefs, the source page and the raw query
     * text.
     */
    private fun registerSearchContentCleverTapEvent(query: String) {
        val properties = HashMap<String, Any>()
        val id = Prefs.getPrefsString("selectedChildId")
        properties.put("child_id", id)
        properties.put("source_page_id", "Search page")
        properties.put("searchtext", query)
        sendCleverTapEvent("Search", properties)
    }

    /**
     * A new UUID is saved as view_flow_id and sent as view_id, so later screens can read the same
     * flow id from prefs.
     */
    private fun registerStreakClickCleverTapEvent() {
        val properties = HashMap<String, Any>()
        val randomUUID = Utils.getRandomUUID().toString()
        Prefs.setPrefs("view_flow_id", randomUUID)
        properties.put("view_id", randomUUID)
        properties.put("source_page_id", "Home page")
        sendCleverTapEvent("streak_detail_open", properties)
    }

    /**
     * Builds eight showcase steps in order: the four feed tabs, the search icon, the activity's
     * mainTabLayout tabs 2 and 1 (with the streak counter between them), ending on the
     * leaderboard. Next hides the current view so the queue moves on, and Skip cancels the whole
     * queue. Each focus target is force-unwrapped, so the tabs must already exist.
     */
    fun sequenceTooltip() {
        val queue = (requireActivity() as NewMainActivity).getToolTipQueue()
        val feedShowCaseView = FancyShowCaseView.Builder(requireActivity())
            .focusOn(binding.feedTabLayout.getTabAt(0)?.view!!)
            .focusCircleRadiusFactor(0.8)
            .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<View>(R.id.btnNext).setOnClickListener {
                        debugLog("queue current.." + queue + "..." + queue.current)
                        queue.current?.hide()
                        registerTooltipNextEvent("Feed")
                    }
                    view.findViewById<View>(R.id.tvSkip).setOnClickListener {
                        queue.cancel()
                        registerTooltipSkipEvent("Feed")
                    }
                    (view.findViewById<View>(R.id.tvDesc) as TextView).text =
                        getString(R.string.feed_tooltip)
                }
            })
            .closeOnTouch(false)
            .dismissListener(dismissListener).build()

        val storyShowCaseView = FancyShowCaseView.Builder(requireActivity())
            .focusOn(binding.feedTabLayout.getTabAt(1)?.view!!)
            .focusCircleRadiusFactor(0.8)
            .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<View>(R.id.btnNext).setOnClickListener {
                        queue.current?.hide()
                        registerTooltipNextEvent("Story")
                    }
                    view.findViewById<View>(R.id.tvSkip).setOnClickListener {
                        queue.cancel()
                        registerTooltipSkipEvent("Story")
                    }
                    (view.findViewById<View>(R.id.tvDesc) as TextView).text =
                        getString(R.string.story_tooltip)
                }
            })
            .closeOnTouch(false)
            .dismissListener(dismissListener).build()

        val buzzShowCaseView = FancyShowCaseView.Builder(requireActivity())
            .focusOn(binding.feedTabLayout.getTabAt(2)?.view!!)
            .focusCircleRadiusFactor(0.8)
            .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<View>(R.id.btnNext).setOnClickListener {
                        queue.current?.hide()
                        registerTooltipNextEvent("Buzz")
                    }
                    view.findViewById<View>(R.id.tvSkip).setOnClickListener {
                        queue.cancel()
                        registerTooltipSkipEvent("Buzz")
                    }
                    (view.findViewById<View>(R.id.tvDesc) as TextView).text =
                        getString(R.string.buzz_tooltip)
                }
            })
            .closeOnTouch(false)
            .dismissListener(dismissListener).build()

        val playShowCaseView = FancyShowCaseView.Builder(requireActivity())
            .focusOn(binding.feedTabLayout.getTabAt(3)?.view!!)
            .focusCircleRadiusFactor(0.8)
            .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<View>(R.id.btnNext).setOnClickListener {
                        queue.current?.hide()
                        registerTooltipNextEvent("Play")
                    }
                    view.findViewById<View>(R.id.tvSkip).setOnClickListener {
                        queue.cancel()
                        registerTooltipSkipEvent("Play")
                    }
                    (view.findViewById<View>(R.id.tvDesc) as TextView).text =
                        getString(R.string.play_tooltip)
                }
            })
            .closeOnTouch(false)
            .dismissListener(dismissListener).build()


        val searchShowCaseView = FancyShowCaseView.Builder(requireActivity())
            .focusOn(binding.ivSearch)
            .focusCircleRadiusFactor(0.8)
            .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<View>(R.id.btnNext).setOnClickListener {
                        queue.current?.hide()
                        registerTooltipNextEvent("Search")
                    }
                    view.findViewById<View>(R.id.tvSkip).setOnClickListener {
                        queue.cancel()
                        registerTooltipSkipEvent("Search")
                    }
                    (view.findViewById<View>(R.id.tvDesc) as TextView).text =
                        getString(R.string.search_tooltip)
                }
            })
            .closeOnTouch(false)
            .dismissListener(dismissListener).build()

        // This step and the leaderboard step focus tabs of the host activity's mainTabLayout,
        // which must have at least three tabs.
        val practiceShowCaseView = FancyShowCaseView.Builder(requireActivity())
            .focusOn(requireActivity().findViewById<TabLayout>(R.id.mainTabLayout)
                .getTabAt(2)?.view!!)
            .focusCircleRadiusFactor(0.8)
            .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<View>(R.id.btnNext).setOnClickListener {
                        queue.current?.hide()
                        registerTooltipNextEvent("Guided path")
                    }
                    (view.findViewById<View>(R.id.llShowCase) as LinearLayout).gravity = Gravity.BOTTOM
                    view.findViewById<View>(R.id.tvSkip).setOnClickListener {
                        queue.cancel()
                        registerTooltipSkipEvent("Guided path")
                    }
                    (view.findViewById<View>(R.id.tvDesc) as TextView).text =
                        getString(R.string.guided_path_tooltip)
                }
            })
            .closeOnTouch(false)
            .dismissListener(dismissListener).build()

        val streaksShowCaseView = FancyShowCaseView.Builder(requireActivity())
            .focusOn(binding.tvStreaks)
            .focusCircleRadiusFactor(0.8)
            .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<View>(R.id.btnNext).setOnClickListener {
                        queue.current?.hide()
                        registerTooltipNextEvent("Streak")
                    }
                    view.findViewById<View>(R.id.tvSkip).setOnClickListener {
                        queue.cancel()
                        registerTooltipSkipEvent("Streak")
                    }
                    (view.findViewById<View>(R.id.tvDesc) as TextView).text =
                        getString(R.string.streak_tooltip)
                }
            })
            .closeOnTouch(false)
            .dismissListener(dismissListener).build()

        val leaderBoardShowCaseView = FancyShowCaseView.Builder(requireActivity())
            .focusOn(requireActivity().findViewById<TabLayout>(R.id.mainTabLayout)
                .getTabAt(1)?.view!!)
            .focusCircleRadiusFactor(0.8)
            .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                // The final step has no Skip; its Next button is resized to wrap its "Happy
                // Reading!" label.
                override fun onViewInflated(view: View) {
                    (view.findViewById<View>(R.id.btnNext) as Button).layoutParams.apply {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    (view.findViewById<View>(R.id.llShowCase) as LinearLayout).gravity = Gravity.BOTTOM
                    view.findViewById<View>(R.id.btnNext).setOnClickListener {
                        queue.current?.hide()
                        registerTooltipNextEvent("Leaderboard")
                    }
                    view.findViewById<View>(R.id.tvSkip).visibility = View.GONE
                    (view.findViewById<View>(R.id.btnNext) as Button).text = "Happy Reading!"
                    (view.findViewById<View>(R.id.tvDesc) as TextView).text =
                        getString(R.string.leaderboard_tooltip)
                }
            })
            .closeOnTouch(false)
            .dismissListener(dismissListener).build()


        queue.add(feedShowCaseView)
            .add(storyShowCaseView)
            .add(buzzShowCaseView)
            .add(playShowCaseView)
            .add(searchShowCaseView)
            .add(practiceShowCaseView)
            .add(streaksShowCaseView)
            .add(leaderBoardShowCaseView)

        // completeListener is assigned right after show() starts the queue.
        queue.show()
        queue.completeListener = TooltipSequenceCompleteListener()
    }

    /**
     * Bookmarks are not handled from search results here.
     */
    override fun onBookmarkClicked(position: Int) {}

    /**
     * Next and Skip events carry only the feature name of the step they came from.
     */
    private fun registerTooltipNextEvent(properties: String) {
        val map = HashMap<String, Any>()
        map.put("feature", properties)
        sendCleverTapEvent("tooltip_next", map)
    }

    private fun registerTooltipSkipEvent(properties: String) {
        val map = HashMap<String, Any>()
        map["feature"] = properties
        sendCleverTapEvent("tooltip_skip", map)
    }

    private fun registerTooltipEvent(properties: String) {
        val map = HashMap<String, Any>()
        map["feature"] = properties
        sendCleverTapEvent("tooltip", map)
    }

    /**
     * Returns a mutable copy, so callers can insert into it without touching the parsed list.
     */
    fun getSearchHistoryStrings(): List<String> {
        val searchHistory = getSearchHistory()
        return searchHistory.toMutableList()
    }

    /**
     * History is stored as one comma-joined pref string; blank pieces are dropped, so an empty
     * pref yields an empty list.
     */
    fun getSearchHistory(): List<String> {
        val string = Prefs.getAppPrefsStringWithDefault("search_history", "")
        val split = string!!.split(",").filter{!it.isBlank()}
        feedLog("get search history called.."+split)
        return split
    }

    fun setSearchHistory(list: List<String>) {
        // Keeps the first five entries, which are the newest because performSearch inserts at
        // index 0.
        val historyStr = list.take(5).joinToString(",")
        feedLog("set search history.."+historyStr)
        Prefs.setAppPrefs("search_history", historyStr)
    }

}
