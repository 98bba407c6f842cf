/*
 * A screen that shows one list chosen by the "arg1" argument: activity packs of some status, liked
 * activities, or individual activities, under a heading taken from "arg2". The contents reach the
 * adapters through long-lived HomeViewModel streams. The paging requests only feed the data behind
 * those streams, and their responses are used just to update offset and hasNext. The request
 * methods and the scroll listener share offset, isLoading and hasNext, so a new page is asked for
 * only after the previous request has finished. A tap on an item checks premium access, logs the
 * same start event to three analytics services, and opens the detail screen with a Bundle.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.mainhomepages.todo.ActivityDetailAdapter
import com.application.freadom.adapters.mainhomepages.todo.NewActivityPacksAdapter
import com.application.freadom.adapters.mainhomepages.todo.NewIndividualActivityAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.databinding.FragmentActivityListBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.home.ActivityPackResponse
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Build it through newInstance so that the arguments read in extractData are present;
 * requireArguments throws if they are missing.
 */
class ActivityListFragment : BaseFragment() {

    private lateinit var binding: FragmentActivityListBinding

    private lateinit var homeViewModel: HomeViewModel

    private lateinit var newActivityPacksAdapter: NewActivityPacksAdapter

    private lateinit var likedActivityAdapter: ActivityDetailAdapter

    private lateinit var newIndividualActivityAdapter: NewIndividualActivityAdapter

    /**
     * Holds the combined pack list last shown; it is replaced on each emission, never appended to.
     */
    private var activityPacksList: MutableList<ActivityPack> = mutableListOf()

    // The last list of each observed status, in the order the statuses are observed
    private val activityPacksByStatus = linkedMapOf<String, List<ActivityPack>>()

    /**
     * Kept in step with the liked adapter so that a click position can be mapped back to its
     * ActivityDetail.
     */
    private var likedActivityList: List<ActivityDetail> = mutableListOf()

    /**
     * Mirrors what was last submitted to the individual-activity adapter; click handling indexes
     * into it by adapter position.
     */
    private var individualActivitiesList: MutableList<ActivityDetail> = mutableListOf()

    /**
     * Rebuilt on each click and handed to the detail screen as its arguments.
     */
    private lateinit var data: Bundle

    private lateinit var activityType: String
    private lateinit var activityName: String

    /**
     * Shared by the three analytics calls of one click, so all three carry the same view id.
     */
    private lateinit var randomViewActivityId: String

    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Scratch values for onScrolled; they are only meaningful during a single callback.
     */
    private var pastVisibleItems: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0

    /**
     * The offset sent with the next paged request; it stays 0 until a response reports more pages.
     */
    private var offset: Int = 0
    /**
     * Set while a paged request is in flight, so that scroll events cannot start a second one at
     * the same time.
     */
    private var isLoading: Boolean = false
    /**
     * Starts false, so no scroll paging can happen until the first response says another page
     * exists.
     */
    private var hasNext: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentActivityListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because initAdapters and observeActivityPageData branch on activityType.
        extractData()
        initComponents()
    }

    private fun extractData() {
        requireArguments().apply {
            // A missing value becomes an empty string, which matches no branch: the packs adapter
            // is attached and nothing is observed.
            activityType = getString("arg1") ?: ""
            activityName = getString("arg2") ?: ""
        }
    }

    private fun initComponents() {
        binding.ivBack.setOnClickListener(this::onClick)
        binding.tvBack.setOnClickListener(this::onClick)
        // Scoped to this fragment, so the streams and requests below share one HomeViewModel
        // instance.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        binding.tvHeading.text = activityName.uppercase()
        initAdapters()
        observeActivityPageData()
    }

    private fun onClick(view: View) {
        navigateBack()
    }

    private fun initAdapters() {
        newIndividualActivityAdapter = NewIndividualActivityAdapter(requireActivity(), ::onIndividualActivityClicked)
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvActivityPacks.layoutManager = linearLayoutManager
        newActivityPacksAdapter = NewActivityPacksAdapter(requireActivity(), ::onActivityClicked)
        likedActivityAdapter = ActivityDetailAdapter(requireActivity(), ::onLikedActivityClicked)

        // The adapter choice has to agree with the stream chosen in observeActivityPageData; for
        // example, "completed activities" falls to the packs adapter and also observes packs.
        if (activityType == "activities")
            binding.rvActivityPacks.adapter = newIndividualActivityAdapter
        else if (activityType == "liked")
            binding.rvActivityPacks.adapter = likedActivityAdapter
        else
            binding.rvActivityPacks.adapter = newActivityPacksAdapter

        // One listener serves every type, but onScrolled only requests more for "ongoing", "packs"
        // and "completed activities".
        binding.rvActivityPacks.addOnScrollListener(scrollListener)
    }

    private fun observeActivityPageData() {
        // Each branch subscribes to a stream before it requests data, so the first page lands in
        // an adapter that is already listening.
        when (activityType) {
            "ongoing" -> {
                // The "ongoing" page shows both ongoing and unlocked packs. Each status has its
                // own observer, and both feed the same adapter through showActivityPacks, which
                // gets the ongoing packs followed by the unlocked ones.
                observeActivityPacks("ongoing")
                observeActivityPacks("unlocked")
                // Only "ongoing" pages; the first page of "unlocked" is asked for beside it,
                // outside the paging state.
                requestActivityPacks("ongoing")
                compositeDisposable.add(homeViewModel
                    .requestActivityPacks(requireContext().getUser()?.grade?.gradeId ?: "", "unlocked", null, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, { handleError(it) }))
            }
            "packs" -> {
                // The "packs" page lists packs with status "locked", and paging continues with
                // that same status.
                observeActivityPacks("locked")
                requestActivityPacks("locked")
            }
            "liked" -> {
                // No request is made here; the list comes only from the stream HomeViewModel
                // returns.
                observeLikedActivities()
            }
            "completed activities" -> {
                observeActivityPacks("completed")
                // Completed packs are observed under status "completed", while the pages are
                // fetched through the separate all-completed call.
                requestAllCompletedActivityPacks()
            }
            "activities" -> {
                // This type is not paged, and the scroll listener ignores it.
                observerIndividualActivities()
            }
        }
    }

    /**
     * Despite its parameter name, this fetches one page of packs for any status and the user's
     * grade; a missing user or grade sends an empty grade id.
     */
    private fun requestActivityPacks(statusOngoing: String) {
        // A second call while one is pending is dropped rather than queued.
        if (isLoading) return
        isLoading = true
        // The bottom loader is shown only for later pages; for example, the first call with offset
        // 0 shows nothing.
        if (offset > 0) binding.pgLoader.visibility = View.VISIBLE
        val gradeId = requireContext().getUser()?.grade?.gradeId ?: ""
        val observable: Single<ActivityPackResponse>  = homeViewModel
            .requestActivityPacks(gradeId, statusOngoing, null, offset)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(observable.subscribe({
            isLoading = false
            binding.pgLoader.visibility = View.GONE
            it?.let {
                hasNext = it.hasNext()
                // The next offset comes from the response, not from the local count: a response
                // with offset 2 and more pages sets offset to 3. When no more pages exist, offset
                // stays put and hasNext stops the scroll listener.
                if (hasNext) offset = it.offset.toInt() + 1
            }
        }, {
            binding.pgLoader.visibility = View.GONE
            // The flag is cleared on failure too, so a later scroll can retry with the same
            // offset.
            isLoading = false
            handleError(it)
        }))
    }

    /**
     * Follows the same paging rules as requestActivityPacks, but without a grade id and with a
     * fixed section name.
     */
    private fun requestAllCompletedActivityPacks() {
        if (isLoading) return
        isLoading = true
        if (offset > 0) binding.pgLoader.visibility = View.VISIBLE

        val observable: Single<ActivityPackResponse>  = homeViewModel
            .requestAllCompletedActivityPacks("all-completed-activities", offset)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(observable.subscribe({
            isLoading = false
            binding.pgLoader.visibility = View.GONE
            it?.let {
                hasNext = it.hasNext()
                if (hasNext) offset = it.offset.toInt() + 1
            }
        }, {
            binding.pgLoader.visibility = View.GONE
            isLoading = false
            handleError(it)
        }))
    }

    /**
     * Serves the packs adapter only, so the "liked" branch below never applies here; "packs" and
     * other types get no section_id when they don't match.
     */
    private fun onActivityClicked(position: Int, activityPack: ActivityPack) {
        // A user without premium access gets no navigation at all.
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity))
            return
        data = Bundle()
        when (activityType) {
            "ongoing" -> data.putString("section_id", "Ongoing Activity Packs")
            "packs" -> data.putString("section_id", "Locked Activity Packs")
            "liked" -> data.putString("section_id", "Liked Activities")
            "completed activities" -> data.putString("section_id", "Completed Activity Packs")
        }

        // The detail screen receives 202 for items whose contentType is "activity_pack", and 201
        // for anything else.
        if (activityPack.contentType == "activity_pack")
            data.putInt("key", 202)
        else
            data.putInt("key", 201)

        // "arg1" carries the pack id, the same key this fragment reads its own type from.
        data.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
        data.putString("arg1", activityPack.id)
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
    }

    /**
     * Looks the item up in individualActivitiesList by position instead of using the passed
     * ActivityDetail.
     */
    private fun onIndividualActivityClicked(position: Int, activityDetail: ActivityDetail) {
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity))
            return
        // A position past the end of the list makes the tap do nothing.
        if (individualActivitiesList.size > position) {
            val properties: HashMap<String, Any> = HashMap()
            properties["activity_id"] = individualActivitiesList[position].id
            properties["activity_name"] = individualActivitiesList[position].name ?: ""
            properties["freadom_points"] = individualActivitiesList[position].freadomPoint.toString()

            // CleverTap must be called first: it sets a fresh view id, which the Firebase and
            // Branch calls then reuse.
            registerEventForActivityClickedCleverTap(individualActivitiesList[position], "Individual activities")
            registerEventForActivityClickedFirebaseFacebook(individualActivitiesList[position], "Individual activities")
            registerEventForActivityClickedBranch(individualActivitiesList[position], "Individual activities")

            // Individual activities always open with key 201 and a fixed section name.
            data = Bundle()
            data.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
            data.putInt("key", 201)
            data.putString("arg1", individualActivitiesList[position].id)
            data.putString("section_id", "Individual activities")

            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /**
     * Like the individual handler, it reads from the stored list by position, logs the three
     * events in the same order, and opens the detail screen with key 201.
     */
    private fun onLikedActivityClicked(position: Int, activityDetail: ActivityDetail) {
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity))
            return
        // An empty list makes the tap do nothing.
        if (likedActivityList.isNotEmpty()) {
            registerEventForActivityClickedCleverTap(likedActivityList[position], "Liked Activities")
            registerEventForActivityClickedFirebaseFacebook(likedActivityList[position], "Liked Activities")
        registerEventForActivityClickedBranch(likedActivityList[position], "Liked Activities")

        data = Bundle()
        data.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
        data.putInt("key", 201)
        data.putString("arg1", likedActivityList[position].id)
        data.putString("section_id", "Liked Activities")
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /**
     * Registers the status before any data arrives, so the map's insertion order fixes display
     * order; for "ongoing" then "unlocked", ongoing packs always come first.
     */
    private fun observeActivityPacks(activityStatus: String) {
        // Putting an empty list here also means a status that never emits adds nothing to the
        // flattened result.
        activityPacksByStatus[activityStatus] = listOf()
        compositeDisposable.add(
            homeViewModel.getActivityPacks(activityStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activityPacks ->
                    activityPacksByStatus[activityStatus] = activityPacks
                    // Any emission from either status re-renders the whole combined list, so each
                    // stream's latest list is kept rather than the change alone.
                    showActivityPacks(activityPacksByStatus.values.flatten())
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Each emission replaces the individual list and its count in full.
     */
    private fun observerIndividualActivities() {
        compositeDisposable.add(
            homeViewModel.getIndividualActivityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activityList ->
                    showIndividualActivities(activityList)
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * The packs are logged as JSON on every update before they are shown.
     */
    private fun showActivityPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(TAG, "Activity Packs: " + if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null")
        // The list is stored as given, so activityPacksList refers to the same object the adapter
        // receives.
        activityPacks?.let { activityPacksList = it as MutableList<ActivityPack> }
        // A null emission leaves the adapter and the item count as they were; an empty one clears them.
        if (activityPacks == null) return
        newActivityPacksAdapter.updateList(activityPacks)
        binding.tvTotalItems.text = activityPacksList.size.toString()
    }

    /**
     * A null emission keeps the previous list but still submits it again and refreshes the count.
     */
    private fun showIndividualActivities(activityList: List<ActivityDetail>?) {
        activityList?.let {
            individualActivitiesList = it as MutableList<ActivityDetail>
        }
        // Uses submitList, so this adapter receives the stored list itself.
        newIndividualActivityAdapter.submitList(individualActivitiesList)
        binding.tvTotalItems.text = individualActivitiesList.size.toString()
    }

    /**
     * The two boolean flags are passed to HomeViewModel as given.
     */
    private fun observeLikedActivities() {
        compositeDisposable.add(
            homeViewModel.getLikedActivities(true, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ likedActivityList ->
                    updateLikeActivities(likedActivityList)
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * The stored list, the adapter and the count are updated together, so click positions match
     * what is shown.
     */
    private fun updateLikeActivities(likedActivity: List<ActivityDetail>) {
        this.likedActivityList = likedActivity
        likedActivityAdapter.updateList(likedActivity)
        binding.tvTotalItems.text = likedActivity.size.toString()
    }

    // Requests the next page once the list is scrolled down to its last item
    private val scrollListener = object: RecyclerView.OnScrollListener(){
        // Paging is checked on every scroll callback, but only while scrolling down.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Upward or purely horizontal scrolls never trigger a load.
            if (dy > 0) {
                visibleItemCount = linearLayoutManager.childCount
                totalItemCount = linearLayoutManager.itemCount
                pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()

                // The end is reached when the visible rows plus those scrolled past cover all
                // items; for example, 5 visible from position 15 of 20 gives 20 >= 20.
                if (visibleItemCount + pastVisibleItems >= totalItemCount && !isLoading && hasNext
                    && this@ActivityListFragment::activityType.isInitialized) {
                    // This repeats the mapping in observeActivityPageData: "packs" pages the
                    // "locked" status, while "liked", "activities" and unknown types load nothing
                    // more.
                    if (activityType.isNotEmpty()) {
                        when (activityType) {
                            "ongoing" -> requestActivityPacks("ongoing")
                            "packs" -> requestActivityPacks("locked")
                            "completed activities" -> requestAllCompletedActivityPacks()
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a new view flow on each click by storing a fresh random id in Prefs under
     * "view_flow_id" before sending the event.
     */
    private fun registerEventForActivityClickedCleverTap(activity: ActivityDetail, section: String) {
        val properties: HashMap<String, Any> = HashMap()
        // This replaces the id on every click, unlike the two helpers below.
        randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewActivityId)
        properties["Activity ID"] = activity.id
        properties["Activity name"] = activity.name ?: ""
        properties["section_id"] = section
        properties["view_id"] = randomViewActivityId
        properties["source_page_id"] = "Activities page"
        sendCleverTapEvent("Start Activity", properties)
    }

    /**
     * Sends the same fields as the CleverTap event, with Firebase's underscore event name.
     */
    private fun registerEventForActivityClickedFirebaseFacebook(activity: ActivityDetail, section: String) {
        val bundle = Bundle()
        // Only needed if this runs before any CleverTap call; otherwise the id from that call is
        // reused.
        if (!this::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        bundle.putString("Activity ID", activity.id)
        bundle.putString("Activity name", activity.name)
        bundle.putString("section_id", section)
        bundle.putString("view_id", randomViewActivityId)
        bundle.putString("source_page_id", "Activities page")
        sendFirebaseEvent("Start_Activity", bundle)
    }

    /**
     * Sends the same start event to Branch with identical custom properties.
     */
    private fun registerEventForActivityClickedBranch(activity: ActivityDetail, section: String) {
        if (!this::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        val branchEvent: BranchEvent = BranchEvent("Start Activity")
        branchEvent.addCustomDataProperty("Activity ID", activity.id)
        branchEvent.addCustomDataProperty("Activity name", activity.name)
        branchEvent.addCustomDataProperty("section_id", section)
        branchEvent.addCustomDataProperty("view_id", randomViewActivityId)
        branchEvent.addCustomDataProperty("source_page_id", "Activities page")
        // Needs an attached context, which holds during click handling.
        branchEvent.logEvent(requireContext())
    }

    companion object {
        private val TAG = ActivityListFragment::class.simpleName

        /**
         * The Bundle must carry "arg1" for the list type and "arg2" for the heading, since
         * extractData reads both.
         */
        fun newInstance(args: Bundle): ActivityListFragment {
            val fragment = ActivityListFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
