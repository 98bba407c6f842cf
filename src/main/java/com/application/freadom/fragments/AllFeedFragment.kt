/*
 * Shows the home "all feed" list for the selected child and turns each feed tap into navigation, a
 * dialog or an analytics event. Feed data comes from the fragment-scoped ChildDataViewModel as a
 * LiveData state that drives the loader, the list and the empty view, while the story collections
 * arrive through an Rx stream from the activity-scoped StoryViewModel. Child changes reach the
 * fragment through the observer callbacks: selecting a child deletes the cached feed, and a later
 * list-update request fetches it again and may ask the child to verify grade and section. School
 * section setup is a chain: the school code update returns a school id, its class list opens a
 * section dialog, and the chosen section is sent back before the feed is refetched. Tooltips are
 * built from item positions in the list and added to the activity's shared tooltip queue.
 */
package com.application.freadom.fragments

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.Home.AllFeedAdapter
import com.application.freadom.analytics.AnalyticsManager
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.PreCachingLayoutManager
import com.application.freadom.databinding.FragmentAllFeedBinding
import com.application.freadom.dialog.ReadIndiaDialog
import com.application.freadom.dialog.ReadIndiaDialogHandler
import com.application.freadom.dialog.SelectSectionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler
import com.application.freadom.dialog.TrialClassBookingDetailsDialog
import com.application.freadom.dialog.VerifyGradeSectionDialog
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.navLog
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.fragments.mainhomeflow.BaseHomeFeedFragment
import com.application.freadom.fragments.mainhomeflow.EmailVerificationInputBottomSheet
import com.application.freadom.fragments.mainhomeflow.EmailVerificationListener
import com.application.freadom.fragments.mainhomeflow.TabChange
import com.application.freadom.fragments.splashandonboard.SelectSectionDialogHandler
import com.application.freadom.modals.request.UpdateSchoolCodeRequest
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.PodcastBannerData
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AllFeedViewModel
import com.application.freadom.viewmodels.ChildDataViewModel
import com.application.freadom.viewmodels.ChildDataViewModelFactory
import com.application.freadom.viewmodels.PodcastViewModel
import com.application.freadom.viewmodels.PodcastViewModelFactory
import com.application.freadom.viewmodels.feedLog
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Besides the child-observer base, it serves as the adapter's click listener and as the listener
 * for the email, olympiad, section and Read India dialogs, so all of their callbacks return here.
 */
class AllFeedFragment : BaseChildObserverFragment(), AllFeedListener, EmailVerificationListener,
    SpeakingOlympiadRestrictionHandler, SelectSectionDialogHandler, ReadIndiaDialogHandler {
    /**
     * Used as the fragment-manager tag for the dialogs shown here and as the log tag.
     */
    private val TAG = AllFeedFragment::class.simpleName

    /**
     * Scoped to this fragment and built lazily on first use by a factory that takes the
     * application's child data repository, so the application must be a FreadomApplication.
     */
    private val childDataViewModel: ChildDataViewModel by viewModels {
        val app = requireActivity().application as FreadomApplication
        ChildDataViewModelFactory(app.childDataRepository)
    }

    /**
     * Also fragment-scoped and lazy; it is only touched when a podcast tray is tapped.
     */
    private val podcastViewModel: PodcastViewModel by viewModels {
        val app = requireActivity().application as FreadomApplication
        PodcastViewModelFactory(app.podcastRepository)
    }
    private lateinit var binding: FragmentAllFeedBinding
    /**
     * This and the story and main view models are taken from the activity in onCreate, so their
     * data is shared with other fragments of NewMainActivity.
     */
    private lateinit var allFeedViewModel: AllFeedViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var mainViewModel: MainViewModel

    /**
     * Set by the child callbacks and read by the feed observer to filter the feed for this child;
     * it stays null until one of them runs.
     */
    private var user: User? = null

    private var isFirstTimeVisible = false
    private var isListUpdateRequestedCalled = false
    /**
     * Filled only when a non-empty class list comes back for the school.
     */
    private lateinit var sectionList: MutableList<SchoolClassDetail>

    private var carouselBannerNativeDisplayData: HomeFeedData? = null

    private lateinit var allFeedAdapter: AllFeedAdapter
    /**
     * Rebuilt from scratch on every feed emission, so it only holds the latest state's items.
     */
    private lateinit var mHomeFeedList: MutableList<HomeFeedData>
    /**
     * Starts empty and is replaced on each emission of the collections stream; the magic story
     * flow only navigates when it is non-empty.
     */
    private var collectionsList: List<CollectionDetail> = listOf()
    /**
     * Shared view id for one speech game tap, so the CleverTap, Firebase and Branch events it
     * sends carry the same id.
     */
    private var speechGameViewId: String? = null
    var tempPodcastDetail: PodcastDetail? = null

    override fun onChildDetailUpdated(user: User?) {
        this.user = user
    }

    /**
     * A false flag does nothing. A true flag drops the held feed, refetches the feed and
     * collections, loads the child's local fluency reports and may open grade verification.
     */
    override fun onListUpdateRequested(shouldUpdate: Boolean) {
        if (shouldUpdate) {
            AppLog.d("Feed List updated in onListUpdateRequested")
            carouselBannerNativeDisplayData = null
            allFeedViewModel.setFeedList(null)
            requestFeedAPI()
            requestCollectionList()
            getUser(requireContext())?.let { user ->
                childDataViewModel.getLocalChildFluencyTestReports(user.id)
                getParentUser(requireContext())?.let { parentUser ->
                    val userEventData = userViewModel.getUserEventData(user.id)
                    // Verification is shown only for a child with a school code whose parent is
                    // not a teacher and whose grade section is not yet verified. For example, code
                    // "ABC", isTeacher null and no stored event data opens the dialog, while
                    // isTeacher true never does.
                    if (!user.schoolCode.isNullOrEmpty() && parentUser.isTeacher != true &&
                        (userEventData == null || !userEventData.isUserGradeSectionVerified)
                    ) {
                        showGradeVerification()
                    }
                }
            }
            isListUpdateRequestedCalled = true
        }
    }

    /**
     * Passes the current user to the dialog as JSON under "arg1"; with no stored user nothing is
     * shown.
     */
    fun showGradeVerification() {
        val user = getUser(requireContext())
        user?.let {
            val args = Bundle()
            args.putString("arg1", JsonUtils.jsonify(it))
            VerifyGradeSectionDialog.newInstance(args).show(childFragmentManager, "Verify_Grade_Section")
        }
    }

    /**
     * Only clears data here: the home feed is deleted in both the activity-scoped and
     * fragment-scoped view models. Fetching again is left to onListUpdateRequested.
     */
    override fun onChildSelected(user: User?) {
        AppLog.d("Feed List updated in onChildSelected")
        this.user = user

        isFirstTimeVisible = false
        debugLog("delete home feed called")
        allFeedViewModel.deleteHomeFeed()
        childDataViewModel.deleteHomeFeed()
        carouselBannerNativeDisplayData = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The casts require the host activity to be NewMainActivity. UserViewModel is the only one
     * scoped to this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        allFeedViewModel =
            ViewModelProvider(requireActivity() as NewMainActivity).get(AllFeedViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        storyViewModel =
            ViewModelProvider(requireActivity() as NewMainActivity).get(StoryViewModel::class.java)
        mainViewModel =
            ViewModelProvider(requireActivity() as NewMainActivity).get(MainViewModel::class.java)

        // Starts loading the stored feed before the view exists; the observer added in
        // onViewCreated gets the latest LiveData value once it subscribes.
        childDataViewModel.getLocalHomeFeedData()
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * The adapter must be created before observeHomeFeedList, because the observer calls
     * allFeedAdapter.submitList and the lateinit field would throw if it were still unset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initiateAllFeedAdapter()
        initiateSwipeToRefresh()
        observeHomeFeedList()
        observeCollectionsList()

        // Retry, shown in the empty state, only refetches the feed and not the collections.
        binding.btnRetry.setOnClickListener {
            requestFeedAPI()
        }

    }

    /**
     * Routes every adapter callback. MoveToNextScreen picks a target by request code; the other
     * subtypes post a tab change or forward an analytics event.
     */
    override fun feedsClicked(callBack: HomeFeedChildCallBack) {
        navLog("feed clicked function called")
        when (callBack) {
            is HomeFeedChildCallBack.MoveToNextScreen -> {
                // Most branches cast callBack.data to Bundle and hand it to a BaseActivity
                // navigation method, so for those codes the data must be a Bundle. Codes matched
                // by no branch are ignored.
                when (callBack.requestCode) {
                    // Unlike the other web view codes, this one opens for a result, and the
                    // request code is read from the bundle key "BannerRequestCode" (0 if missing).
                    FRAG_FREADOM_CLASSES -> {
                        (activity as BaseActivity).moveToWebViewActivityForResult(
                            callBack.data as Bundle,
                            false,
                            (callBack.data as Bundle).getInt("BannerRequestCode")
                        )
                    }
                    FRAG_REFER_PARENT, FRAG_ASSESS_CHILD, FRAG_CAROUSEL_BANNER, FRAG_FREADOM_UNIVERSITY -> {
                        (activity as BaseActivity).moveToWebViewActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    FRAG_INTEREST_MAGIC_STORY -> {
                        openMagicStoryFlow()
                        sendCleverTapMagicStoryClickEvent()
                    }
                    // Starts the section setup chain: the school code is updated with an empty
                    // section, then its class list is fetched for the section dialog.
                    FRAG_SCHOOL_LIST -> {
                        fetchCurrentSchoolDetails(true)
                    }
                    FRAG_ACTIVITY_OR_THEME_DETAIL -> {
                        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    FRAG_VIDEOASK, FRAG_VIDEOASKLIST, FRAG_TRIAL_CLASS_BOOKING_DETAILS, FRAG_FLIVE_TAB_FRAGMENT, FRAG_FLIVE_INTRO -> {
                        (activity as BaseActivity).moveToTrialClassActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    FRAG_DO_ASSESSMENT -> {
                        (activity as BaseActivity).moveToAssessmentActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    FRAG_SCHOOL_CODE -> {
                        (activity as BaseActivity).moveToChildProfileActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    FRAG_LINK_EMAIL -> {
                        showLinkEmailFlow()
                    }
                    FRAG_COLLECTION_DETAIL, FRAG_ALL_COLLECTION -> {
                        (activity as BaseActivity).moveToStoriesActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    FRAG_QUIZ_GAME_INTRO -> {
                        // Switches the parent's tab only when the parent is a
                        // BaseHomeFeedFragment; otherwise the tap does nothing.
                        if (parentFragment is BaseHomeFeedFragment) {
                            (parentFragment as BaseHomeFeedFragment).changeCurrentTab(3)
                        }
                    }
                    FRAG_QUIZ_GAME_DETAIL -> {
                        (activity as BaseActivity).moveToSpeechGameActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    FRAG_SPEECH_GAME_INTRO -> {
                        // Opens the speech game only when the activity allows premium access;
                        // otherwise nothing is opened from here.
                        if ((activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity))
                            (activity as BaseActivity).moveToSpeechGameActivity(
                                callBack.data as Bundle,
                                false
                            )
                    }
                    FRAG_SPEAKING_OLYMPIAD_DIALOG -> {
                        openSpeakingOlympiadRestrictionDialog()
                    }
                    FRAG_READ_INDIA_DIALOG -> {
                        openReadIndiaDialog()
                    }
                    // Switches the tab of the host activity rather than the parent fragment.
                    FRAG_FREADOM_FUTURE_UNIT -> {
                        (requireActivity() as NewMainActivity).changeCurrentTab(2)
                    }
                    FRAG_ASSIGNMENTS -> {
                        (activity as BaseActivity).moveToAssignmentsActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    FRAG_STORY_TRAY, FRAG_READ_ALONG_STORIES_COLLECTION -> {
                        (activity as BaseActivity).moveToStoriesActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    FRAG_PODCAST_TRAY -> {
                        var feedArgs: PodcastBannerData? = null
                        // Any failure to read or parse "Feed_Urls" leaves feedArgs null, so empty
                        // feed and podcast lists are requested and the podcast screen still opens.
                        try {
                            val args = callBack.data as Bundle
                            feedArgs = JsonUtils.objectify(
                                args.getString("Feed_Urls", ""),
                                PodcastBannerData::class.java
                            ) as PodcastBannerData
                        } catch (e: Exception) {
                            Log.v("Kiran testing", "Error parsing the feed url " + e.localizedMessage)
                        }
                        // The detail list is requested with the child id stored under
                        // "selectedChildId" before the podcast activity starts.
                        podcastViewModel.getPodcastDetailList(feedArgs?.rss_feeds?:emptyList(), Prefs.getPrefsString("selectedChildId"), feedArgs?.podcasts?: emptyList())
                        sendMixPanelEvent("podcast_banner", JSONObject())
                        (activity as BaseActivity).moveToPodcastActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    FRAG_CM_CHECKER -> {
                        (activity as BaseActivity).moveToCmFluencyActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    FRAG_WEBVIEW -> {
                        // With no user, grade or grade name the grade is an empty string, which is
                        // then put into the link as it is.
                        val grade = getUser(requireContext())?.grade?.gradeName?.let {
                            it
                        } ?: ""
                        // Only "Senior KG" is renamed: it becomes "Grade UKG", while a grade such
                        // as "Grade 3" is passed through unchanged.
                        val toSendGrade = if (grade == "Senior KG") {
                            "Grade UKG"
                        }else{
                            grade
                        }
                        requireContext().startHapticAnimation()
                        val bundle = Bundle()
                        bundle.putInt("arg_code", FRAG_WEBVIEW)
                        bundle.putBoolean("isPictionaryLink", true)
                        // The link comes from the pictionary_link string resource with the grade
                        // filled in as its format argument.
                        bundle.putString(
                            "webview_url",
                            getString(R.string.pictionary_link, toSendGrade)
                        )
                        (activity as BaseActivity).moveToNewWebViewActivity(bundle, false)
                    }
                    FRAG_VIEW_STORY -> {
                        (activity as BaseActivity).moveToStoriesActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    FRAG_NEW_STORY_DESCRIPTION -> {
                        navLog("feed clicked called")
                        (activity as BaseActivity).moveToStoriesActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    FRAG_NEWS_FEED_DETAIL->{
                        (activity as BaseActivity).moveToFlashNewsActivity(callBack.data as Bundle, false)
                    }
                }
            }
            is HomeFeedChildCallBack.FeedTabChange -> {
                // Tab changes go out through the default EventBus, so whichever subscriber handles
                // TabChange.ChangeTab does the switch.
                EventBus.getDefault().post(TabChange.ChangeTab(callBack.tab))
            }
            is HomeFeedChildCallBack.SendAnalyticsEvent -> {
                sendCleverTapEvent(callBack.event, callBack.data)
            }
            is HomeFeedChildCallBack.SendFirebaseEvent -> {
                sendFirebaseEvent(callBack.event, callBack.data)
            }
            is HomeFeedChildCallBack.SendBranchEvent -> {
                // Branch events arrive already built and are only logged with the current context.
                callBack.data.logEvent(context)
            }
            is HomeFeedChildCallBack.SendMixPanelEvent -> {
                sendMixPanelEvent(callBack.event, callBack.data)
            }
        }
    }

    /**
     * Queues a tooltip over the item at mAdapterPosition and starts the sequence when nothing is
     * showing yet.
     */
    override fun enqueueToolTipQueue(view: View, mAdapterPosition: Int, onComplete: () -> Unit) {
        var height = 0
        // Adds up the heights of the items above the target. Items without a bound view holder
        // count as 0, so the offset can come out smaller than the real distance.
        for (index in 0 until mAdapterPosition) {
            height =
                height + (binding.rvAllFeed.findViewHolderForAdapterPosition(index)?.itemView?.height
                    ?: 0)
        }
        var location = IntArray(2)
        binding.rvAllFeed.getLocationInWindow(location)
        debugLog("loc in screen..." + JsonUtils.jsonify(location))

        binding.rvAllFeed.findViewHolderForAdapterPosition(mAdapterPosition)?.itemView?.let { itView ->
            debugLog("itemview " +
                    itView.top + "..." +
                    itView.right + "..." +
                    itView.left + "..." +
                    itView.bottom + "..."
            );
            // If the summed offset is more than the list height, the target is placed as the last
            // visible item: for a 1200 px list and a 300 px item the offset becomes 900.
            if (height > (binding.rvAllFeed.height)) {
                height = binding.rvAllFeed.height - itView.height
            }
            // Turns the offset into a window y for the centre of the anchor view. With the list at
            // y 200, offset 600, anchor height 100, status bar 60 and 20 dp equal to 40 px: 200 +
            // 600 + 50 - 60 + 40 = 830.
            val bottom = location[1] + height + view.height / 2 - getStatusBarHeight() + ScreenUtils.dpToPx(
                20f,
                requireContext()
            )
            // The queue belongs to the activity, so tooltips added by other screens run in the
            // same sequence.
            val queue = (requireActivity() as NewMainActivity).toolTipQueue
            // The focus rectangle is centred across the list's width and uses the anchor view's
            // size.
            queue.add(
                FancyShowCaseView.Builder(requireActivity())
                    .focusRectAtPosition(binding.rvAllFeed.width / 2, bottom, view.width, view.height)
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                        override fun onViewInflated(v: View) {
                            val desc = v.findViewById<TextView>(R.id.tvDescription)
                            desc.text = getString(R.string.podcast_tooltip)
                            v.findViewById<View>(R.id.btnNext).setOnClickListener {
                                debugLog("next called")
                                // Next hides only the current tooltip, and the queue moves on to
                                // the next one; Skip cancels the whole queue.
                                queue.current?.hide()
                            }
                            v.findViewById<View>(R.id.tvSkip).setOnClickListener {
                                queue.cancel()
                            }
                        }
                    })
                    .closeOnTouch(false)
                    .dismissListener(object : DismissListener {
                        override fun onDismiss(id: String?) {
                        }

                        override fun onSkipped(id: String?) {
                        }
                    })
                    .build()
            )
            debugLog("sequence tool tip called 2..." + queue.current)
            // A null current entry means the queue is not running yet, so the parent is asked to
            // start it; this cast requires the parent to be a BaseHomeFeedFragment.
            if (queue.current == null) {
                (parentFragment as BaseHomeFeedFragment).sequenceTooltip()
            }
        }
    }

    /**
     * Puts off the scroll until the next layout pass, so the position exists in the laid-out list.
     */
    override fun scrollToPosition(position: Int, onComplete: () -> Unit) {
        debugLog("scroll caled..." + position)
        binding.rvAllFeed.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the scroll and onComplete run once and not
                // on every later layout.
                binding.rvAllFeed.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.rvAllFeed.scrollToPosition(position)
                onComplete()
            }
        })
    }

    /**
     * Takes the status bar height as the top of the window's visible frame, which is 0 if nothing
     * covers the top of the window.
     */
    fun getStatusBarHeight(): Int {
        val rectangle = Rect()
        val window = requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        val statusBarHeight = rectangle.top
        return statusBarHeight
    }


    /**
     * The CleverTap event runs first because it creates a fresh speechGameViewId; the Firebase and
     * Branch events then reuse it. Navigation goes through feedsClicked so the premium check still
     * applies.
     */
    override fun onPlaySpeechGameCallBack() {
        sendCleverTapSpeechGameClickEvent()
        sendFirebaseFacebookSpeechGameClickEvent()
        sendBranchSpeechGameClickEvent()
        feedsClicked(
            HomeFeedChildCallBack.MoveToNextScreen(
                FRAG_SPEECH_GAME_INTRO,
                Bundle().apply {
                    putInt("arg_code", FRAG_SPEECH_GAME_INTRO)
                })
        )
    }

    /**
     * Only a verified email triggers a refetch; a failed verification leaves the feed as it is.
     */
    override fun onEmailVerification(isEmailVerified: Boolean) {
        if (isEmailVerified) {
            requestFeedAPI()
        }
    }

    // Select Section Callback
    override fun onSelectSectionCallBack(schoolClassDetail: SchoolClassDetail?) {
        schoolClassDetail?.apply { isSelected = true }?.let {
            fetchCurrentSchoolDetails(false, it.id)
        }
    }

    /**
     * Logs the challenge event first, then opens the collection detail screen with only the
     * arg_code set.
     */
    override fun onReadingChallengeCallBack() {
        sendCleverTapReadingChallengeClickEvent()
        (activity as BaseActivity).moveToStoriesActivity(Bundle().apply {
            putInt("arg_code", FRAG_COLLECTION_DETAIL)
        }, false)
    }

    override fun onCloseButtonCallBack() {

    }

    override fun onDismissButtonCallBack() {

    }

    override fun onAudiosChosen(audios: MutableList<ChosenAudio>?) {
    }

    override fun onImagesChosen(images: MutableList<ChosenImage>?) {
    }

    override fun onVideosChosen(videos: MutableList<ChosenVideo>?) {
    }

    /**
     * The listener is set after show is called, so the dialog gets it before its callbacks can
     * fire.
     */
    fun openSpeakingOlympiadRestrictionDialog() {
        SpeakingOlympiadRestrictionDialog.newInstance(Bundle()).apply {
            show(this@AllFeedFragment.childFragmentManager, TAG)
            setListener(this@AllFeedFragment)
        }
    }

    private fun openReadIndiaDialog() {
        ReadIndiaDialog.newInstance(this@AllFeedFragment)
            .show(this@AllFeedFragment.childFragmentManager, TAG)
    }

    /**
     * Only asks the view model to fetch; the result comes back through homeFeedStateLiveData.
     */
    private fun requestFeedAPI() {
        feedLog("request feed called from all feed frag")
        childDataViewModel.getHomeFeedData()
    }

    /**
     * Bound to the view lifecycle, so updates stop when the view is destroyed and start again with
     * the latest state when a new view is created.
     */
    private fun observeHomeFeedList() {
        childDataViewModel.homeFeedStateLiveData.observe(viewLifecycleOwner) { state ->
            AppLog.d("Feed List updated in Live data")

            // The three views are set on their own: a refresh with cached data shows both the
            // loader and the list, and an error with cached data keeps the list and hides the
            // empty view.
            binding.pgLoader.visibility = if (state.isLoading) View.VISIBLE else View.INVISIBLE
            binding.rvAllFeed.visibility = if (!state.feedData.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
            // The empty view is shown only when there is an error and no data at all.
            binding.llEmptyState.visibility =
                if (state.isError && state.feedData.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE

            mHomeFeedList = mutableListOf()
            user?.let {
                childDataViewModel.filterFeedList(it)
            }
            state.feedData?.forEachIndexed { index, feedData ->
                val sectionType = feedData.sectionType
                // Items with section type 8 are rebuilt from their JSON form before being added,
                // so the list gets the object made by objectify rather than the one held in the
                // state; all other items are added as they are.
                if (sectionType != null && sectionType == 8) {
                    val response = JsonUtils.objectify(
                        JsonUtils.jsonify(feedData),
                        HomeFeedData::class.java
                    ) as HomeFeedData
                    mHomeFeedList.add(response)
                } else {
                    mHomeFeedList.add(feedData)
                }
            }

            // The layout manager's state is saved before submitting and restored after, so
            // replacing the list keeps the scroll position. This local state hides the lambda's
            // state parameter from here on.
            val state: Parcelable? = binding.rvAllFeed.layoutManager?.onSaveInstanceState()
            allFeedAdapter.submitList(mHomeFeedList.toList())
            binding.rvAllFeed.layoutManager?.onRestoreInstanceState(state)
        }

    }

    private fun requestCollectionList() {
        storyViewModel.requestCollectionList()
    }

    /**
     * The stream is subscribed on the io scheduler and observed on the main thread, and the
     * subscription is added to compositeDisposable along with the other Rx calls here. A null
     * value becomes an empty list, and errors go to handleError.
     */
    private fun observeCollectionsList() {
        compositeDisposable.add(
            storyViewModel.collectionsList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    collectionsList = it ?: emptyList()
                }, {
                    handleError(it)
                })
        )
    }

    private fun registerNativeDisplayListener() {
        AnalyticsManager.getInstance(requireContext()).cleverTapApi.setDisplayUnitListener { displayUnits ->
            AnalyticsManager.getInstance(requireContext()).cleverTapApi
                .pushEvent("Native Display Banners")
            AppLog.e(TAG, "units : " + JsonUtils.jsonify(displayUnits))

            displayUnits?.forEach { displayUnit ->
                displayUnit?.let { prepareDisplayView(it) }
            }
        }
    }

    private fun prepareDisplayView(unit: CleverTapDisplayUnit) {
        AppLog.e(TAG, "units : " + JsonUtils.jsonify(unit))
        unit.contents?.takeIf { it.isNotEmpty() }?.run {
            carouselBannerNativeDisplayData = HomeFeedData().apply {
                sectionType = 1001
                carouselList = this@run
            }
        }

    }

    /**
     * A guest is sent to login. A logged-in user opens the magic story only once collections have
     * loaded; otherwise they are requested again and the user must tap once more.
     */
    private fun openMagicStoryFlow() {
        if ((activity as BaseActivity).isUserLoggedIn) {
            if (collectionsList.isNotEmpty()) {
                (activity as BaseActivity).moveToStoriesActivity(Bundle().apply {
                    putInt("arg_code", FRAG_INTEREST_MAGIC_STORY)
                }, false)
            } else {
                requestCollectionList()
            }
        } else {
            (activity as BaseActivity).moveToLoginSignUpActivity(null, false)
        }
    }

    private fun openTrailClassBookingDetailsDialog(data: Bundle) {
        TrialClassBookingDetailsDialog(::onBookingCancelRescheduleListener)
            .show(childFragmentManager, null)
    }

    /**
     * Only ChangeBookingStatus callbacks are handled. "cancel" refetches the feed, "reschedule"
     * also opens the trial class screen with the callback's bundle, and any other action is
     * ignored.
     */
    fun onBookingCancelRescheduleListener(callback: TrialClassBookingDetailsCallback) {
        if (callback is TrialClassBookingDetailsCallback.ChangeBookingStatus) {
            when (callback.buttonAction) {
                "cancel" -> {
                    requestFeedAPI()
                }
                "reschedule" -> {
                    requestFeedAPI()
                    (activity as BaseActivity).moveToTrialClassActivity(callback.data, false)
                }
            }
        }
    }

    /**
     * The sheet is opened with "arg1" set to false, and this fragment is set as its listener, so a
     * verified email comes back to onEmailVerification.
     */
    private fun showLinkEmailFlow() {
        val sheetBundle = Bundle()
        sheetBundle.putBoolean("arg1", false)
        val emailVerificationBottomSheet =
            EmailVerificationInputBottomSheet.newInstance(sheetBundle)
        emailVerificationBottomSheet.show(childFragmentManager, null)
        emailVerificationBottomSheet.setEmailVerificationListener(this)
    }

    /**
     * The list is built from a new adapter that reports taps back to this fragment, laid out by
     * PreCachingLayoutManager.
     */
    private fun initiateAllFeedAdapter() {
        allFeedAdapter = AllFeedAdapter(requireContext(), this)
        binding.rvAllFeed.apply {
            adapter = allFeedAdapter
            layoutManager = PreCachingLayoutManager(requireContext())
            // Nested scrolling is turned off on the list.
            isNestedScrollingEnabled = false
            // Keeps up to 100 off-screen item views ready to reuse without rebinding.
            setItemViewCacheSize(100)
            // The shared pool may keep 10 views for each of the types 1 to 7; any other view type
            // keeps the pool's default limit.
            recycledViewPool.setMaxRecycledViews(
                1,
                10
            )
            recycledViewPool.setMaxRecycledViews(
                2,
                10
            )
            recycledViewPool.setMaxRecycledViews(
                3,
                10
            )
            recycledViewPool.setMaxRecycledViews(
                4,
                10
            )
            recycledViewPool.setMaxRecycledViews(
                5,
                10
            )
            recycledViewPool.setMaxRecycledViews(
                6,
                10
            )
            recycledViewPool.setMaxRecycledViews(
                7,
                10
            )
        }
    }

    /**
     * Swiping clears the activity-scoped feed list and refetches the feed and collections. The
     * swipe spinner is turned off at once, and pgLoader shows loading through the feed state
     * instead.
     */
    private fun initiateSwipeToRefresh() {
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.swipeRefresh.setOnRefreshListener {
            allFeedViewModel.getFeedList()?.clear()
            requestFeedAPI()
            requestCollectionList()
            binding.swipeRefresh.isRefreshing = false
        }

        // Sets Swipe Distance
        binding.swipeRefresh.setDistanceToTriggerSync(400)
        binding.swipeRefresh.setSlingshotDistance(500)
    }

    /**
     * The grade id falls back to an empty string when there is no user or grade. A non-empty
     * result opens SelectSectionDialog, and an empty one shows a toast.
     */
    fun requestSchoolClassList(schoolId: String) {
        val gradeId = getUser(requireContext())?.grade?.gradeId ?: ""
        compositeDisposable.add(
            userViewModel.fetchSchoolClassList(schoolId, gradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isNotEmpty()) {
                        // The new list is replaced right away by the response, so sectionList ends
                        // up as the list returned by the view model.
                        sectionList = ArrayList<SchoolClassDetail>()
                        sectionList.clear()
                        sectionList = it
                        val args = Bundle()
                        args.putString("arg1", JsonUtils.jsonify(sectionList))
                        // The response arrives later, so the dialog is shown only if the fragment
                        // is still added; otherwise the result is dropped.
                        if (isAdded) {
                            SelectSectionDialog.newInstance(args).apply {
                                setListener(this@AllFeedFragment)
                            }.show(childFragmentManager, TAG)
                        }
                    } else {
                        Utils.showToast(requireContext(), "There are no sections for this grade")
                    }
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Sends the section as school_class, which is an empty string by default. With
     * isToFetchDetails true, the returned school_id starts the class list request; otherwise the
     * feed is refetched.
     */
    private fun fetchCurrentSchoolDetails(
        isToFetchDetails: Boolean = false,
        schoolSection: String = ""
    ) {
        val updateSchoolCodeRequest = UpdateSchoolCodeRequest()
        updateSchoolCodeRequest.school_class = schoolSection
        compositeDisposable.add(
            userViewModel.updateSchoolCode(updateSchoolCodeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (isToFetchDetails) {
                        requestSchoolClassList(it.school_id)
                    } else {
                        requestFeedAPI()
                    }
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Each magic story tap stores a new random id under "view_flow_id" and sends it with the event
     * as view_id, together with the source page.
     */
    private fun sendCleverTapMagicStoryClickEvent() {
        val id = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", id)
        val map = HashMap<String, String>()
        map["source_page_id"] = "Home Feed page"
        map["view_id"] = id
        sendCleverTapEvent("Open_Magicstory", map)
    }

    /**
     * Always makes a new id, replacing the previous tap's id, and stores it as the flow id; the
     * child's level is sent, or an empty string without a user.
     */
    private fun sendCleverTapSpeechGameClickEvent() {
        speechGameViewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", speechGameViewId)
        val map = HashMap<String, String?>()
        map["child_level"] =
            getUser(requireContext())?.level ?: ""
        map["view_id"] = speechGameViewId
        sendCleverTapEvent("speech_game", map)
    }

    /**
     * Makes an id only when none exists yet. After the CleverTap event it reuses that id, so all
     * three events for one tap match.
     */
    private fun sendFirebaseFacebookSpeechGameClickEvent() {
        if (speechGameViewId == null) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }
        val map = Bundle()
        map.putString(
            "child_level",
            getUser(requireContext())?.level ?: ""
        )
        map.putString("view_id", speechGameViewId)
        sendFirebaseEvent("speech_game", map)
    }

    /**
     * Uses the same reuse rule as the Firebase event and logs the Branch event with the same child
     * level and view id.
     */
    private fun sendBranchSpeechGameClickEvent() {
        if (speechGameViewId == null) {
            speechGameViewId= Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }
        val branchEvent=BranchEvent("speech_game")
        branchEvent
            .addCustomDataProperty(
                "child_level",
                getUser(requireContext())?.level ?: "")
            .addCustomDataProperty("view_id", speechGameViewId)
        branchEvent.logEvent(requireContext())
    }

    /**
     * Like the magic story event, it stores a new flow id, but labels the source page "Home page".
     */
    private fun sendCleverTapReadingChallengeClickEvent() {

        val id = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", id)
        val map = HashMap<String, String>()
        map["view_id"] = id
        map["source_page_id"] =
            "Home page"
        sendCleverTapEvent("100DaysOfReading_start_challenge", map)
    }
}
