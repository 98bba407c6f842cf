/*
 * Shows one story's detail page and handles what the child can do with it: read or listen, unlock
 * it with points, like, rate, share, report, assign it to classmates, and mark it finished.
 * onViewCreated reads the arguments and sets up three horizontal lists. It then loads the story at
 * once, or only after a level dialog. Loading subscribes to the stored story and requests fresh
 * details and similar stories; each result goes through updateStoryDescription, which fills the
 * views and picks the button labels. Start, finish, purchase, like and rate results are written
 * back through StoryViewModel.updateStoryDetail or updateStoryLike, and every Rx subscription
 * lands in compositeDisposable.
 */
package com.application.freadom.fragments.stories

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.CollectionEmojiAdapter
import com.application.freadom.adapters.SimilarStoriesAdapter
import com.application.freadom.adapters.individualactivitiesandthemes.ExperienceSectionAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.databinding.FragmentNewStoryDescriptionBinding
import com.application.freadom.dialog.StoryPermissionDialog
import com.application.freadom.dialog.assignment.CreateAssignmentDialogFragment
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.navLog
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.prepareDeepLink
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.fragments.report.ReportProblemFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.listeners.OnBackPressedCustomListener
import com.application.freadom.listeners.StoryPermissionDialogListener
import com.application.freadom.modals.AudioFile
import com.application.freadom.modals.PdfAudioModel
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.modals.request.RateContentRequest
import com.application.freadom.modals.response.home.ActivityExperienceData
import com.application.freadom.modals.response.home.MediaSection
import com.application.freadom.modals.response.home.SectionDataSet
import com.application.freadom.modals.response.storyResponse.PurchaseDetail
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.AssignmentsViewModelFactory
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * One instance serves as the layout's handler (binding.handler = this), the experience adapter's
 * listener, the custom back-press hook and the update listener for the heart animation. All taps
 * and animation frames for the page therefore arrive here and share the fields below.
 */
class NewStoryDescriptionFragment : BaseFragment(), AdapterResponseListener, StoryDescriptionCallBack,
    OnBackPressedCustomListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * Assigned in onCreateView. Every later method and every Rx callback reads it, so nothing that
     * touches the views may run before the view has been inflated.
     */
    private lateinit var binding: FragmentNewStoryDescriptionBinding
    /**
     * Created lazily by the viewModels delegate on first access, with a factory that casts the
     * activity's application to FreadomApplication. Only onAddAssignmentCallback touches it, which
     * happens after the fragment is attached.
     */
    private val assignmentViewModel: AssignmentsViewModel by viewModels {
        AssignmentsViewModelFactory(requireActivity().application as FreadomApplication)
    }
    /**
     * Built at most once per instance; the elvis in initExperienceAdapter keeps the existing
     * adapter when the view is recreated.
     */
    private var experienceSectionAdapter: ExperienceSectionAdapter? = null
    private var collectionEmojiAdapter: CollectionEmojiAdapter? = null
    /**
     * Set to true only after a successful start request, and cleared in the on_going branch of
     * updateStoryDescription just before the media opens. The media therefore opens automatically
     * once per start request, not on every redraw.
     */
    private var shouldAutoOpenMediaFile = false
    /**
     * Holds the last list returned by the similar-stories request. onSimilarStoryClicked indexes
     * into it by adapter position, so it must match what the adapter currently shows;
     * updateSimilarStories keeps the two in step.
     */
    private var similarStories: List<StoryDetail> = emptyList()
    /**
     * Holds the story shown on the page. It is replaced by each emission of the stored story, by
     * each network detail response, and by a tapped similar story just before navigating. Most
     * actions do nothing while it is null.
     */
    var storyDetail: StoryDetail? = null
    private var isStartStoryEventTriggered = false
    private var isMarkCompleteStoryEventTriggered = false
    /**
     * Stays null when the arguments carry no arg4, and then checkForGrade skips the level check
     * entirely. When arg4 is present the list is non-null even if parsing failed.
     */
    private var mGradeLevelList: MutableList<String>? = null
    /**
     * Set on every attach and cleared by the first requestStoryDetails call after that.
     */
    private var isFirstOpen = false
    private var isUnitTask = false
    private var requestedFromSearch = false
    private var sectionId: String? = null
    /**
     * Holds the view-flow id created by the view-story events and mirrored in Prefs as
     * view_flow_id. The click, share and rating events read it back from Prefs to link themselves
     * to the same viewing.
     */
    private var randomViewStoryId: String? = null
    private var sourcePageId: String? = null
    private var storyViewModel: StoryViewModel? = null
    private var isViewStoryEventTriggered = false
    private lateinit var userViewModel: UserViewModel
    private var similarStoriesAdapter: SimilarStoriesAdapter? = null
    private var rating: String? = null
    private var isFromSpeakingOlympiad = false
    /**
     * Makes sure cmf_module_step_one is sent at most once per instance, even though
     * updateStoryDescription runs for each stored and network emission.
     */
    private var isCmfStepOneEventCalled = false
    private var user: User? = null

    /**
     * Comes from arg1. When it equals "sectioned", navigateToStoryDetail uses it in place of the
     * first section's own content type.
     */
    private var contentType: String = ""
    /**
     * Comes from arg2. When it is empty, populateStoryContent loads nothing and the page stays
     * unfilled.
     */
    private var storyId: String = ""
    private var contentSubType: String = ""
    /**
     * Holds the last experience list shown. onAdapterResponded passes it whole, as JSON, to the
     * experience screen.
     */
    private var storyExperienceData: List<ActivityExperienceData> = listOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set on every attach, so a fragment that is re-attached counts as a first open again.
        isFirstOpen = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        "story description page created".navLog()
    }

    override fun onResume() {
        super.onResume()
        "story description page resumed".navLog()
        "------------------------------".navLog()
        // Runs on every resume, so the page returns to portrait after coming back from any screen
        // that changed the orientation.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewStoryDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // storyViewModel belongs to this fragment, while userViewModel belongs to the activity and
        // is shared with other fragments in it. The child user is read from the selectedChildId
        // preference before extractData, because initExperienceAdapter and checkStoryPermission
        // both read user.
        storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        userViewModel = ViewModelProvider(requireActivity())[UserViewModel::class.java]
        user = storyViewModel?.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        // The order matters. extractData fills storyId and mGradeLevelList, which initComponents
        // needs when it reaches checkForGrade and the requests that follow it.
        extractData()
        initComponents()
        animateToolBar()
        // In the speaking-olympiad flow, back navigation goes through the parent
        // FluencyCheckerFragment (see onBackButtonCallBack), so both back icons are hidden.
        if (isFromSpeakingOlympiad) {
            binding.ivToolBarBack.visibility = View.GONE
            binding.ivBack.visibility = View.GONE
        }
    }

    override fun onAdapterResponded(data: Any) {
        // The adapter reports an Int. -1 selects the upload branch below; any other value is an
        // item position. A non-Int value would make this cast throw.
        val itemPosition = data as Int
        val bundle = Bundle()
        if (itemPosition != -1) {
            // A position whose item is null is ignored, so nothing opens.
            if (experienceSectionAdapter!!.getItem(itemPosition) == null) {
                return
            }
            bundle.putInt("arg1", itemPosition)
            // The experience screen receives the tapped position together with the whole list as
            // JSON, so it can show that item in context.
            bundle.putString("arg2", JsonUtils.jsonify(storyExperienceData))
            openFragment(FRAG_EXPERIENCE, bundle)
        } else {
            // A user whose content is not accessible is sent to the payment screen with the
            // purchase-plan code. This check comes before the lock check.
            if (user != null && !user!!.isContentAccessible) {
                val data = Bundle()
                data.putInt("arg_code", FRAG_PURCAHSE_PLAN)
                (activity as BaseActivity).moveToPaymentActivity(data, false)
                return
            }

            // A locked story only shows an alert. The isAdded check keeps the dialog from using
            // resources after the fragment has been detached.
            if (storyDetail?.locked == true) {
                if (isAdded) {
                    Utils.showAlertDialog(
                        activity as Context, "Please unlock the story to share experience.",
                        resources.getDrawable(R.mipmap.ic_app_launcher), null, "Ok"
                    )
                }
                return
            }

            // The upload screen gets the story id and the fixed type "exp_story".
            bundle.putString("arg2", storyId)
            bundle.putString("arg3", "exp_story")
            openFragment(FRAG_DO_UPLOAD, bundle)
        }
    }

    /**
     * Only sends the close event, and only when a story has loaded; nothing in this method
     * navigates.
     */
    override fun onBackPressedCustom() {
        storyDetail?.let {
            cleverTapStoriesClickEvent("Close Story", it)
        }
    }

    /**
     * Haptics and the start event come first. An unlocked story, or any story in a unit task,
     * starts straight away. A locked story needs premium access, and then the points decide the
     * path. For example, a story costing 50 for a user with 30 shows an alert asking for 20 more,
     * while a user with 60 sees the unlock dialog. With no user loaded, nothing further happens.
     */
    override fun onReadButtonCallBack() {
        requireContext().startHapticAnimation()
        storyDetail?.let { story ->
            mixPanelStoriesClickEvent("Start Story", story)
            if (!story.locked || isUnitTask) {
                onStartReadingClicked()
            } else {
                if (AccessManager.checkUserAccessToPremiumFeature(
                        user?.getAccountDetails(),
                        requireActivity() as BaseActivity
                    )
                ) {
                    user?.let {
                        if (story.freadomPoint > it.freadomPoints) showFreadomPointAlert(
                            story.freadomPoint - it.freadomPoints
                        ) else showUnlockStoryDialog()
                    }
                }
            }
        }
    }

    /**
     * Premium access is checked before the haptic and the event. When offline, a toast is shown
     * and the button stays enabled. Otherwise the finish button is disabled to stop repeat taps.
     * It is enabled again by the request's error handler, by handleFinishStoryResponse, or at the
     * end of startMCQFlow.
     */
    override fun onStoryFinishCallBack() {
        if (!AccessManager.checkUserAccessToPremiumFeature(
                user?.getAccountDetails(),
                requireActivity() as BaseActivity
            )
        ) return
        requireContext().startHapticAnimation()
        storyDetail?.let { mixPanelStoriesClickEvent("Mark Complete Story", it) }

        if (NetworkUtils.isInternetConnected(requireContext())) {
            binding.btnFinish.setEnableDisableView(false)
            onFinishReadingClicked()
        } else {
            Utils.showToast(requireContext(), getString(R.string.error_internet))
        }
    }

    override fun onBackButtonCallBack() {
        if (isFromSpeakingOlympiad) {
            // The parent is cast to FluencyCheckerFragment. The olympiad flag should only be set
            // when this fragment is hosted there.
            if (parentFragment != null) (parentFragment as FluencyCheckerFragment).backFromStepOne()
        } else {
            navigateBack()
        }
    }

    /**
     * The haptic fires before the access checks, so even refused taps vibrate. The accessibility
     * check then redirects to payment the same way onAdapterResponded does. Only after both checks
     * pass does the like toggle.
     */
    override fun onLikeCallBack() {
        requireContext().startHapticAnimation()
        if (!AccessManager.checkUserAccessToPremiumFeature(
                user?.getAccountDetails(),
                requireActivity() as BaseActivity
            )
        ) return
        if (user != null && !user!!.isContentAccessible) {
            val data = Bundle()
            data.putInt("arg_code", FRAG_PURCAHSE_PLAN)
            (activity as BaseActivity).moveToPaymentActivity(data, false)
            return
        }
        hitLikeCountAPI()
    }

    override fun onReportFileCallBack() {
        val bundle = Bundle().apply {
            putString("arg1", storyId)
            putString("arg2", "story")
        }
        // The report dialog receives the story id and the type "story" through its request object,
        // and is shown as a child dialog of this fragment.
        ReportProblemFragment().apply {
            request.apply {
                content = this@NewStoryDescriptionFragment.storyId
                this.contentType = "story"
            }
            show(this@NewStoryDescriptionFragment.childFragmentManager, null)
        }
    }

    override fun onShareCallBack() {
        requireContext().startHapticAnimation()
        // The deep link is prepared only when a story has loaded. The share event method does its
        // own null check, so it is safe to call either way.
        storyDetail?.let {
            it.prepareDeepLink(requireContext())
        }
        sendShareWithFriendsCleverTapEvent()
    }

    override fun onAddAssignmentCallback() {
        // The classmates request runs on the io scheduler and shows a loader when the subscription
        // starts. On success the create-assignment dialog gets the story name (or the fallback
        // text), the story id, the type "story" and the classmates as JSON. Errors go to
        // handleError.
        assignmentViewModel.getSchoolSectionClassmates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
            .subscribe(
                { assignmentClassMates ->
                    val bundle = Bundle().apply {
                        putString("arg1", storyDetail?.storyName ?: "Default Story Name")
                        putString("arg2", storyDetail?.storyId ?: "")
                        putString("arg3", "story")
                        putString("arg4", JsonUtils.jsonify(assignmentClassMates))
                    }
                    val createAssignmentDialog = CreateAssignmentDialogFragment.newInstance(bundle)
                    createAssignmentDialog.show(childFragmentManager, "create_assignment")
                },
                { throwable ->
                    handleError(throwable)
                }
            ).also { compositeDisposable.add(it) }
    }

    private fun showUnlockStoryDialog() {
        // The message shows the story's point cost. Choosing Buy Now sends the purchase request
        // for storyId, and Cancel does nothing.
        Utils.showAlertDialog(
            requireContext(), getString(R.string.label_unlock_story, storyDetail?.freadomPoint),
            ContextCompat.getDrawable(requireContext(), R.mipmap.ic_app_launcher_rounded),
            object : AlertDialogResponseListener {
                override fun onYesButtonClicked() = requestPurchaseStory(storyId)
                override fun onNoButtonClicked() {}
            }, "Buy Now", "Cancel"
        )
    }

    /**
     * Reads the launch arguments: arg1 the content type, arg2 the story id, arg3 whether the page
     * was opened from search, arg4 a JSON list of grade-level strings, arg5 the section id, arg6
     * the source page id, arg7 the olympiad flag, plus isUnitTask. requireArguments throws if the
     * fragment was created without arguments.
     */
    private fun extractData() {
        requireArguments().let {
            contentType = it.getString("arg1") ?: ""
            storyId = it.getString("arg2") ?: ""
            requestedFromSearch = it.getBoolean("arg3", false)
            if (it.getString("arg4") != null) {
                // The list is created before parsing. If parsing fails, the list stays empty but
                // non-null, so the level check still runs, finds no match, and falls through to
                // the dialog path.
                mGradeLevelList = mutableListOf()
                try {
                    mGradeLevelList?.addAll(
                        JsonUtils.arrayObjectify(
                            it.getString("arg4"),
                            object : TypeToken<MutableList<String>>() {}.type
                        ) as MutableList<String>
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A missing arg5 or arg6 becomes an empty string here, never null. After this runs,
            // every sectionId != null and sourcePageId != null check in the class passes, and
            // empty strings are sent on.
            sectionId = it.getString("arg5") ?: ""
            sourcePageId = it.getString("arg6") ?: ""
            isFromSpeakingOlympiad = it.getBoolean("arg7", false)
            isUnitTask = it.getBoolean("isUnitTask", false)
        }
    }

    private fun initComponents() {
        // Setting the handler binds the layout's buttons to the StoryDescriptionCallBack methods
        // in this class. The adapters are built before any data request starts, so the result
        // callbacks always find them.
        binding.handler = this
        initExperienceAdapter()
        initSimilarStoriesAdapter()
        initCollectionEmojiAdapter()
        val loggedInUser = requireContext().getParentUser()
        // The add-assignment button is shown only for a parent account marked as a teacher. If
        // there is no parent user, the layout's own visibility is left unchanged.
        loggedInUser?.let { if (it.isTeacher == true) binding.flAdd.visibility = View.VISIBLE else binding.flAdd.visibility = View.GONE }
        checkForGrade()
    }

    private fun initSmileRatingBar(storyDetail: StoryDetail) {
        // The rating row and its listener are set up only for a completed story that has not been
        // rated. Any other state hides the row and attaches no listener.
        val isStoryRated = storyDetail.isRated
        if (!isStoryRated && storyDetail.status == "completed") {
            binding.llRating.visibility = View.VISIBLE
        } else {
            binding.llRating.visibility = View.GONE
            return // Exit if the story is already rated
        }

        binding.ratingBar.setValueSetListener { value ->
            rating = when (value) {
                1 -> {
                    requireContext().playSoundAnimation(R.raw.good_face_sound)
                    "3"
                }
                2 -> {
                    requireContext().playSoundAnimation(R.raw.great_face_sound)
                    "2"
                }
                else -> {
                    requireContext().playSoundAnimation(R.raw.bad_face_sound)
                    "1"
                }
            }
            updateRating()
            shareRatingCleverTapEvent()
        }
    }

    private fun checkForGrade() {
        // Content loads straight away when no grade list came in, or when the user's level matches
        // the list. Otherwise the host must be a StoriesActivity, whose flag decides between
        // loading directly and asking first through the level dialog.
        if (mGradeLevelList == null || checkStoryPermission()) populateStoryContent()
        else {
            if ((requireActivity() as StoriesActivity).isStoryLevelDialogShown) populateStoryContent()
            else showStoryLevelDialog()
        }
    }

    private fun populateStoryContent() {
        // The stored-story subscription starts before the network request. Both write storyDetail
        // and redraw the page, so whichever arrives last sets what is shown.
        if (storyId.isNotEmpty()) {
            isViewStoryEventTriggered = false
            observeStoryDetail()
            requestStoryDetails()
            requestSimilarStories()
        }
    }

    private fun showStoryLevelDialog() {
        // Choosing the story loads it; choosing the user's own stories goes back. The flag is set
        // on the activity as soon as the dialog is shown, so later detail pages in the same
        // activity skip the dialog whatever the answer was.
        val dialog = StoryPermissionDialog()
        dialog.setCallback(requireContext(), object : StoryPermissionDialogListener {
            override fun onTakeToStory() {
                populateStoryContent()
            }

            override fun onTakeToMyStory() {
                navigateBack()
            }

        })
        dialog.show(childFragmentManager, requireActivity().localClassName)
        (requireActivity() as StoriesActivity).isStoryLevelDialogShown = true
    }

    /**
     * Builds "grade:level" from the user. For example, a user with grade G3 and level Hard builds
     * "G3:Hard", and either "G3:Hard" or "G3:Easy" in the list passes. A user at level Easy passes
     * only with "G3:Easy". Matching ignores case, and an empty or null list returns false.
     */
    private fun checkStoryPermission(): Boolean {
        val level = user?.level ?: ""
        val userLevel = "${user?.gradeLevel}:$level"
        mGradeLevelList?.let {
            for (desc in it) {
                if ((level.equals("Hard", true) &&
                            (desc.equals(userLevel, true) || desc.equals(
                                "${user?.gradeLevel}:Easy",
                                true
                            )))
                    || desc.equals(userLevel, true)
                ) {
                    return true
                }
            }
        }
        return false
    }

    private fun requestSimilarStories() {
        // The shimmer shows only while no similar stories have been loaded yet, so a refresh keeps
        // the current list visible instead.
        if (similarStories.isEmpty() && sectionId != null) {
            binding.shimmerContainer.startShimmer()
            binding.shimmerContainer.visibility = View.VISIBLE
            binding.llSimilarStories.visibility = View.GONE
        }
        if (sectionId != null) {
            storyViewModel!!.requestSimilarStories(storyId, sectionId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        binding.shimmerContainer.stopShimmer()
                        binding.shimmerContainer.visibility = View.GONE
                        binding.llSimilarStories.visibility = View.VISIBLE
                        // On success the list section is made visible first; updateSimilarStories
                        // then hides it again when the result is empty. On failure the section
                        // stays hidden.
                        updateSimilarStories(response.result)
                    },
                    { throwable: Throwable ->
                        binding.shimmerContainer.stopShimmer()
                        binding.shimmerContainer.visibility = View.GONE
                        binding.llSimilarStories.visibility = View.GONE
                        handleError(throwable)
                    }
                ).also {
                    compositeDisposable.add(it)
                }
        }
    }

    /**
     * Replacing the field and the adapter's list together keeps position lookups in
     * onSimilarStoryClicked in line with what is on screen.
     */
    private fun updateSimilarStories(result: List<StoryDetail>) {
        similarStories = result
        similarStoriesAdapter!!.updateStoryList(similarStories)
        if (similarStories.isEmpty()) binding.llSimilarStories.visibility = View.GONE
        else binding.llSimilarStories.visibility = View.VISIBLE
    }

    private fun initSimilarStoriesAdapter() {
        // The adapter reports taps to onSimilarStoryClicked. The elvis keeps an existing adapter
        // when the view is recreated.
        similarStoriesAdapter = similarStoriesAdapter ?: SimilarStoriesAdapter(::onSimilarStoryClicked)
        binding.rvSimilarStories.apply {
            val similarStoriesLayoutManager = LinearLayoutManager(activity as Context, RecyclerView.HORIZONTAL, false)
            layoutManager = similarStoriesLayoutManager
            adapter = similarStoriesAdapter
        }
    }

    /**
     * The tapped story becomes storyDetail before the view events are sent, so they describe the
     * new story. registerEventForCleverTapStoryView runs first because it always creates a fresh
     * view id, which the other two then reuse. The new page opens with "Similar Stories" as its
     * section and "Story detail page" as its source.
     */
    private fun onSimilarStoryClicked(data: Any) {
        storyDetail = similarStories[data as Int]
        val bundle = Bundle()
        isViewStoryEventTriggered = false
        storyDetail?.let {
            isViewStoryEventTriggered = true
            registerEventForCleverTapStoryView(it)
            registerEventForFirebaseFacebookStoryView(it)
            registerEventForBranchStoryView(it)
            bundle.putString("arg1", it.storyType)
            bundle.putString("arg2", it.storyId)
            bundle.putString("arg5", "Similar Stories")
            bundle.putString("arg6", "Story detail page")
            openFragment(FRAG_NEW_STORY_DESCRIPTION, bundle)
        }
    }

    private fun initCollectionEmojiAdapter() {
        // Nested scrolling is off and any fling is stopped, so the horizontal row does not fight
        // the page's own scrolling.
        collectionEmojiAdapter = collectionEmojiAdapter ?: CollectionEmojiAdapter()
        binding.rvCollection.apply {
            isNestedScrollingEnabled = false
            stopScroll()
            layoutManager = LinearLayoutManager(activity as Context, RecyclerView.HORIZONTAL, false)
            adapter = collectionEmojiAdapter
        }
    }

    /**
     * requiredFreados is the shortfall worked out by the caller. For example, a cost of 50 with 30
     * points available gives 20.
     */
    private fun showFreadomPointAlert(requiredFreados: Int) {
        Utils.showAlertDialog(
            requireContext(),
            "You need atleast $requiredFreados freados to unlock this pack. Complete some more activities and come back.",
            ContextCompat.getDrawable(requireContext(), R.mipmap.ic_app_launcher),
            null,
            "Ok"
        )
    }

    private fun requestStoryDetails() {
        // Only clears the first-open flag and logs; the request below runs the same way either
        // way.
        if (isFirstOpen) {
            Log.v("Juno testing", "is first open true...")
            isFirstOpen = false
        }
        // The grade id is null when no user is loaded, and an empty string when the user has no
        // grade.
        val gradeId = if (user != null) {
            user?.getGrade()?.gradeId ?: ""
        } else null
        binding.pgProgress.visibility = View.VISIBLE
        storyViewModel?.requestStoryDetails(storyId, gradeId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { storyDetail ->
                    binding.pgProgress.visibility = View.GONE
                    debugLog("story detail..." + JsonUtils.jsonify(storyDetail))
                    // The network result replaces storyDetail and redraws the page. Unlike the
                    // stored-story path, it does not set up the rating bar.
                    this.storyDetail = storyDetail
                    updateStoryDescription(this.storyDetail)
                },
                { throwable: Throwable ->
                    binding.pgProgress.visibility = View.GONE
                    handleError(throwable)
                }
            )
            ?.also {
                compositeDisposable.add(it)
            }
    }

    private fun observeStoryDetail() {
        // Each non-null emission of the stored story replaces storyDetail, sets up the rating bar
        // again and redraws the page. Null emissions are ignored.
        storyViewModel!!.getStory(storyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { storyDetail ->
                    storyDetail?.let { storyDetail ->
                        this.storyDetail = storyDetail
                        initSmileRatingBar(storyDetail)
                        updateStoryDescription(this.storyDetail)
                    }
                },
                { throwable ->
                    handleError(throwable)
                }
            ).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Fills every section from one story. It runs for each stored or network emission, so every
     * branch sets visibility both ways rather than assuming a starting state. A null story leaves
     * the page unchanged.
     */
    private fun updateStoryDescription(storyDetail: StoryDetail?) {
        if (storyDetail != null) {
            binding.tvStoryName.text = storyDetail.storyName
            binding.tvAuthor.text = getString(R.string.text_author, storyDetail.authorName)
            binding.tvPartnerName.text = storyDetail.source
            binding.tvStoryMins.text = storyDetail.readingTime.toString()
            binding.tvToolBarStoryName.text = storyDetail.storyName
            binding.tvToolbarAuthor.text = "By ${storyDetail.authorName} • ${storyDetail.readingTime}"
            ImageUtils.loadImageWithoutAnimation(
                requireContext(),
                storyDetail.image,
                R.drawable.img_read_default_placeholder,
                binding.ivStoryImage
            )
            // The description is HTML. Its URLSpans are swapped for clickable spans that open the
            // link outside the app, and LinkMovementMethod lets the TextView pass taps to those
            // spans.
            val htmlAsSpanned = Html.fromHtml(storyDetail.description)
            val strBuilder = SpannableStringBuilder(htmlAsSpanned)
            val urls: Array<URLSpan> = strBuilder.getSpans(0, htmlAsSpanned.length, URLSpan::class.java)
            for (span in urls) makeLinkClickable(strBuilder, span)
            binding.tvStoryDescription.text = strBuilder
            binding.tvStoryDescription.movementMethod = LinkMovementMethod.getInstance()

            // A redraw only swaps the static heart icon; the animation runs only on a user's like
            // tap.
            setLikeCount(storyDetail.isLiked, false)
            // Up to two tags are shown, each with a leading #. For example, ["Vocabulary",
            // "Logic", "Focus"] shows #Vocabulary and #Logic. A null list leaves both tag views as
            // they were.
            if (storyDetail.skillTags != null) {
                if ((storyDetail.skillTags?.size ?: 0) > 0) {
                    binding.incTagLayout.tvTag1.visibility = View.VISIBLE
                    binding.incTagLayout.tvTag1.text = "#${storyDetail.skillTags?.get(0)}"
                } else {
                    binding.incTagLayout.tvTag1.visibility = View.GONE
                }
                if (storyDetail.skillTags?.size!! > 1) {
                    binding.incTagLayout.tvTag2.visibility = View.VISIBLE
                    binding.incTagLayout.tvTag2.text = "#${storyDetail.skillTags?.get(1)}"
                } else {
                    binding.incTagLayout.tvTag2.visibility = View.GONE
                }
            }
            // The emoji row is updated even with a null list, and the whole section is hidden when
            // the list is null or empty.
            collectionEmojiAdapter!!.updateList(storyDetail.collectionDetailList)
            binding.llCollection.visibility =
                if (storyDetail.collectionDetailList.isNullOrEmpty()) View.GONE else View.VISIBLE
            // An empty tag list hides the tag layout and shows the no-tags text. The completed
            // branch below may still override llSkills.
            if (!storyDetail.skillTags.isNullOrEmpty()) {
                binding.llSkills.visibility = View.VISIBLE
                binding.tvNoTags.visibility = View.GONE
                binding.incTagLayout.root.visibility = View.VISIBLE
            } else {
                binding.incTagLayout.root.visibility = View.GONE
                binding.tvNoTags.visibility = View.VISIBLE
            }
            // The experience row gets the list together with the story's shared value as text, and
            // then fades to full opacity.
            if (storyDetail.storyExperienceData != null) {
                updateUserExperienceList(
                    storyDetail.storyExperienceData,
                    storyDetail.shared.toString()
                )
                binding
                    .llExperience.animate().alpha(1F)
            }
            // The type label is looked up by id from the root view and styled from the story type
            // string.
            storyDetail.storyType?.let {
                val storyTypeText = binding.root.findViewById<CustomTextView>(R.id.tvStoryType)
                it.getStoryTypeView(storyTypeText)
            }
            // A locked story outside a unit task always shows Unlock and hides the finish button,
            // whatever its status. Otherwise the status picks the labels, and an unknown status
            // leaves the buttons as they are.
            if (storyDetail.locked && !isUnitTask) {
                binding.btnRead.text = "Unlock"
                binding.btnFinish.visibility = View.GONE
            } else if (Utils.isNotEmpty(storyDetail.status)) {

                when (storyDetail.status) {
                    "not_started" -> {
                        binding.btnFinish.visibility = View.GONE
                        if (storyDetail.storyType.equals("listen", ignoreCase = true)) {
                            // For example, the type "listen" gives "LISTEN TO THE STORY", while
                            // "read" gives "READ STORY".
                            binding.btnRead.text = (storyDetail.storyType + " to the Story").uppercase()
                        } else binding.btnRead.text = (storyDetail.storyType + " Story").uppercase()
                    }
                    "on_going" -> {
                        binding.btnRead.text = "Continue"
                        // An ongoing story always shows Continue. The finish button is hidden for
                        // the read type and shown for every other type.
                        if (storyDetail.storyType.equals("read", ignoreCase = true)) {
                            binding.btnFinish.visibility = View.GONE
                        } else binding.btnFinish.visibility = View.VISIBLE
                        Log.v("Juno testing", "status ongoing ...should auto open..." + shouldAutoOpenMediaFile)
                        // The flag comes from a successful start request, so the first redraw that
                        // sees the story as on_going opens the media once.
                        if (shouldAutoOpenMediaFile) {
                            shouldAutoOpenMediaFile = false
                            navigateToStoryDetail()
                        }
                    }
                    "completed" -> {
                        // A completed story with a quiz shows the finish button as Take Quiz, or
                        // Review Quiz once it has been taken. A completed story without a quiz
                        // hides both the skills row and the finish button.
                        if (storyDetail.hasMCQ) {
                            binding.llSkills.visibility = View.VISIBLE
                            binding.btnFinish.visibility = View.VISIBLE
                            if (!storyDetail.quizTaken) binding.btnFinish.text = "Take Quiz"
                            else binding.btnFinish.text = "Review Quiz"
                        } else {
                            binding.llSkills.visibility = View.GONE
                            binding.btnFinish.visibility = View.GONE
                        }
                        // For example, the type "read" gives "Read Again"; capitalize only raises
                        // the first letter.
                        binding.btnRead.text = (storyDetail.storyType + " Again").capitalize()
                        if (isUnitTask) {
                            // In a unit task, the hosting activity's result is set to OK with the
                            // isUnitTask extra as soon as a completed story is shown.
                            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("isUnitTask", true))
                            debugLog("result set...")

                        }
                    }
                    else -> {}
                }
            }
            if (isFromSpeakingOlympiad && !isCmfStepOneEventCalled) {
                mixPanelStoriesClickEvent("cmf_module_step_one", storyDetail)
                isCmfStepOneEventCalled = true
            }
        }
    }

    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        // The new span takes over the old span's range and flags exactly, and the old URLSpan is
        // then removed. A tap opens the URL with an ACTION_VIEW intent.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(span.url)))
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    private fun initExperienceAdapter() {
        // The adapter reports its taps back to onAdapterResponded. The user's image is set only
        // when a user has loaded.
        experienceSectionAdapter = experienceSectionAdapter ?: ExperienceSectionAdapter(activity as Context, this)
        if (user != null) experienceSectionAdapter!!.setUserImage(user!!.image)
        binding.rvStoryUserExperience.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity as Context, RecyclerView.HORIZONTAL, false)
            adapter = experienceSectionAdapter
        }
    }

    private fun updateUserExperienceList(result: List<ActivityExperienceData>, status: String) {
        storyExperienceData = result
        experienceSectionAdapter!!.updateExperienceList(storyExperienceData, status)
    }

    private fun showStoryPurchaseDialog() {
        Utils.showAlertDialog(
            requireContext(),
            "Story purchased successfully!",
            ContextCompat.getDrawable(requireContext(), R.mipmap.ic_app_launcher),
            null,
            "Ok"
        )
    }

    /**
     * The three mark-complete events are sent at most once per instance. Any playing audio is
     * stopped. A story that is already completed goes straight to the quiz flow; otherwise the
     * finish request is sent first.
     */
    private fun onFinishReadingClicked() {
        if (storyDetail != null) {
            if (!isMarkCompleteStoryEventTriggered) {
                cleverTapStoriesClickEvent("Mark Complete Story", storyDetail)
                firebaseStoriesClickEvent("Mark_Complete_Story", storyDetail)
                branchStoriesClickEvent("Mark Complete Story", storyDetail)
                isMarkCompleteStoryEventTriggered = true
            }
            (activity as BaseFragmentActivity).stopAudioPlayer()
            if (storyDetail!!.status == "completed") startMCQFlow(storyDetail!!.hasMCQ)
            else requestFinishStoryAPI()
        }
    }

    private fun requestFinishStoryAPI() {
        binding.pgProgress.visibility = View.VISIBLE
        // On error the progress bar hides and the finish button is enabled again. On success the
        // response goes to handleFinishStoryResponse, which enables the button itself.
        storyViewModel?.requestFinishStory(storyId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { storyStatusDetail ->
                    binding.pgProgress.visibility = View.GONE
                    handleFinishStoryResponse(storyStatusDetail)
                },
                { throwable ->
                    binding.pgProgress.visibility = View.GONE
                    binding.btnFinish.setEnableDisableView(true)
                    handleError(throwable)
                }
            )?.also {
                compositeDisposable.add(it)
            }
    }

    private fun handleFinishStoryResponse(storyStatusDetail: StoryStatusDetail?) {
        // A null response only shows the general error toast. Otherwise the story is marked
        // completed and saved, and any recommended story is saved too. Expired-trial users go
        // straight to completion; other users take the quiz when there is one, or go to
        // completion.
        binding.btnFinish.setEnableDisableView(true)
        storyStatusDetail?.let {
            storyDetail!!.status = "completed"
            storyViewModel!!.updateStoryDetail(storyDetail)
            if (storyStatusDetail.recommendedStory != null) storyViewModel!!.updateStoryDetail(storyStatusDetail.recommendedStory)

            if (user?.accountDetails?.accountStatus == "trial_expired") moveToStoryCompletion(storyStatusDetail, storyStatusDetail.recommendedStory?.storyId ?: "")
            else {
                if (storyDetail!!.hasMCQ) startMCQFlow(storyDetail!!.hasMCQ)
                else moveToStoryCompletion(storyStatusDetail, storyStatusDetail.recommendedStory?.storyId ?: "")
            }
        } ?: Utils.showToast(activity as Context, getString(R.string.error_general))
    }

    /**
     * Runs only when the premium access check passes; the extra argument to that check is passed
     * as it stands. Without a quiz nothing opens. In every case the finish button is enabled again
     * at the end.
     */
    private fun startMCQFlow(hasMCQ: Boolean) {
        val bundle = Bundle()
        if (AccessManager.checkUserAccessToPremiumFeature(
                user?.getAccountDetails(),
                requireActivity() as BaseActivity, 9
            )
        ) {
            if (hasMCQ) {
                (activity as BaseFragmentActivity).stopAudioPlayer()
                bundle.putInt("requested_from", FRAG_STORY_DETAIL)
                bundle.putString("arg1", storyId)
                // arg4 tells the quiz screen whether the quiz was already taken, so it can open
                // for review instead of as a first attempt.
                storyDetail?.let { bundle.putBoolean("arg4", it.quizTaken) }
                bundle.putString("arg2", storyDetail?.storyType ?: "")
                if (sectionId != null) bundle.putString("section_id", sectionId)
                if (isUnitTask) bundle.putBoolean("isUnitTask", isUnitTask)
                // In the olympiad flow the quiz opens through the parent, with arg5 set to
                // "story"; otherwise it opens as a normal screen.
                if (isFromSpeakingOlympiad) {
                    bundle.putString("arg5", "story")
                    (parentFragment as FluencyCheckerFragment).openNewQuizFragment(bundle)
                } else openFragment(FRAG_DO_MCQ, bundle)
            }
        }
        binding.btnFinish.setEnableDisableView(true)
    }

    /**
     * Builds the completion screen's arguments but does not open it yet. updateDailyStreaks opens
     * it only after the streak request succeeds.
     */
    private fun moveToStoryCompletion(storyStatusDetails: StoryStatusDetail, suggestedStoryId: String) {
        val bundle = Bundle()
        bundle.putInt("requested_from", FRAG_STORY_DETAIL)
        bundle.putString("arg1", storyId)
        bundle.putString("arg2", "story_mcq")
        bundle.putString("arg3", suggestedStoryId)
        bundle.putString("arg5", JsonUtils.jsonify(storyStatusDetails))
        // arg6 is true only when the trial has expired and the story has a quiz.
        bundle.putBoolean("arg6", isUserExpiredAndHasQuiz())
        if (sectionId != null) bundle.putString("section_id", sectionId)
        if (isUnitTask) bundle.putBoolean("isUnitTask", isUnitTask)

        updateDailyStreaks(bundle, this.storyId)
    }

    /**
     * Sends the streak update for this story, saves the new streak on the stored user, then
     * decides where to go. The olympiad flow reports step one done to the parent. Otherwise
     * isUpdated false opens the streaks screen, and true opens the completion screen with the
     * prepared bundle. An error opens nothing.
     */
    private fun updateDailyStreaks(data: Bundle, actionId: String) {
        val request = AddStreaksRequest(actionId, "story")
        userViewModel.updateDailyStreaks(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val currentUser = requireContext().getUser()
                currentUser?.setStreak(response.result.streak)
                userViewModel.updateUser(currentUser)
                if (isFromSpeakingOlympiad) (parentFragment as FluencyCheckerFragment).stepOneCompleted()
                else {
                    if (!response.result.isUpdated) {
                        val bundle = Bundle().apply {
                            putString("arg8", "story")
                            if (isUnitTask) putBoolean("isUnitTask", isUnitTask)
                        }
                        openFragment(FRAG_STREAKS, bundle)
                    } else {
                        openFragment(FRAG_STORY_COMPLETED, data)
                    }
                }
            }, { error -> handleError(error) })
            .also { compositeDisposable.add(it) }
    }

    private fun isUserExpiredAndHasQuiz(): Boolean {
        // Returns false while no story has loaded.
        val story = storyDetail ?: return false
        return user?.accountDetails?.accountStatus.equals("trial_expired") && story.hasMCQ
    }

    /**
     * not_started sends the start request and leaves the opening to the redraw that follows.
     * completed sends an extra "Start Story Again" event and opens the story. Any other status
     * opens the story directly.
     */
    private fun onStartReadingClicked() {
        storyDetail?.let { storyDetail ->
            when (storyDetail.status) {
                "not_started" -> {
                    requestStartStory()
                }
                "completed" -> {
                    cleverTapStoriesClickEvent("Start Story Again", storyDetail)
                    navigateToStoryDetail()
                }
                else -> navigateToStoryDetail()
            }
        }
    }

    private fun requestStartStory() {
        binding.pgProgress.visibility = View.VISIBLE
        // A non-null result marks the story on_going, saves it and arms the auto-open flag. A null
        // result shows the general error toast instead.
        storyViewModel?.requestStartStory(storyId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { isStarted ->
                    if (isStarted != null) {
                        shouldAutoOpenMediaFile = true
                        binding.pgProgress.visibility = View.GONE
                        storyDetail?.status = "on_going"
                        storyViewModel!!.updateStoryDetail(storyDetail)
                    } else {
                        Utils.showToast(activity as Context, getString(R.string.error_general))
                    }
                },
                { throwable: Throwable ->
                    binding.pgProgress.visibility = View.GONE
                    handleError(throwable)
                }
            )?.also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Sends the three start events, then picks how to open the story from the first section's
     * content type. contentType "sectioned" takes over from that. An empty or unknown subtype
     * opens nothing, and so does a story with no sections.
     */
    private fun navigateToStoryDetail() {
        if (storyDetail != null) {
            isStartStoryEventTriggered = true
            cleverTapStoriesClickEvent("Start Story", storyDetail)
            firebaseStoriesClickEvent("Start_Story", storyDetail)
            branchStoriesClickEvent("Start Story", storyDetail)
            isStartStoryEventTriggered = false
            if (storyDetail!!.sectionDataSetList != null && storyDetail!!.sectionDataSetList.size >= 1) {
                // For example, arguments with arg1 "sectioned" always take the sectioned route.
                // With arg1 "read", a first section of type "video" gives "video".
                contentSubType = if (contentType == "sectioned") contentType else (storyDetail!!.sectionDataSetList[0] as SectionDataSet).contentType
                if (contentSubType.isEmpty()) return
                when (contentSubType) {
                    "audio" -> {
                        // Audio with two or more sections opens the file viewer in "pdf" mode: the
                        // first section's first media is the page image and the second section's
                        // first media is the audio track. A single audio section uses the docked
                        // player, or shows a toast when it has no media.
                        if (storyDetail!!.sectionDataSetList.size > 1) {
                            val mediaUrlImage = ((storyDetail!!.sectionDataSetList[0] as SectionDataSet).media[0] as MediaSection).mediaUrl
                            val mediaUrlAudio = ((storyDetail!!.sectionDataSetList[1] as SectionDataSet).media[0] as MediaSection).mediaUrl
                            Log.v("Juno testing", "story type audio")
                            openPDFMediaFile(null, mediaUrlAudio, "pdf", PdfAudioModel(mediaUrlImage, storyDetail!!.storyName, storyDetail!!.authorName))
                        } else {
                            if ((storyDetail!!.sectionDataSetList[0] as SectionDataSet).media.size > 0) openDockableAudioView(storyDetail!!.sectionDataSetList[0] as SectionDataSet)
                            else Utils.showToast(activity as Context, "No data found!")
                        }
                    }
                    "image" -> {
                        (activity as BaseFragmentActivity).stopAudioPlayer()
                        Log.v("Juno testing", "story type image")
                        // Image stories pass the whole media list of the first section, not a
                        // single URL.
                        openPDFMediaFile((storyDetail!!.sectionDataSetList[0] as SectionDataSet).media, null, contentSubType, null)
                    }
                    "video", "youtube" -> {
                        // Video, YouTube, PDF and EPUB all open the first media URL of the first
                        // section in the viewer, tagged with the subtype. An empty media list only
                        // shows a toast.
                        if ((storyDetail!!.sectionDataSetList[0] as SectionDataSet).media.size > 0) {
                            (activity as BaseFragmentActivity).stopAudioPlayer()
                            Log.v("Juno testing", "story type video")
                            openPDFMediaFile(null, ((storyDetail!!.sectionDataSetList[0] as SectionDataSet).media[0] as MediaSection).mediaUrl, contentSubType, null)
                        } else Utils.showToast(activity as Context, "No data found!")
                    }
                    "pdf", "epub" -> {
                        if ((storyDetail!!.sectionDataSetList[0] as SectionDataSet).media.size > 0) {
                            (activity as BaseFragmentActivity).stopAudioPlayer()
                            Log.v("Juno testing", "story type pdf")
                            openPDFMediaFile(null, ((storyDetail!!.sectionDataSetList[0] as SectionDataSet).media[0] as MediaSection).mediaUrl, contentSubType, null)
                        } else Utils.showToast(activity as Context, "No data found!")
                    }
                    "sectioned" -> {
                        (activity as BaseFragmentActivity).stopAudioPlayer()
                        // Sectioned and HTML stories open the story detail screen with just the
                        // type and the id, and let that screen fetch its own content.
                        val bundle = Bundle()
                        bundle.putString("arg1", "sectioned")
                        bundle.putString("arg2", storyId)
                        openFragment(FRAG_STORY_DETAIL, bundle)
                    }
                    "html" -> {
                        (activity as BaseFragmentActivity).stopAudioPlayer()
                        val bundle = Bundle()
                        bundle.putString("arg1", contentSubType)
                        bundle.putString("arg2", storyId)
                        openFragment(FRAG_STORY_DETAIL, bundle)
                    }
                }
            }
        }
    }

    /**
     * Either a URL list or a single URL is given, depending on the caller; the other is left as
     * null or empty. The viewer also receives the whole story as JSON, the helper object, the
     * starting elapsed time, and the olympiad, section, source and unit-task values. The olympiad
     * flow opens the viewer through the parent fragment.
     */
    private fun openPDFMediaFile(mediaUrlList: List<MediaSection>?, mediaUrl: String?, contentType: String?, secondaryObject: PdfAudioModel?) {
        var urlList = ""
        if (mediaUrlList != null) urlList = JsonUtils.jsonify(getUrlListFromMediaSection(mediaUrlList))
        val bundle = Bundle()
        bundle.putString("content_type", contentType)
        bundle.putString("media_url", mediaUrl)
        bundle.putString("storyDetail", JsonUtils.jsonify(storyDetail))
        bundle.putString("arg4", JsonUtils.jsonify(secondaryObject))
        bundle.putString("media_url_list", urlList)
        bundle.putLong("elapsed_time", setSessionTime())
        bundle.putBoolean("arg7", isFromSpeakingOlympiad)
        if (sectionId != null) bundle.putString("arg5", sectionId)
        if (sourcePageId != null) bundle.putString("arg6", sourcePageId)
        if (isUnitTask) bundle.putBoolean("isUnitTask", isUnitTask)
        if (isFromSpeakingOlympiad) (parentFragment as FluencyCheckerFragment?)!!.openFileDisplayFragment(bundle)
        else openFragment(FRAG_VIEW_STORY, bundle)
    }

    // Resets the tracked elapsed time when another story was tracked, then returns the larger of the stored and spent time
    private fun setSessionTime(): Long {
        if (storyDetail?.storyId.equals(Prefs.getPrefsString("track_story_id")).not()) {
            Prefs.setPrefs("elapsed_time", 1L)
        }
        // For example, a stored time of 300 and timeSpent 120 returns 300. If a different story
        // was tracked, the stored time is first reset to 1, so the same story returns 120.
        // storyDetail must be non-null here.
        return if (storyDetail!!.timeSpent >= Prefs.getPrefsLong("elapsed_time")) storyDetail!!.timeSpent else Prefs.getPrefsLong("elapsed_time")
    }

    private fun requestPurchaseStory(storyId: String) {
        // The purchase request is sent for the id passed in; the result goes to
        // updatePurchaseStoryUI and errors go to handleError.
        storyViewModel!!.requestPurchaseStory(storyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ purchaseDetail ->
                updatePurchaseStoryUI(purchaseDetail)
            }, { throwable ->
                handleError(throwable)
            }).also {
                compositeDisposable.add(it)
            }
    }

    private fun updatePurchaseStoryUI(purchaseDetail: PurchaseDetail?) {
        // Only a confirmed purchase unlocks the story locally, saves it and shows the success
        // dialog. A null result or isPurchase other than true changes nothing.
        purchaseDetail?.let {
            if (it.isPurchase == true) {
                storyDetail?.locked = false
                storyViewModel!!.updateStoryDetail(storyDetail)
                showStoryPurchaseDialog()
            }
        }
    }

    /**
     * Copies each section's mediaUrl in order; null URLs are kept in place.
     */
    private fun getUrlListFromMediaSection(mediaSectionList: List<MediaSection>): List<String?> {
        val urlList: MutableList<String?> = ArrayList()
        var i = 0
        val size = mediaSectionList.size
        while (i < size) {
            urlList.add(mediaSectionList[i].mediaUrl)
            i++
        }
        return urlList
    }

    private fun openDockableAudioView(sectionData: SectionDataSet) {
        // The player starts with the story id and the session time worked out by setSessionTime.
        val audioFile = prepareAudioFileObject(sectionData)
        (activity as BaseFragmentActivity).startAudioPlayer(audioFile, storyId, setSessionTime())
    }

    private fun prepareAudioFileObject(sectionData: SectionDataSet?): AudioFile {
        val audioFile = AudioFile()
        // The fields are filled only when a story and at least one media item exist; otherwise a
        // default AudioFile is returned. The image comes from the first media item's thumbnail and
        // the audio from its media URL, and the liked state is copied from the story.
        if (storyDetail != null && sectionData != null && sectionData.media != null && sectionData.media.isNotEmpty()) {
            audioFile.id = storyDetail?.storyId ?: ""
            audioFile.audioType = 204
            audioFile.audioImage = (sectionData.media[0] as MediaSection).thumbnailUrl
            audioFile.audioArtist = storyDetail?.authorName ?: ""
            audioFile.audioName = storyDetail?.storyName ?: ""
            audioFile.isLikable = true
            audioFile.isLiked = storyDetail?.isLiked ?: false
            audioFile.audioUrl = (sectionData.media?.get(0) as MediaSection?)!!.mediaUrl
        }
        return audioFile
    }

    /**
     * Sets enabled and clickable together, so a disabled button ignores taps even if the layout
     * has made it clickable.
     */
    private fun View.setEnableDisableView(isEnable: Boolean) {
        isEnabled = isEnable
        isClickable = isEnable
    }

    /**
     * Callers must pass a non-null story, because of the !! here. The source falls back to
     * "Speaking Olympiad Page" in the olympiad flow or when sourcePageId is null. The section id
     * is included whenever sectionId is non-null.
     */
    private fun cleverTapStoriesClickEvent(eventName: String, storyDetail: StoryDetail?) {
        val viewFlowId: String = Prefs.getPrefsString("view_flow_id")
        val eventData: HashMap<String, Any> = HashMap()
        eventData["story_name"] = storyDetail!!.storyName
        eventData["story_id"] = storyDetail.storyId
        eventData["partner_source"] = storyDetail.source
        eventData["view_id"] = viewFlowId
        eventData["source_page_id"] = if (sourcePageId != null && !isFromSpeakingOlympiad) sourcePageId!! else "Speaking Olympiad Page"
        eventData["story_type"] = storyDetail.storyType
        if (sectionId != null) eventData["section_id"] = sectionId!!
        sendCleverTapEvent(eventName, eventData)
    }

    /**
     * Uses the same keys and fallback as cleverTapStoriesClickEvent, sent as a Bundle.
     */
    private fun firebaseStoriesClickEvent(eventName: String, storyDetail: StoryDetail?) {
        val viewFlowId: String = Prefs.getPrefsString("view_flow_id")
        val bundle = Bundle()
        bundle.putString("story_name", storyDetail!!.storyName)
        bundle.putString("story_id", storyDetail.storyId)
        bundle.putString("partner_source", storyDetail.source)
        bundle.putString("view_id", viewFlowId)
        bundle.putString("source_page_id", if (sourcePageId != null && !isFromSpeakingOlympiad) sourcePageId else "Speaking Olympiad Page")
        bundle.putString("story_type", storyDetail.storyType)
        if (sectionId != null) bundle.putString("section_id", sectionId)
        sendFirebaseEvent(eventName, bundle)
    }

    /**
     * Uses the same keys and fallback again, logged as a Branch event with this fragment's
     * context.
     */
    private fun branchStoriesClickEvent(eventName: String, storyDetail: StoryDetail?) {
        val viewFlowId: String = Prefs.getPrefsString("view_flow_id")
        val branchEvent = BranchEvent(eventName)
        branchEvent.addCustomDataProperty("story_name", storyDetail!!.storyName)
        branchEvent.addCustomDataProperty("story_id", storyDetail.storyId)
        branchEvent.addCustomDataProperty("partner_source", storyDetail.source)
        branchEvent.addCustomDataProperty("view_id", viewFlowId)
        branchEvent.addCustomDataProperty("source_page_id", if (sourcePageId != null && !isFromSpeakingOlympiad) sourcePageId else "Speaking Olympiad Page")
        branchEvent.addCustomDataProperty("story_type", storyDetail.storyType)
        if (sectionId != null) branchEvent.addCustomDataProperty("section_id", sectionId)
        branchEvent.logEvent(requireContext())
    }

    /**
     * With animation, a like hides the static icon and plays the heart from the start, and
     * onAnimationUpdate pauses it near the end; an unlike shows the static unselected icon.
     * Without animation, only the static icon is swapped.
     */
    private fun setLikeCount(isLiked: Boolean, isAnimate: Boolean) {
        if (isAnimate) {
            if (isLiked) {
                binding.ivLikeHeartState.visibility = View.GONE
                binding.lottieHeartState.visibility = View.VISIBLE
                binding.lottieHeartState.apply {
                    progress = 0f
                    playAnimation()
                    addAnimatorUpdateListener(this@NewStoryDescriptionFragment)
                }
            } else {
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
                binding.lottieHeartState.visibility = View.GONE
                binding.ivLikeHeartState.visibility = View.VISIBLE
            }
        } else {
            if (isLiked) binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_selected)
            else binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
        }
    }

    private fun hitLikeCountAPI() {
        if (storyDetail != null) {
            // The heart flips at once to the opposite of the story's current state, before the
            // server answers. storyDetail.isLiked itself is not changed here.
            setLikeCount(!storyDetail!!.isLiked, true)
            requestLikeStory(storyDetail!!)
        }
    }

    private fun requestLikeStory(storyDetail: StoryDetail) {
        // The server's liked state is saved through updateStoryLike, and the like event is sent
        // from the host activity. That activity must be a BaseFragmentActivity for the cast to
        // work.
        storyViewModel!!.requestStoryLike(storyDetail.storyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isLiked ->
                storyViewModel!!.updateStoryLike(storyDetail.storyId, isLiked)
                (context as BaseFragmentActivity).cleverTapEventForLikeDislikeStory(
                    storyDetail.storyId,
                    "Story detail page",
                    Prefs.getPrefsString("view_flow_id")
                )
            }, { throwable ->
                handleError(throwable)
            }).also {
                compositeDisposable.add(it)
            }
    }

    private fun updateRating() {
        binding.pgProgress.visibility = View.VISIBLE
        // On success the rating row hides and the story is marked rated and saved, so a later
        // redraw keeps the row hidden.
        storyViewModel!!.rateStory(getRatingRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isRated ->
                binding.pgProgress.visibility = View.GONE
                binding.llRating.visibility = View.GONE
                if (storyDetail != null) {
                    storyDetail?.isRated = true
                    storyViewModel!!.updateStoryDetail(storyDetail)
                }
            }, { throwable ->
                binding.pgProgress.visibility = View.GONE
                handleError(throwable)
            }).also {
                compositeDisposable.add(it)
            }
    }

    private fun getRatingRequest(): RateContentRequest {
        // Sends the story id, the type "story" and the mapped rating string set by the rating bar
        // listener.
        return RateContentRequest(storyDetail?.storyId, "story", rating)
    }

    private fun animateToolBar() {
        // The toolbar's alpha follows how far the app bar has collapsed. For example, an offset of
        // -150 with a scroll range of 300 gives 0.5, and full collapse gives 1.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            AppLog.d("Vertical offset : ", Math.abs(verticalOffset).toString())
            AppLog.d("App bar scroll offset : ", appBarLayout.totalScrollRange.toString())
            AppLog.d("Alpha offset : ", Math.abs(verticalOffset / appBarLayout.totalScrollRange).toString())
            binding.myToolBar.alpha = Math.abs(verticalOffset / appBarLayout.totalScrollRange.toFloat())
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animated value is a fraction from 0 to 1. For example, 0.93 becomes 93, which is
        // above 90, so the heart pauses just before its last frames.
        var progress = animation.animatedValue as Float
        progress *= 100
        val progressValue = progress.toInt()
        if (progressValue > 90) {
            binding.lottieHeartState.pauseAnimation()
        }
    }

    /**
     * Always creates a new view id and stores it in Prefs as view_flow_id, even when no story is
     * given. The story's skill tags are sent as a list, or as an empty list when null.
     */
    private fun registerEventForCleverTapStoryView(storyOfTheDayDetail: StoryDetail?) {
        val eventData: HashMap<String, Any> = HashMap()
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        if (storyOfTheDayDetail != null) {
            eventData["story_name"] = storyOfTheDayDetail.storyName
            eventData["story_id"] = storyOfTheDayDetail.storyId
            eventData["story_type"] = storyOfTheDayDetail.storyType
            if (sectionId != null) eventData["section_id"] = sectionId!!
            eventData["source_page_id"] = if (!isFromSpeakingOlympiad) "Story detail page" else "Speaking Olympiad Page"
            eventData["view_id"] = randomViewStoryId!!
            eventData["partner_source"] = storyOfTheDayDetail.source
            eventData["Skill_tags"] = storyOfTheDayDetail.skillTags ?: emptyList<String>()
            sendCleverTapEvent("View Story", eventData)
        }
    }

    /**
     * Reuses the view id when one exists and creates one only if none has been made yet. The skill
     * tags are sent as JSON text.
     */
    private fun registerEventForFirebaseFacebookStoryView(storyOfTheDayDetail: StoryDetail?) {
        val bundle = Bundle()
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        if (storyOfTheDayDetail != null) {
            bundle.putString("story_name", storyOfTheDayDetail.storyName)
            bundle.putString("story_id", storyOfTheDayDetail.storyId)
            bundle.putString("story_type", storyOfTheDayDetail.storyType)
            if (sectionId != null) bundle.putString("section_id", sectionId)
            bundle.putString("source_page_id", if (!isFromSpeakingOlympiad) "Story detail page" else "Speaking Olympiad Page")
            bundle.putString("view_id", randomViewStoryId)
            bundle.putString("partner_source", storyOfTheDayDetail.source)
            bundle.putString("Skill_tags", JsonUtils.jsonify(storyOfTheDayDetail.skillTags))
            sendFirebaseEvent("View_Story", bundle)
        }
    }

    /**
     * Follows the same view-id rule as registerEventForFirebaseFacebookStoryView. Its source page
     * value differs from the other two view events.
     */
    private fun registerEventForBranchStoryView(storyOfTheDayDetail: StoryDetail?) {
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        if (storyOfTheDayDetail != null) {
            val branchEvent = BranchEvent("View Story")
            branchEvent.addCustomDataProperty("story_name", storyOfTheDayDetail.storyName)
            branchEvent.addCustomDataProperty("story_id", storyOfTheDayDetail.storyId)
            branchEvent.addCustomDataProperty("story_type", storyOfTheDayDetail.storyType)
            if (sectionId != null) branchEvent.addCustomDataProperty("section_id", sectionId)
            branchEvent.addCustomDataProperty("source_page_id", if (!isFromSpeakingOlympiad) "Story complete page" else "Speaking Olympiad Page")
            branchEvent.addCustomDataProperty("view_id", randomViewStoryId)
            branchEvent.addCustomDataProperty("partner_source", storyOfTheDayDetail.source)
            branchEvent.addCustomDataProperty("Skill_tags", JsonUtils.jsonify(storyOfTheDayDetail.skillTags))
            branchEvent.logEvent(requireContext())
        }
    }

    /**
     * Sends nothing while no story has loaded. The view id is read from Prefs, so it links to the
     * last view event.
     */
    private fun sendShareWithFriendsCleverTapEvent() {
        val viewFlowId: String = Prefs.getPrefsString("view_flow_id")
        val eventData = HashMap<String, Any>()
        if (storyDetail != null) {
            eventData["story_name"] = storyDetail!!.storyName
            eventData["story_id"] = storyDetail!!.storyId
            eventData["source_page_id"] = if (sourcePageId != null && !isFromSpeakingOlympiad) sourcePageId!! else "Speaking Olympiad Page"
            eventData["view_id"] = viewFlowId
            eventData["story_type"] = storyDetail!!.storyType
            sendCleverTapEvent("Share_with_friends", eventData)
        }
    }

    /**
     * rating is read with !!, so this must run only after the rating bar listener has set it.
     * Missing user, story id or source values become empty strings.
     */
    private fun shareRatingCleverTapEvent() {
        val viewFlowId: String = Prefs.getPrefsString("view_flow_id")
        val eventData: HashMap<String, Any> = HashMap()
        if (storyDetail != null) {
            eventData["child_id"] = user?.id ?: ""
            eventData["rating"] = rating!!
            eventData["contentId"] = storyDetail!!.storyId ?: ""
            eventData["view_id"] = viewFlowId
            if (sectionId != null) eventData["section_id"] = sectionId!!
            eventData["Content Type"] = "Story"
            eventData["content_source"] = storyDetail!!.source ?: ""
            eventData["child_level"] = user?.gradeLevel ?: ""
            eventData["source_page_id"] = if (sourcePageId != null && !isFromSpeakingOlympiad) sourcePageId!! else "Speaking Olympiad Page"
            sendCleverTapEvent("share_rating", eventData)
        }
    }

    /**
     * Unlike the other click events, this one tolerates a null story and puts null values for the
     * story fields.
     */
    private fun mixPanelStoriesClickEvent(eventName: String, storyDetail: StoryDetail?) {
        val viewFlowId: String = Prefs.getPrefsString("view_flow_id")
        val eventObject = JSONObject()
        eventObject.put("story_name", storyDetail?.storyName)
        eventObject.put("story_id", storyDetail?.storyId)
        eventObject.put("partner_source", storyDetail?.source)
        eventObject.put("view_id", viewFlowId)
        eventObject.put("story_type", storyDetail?.storyType)
        eventObject.put("source_page_id", if (sourcePageId != null && !isFromSpeakingOlympiad) sourcePageId else "Speaking Olympiad Page")
        if (sectionId != null) eventObject.put("section_id", sectionId)
        sendMixPanelEvent(eventName, eventObject)
    }

    companion object {
        /**
         * Attaches the bundle whose keys extractData reads when the view is created.
         */
        fun newInstance(args: Bundle): NewStoryDescriptionFragment {
            val fragment = NewStoryDescriptionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
