/*
 * Builds an activities home screen from several reactive sources: a reading challenge, activity
 * packs queried by status (ongoing, unlocked, locked, completed), individual activities and liked
 * activities from HomeViewModel, plus a video ask row picked out of the AllFeedViewModel feed.
 * Control starts in onViewCreated, which binds default data, creates the adapters and only then
 * subscribes, so every show method finds its adapter and the ActivityDataList visibility flags
 * already in place. Each row keeps its last list in a field, so click handlers can resolve the
 * tapped item and gate on non-empty data. Clicks check premium access and log analytics. They then
 * fill the shared data Bundle with arg_code, a key and an id, and hand it to BaseActivity to open
 * a detail or tray screen.
 */
package com.application.freadom.fragments.mainhomeflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.mainhomepages.todo.ActivityDetailAdapter
import com.application.freadom.adapters.mainhomepages.todo.NewActivityPacksAdapter
import com.application.freadom.adapters.mainhomepages.todo.NewIndividualActivityAdapter
import com.application.freadom.adapters.videoask.VideoAskAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.databinding.FragmentNewToDoActivityBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.ActivityDataList
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.videoask.VideoAsk
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AllFeedViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Layout callbacks such as the see-all links, the reading challenge button and back reach this
 * class because initComponents sets binding.handler to this instance.
 */
class NewToDoActivityBaseFragment : BaseFragment(), Constants.ActivityPackStatus,
    Constants.ActivityProgressStatus, TodoActivityListeners, Constants.ChildObjectConstants {
    /**
     * Replaced wholesale by showReadingChallenge; only the first entry is ever read, for the
     * button text, the navigation id and the analytics fields. A failed load leaves the previous
     * contents in place.
     */
    private val readingList: MutableList<ReadingDetail> = mutableListOf<ReadingDetail>()

    private lateinit var binding: FragmentNewToDoActivityBinding

    private lateinit var allFeedViewModel: AllFeedViewModel

    private lateinit var homeViewModel: HomeViewModel

    /**
     * Reused by every navigation path; each path assigns a fresh Bundle before filling it, so keys
     * from an earlier click never leak into the next screen's arguments.
     */
    private lateinit var data: Bundle

    /**
     * Holds the last combined ongoing plus unlocked list; onGoingPacksClicked only checks that it
     * is non-empty, because the clicked pack itself arrives from the adapter.
     */
    private var onGoingPacksList: MutableList<ActivityPack> = mutableListOf()

    // Each status query keeps its last list; the ongoing row shows the ongoing packs, then the
    // unlocked ones.
    private var ongoingStatusPacks: List<ActivityPack> = listOf()
    private var unlockedStatusPacks: List<ActivityPack> = listOf()

    /**
     * Last list from the "locked" status query, which feeds the packs row; onPacksClicked ignores
     * taps while it is empty.
     */
    private var lockedPacksList: MutableList<ActivityPack> = mutableListOf()

    /**
     * Indexed by the clicked adapter position in onIndividualActivityClicked, so it must hold the
     * same list that was submitted to newIndividualActivityAdapter.
     */
    private var individualActivitiesList: MutableList<ActivityDetail> = mutableListOf()

    /**
     * Last list from the "completed" status query; only its emptiness is checked when a completed
     * pack is tapped.
     */
    private var completedActivitiesList: MutableList<ActivityPack> = mutableListOf()

    private lateinit var packsAdapter: NewActivityPacksAdapter

    private lateinit var completedActivityAdapter: NewActivityPacksAdapter

    private lateinit var likedActivityAdapter: ActivityDetailAdapter

    private lateinit var newIndividualActivityAdapter: NewIndividualActivityAdapter

    private lateinit var onGoingPacksAdapter: NewActivityPacksAdapter

    private lateinit var videoAskAdapter: VideoAskAdapter
    /**
     * Indexed by the clicked position in onLikedActivityClicked, so it is replaced together with
     * the list given to likedActivityAdapter.
     */
    private var likedActivitiesList: MutableList<ActivityDetail> = mutableListOf()

    /**
     * View id shared by the three analytics calls for one activity click. The CleverTap method
     * always renews it, and the Firebase and Branch methods reuse it when set. Called in that
     * order, all three send the same id X and store X as the view_flow_id pref.
     */
    private var randomViewActivityId: String? = null

    companion object {
        private val TAG = NewToDoActivityBaseFragment::class.simpleName
        /**
         * Stores the bundle as fragment arguments unchanged; a null bundle leaves the fragment
         * without arguments.
         */
        fun newInstance(bundle: Bundle?): NewToDoActivityBaseFragment {
            val fragment = NewToDoActivityBaseFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, before any view exists, so observeHomeFeedList can attach to its
        // LiveData once the view lifecycle is available.
        allFeedViewModel = ViewModelProvider(this)[AllFeedViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root. The
        // lateinit binding must be set before onViewCreated runs initComponents.
        binding = FragmentNewToDoActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view exists because the setup needs viewLifecycleOwner for the binding
        // and the LiveData observer.
        initComponents()
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    /**
     * Gated first on premium access, then on a first reading detail with a non-empty status. The
     * inner isNotEmpty check repeats the size check, so the navigation runs whenever the outer
     * condition holds.
     */
    override fun onReadingChallengeClicked() {
        if (!((activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity))) return
        if (readingList.size > 0 && Utils.isNotEmpty(readingList[0].status)) {
            registerForReadingChallenge()
            if (readingList.isNotEmpty()) {
                registerEventForReadingChallengeClickedCleverTap(readingList[0])
                data = Bundle()
                // The detail screen receives key 203 for a reading challenge, while packs and
                // activities use 202 or 201; arg1 carries the first challenge's id.
                data.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
                data.putInt("key", 203)
                data.putString("arg1", readingList[0].id)
                data.putString("section_id", "Reading Challenge")
                (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
            }
        }
    }

    /**
     * Order matters: settingDefaultData must create ActivityDataList and initAdapters must set the
     * lateinit adapters before observeActivityPageData subscribes, because the show methods write
     * to both.
     */
    private fun initComponents() {
        binding.handler = this
        // The see-all text inside the included individual activities layout is wired here with a
        // function reference, which is why onIndividualActivitySeeAllClicked takes a View.
        binding.incIndividualActivities.tvSeeAll.setOnClickListener(::onIndividualActivitySeeAllClicked)
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

        settingDefaultData()

        initAdapters()

        observeActivityPageData()
    }

    /**
     * Runs on each feed emission that contains the video ask section, so the title, see-all
     * listener, adapter and layout manager are rebuilt every time. A null feedData leaves the
     * row's visibility as it was, an empty list hides the row, and a non-empty list shows it and
     * is submitted.
     */
    private fun initVideoAskAdapter(data: HomeFeedData) {
        binding.videoAskTitle.text = data.header
        // The see-all tap first logs its analytics event with a fresh view id, then opens the full
        // list screen with the whole feed section serialized.
        binding.videoAskSeeAll.setOnClickListener {
            registerEventForViewAllVideoAskCleverTap()
            videoAskListListener(data)
        }
        videoAskAdapter = VideoAskAdapter(object : AllFeedListener {
            override fun feedsClicked(callBack: HomeFeedChildCallBack) {
                // A MoveToNextScreen callback forwards its payload, cast to Bundle, as the trial
                // class arguments; any other callback opens the same screen with an empty Bundle.
                when (callBack) {
                    is HomeFeedChildCallBack.MoveToNextScreen -> {
                        (requireActivity() as BaseActivity).moveToTrialClassActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    else -> {
                        (requireActivity() as BaseActivity).moveToTrialClassActivity(
                            Bundle(),
                            false
                        )
                    }
                }
            }

            override fun enqueueToolTipQueue(
                view: View,
                mAdapterPosition: Int,
                onComplete: () -> Unit
            ) {
                TODO("Not yet implemented")
            }

            override fun scrollToPosition(position: Int, onComplete: () -> Unit) {
                TODO("Not yet implemented")
            }
        })

        with(binding.rvVideoAsk) {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = videoAskAdapter
        }
        // Each raw feed entry is converted to VideoAsk by serializing it to JSON and parsing it
        // back, so entries must share VideoAsk's JSON field names.
        val list = data.feedData?.map {
            JsonUtils.objectify(
                JsonUtils.jsonify(it),
                VideoAsk::class.java
            ) as VideoAsk
        }
        // A null list skips both branches, so the previous visibility flag and adapter contents
        // remain.
        if (list != null) {
            if (list.isEmpty()) {
                binding.activityDataList?.isVideoAskVisible?.value = false
            } else {
                binding.activityDataList?.isVideoAskVisible?.value = true
                videoAskAdapter.submitList(list)
            }
        }

    }

    /**
     * The whole HomeFeedData is passed as JSON in arg1 with arg2 and arg3 set to true, and opened
     * through moveToTrialClassActivity rather than the activity detail screen used elsewhere.
     */
    private fun videoAskListListener(data: HomeFeedData) {
        data.let { homeFeedData ->
            val bundle = Bundle()
            bundle.putString(
                "arg1",
                JsonUtils.jsonify(homeFeedData)
            )
            bundle.putBoolean("arg2", true)
            bundle.putBoolean("arg3", true)
            // FRAG_VIDEOASKLIST selects the screen the trial class activity shows; without it the
            // bundle would carry no arg_code.
            bundle.putInt("arg_code", FRAG_VIDEOASKLIST)
            (requireActivity() as BaseActivity).moveToTrialClassActivity(
                bundle,
                shouldFinishCurrent = false
            )
        }
    }

    /**
     * Three rows share NewActivityPacksAdapter and differ only in the click reference they
     * receive; every click reference gets the tapped position and item. All rows except the
     * individual activities list scroll horizontally.
     */
    private fun initAdapters() {
        onGoingPacksAdapter = NewActivityPacksAdapter(
            requireActivity(),
            ::onGoingPacksClicked
        )
        binding.rvOngoingPacks.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = onGoingPacksAdapter
        }

        packsAdapter =
            NewActivityPacksAdapter(
                requireActivity(),
                ::onPacksClicked
            )
        binding.rvPacksActivities.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = packsAdapter
        }

        completedActivityAdapter =
            NewActivityPacksAdapter(
                requireActivity(),
                ::onCompletedActivityClicked
            )
        binding.rvCompletedActivities.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = completedActivityAdapter
        }

        likedActivityAdapter =
            ActivityDetailAdapter(
                requireActivity(),
                ::onLikedActivityClicked
            )
        binding.rvLikedActivities.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = likedActivityAdapter
        }

        // PagerSnapHelper makes the individual activities list settle on one item per fling.
        val snapHelper = PagerSnapHelper()
        with(binding.incIndividualActivities) {
            // attachToRecyclerView sets the RecyclerView's fling listener and throws
            // IllegalStateException if one is already set, so the helper is attached only when
            // none exists.
            if (rvIndividualActivities.onFlingListener == null) {
                snapHelper.attachToRecyclerView(rvIndividualActivities)
            }
        }
        newIndividualActivityAdapter =
            NewIndividualActivityAdapter(
                requireActivity(),
                ::onIndividualActivityClicked
            )
        binding.incIndividualActivities.rvIndividualActivities.apply {
            adapter = newIndividualActivityAdapter
        }
    }

    /**
     * The pack's contentType decides the key: "activity_pack" sends 202, and any other value,
     * including null, sends 201. arg1 is the pack id and section_id names the row for the detail
     * screen and the analytics event.
     */
    internal fun onGoingPacksClicked(position: Int, activityPack: ActivityPack) {
        if (!((activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity))) return
        if (onGoingPacksList.isNotEmpty()) {
            data = Bundle()
            data.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
            // A string comparison with == on a nullable value yields false for null, so packs
            // without a content type take the 201 branch.
            if (activityPack.contentType == "activity_pack") {
                data.putInt("key", 202)
            } else {
                data.putInt("key", 201)
            }
            data.putString("arg1", activityPack.id)
            data.putString("section_id", "Ongoing Activity Packs")
            registerEventForActivityPackClickedCleverTap(activityPack, "Ongoing Activity Packs")
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /**
     * Same flow as the ongoing handler, but it gates on lockedPacksList and labels the section
     * "Locked Activity Packs".
     */
    internal fun onPacksClicked(position: Int, activityPack: ActivityPack) {
        if (!((activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity))) return
        if (lockedPacksList.isNotEmpty()) {
            data = Bundle()
            data.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
            if (activityPack.contentType == "activity_pack") {
                data.putInt("key", 202)
            } else {
                data.putInt("key", 201)
            }
            data.putString("arg1", activityPack.id)
            data.putString("section_id", "Locked Activity Packs")
            registerEventForActivityPackClickedCleverTap(activityPack, "Locked Activity Packs")
            (activity as BaseActivity)
                .moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /**
     * Same flow again, gated on completedActivitiesList and labelled "Completed Activity Packs".
     */
    internal fun onCompletedActivityClicked(position: Int, activityPack: ActivityPack) {
        if (!((activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity))) return
        if (completedActivitiesList.isNotEmpty()) {
            data = Bundle()
            data.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
            if (activityPack.contentType == "activity_pack") {
                data.putInt("key", 202)
            } else {
                data.putInt("key", 201)
            }
            data.putString("arg1", activityPack.id)
            data.putString("section_id", "Completed Activity Packs")
            registerEventForActivityPackClickedCleverTap(activityPack, "Completed Activity Packs")
            (activity as BaseActivity)
                .moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /**
     * Unlike the pack handlers, this one reads the item from likedActivitiesList by position
     * instead of using the adapter's argument. It always sends key 201 because liked entries are
     * single activities.
     */
    internal fun onLikedActivityClicked(position: Int, activityPack: ActivityDetail) {
        if (!((activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity))) return
        if (likedActivitiesList.isNotEmpty()) {
            // The CleverTap call must come first: it renews randomViewActivityId, which the
            // Firebase and Branch calls then reuse, giving one view id across all three events.
            registerEventForActivityClickedCleverTap(likedActivitiesList[position], "Liked Activities")
            registerEventForActivityClickedFirebaseFacebook(
                likedActivitiesList[position],
                "Liked Activities"
            )
            registerEventForActivityClickedBranch(likedActivitiesList[position], "Liked Activities")
            data = Bundle()
            data.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
            data.putInt("key", 201)
            data.putString("arg1", likedActivitiesList[position].id)
            data.putString("section_id", "Liked Activities")
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /**
     * Each see-all maps to an action string that selects the tray ("ongoing", "packs", "completed
     * activities", "liked", "activities") and a localized title.
     */
    override fun onOnGoingSeeAllClicked() {
        val action = "ongoing"
        val title = getString(R.string.ongoing_packs)
        moveToActivitiesTray(action, title)
    }

    override fun onPacksSeeAllClicked() {
        val action = "packs"
        val title = getString(R.string.available_packs)
        moveToActivitiesTray(action, title)
    }

    override fun onCompletedActivitiesSeeAllClicked() {
        val action = "completed activities"
        val title = getString(R.string.completed)
        moveToActivitiesTray(action, title)
    }

    override fun onLikedActivitiesSeeAllClicked() {
        val action = "liked"
        val title = getString(R.string.liked)
        moveToActivitiesTray(action, title)
    }

    /**
     * The unused View parameter lets this method serve directly as the OnClickListener reference
     * set in initComponents.
     */
    private fun onIndividualActivitySeeAllClicked(view: View) {
        val action = "activities"
        val title = getString(R.string.activities)
        moveToActivitiesTray(action, title)
    }

    /**
     * All "see all" links go through this method with arg_code FRAG_ACTIVITY_TRAY. The action
     * string selects the tray and name is its title.
     */
    private fun moveToActivitiesTray(action: String, name: String) {
        // There is no premium check on tray navigation, unlike item clicks, and no key or
        // section_id is sent, only the action in arg1 and the title in arg2.
        data = Bundle()
        data.putInt("arg_code", FRAG_ACTIVITY_TRAY)
        data.putString("arg1", action)
        data.putString("arg2", name)
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
    }


    /**
     * Guarded by a bounds check rather than an emptiness check: with three stored activities, a
     * tap reported at position 3 is ignored.
     */
    internal fun onIndividualActivityClicked(position: Int, activityDetail: ActivityDetail) {
        if (!((activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity))) return
        // The three analytics calls run before navigation in this order so that all of them share
        // the view id the first one creates.
        if (individualActivitiesList.size > position) {
            registerEventForActivityClickedCleverTap(
                individualActivitiesList[position],
                "Individual activities"
            )
            registerEventForActivityClickedFirebaseFacebook(
                individualActivitiesList[position],
                "Individual activities"
            )
            registerEventForActivityClickedBranch(
                individualActivitiesList[position],
                "Individual activities"
            )
            data = Bundle()
            data.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
            data.putInt("key", 201)
            data.putString("arg1", individualActivitiesList[position].id)
            data.putString("section_id", "Individual activities")
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    //Observers

    private fun observeActivityPageData() {
        // "Coming soon" starts visible, and each show method hides it once its section has data.
        // It stays visible only if every section comes back empty; the video ask row never hides
        // it.
        binding.tvComingSoon.visibility = View.VISIBLE
        // Every HomeViewModel stream subscribes on the io scheduler and delivers on the main
        // thread, so the show methods can touch views directly. Each subscription is added to
        // compositeDisposable.
        observeReadingChallenge()
        observeOnGoingPacks()
        observeUnlockedPacks()
        observePacks()
        observerIndividualActivities()
        observerCompletedPacks()
        observeLikedActivities()
        observeHomeFeedList()
    }

    private fun settingDefaultData() {
        // Setting the lifecycle owner lets LiveData flags inside ActivityDataList drive the row
        // visibility in the layout. A new ActivityDataList is created for each view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.activityDataList = ActivityDataList()
    }

    /**
     * On error the stored list is kept and the button state is refreshed from it before the error
     * is handled.
     */
    private fun observeReadingChallenge() {
        compositeDisposable.add(
            homeViewModel.getReadingList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ detailList ->
                    showReadingChallenge(detailList)
                }, {
                    // Passing null makes showReadingChallenge skip the list replacement but still
                    // re-apply the button state from the previous data.
                    showReadingChallenge(null)
                    handleError(it)
                })
        )
    }

    /**
     * A null argument keeps the old list. An empty list changes nothing on screen, so the button
     * keeps its layout state. A non-empty list hides "coming soon" and shows the first entry's
     * reward as the button text, or hides the button when that reward is null or empty.
     */
    private fun showReadingChallenge(detailList: List<ReadingDetail>?) {
        detailList?.let {
            readingList.clear()
            readingList.addAll(it)
        }
        // Only the first reading detail is displayed, matching the click handler, which also reads
        // index 0.
        if (readingList.isNotEmpty()) {
            binding.tvComingSoon.visibility = View.GONE
            if (readingList[0].reward.isNullOrEmpty()) {
                binding.btnReadingChallenge.visibility = View.GONE
            } else {
                binding.btnReadingChallenge.visibility = View.VISIBLE
                binding.btnReadingChallenge.text = readingList[0].reward
            }
        }
    }

    /**
     * Ongoing and unlocked packs share one row. Each stream stores its own latest list and redraws
     * the concatenation, ongoing first. Example: ongoing [A, B] arrives and shows [A, B]; unlocked
     * [C] then shows [A, B, C]; a new ongoing [B] gives [B, C].
     */
    private fun observeOnGoingPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("ongoing")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activityPacks ->
                    ongoingStatusPacks = activityPacks
                    // The other status's last list is reused as is, so whichever stream emits
                    // first shows its packs without waiting for the second.
                    showOngoingPacks(ongoingStatusPacks + unlockedStatusPacks)
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * On error the previous unlockedStatusPacks stays, so the row keeps showing the last
     * combination.
     */
    private fun observeUnlockedPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("unlocked")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activityPacks ->
                    unlockedStatusPacks = activityPacks
                    showOngoingPacks(ongoingStatusPacks + unlockedStatusPacks)
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Packs with status "locked" populate the general packs row, whose see-all opens the "packs"
     * tray.
     */
    private fun observePacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("locked")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activityPacks ->
                    showLockedPacks(activityPacks)
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Emissions replace individualActivitiesList, which the click handler indexes by position.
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

    private fun observerCompletedPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("completed")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activityPacks ->
                    showCompletedPacks(activityPacks)
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Each emission replaces the liked row's list; errors go to handleError and leave the row as
     * it was.
     */
    private fun observeLikedActivities() {
        compositeDisposable.add(
            homeViewModel.getLikedActivities(true, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activityList ->
                    showLikeActivities(activityList)
                }, {
                    handleError(it)
                })
        )
    }

    private fun observeHomeFeedList() {
        // Observed with viewLifecycleOwner so emissions stop when the view is destroyed. The first
        // entry with section type 11 wins; without one, the video ask row is left unchanged.
        allFeedViewModel.feedMutableLiveData.observe(
            viewLifecycleOwner
        ) {
            // section type 11 carries the video ask feed
            val videoAskData = it.feedData?.find { feedData ->
                feedData.sectionType == 11
            }
            // When no matching section exists, initVideoAskAdapter is skipped, and videoAskAdapter
            // stays uninitialized unless an earlier emission set it.
            if (videoAskData != null) {
                initVideoAskAdapter(videoAskData)
            }
        }
    }

    /**
     * Logs the incoming list as JSON at error level. A non-null list replaces onGoingPacksList
     * even when empty. An empty or null list only hides the row, so the adapter keeps its previous
     * items.
     */
    private fun showOngoingPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(
            TAG,
            "Ongoing Packs: ${if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null"}"
        )
        // The same list object becomes both the stored click list and the adapter's data.
        activityPacks?.let { onGoingPacksList = it as MutableList<ActivityPack> }
        if (activityPacks != null && activityPacks.isNotEmpty()) {
            binding.tvComingSoon.visibility = View.GONE
            binding.activityDataList?.isOnGoingPacksActivityVisible?.value = true
            // The row is made visible before the adapter is updated; both happen only for a
            // non-empty list.
            onGoingPacksAdapter.updateList(activityPacks)
        } else {
            binding.activityDataList?.isOnGoingPacksActivityVisible?.value = false
        }
    }

    /**
     * Same contract as showOngoingPacks for the locked packs row: a non-null list is stored, an
     * empty or null one hides the row, and a non-empty one shows it and updates packsAdapter.
     */
    private fun showLockedPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(
            TAG,
            "Locked Packs: ${if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null"}"
        )
        activityPacks?.let { lockedPacksList = it as MutableList<ActivityPack> }
        if (activityPacks != null && activityPacks.isNotEmpty()) {
            binding.tvComingSoon.visibility = View.GONE
            binding.activityDataList?.isPacksActivityVisible?.value = true
            packsAdapter.updateList(activityPacks)
        } else {
            binding.activityDataList?.isPacksActivityVisible?.value = false
        }
    }

    /**
     * Besides toggling the row, this sets the header text and shows the see-all link only when
     * there are activities. submitList hands the stored list to the adapter so positions match the
     * click handler.
     */
    private fun showIndividualActivities(activityList: List<ActivityDetail>?) {
        activityList?.let {
            individualActivitiesList = it as MutableList<ActivityDetail>
        }

        if (activityList != null && activityList.isNotEmpty()) {
            binding.tvComingSoon.visibility = View.GONE
            // The header text is set in code each time data arrives; it is not left to the
            // included layout.
            binding.incIndividualActivities.tvActivityHeader.text = getString(R.string.activities)
            binding.activityDataList?.isIndividualActivityVisible?.value = true
            newIndividualActivityAdapter.submitList(individualActivitiesList)
            binding.incIndividualActivities.tvSeeAll.visibility = View.VISIBLE
        } else {
            binding.activityDataList?.isIndividualActivityVisible?.value = false
            binding.incIndividualActivities.tvSeeAll.visibility = View.GONE
        }
    }

    /**
     * Same contract as the other pack rows, applied to the completed row and
     * completedActivitiesList.
     */
    private fun showCompletedPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(
            TAG,
            "Completed Packs: ${if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null"}"
        )
        activityPacks?.let { completedActivitiesList = it as MutableList<ActivityPack> }
        if (activityPacks != null && activityPacks.isNotEmpty()) {
            binding.tvComingSoon.visibility = View.GONE
            binding.activityDataList?.isCompletedActivityVisible?.value = true
            completedActivityAdapter.updateList(activityPacks)
        } else {
            binding.activityDataList?.isCompletedActivityVisible?.value = false
        }
    }

    /**
     * Takes a non-null list, so there is no null branch: the stored list is always replaced and
     * the row is shown or hidden by emptiness alone.
     */
    private fun showLikeActivities(likedActivityPacks: List<ActivityDetail>) {
        likedActivitiesList = likedActivityPacks as MutableList<ActivityDetail>
        if (likedActivityPacks.isNotEmpty()) {
            binding.tvComingSoon.visibility = View.GONE
            binding.activityDataList?.isLikedActivityVisible?.value = true
            likedActivityAdapter.updateList(likedActivityPacks)
        } else {
            binding.activityDataList?.isLikedActivityVisible?.value = false
        }
    }

    //ReadingChallenge Event
    private fun registerForReadingChallenge() {
        val params = HashMap<String, String>()
        params["device_id"] = Utils.getDeviceId(requireContext())
        if (readingList.isNotEmpty()) {
            val contentId = readingList[0].id
            params["reading_challenge_id"] = contentId
            val contentName = readingList[0].name
            params["reading_challenge_name"] = contentName
        }
    }

    /**
     * A null detail sends nothing. Otherwise a fresh UUID is stored as the view_flow_id pref and
     * sent as view_id. The source page here is "Home page", while the other events use "Activities
     * page".
     */
    private fun registerEventForReadingChallengeClickedCleverTap(readingDetail: ReadingDetail?) {
        if (readingDetail != null) {
            val viewFlowId = Utils.getRandomUUID()
            Prefs.setPrefs(
                "view_flow_id",
                viewFlowId
            )
            val eventData: HashMap<String, Any?> = HashMap<String, Any?>()
            eventData["ReadingChallenge ID"] = readingDetail.id
            eventData["ReadingChallenge name"] = readingDetail.name
            eventData["view_id"] = viewFlowId
            eventData["source_page_id"] =
                "Home page"
            sendCleverTapEvent(
                "Start ReadingChallenge",
                eventData
            )
        }
    }


    /**
     * A new view id is generated on every call, overwriting randomViewActivityId and the
     * view_flow_id pref, so each activity click starts a new view flow. A null name is sent as an
     * empty string.
     */
    private fun registerEventForActivityClickedCleverTap(
        item: ActivityDetail,
        sectionId: String
    ) {
        val eventData: HashMap<String, Any?> = HashMap<String, Any?>()
        // Stored in the field, not a local, so the Firebase and Branch events for the same click
        // can send the identical id.
        randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs(
            "view_flow_id",
            randomViewActivityId
        )
        eventData["Activity ID"] = item.id
        eventData["Activity name"] = item.name ?: ""
        eventData["section_id"] = sectionId
        eventData["view_id"] = randomViewActivityId
        eventData["source_page_id"] =
            "Activities page"
        sendCleverTapEvent("Start Activity", eventData)
    }

    /**
     * Generates an id only when none exists yet. After the CleverTap call it reuses that id, so
     * the Firebase event, named with an underscore, matches the CleverTap event's view_id.
     */
    private fun registerEventForActivityClickedFirebaseFacebook(
        item: ActivityDetail,
        sectionId: String
    ) {
        val params = Bundle()
        // This fallback also creates and stores an id when the method is called without a
        // preceding CleverTap call.
        if (randomViewActivityId == null) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs(
                "view_flow_id",
                randomViewActivityId
            )
        }
        params.putString("Activity ID", item.id)
        params.putString("Activity name", item.name)
        params.putString("section_id", sectionId)
        params.putString("view_id", randomViewActivityId)
        params.putString(
            "source_page_id",
            "Activities page"
        )
        sendFirebaseEvent("Start_Activity", params)
    }

    /**
     * Mirrors the Firebase method's id reuse and field names, then logs the event through the
     * Branch SDK.
     */
    private fun registerEventForActivityClickedBranch(
        item: ActivityDetail,
        sectionId: String
    ) {
        if (randomViewActivityId == null) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs(
                "view_flow_id",
                randomViewActivityId
            )
        }
        val event = BranchEvent("Start Activity")
        event.addCustomDataProperty("Activity ID", item.id)
        event.addCustomDataProperty("Activity name", item.name)
        event.addCustomDataProperty("section_id", sectionId)
        event.addCustomDataProperty("view_id", randomViewActivityId)
        event.addCustomDataProperty(
            "source_page_id",
            "Activities page"
        )
        // requireContext throws if the fragment is detached, so this must run while the fragment
        // is attached, as it does from click handlers.
        event.logEvent(requireContext())
    }

    /**
     * Uses its own local id and does not touch randomViewActivityId. A later activity click still
     * gets a fresh id because the activity CleverTap method always regenerates it.
     */
    private fun registerEventForActivityPackClickedCleverTap(
        item: ActivityPack,
        sectionId: String
    ) {
        val randomId = Utils.getRandomUUID()
        Prefs.setPrefs(
            "view_flow_id",
            randomId
        )
        val eventData: HashMap<String, Any?> = HashMap<String, Any?>()
        eventData["view_id"] = randomId
        eventData["ActivityPackID"] = item.id
        eventData["Activity pack name"] = item.name
        eventData["section_id"] = sectionId
        eventData["source_page_id"] =
            "Activities page"
        sendCleverTapEvent("view_activity_pack", eventData)
    }

    /**
     * Creates a fresh view id, stores it as the view_flow_id pref and sends it with the see-all
     * event before videoAskListListener navigates.
     */
    private fun registerEventForViewAllVideoAskCleverTap() {
        val eventData = HashMap<String, Any?>()
        val randomId = Utils.getRandomUUID()
        Prefs.setPrefs(
            "view_flow_id",
            randomId
        )
        eventData["view_id"] = randomId
        eventData["source_page_id"] =
            "Activities page"
        sendCleverTapEvent("view_all_video_ask", eventData)
    }

}
