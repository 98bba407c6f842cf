/*
 * Shows a paged, vertically scrolling list of news items for the selected child's grade, fetched
 * through NewsFeedViewModel and merged into one list that is handed whole to NewsFreadsAdapter.
 * onViewCreated sets up the user, adapter and page state first, then onResume issues the first
 * request, so the list fills only once the fragment is resumed. Scroll listeners step currentPage
 * and call requestArchivedNewsFeedList, which uses isPageLoading and hasLastPage to stop
 * overlapping or surplus page loads. Tapping an item checks access, logs a "Start News" event to
 * three analytics channels under a shared view id, and then opens the detail screen.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.GridPaginationListener
import com.application.freadom.adapters.NewsFreadsAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentBaseNewsFeedBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.listeners.PaginationListener
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.isTablet
import com.application.freadom.viewmodels.freads.NewsFeedViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BaseNewsFeedFragment : BaseFragment(), BaseNewsHandler {

    private lateinit var binding: FragmentBaseNewsFeedBinding
    private lateinit var newsFeedViewModel: NewsFeedViewModel
    private lateinit var newsFeedAdapter: NewsFreadsAdapter
    private lateinit var mainViewModel: MainViewModel

    /**
     * Holds every item loaded so far across all pages, at most one per id; updateList replaces or
     * appends into it and then passes the whole list to the adapter.
     */
    private var newsFeedList: MutableList<NewsFreadDetail> = mutableListOf()
    /**
     * Set on each item tap and reused by the three analytics calls in that tap, so all three
     * report the same view id.
     */
    private lateinit var startNewsId: String

    private var userDetails: User? = null
    var hasLastPage: Boolean = false              //whether the last page has been loaded
    var isPageLoading: Boolean = false               //whether a page is currently being loaded
    /**
     * Zero-based page index sent with each request; 0 shows the full-screen loader, and any higher
     * page shows the paging loader instead.
     */
    var currentPage: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseNewsFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initComponents()
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onResume() {
        super.onResume()
        requestArchivedNewsFeedList()
    }

    override fun onRetryButtonCallBack() {
        currentPage = 0
        requestArchivedNewsFeedList()
    }

    private fun initComponents() {
        binding.handler = this
        // Both view models are scoped to this fragment, not to the activity.
        newsFeedViewModel = ViewModelProvider(this)[NewsFeedViewModel::class.java]
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

        // Get user info of the selected child
        val userId: String = Prefs.getPrefsString("selectedChildId")
        // The user is looked up by the child id stored in prefs; if none is found, userDetails
        // stays null and later requests take the no-user branch.
        val user = newsFeedViewModel.getUserDetails(userId)
        user?.let {
          userDetails = it
        }

        initAdapters()

        // Starts from page 0 with an empty list so that the first fetch in onResume begins a fresh
        // feed.
        currentPage = 0
        newsFeedList = mutableListOf()
    }

    private fun observeChildSwitch() {
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner) { isSwitched ->
            isSwitched?.let {
                if (it) {
                    currentPage = 0
                    newsFeedList = mutableListOf()
                    requestArchivedNewsFeedList()
                }
            } ?: updateList(emptyList())
        }
        binding.isEmptyStateVisible = true
    }

    private fun initAdapters() {
        val listeners = AdapterResponseListener { item -> onNewsFeedClicked(item) }

        newsFeedAdapter = NewsFreadsAdapter(context = requireContext(), listener = listeners, isHorizontal = false)

        // Tablets get a two-column grid and phones a single column; both wire the same paging
        // callbacks into the shared fields.
        if (requireContext().isTablet()) {
            val layoutManager = GridLayoutManager(activity, 2)

            binding.rvNewsFeed.apply {
                adapter = newsFeedAdapter
                setLayoutManager(layoutManager)
                addOnScrollListener(object : GridPaginationListener(layoutManager) {
                    override fun loadMoreItems() {
                        // The flag is set before the page step so that isLoading() reports true
                        // until the response or error handler clears it, which keeps further
                        // scrolls from asking for the next page early.
                        isPageLoading = true
                        currentPage++
                        requestArchivedNewsFeedList()
                    }

                    override fun isLastPage(): Boolean {
                        return hasLastPage
                    }

                    override fun isLoading(): Boolean {
                        return isPageLoading
                    }
                })
            }
        } else {
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            binding.rvNewsFeed.apply {
                adapter = newsFeedAdapter
                setLayoutManager(layoutManager)
                addOnScrollListener(object : PaginationListener(layoutManager) {
                    override fun loadMoreItems() {
                        isPageLoading = true
                        currentPage++
                        requestArchivedNewsFeedList()
                    }

                    override fun isLastPage(): Boolean {
                        return hasLastPage
                    }

                    override fun isLoading(): Boolean {
                        return isPageLoading
                    }
                })
            }
        }

        val spinnerList = arrayOf("All", "Unread")
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            spinnerList
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    fun requestArchivedNewsFeedList() {
        // With no connection nothing is requested; a page step taken by a scroll is undone and
        // isPageLoading is reset so the next scroll asks for the same page again.
        if (NetworkUtils.isInternetConnected(activity)) {
            // The chosen loader depends on currentPage at request time, and the handlers below
            // test currentPage again to hide the same one.
            if (currentPage == 0) binding.isLoadingVisible = true else binding.isPagingLoaderVisible = true
            binding.isEmptyStateVisible = false

            // Check if userDetails is set before proceeding
            userDetails?.let { user ->
                compositeDisposable.add(
                    newsFeedViewModel.requestArchivedNewsFeedList(user.grade?.gradeId ?: "", currentPage, true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Loader hiding and the flag reset happen before the null check on the
                            // response, so a null result still ends the loading state.
                            if (currentPage == 0) binding.isLoadingVisible = false else binding.isPagingLoaderVisible = false
                            isPageLoading = false
                            it?.let { response ->
                                hasLastPage = !response.hasNext()
                                response.result.forEach { item ->
                                    debugLog("result.." + JsonUtils.jsonify(item))
                                }
                                updateList(response.result)
                            }
                        }, { error ->
                            if (currentPage == 0) binding.isLoadingVisible = false else binding.isPagingLoaderVisible = false
                            // A failed request started by a scroll undoes its page step, so the
                            // next scroll retries that page; for example, a scroll from page 2 to
                            // 3 that fails returns currentPage to 2. Requests from onResume or
                            // retry leave isPageLoading false and so keep their page.
                            if (isPageLoading) currentPage--
                            isPageLoading = false
                            // An empty list adds nothing here, but it makes updateList recheck
                            // visibility, so a feed with no items falls back to the empty state.
                            updateList(emptyList())
                            handleError(error)
                        })
                )
            } ?: run {
                // Handle the case where userDetails is not set
                if (currentPage == 0) binding.isLoadingVisible = false else binding.isPagingLoaderVisible = false
                Utils.showToast(activity, getString(R.string.error_internet))
                currentPage--
                isPageLoading = false
            }
        } else {
            Utils.showToast(activity, getString(R.string.error_internet))
            if (isPageLoading) currentPage--
            isPageLoading = false
        }
    }

    /**
     * Items are merged by id: a known id is replaced at its current position, and a new id is
     * appended. For example, stored [a, b] plus received [b', c] gives [a, b', c], so refetching a
     * page on resume or retry does not duplicate rows.
     */
    fun updateList(list: List<NewsFreadDetail>) {
        list.forEach { receivedNewsFeed ->
            newsFeedList.find { it.id == receivedNewsFeed.id }?.let { existingNewsFeed ->
                newsFeedList[newsFeedList.indexOf(existingNewsFeed)] = receivedNewsFeed
            } ?: newsFeedList.add(receivedNewsFeed)
        }

        // Visibility follows the merged list, not the received batch, so an empty later page keeps
        // the earlier items on screen.
        if (newsFeedList.isNotEmpty()) {
            binding.rvNewsFeed.visibility = View.VISIBLE
            binding.isEmptyStateVisible = false
            newsFeedAdapter.updateList(newsFeedList)
        } else {
            binding.isEmptyStateVisible = true
            binding.rvNewsFeed.visibility = View.GONE
        }
    }


    private fun onNewsFeedClicked(data: Any?) {
        // The click listener passes the item untyped; it is cast back to the model before being
        // sent to the detail screen.
        val selectedNewsFeedDetail = data as NewsFreadDetail
        // The bundle carries the target screen code, the whole item as JSON and its id; the same
        // bundle goes to the access check and to navigation.
        val eventDataBundle = Bundle().apply {
            putInt("arg_code", FRAG_NEWS_FEED_DETAIL)
            putString("arg1", JsonUtils.jsonify(data))
            putString("arg2", selectedNewsFeedDetail.id)
        }

        val baseActivity = activity as BaseActivity
        // Users without premium access pass only if AccessManager allows this item; otherwise the
        // method returns before any event is logged or any navigation starts.
        if (!baseActivity.canUserAccessPremiumFeatures(baseActivity, autoNavigation = false)) {
            if (!AccessManager.checkUserPreviousNewsVisibilityFeature(eventDataBundle, baseActivity)) {
                return
            }
        }

        // The order matters: the CleverTap call always makes a new view id, and the Firebase and
        // Branch calls below reuse it because it is already initialized, so one tap yields one id
        // across all three events.
        registerEventForNewsFreadOpenCleverTap(selectedNewsFeedDetail)
        registerEventForNewsFreadOpenFirebaseFacebook(selectedNewsFeedDetail)
        registerEventForNewsFreadOpenBranch(selectedNewsFeedDetail)

        baseActivity.moveToFlashNewsActivity(eventDataBundle, shouldFinishCurrent = false)
    }

    private fun registerEventForNewsFreadOpenCleverTap(newsFreadDetail: NewsFreadDetail) {
        val eventData = HashMap<String, Any>()

        // A fresh id is made on every tap and saved to prefs under view_id, so that later screens
        // can read the id of the current view.
        startNewsId = Utils.getRandomUUID()
        Prefs.setPrefs("view_id", startNewsId)

        eventData["view_id"] = startNewsId
        eventData["child_id"] = Prefs.getPrefsString("selectedChildId")
        eventData["News ID"] = newsFreadDetail.id
        eventData["News name"] = newsFreadDetail.name
        eventData["source_page_id"] = "News fread page"
        // A missing user or grade level is sent as an empty string rather than null.
        eventData["child_level"] = getUser(requireContext())?.gradeLevel.orEmpty()

        sendCleverTapEvent("Start News", eventData)
    }

    private fun registerEventForNewsFreadOpenFirebaseFacebook(newsFreadDetail: NewsFreadDetail) {
        val eventData = Bundle()

        // This guard creates an id only if this method runs before the CleverTap one; in
        // onNewsFeedClicked the id already exists here.
        if (!::startNewsId.isInitialized) {
            startNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_id", startNewsId)
        }

        eventData.putString("view_id", startNewsId)
        eventData.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        eventData.putString("News ID", newsFreadDetail.id)
        eventData.putString("News name", newsFreadDetail.name)
        eventData.putString("source_page_id", "News fread page")
        eventData.putString("child_level", getUser(requireContext())?.gradeLevel.orEmpty())

        sendFirebaseEvent("Start_News", eventData)
    }

    private fun registerEventForNewsFreadOpenBranch(newsFreadDetail: NewsFreadDetail) {
        // The same guard as in the Firebase call; the CleverTap call ran first, so the existing id
        // is reused.
        if (!::startNewsId.isInitialized) {
            startNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_id", startNewsId)
        }
        val branchEvent = BranchEvent("Start News")

        branchEvent.addCustomDataProperty("view_id", startNewsId)
        branchEvent.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
        branchEvent.addCustomDataProperty("News ID", newsFreadDetail.id)
        branchEvent.addCustomDataProperty("News name", newsFreadDetail.name)
        branchEvent.addCustomDataProperty("source_page_id", "News fread page")
        branchEvent.addCustomDataProperty("child_level", getUser(requireContext())?.gradeLevel.orEmpty())

        branchEvent.logEvent(requireContext())
    }

    companion object {
        private val TAG: String = "BaseNewsFeedFragment"
        /**
         * The given bundle becomes the fragment's arguments and may be null.
         */
        fun newInstance(args: Bundle?) = BaseNewsFeedFragment().apply {
            arguments = args
        }
    }
}
