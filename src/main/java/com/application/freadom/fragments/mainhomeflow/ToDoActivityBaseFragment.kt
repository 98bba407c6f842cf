/*
 * Builds the to-do page of the home flow: a horizontal list of individual activities, one
 * reading-challenge card and five horizontal rows of activity packs (ongoing, locked, hard-locked,
 * unlocked, completed). After the view is created, initComponents gets HomeViewModel, wires the
 * adapters, then subscribes to seven HomeViewModel streams on the io scheduler and renders each
 * result on the main thread, hiding any section whose list is null or empty. Each show method
 * keeps the latest list in a field that the click handlers index by adapter position; a click logs
 * an analytics event and opens the detail screen through BaseActivity with a Bundle. Server
 * refreshes start only when onListUpdateRequested(true) arrives after onChildSelected or
 * onChildDetailUpdated has stored a user, and onChildSelected also clears the view model's stored
 * activities and packs.
 */
package com.application.freadom.fragments.mainhomeflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.mainhomepages.todo.ActivityPackAdapter
import com.application.freadom.adapters.mainhomepages.todo.CompletedActivityPackAdapter
import com.application.freadom.adapters.mainhomepages.todo.IndividualActivityAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentDoActivityBinding
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Implements View.OnClickListener for the reading-challenge card and button, and the
 * child-observer callbacks that react to the selected child changing or asking for a refresh.
 */
class ToDoActivityBaseFragment : BaseChildObserverFragment(), Constants.ActivityPackStatus,
    Constants.ActivityProgressStatus, View.OnClickListener, Constants.ChildObjectConstants {
    private val TAG = "ToDoActivityBaseFragment"
    /**
     * These status strings serve two purposes: they pick which packs getActivityPacks returns, and
     * they tell each ActivityPackAdapter how to draw its items. The hard-locked row reuses
     * TYPE_LOCKED for both.
     */
    private val TYPE_LOCKED = "locked"
    private val TYPE_UNLOCKED = "unlocked"
    private val TYPE_ONGOING = "ongoing"
    private val TYPE_COMPLETED = "completed"
    /**
     * All adapters are lateinit and are only assigned in initAdapters. Every show method calls
     * updateList on them, so the adapters must exist before any subscription delivers data.
     */
    private lateinit var individualActivitiesAdapter: IndividualActivityAdapter
    private lateinit var lockedPacksAdapter: ActivityPackAdapter
    private lateinit var hardLockedPacksAdapter: ActivityPackAdapter
    private lateinit var unlockedPacksAdapter: ActivityPackAdapter
    private lateinit var ongoingPacksAdapter: ActivityPackAdapter
    private lateinit var completedPacksAdapter: CompletedActivityPackAdapter
    /**
     * These lists mirror what each adapter currently shows. The click callbacks receive an adapter
     * position and read the item at that index from the matching list, so a list and its adapter
     * must be updated together.
     */
    private var individualActivities: MutableList<ActivityDetail> = mutableListOf()
    private var readingList: MutableList<ReadingDetail> = mutableListOf()
    private var lockedPacks: MutableList<ActivityPack> = mutableListOf()
    private var hardLockedPacks: MutableList<ActivityPack> = mutableListOf()
    private var unlockedPacks: MutableList<ActivityPack> = mutableListOf()
    private var ongoingPacks: MutableList<ActivityPack> = mutableListOf()
    private var completedPacks: MutableList<ActivityPack> = mutableListOf()
    private lateinit var binding: FragmentDoActivityBinding
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Rebuilt as a fresh Bundle on every click before it is handed to
     * moveToActivityAndThemeDetailActivity. No value carries over between clicks.
     */
    private lateinit var data: Bundle
    /**
     * Only replaced by a non-null user from onChildSelected or onChildDetailUpdated. While it is
     * null, triggerUpdateDetails requests nothing from the server.
     */
    private var currentUser: User? = null

    companion object {
        /**
         * Stores args as the fragment arguments unchanged, including when they are null.
         */
        fun newInstance(args: Bundle?): ToDoActivityBaseFragment {
            val fragment = ToDoActivityBaseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentDoActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding is available to initComponents.
        initComponents()
    }

    override fun onStop() {
        super.onStop()
        // Hides any loader left showing when the page leaves the screen.
        Utils.hideLoader()
    }

    /*********************
     * for listening onclick events
     */
    override fun onClick(v: View) {
        // The whole card and its button both lead to the same handler, so tapping either one
        // starts the reading challenge.
        when (v.id) {
            R.id.btnReadingChallenge, R.id.flReadingChallengeContainer -> {
                readingChallengeClicked()
            }
        }
    }

    /*************************
     * Class related functions
     */
    private fun initComponents() {
        // The view model is scoped to this fragment. It must be assigned before
        // observeActivityPageData subscribes to its streams.
        homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)
        binding.flReadingChallengeContainer.setOnClickListener(this)
        binding.btnReadingChallenge.setOnClickListener(this)
        // Adapters are set up before the observers are registered, because a stream may deliver a
        // list that calls updateList.
        initAdapters()
        observeActivityPageData()
    }

    /*************************
     * Adapters for activity lists
     */
    private fun initAdapters() {
        // Every list on the page uses the same horizontal LinearLayoutManager setup. Only the
        // adapter, the click target and the pack type differ between them.
        individualActivitiesAdapter = IndividualActivityAdapter(activity) { pos ->
            onIndividualActivityClicked(pos as Int)
        }
        binding.rvIndividualActivities.layoutManager =
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.rvIndividualActivities.adapter = individualActivitiesAdapter

        ongoingPacksAdapter = ActivityPackAdapter(activity, { pos ->
            onOngoingActivityClicked(pos as Int)
        }, TYPE_ONGOING)
        binding.rvOngoingPacks.layoutManager =
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.rvOngoingPacks.adapter = ongoingPacksAdapter

        lockedPacksAdapter = ActivityPackAdapter(activity, { pos ->
            onLockedActivityClicked(pos as Int)
        }, TYPE_LOCKED)
        binding.rvLockedPacks.layoutManager =
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.rvLockedPacks.adapter = lockedPacksAdapter

        // The hard-locked row is a separate list fed by observeLockedHardPacks, yet it uses the
        // same locked display type as the regular locked row.
        hardLockedPacksAdapter = ActivityPackAdapter(activity, { pos ->
            onHardLockedActivityClicked(pos as Int)
        }, TYPE_LOCKED)
        binding.rvHardLockedPacks.layoutManager =
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.rvHardLockedPacks.adapter = hardLockedPacksAdapter

        unlockedPacksAdapter = ActivityPackAdapter(activity, { pos ->
            onUnlockedActivityClicked(pos as Int)
        }, TYPE_UNLOCKED)
        binding.rvUnlockedPacks.layoutManager =
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.rvUnlockedPacks.adapter = unlockedPacksAdapter

        // Completed packs use their own adapter type, which takes no status string.
        completedPacksAdapter = CompletedActivityPackAdapter(activity) { pos ->
            onCompletedActivityThemeClicked(pos as Int)
        }
        binding.rvCompletedPacks.layoutManager =
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.rvCompletedPacks.adapter = completedPacksAdapter
    }

    /**
     * For observing and showing data for activity page
     */
    private fun observeActivityPageData() {
        // Starts all seven subscriptions at once. Each section then appears or hides on its own as
        // its stream delivers data.
        observerIndividualActivities()
        observeReadingChallenge()
        setObserverForActivityPacks()

    }

    private fun observerIndividualActivities() {
        // Work runs on the io scheduler and results arrive on the main thread, so
        // showIndividualActivities can touch views. Errors go to handleError, and the section
        // keeps whatever state it last had.
        compositeDisposable.add(
            homeViewModel.getIndividualActivityList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activityList ->
                    showIndividualActivities(activityList)
                }, { throwable ->
                    handleError(throwable)
                })
        )
    }

    /**
     * For showing individual summary on activity list adapter
     */
    private fun showIndividualActivities(activityList: List<ActivityDetail>?) {
        // A null list keeps the previous individualActivities. An empty list replaces it. In both
        // cases the section is hidden below.
        if (activityList != null) {
            individualActivities = activityList as MutableList<ActivityDetail>
        }
        if (activityList != null && activityList.isNotEmpty()) {
            binding.llIndividualActivities.visibility = View.VISIBLE
            // The adapter gets the same list object the click handler later indexes, so positions
            // match.
            individualActivitiesAdapter.updateList(individualActivities)
        } else {
            binding.llIndividualActivities.visibility = View.GONE
        }
    }

    /**
     * For individual activity clicked
     * @param pos
     */
    private fun onIndividualActivityClicked(pos: Int) {
        // Guards against stale positions. For example, with 3 items a click at pos 3 fails 3 > 3
        // and does nothing.
        if (individualActivities.size > pos) {
            val customAttributes = HashMap<String, Any>()
            customAttributes["activity_id"] = individualActivities[pos].id
            customAttributes["activity_name"] =
                individualActivities[pos].name ?: ""
            customAttributes["freadom_points"] =
                individualActivities[pos].freadomPoint.toString()
            // The analytics event is sent before navigation, and section_id is the same
            // "Individual activities" string passed in the Bundle.
            registerEventForActivityClickedCleverTap(
                individualActivities[pos],
                "Individual activities"
            )
            data = Bundle()
            // Navigation arguments: key 201 marks an individual activity, 203 a reading challenge
            // and 202 an activity pack, all with arg_code FRAG_ACTIVITY_OR_THEME_DETAIL.
            data.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
            data.putInt("key", 201)
            data.putString("arg1", individualActivities[pos].id)
            data.putString(
                "section_id",
                "Individual activities"
            )
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /*****************************
     * Reading challenge related functions
     *****************************/

    private fun observeReadingChallenge() {
        // Reading-challenge data flows through the same io-to-main-thread pattern as the other
        // sections.
        compositeDisposable.add(
            homeViewModel.getReadingList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ readingDetailList ->
                    showReadingChallenge(readingDetailList)
                }, { throwable ->
                    showReadingChallenge(null)
                    handleError(throwable)
                })
        )
    }

    /**
     * Only the first item in the list is shown. For example, with two challenges only
     * readingList[0] supplies the image, name and button state.
     */
    private fun showReadingChallenge(readingDetailList: List<ReadingDetail>?) {
        // The shared readingList is refilled in place, so readingChallengeClicked and
        // registerForReadingChallenge always see the latest non-null result.
        if (readingDetailList != null) {
            readingList.clear()
            readingList.addAll(readingDetailList)
        }
        if (readingDetailList != null && readingDetailList.isNotEmpty()) {
            binding.flReadingChallengeContainer.visibility = View.VISIBLE
            // Loads readingList[0].image into the card with a fade-in. img_reading_challenge is
            // the placeholder.
            ImageUtils.loadImageWithAnimation(
                requireContext(),
                readingList[0].image,
                R.drawable.img_reading_challenge,
                R.anim.imagefadein_animation,
                binding.ivReadingChallengeImage
            )
            binding.tvReadingChallengeName.text = readingList[0].name
            // An empty status leaves the button exactly as it was.
            if (Utils.isNotEmpty(readingList[0].status)) {
                // For "pending" or "locked", the button is made visible and labelled "Take now".
                // Any other status, for example "completed", becomes the button text as-is, and
                // the button's visibility is left unchanged.
                if (readingList[0].status == "pending"
                    || readingList[0].status == "locked"
                ) {
                    binding.btnReadingChallenge.visibility = View.VISIBLE
                    binding.btnReadingChallenge.text = "Take now"
                } else {
                    binding.btnReadingChallenge.text = readingList[0].status
                }
            }
        } else {
            binding.flReadingChallengeContainer.visibility = View.GONE
        }
    }

    /**
     * Navigate to reading page
     */
    private fun readingChallengeClicked() {
        // Runs before the empty check, so it is called on every click, even when there is no
        // challenge loaded.
        registerForReadingChallenge()
        // Navigates only when a challenge is loaded. The first item is always the one opened,
        // matching what the card displays.
        if (readingList.isNotEmpty()) {
            val readingDetail = readingList[0]
            registerEventForReadingChallengeClickedCleverTap(readingDetail)
            data = Bundle()
            data.putInt("key", 203)
            data.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
            data.putString("arg1", readingDetail.id)
            data.putString(
                "section_id",
                "Reading Challenge"
            )
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /*****************************
     * Activity packs related functions
     *****************************/

    private fun setObserverForActivityPacks() {
        // Five pack subscriptions, one per row. Each updates only its own list, adapter and
        // container.
        observerLockedPacks()
        observerUnlockedPacks()
        observerOngoingPacks()
        observerCompletedPacks()
        observeLockedHardPacks()
    }

    private fun observerLockedPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks(TYPE_LOCKED)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activityList ->
                    showLockedPacks(activityList)
                }, { throwable ->
                    handleError(throwable)
                })
        )
    }

    private fun observeLockedHardPacks() {
        // Asks for locked packs with the extra "Hard" argument. The result fills the hard-locked
        // row rather than the regular locked row.
        compositeDisposable.add(
            homeViewModel.getActivityPacks(TYPE_LOCKED, "Hard")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activityList ->
                    showHardLockedPacks(activityList)
                }, { throwable ->
                    handleError(throwable)
                })
        )
    }

    private fun observerUnlockedPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks(TYPE_UNLOCKED)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activityList ->
                    showUnlockedPacks(activityList)
                }, { throwable ->
                    handleError(throwable)
                })
        )
    }

    private fun observerOngoingPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks(TYPE_ONGOING)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activityList ->
                    showOngoingPacks(activityList)
                }, { throwable ->
                    handleError(throwable)
                })
        )
    }

    private fun observerCompletedPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks(TYPE_COMPLETED)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activityList ->
                    showCompletedPacks(activityList)
                }, { throwable ->
                    handleError(throwable)
                })
        )
    }

    /**
     * All five pack show methods follow the same pattern: log the list as JSON, keep a non-null
     * list in the field, then show the row with updateList or hide it when the list is null or
     * empty.
     */
    private fun showLockedPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(
            TAG,
            "Locked Packs: ${if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null"}"
        )
        if (activityPacks != null) {
            // The field and the adapter receive the same list object, so positions from
            // onLockedActivityClicked line up with what is on screen.
            lockedPacks = activityPacks as MutableList<ActivityPack>
        }
        if (activityPacks != null && activityPacks.isNotEmpty()) {
            binding.llLockedActivities.visibility = View.VISIBLE
            lockedPacksAdapter.updateList(activityPacks)
        } else {
            binding.llLockedActivities.visibility = View.GONE
        }
    }

    private fun showHardLockedPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(
            TAG,
            "Hard Locked Packs: ${if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null"}"
        )
        if (activityPacks != null) {
            hardLockedPacks = activityPacks as MutableList<ActivityPack>
        }
        if (activityPacks != null && activityPacks.isNotEmpty()) {
            binding.llHardLockedActivities.visibility = View.VISIBLE
            hardLockedPacksAdapter.updateList(activityPacks)
        } else {
            binding.llHardLockedActivities.visibility = View.GONE
        }
    }

    private fun showUnlockedPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(
            TAG,
            "Unlocked Packs: ${if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null"}"
        )
        if (activityPacks != null) {
            unlockedPacks = activityPacks as MutableList<ActivityPack>
        }
        if (activityPacks != null && activityPacks.isNotEmpty()) {
            binding.llUnlockedActivities.visibility = View.VISIBLE
            unlockedPacksAdapter.updateList(activityPacks)
        } else {
            binding.llUnlockedActivities.visibility = View.GONE
        }
    }

    private fun showOngoingPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(
            TAG,
            "Ongoing Packs: ${if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null"}"
        )
        if (activityPacks != null) {
            ongoingPacks = activityPacks as MutableList<ActivityPack>
        }
        if (activityPacks != null && activityPacks.isNotEmpty()) {
            binding.llOngoingActivities.visibility = View.VISIBLE
            ongoingPacksAdapter.updateList(activityPacks)
        } else {
            binding.llOngoingActivities.visibility = View.GONE
        }
    }

    private fun showCompletedPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(
            TAG,
            "Completed Packs: ${if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null"}"
        )
        if (activityPacks != null) {
            completedPacks = activityPacks as MutableList<ActivityPack>
        }
        if (activityPacks != null && activityPacks.isNotEmpty()) {
            binding.llCompletedActivities.visibility = View.VISIBLE
            completedPacksAdapter.updateList(activityPacks)
        } else {
            binding.llCompletedActivities.visibility = View.GONE
        }
    }

    private fun onOngoingActivityClicked(pos: Int) {
        // Every pack click first asks BaseActivity whether premium features are allowed. If not,
        // the click returns before any event or navigation. Individual activities and the reading
        // challenge skip this check.
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) {
            return
        }
        // Pack clicks all put key 202 with the pack id as arg1. Only section_id changes between
        // rows.
        data = Bundle()
        data.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
        data.putInt("key", 202)
        data.putString("arg1", ongoingPacks[pos].id)
        data.putString(
            "section_id",
            "Ongoing Activity Packs"
        )
        // The analytics event carries the same section string as the Bundle's section_id.
        registerEventForActivityPackClickedCleverTap(
            ongoingPacks[pos],
            "Ongoing Activity Packs"
        )
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
    }

    private fun onLockedActivityClicked(pos: Int) {
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) {
            return
        }
        // Unlike the other pack handlers, this one navigates only when lockedPacks holds items.
        if (lockedPacks.isNotEmpty()) {
            data = Bundle()
            data.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
            data.putInt("key", 202)
            data.putString("arg1", lockedPacks[pos].id)
            data.putString(
                "section_id",
                "Locked Activity Packs"
            )
            registerEventForActivityPackClickedCleverTap(
                lockedPacks[pos],
                "Locked Activity Packs"
            )
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /**
     * Hard-locked packs report the same "Locked Activity Packs" section as regular locked packs,
     * both in the Bundle and in the analytics event.
     */
    private fun onHardLockedActivityClicked(pos: Int) {
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) {
            return
        }
        data = Bundle()
        data.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
        data.putInt("key", 202)
        data.putString("arg1", hardLockedPacks[pos].id)
        data.putString(
            "section_id",
            "Locked Activity Packs"
        )
        registerEventForActivityPackClickedCleverTap(
            hardLockedPacks[pos],
            "Locked Activity Packs"
        )
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
    }

    /**
     * Same flow as the other pack handlers, reading the item from unlockedPacks at the adapter
     * position.
     */
    private fun onUnlockedActivityClicked(pos: Int) {
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) {
            return
        }
        data = Bundle()
        data.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
        data.putInt("key", 202)
        data.putString("arg1", unlockedPacks[pos].id)
        data.putString(
            "section_id",
            "Unlocked Activity Packs"
        )
        registerEventForActivityPackClickedCleverTap(
            unlockedPacks[pos],
            "Unlocked Activity Packs"
        )
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
    }

    /**
     * Completed packs open through the same detail screen with key 202, using the id from
     * completedPacks.
     */
    private fun onCompletedActivityThemeClicked(pos: Int) {
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) {
            return
        }
        data = Bundle()
        data.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
        data.putInt("key", 202)
        data.putString("arg1", completedPacks[pos].id)
        data.putString(
            "section_id",
            "Completed Activity Packs"
        )
        registerEventForActivityPackClickedCleverTap(
            completedPacks[pos],
            "Completed Activity Packs"
        )
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)

    }

    /*****************************
     * Reset observed data when child changes
     */
    override fun onChildSelected(user: User?) {
        // Logs the selected user as JSON, or " -null" when there is none.
        AppLog.i(TAG, "user in TODO page:${if (user != null) JsonUtils.jsonify(user) else " -null"}")
        if (user != null)
            currentUser = user
        // Clears the view model's stored individual activities and all activity packs, passing
        // null to deleteActivityPacks. New data is not fetched here; that waits for
        // onListUpdateRequested.
        homeViewModel.deleteActivities()
        homeViewModel.deleteActivityPacks(null)
    }

    override fun onVideosChosen(list: MutableList<out ChosenVideo>) {}
    override fun onImagesChosen(list: MutableList<out ChosenImage>) {}
    override fun onAudiosChosen(list: MutableList<out ChosenAudio>) {}

    /**
     * Refreshes the stored user without clearing or requesting any data.
     */
    override fun onChildDetailUpdated(user: User?) {
        AppLog.i(
            TAG,
            "inside child updated todo base${if (user != null) JsonUtils.jsonify(user) else " -null"}"
        )
        if (user != null)
            currentUser = user
    }

    /**
     * The only entry point that starts server requests. It passes the flag straight to
     * triggerUpdateDetails.
     */
    override fun onListUpdateRequested(shouldUpdate: Boolean) {
        AppLog.i(TAG, "inside list updated todo fragment")
        triggerUpdateDetails(shouldUpdate)
    }

    private fun triggerUpdateDetails(isRequested: Boolean) {
        // Both a stored user and a true flag are required. If either is missing, nothing is
        // requested.
        if (currentUser != null && isRequested) {
            // When the user has no grade, an empty gradeId is sent to every request below.
            val gradeId = if (currentUser!!.grade != null) {
                currentUser!!.grade.gradeId
            } else {
                ""
            }
            //request for activity packs
            homeViewModel.getAllActivityPacksFromServer(gradeId)
            // The extra hard-locked request goes out only when the user's level equals "Hard"
            // exactly. Any other level, or null, skips it.
            if ("Hard" == currentUser!!.level) homeViewModel.getLockedHardPacksFromServer(
                gradeId,
                0
            )

            //request for individual activities
            homeViewModel.getActivityListFromServer(gradeId)

            //request for reading challenge
            homeViewModel.requestReadingChallenge(gradeId)
        }
    }

    /**
     * Collects the device id, plus the first challenge's id and name when readingList has items,
     * into a local map.
     */
    private fun registerForReadingChallenge() {
        val customAttributes = HashMap<String, Any>()
        val deviceId = Utils.getDeviceId(requireActivity())
        customAttributes["device_id"] = deviceId
        if (readingList.isNotEmpty()) {
            val readingDetail = readingList[0]
            val readingChallengeId = readingDetail.id
            customAttributes["reading_challenge_id"] = readingChallengeId
            val readingChallengeName = readingDetail.name
            customAttributes["reading_challenge_name"] =
                readingChallengeName
        }
    }

    private fun registerEventForActivityClickedCleverTap(
        activityDetail: ActivityDetail,
        section: String
    ) {
        val customAttributes = HashMap<String, Any>()
        // Each analytics helper creates a new UUID, stores it in Prefs under view_flow_id, and
        // sends the same value as view_id, so the stored id and the event always match.
        val uID = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", uID)
        customAttributes["Activity ID"] = activityDetail.id
        customAttributes["Activity name"] = activityDetail.name ?: ""
        customAttributes["section_id"] = section
        customAttributes["view_id"] = uID
        customAttributes["source_page_id"] = "Activities page"
        sendCleverTapEvent("Start Activity", customAttributes)
    }

    /**
     * A null readingDetail sends nothing. This event reports "Home page" as its source_page_id,
     * while the activity and pack events report "Activities page".
     */
    private fun registerEventForReadingChallengeClickedCleverTap(readingDetail: ReadingDetail?) {
        if (readingDetail != null) {
            val uID = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", uID)

            val customAttributes = HashMap<String, Any>()
            customAttributes["ReadingChallenge ID"] = readingDetail.id
            customAttributes["ReadingChallenge name"] =
                readingDetail.name
            customAttributes["view_id"] = uID
            customAttributes["source_page_id"] = "Home page"
            sendCleverTapEvent(
                "Start ReadingChallenge",
                customAttributes
            )
        }
    }

    private fun registerEventForActivityPackClickedCleverTap(
        activityPack: ActivityPack,
        section: String
    ) {
        // Same pattern as the other events: a new flow id is saved to Prefs, then sent as view_id
        // together with the pack id, name and section, under the "view_activity_pack" event name.
        val uID = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", uID)

        val customAttributes = HashMap<String, Any>()
        customAttributes["view_id"] = uID
        customAttributes["ActivityPackID"] = activityPack.id
        customAttributes["Activity pack name"] = activityPack.name
        customAttributes["section_id"] = section
        customAttributes["source_page_id"] = "Activities page"
        sendCleverTapEvent("view_activity_pack", customAttributes)

    }
}
