/*
 * Shows the screen a child sees after finishing a story or its quiz, fed by the fragment arguments
 * and two reactive story loads. extractArguments fills the ids and parsed point data first.
 * initComponents then sets up the view models and starts loading the finished story and the
 * suggested story. Their results fill the screen through updateCompletedStoryUI and
 * updateSuggestedStoryUI. A 10 second countdown started in onResume opens the suggested story on
 * its own unless the user cancels it, leaves the screen, shares or starts the quiz. The layout's
 * handler callbacks drive liking, rating, sharing, the quiz and navigation, and the analytics
 * events share a view id stored in Prefs under "view_flow_id".
 */
package com.application.freadom.fragments.stories

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.databinding.FragmentNewStoryCompletedBinding
import com.application.freadom.dialog.StoryCompleteFliveDialogHandler
import com.application.freadom.dialog.StoryCompletedFliveDialog
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.prepareDeepLink
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.CommunicateToParentListener
import com.application.freadom.modals.TrialClassData
import com.application.freadom.modals.request.RateContentRequest
import com.application.freadom.modals.response.MCQResponse
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Acts as the layout's click handler, the update listener for the heart animation, the callback
 * target of the share screen and the handler for the trial booking dialog's buttons.
 */
class NewStoryCompletedFragment : BaseFragment(), NewStoryCompletedHandler,
    ValueAnimator.AnimatorUpdateListener,
    CommunicateToParentListener, StoryCompleteFliveDialogHandler {

    /**
     * Parsed from "arg5" only when "arg2" is "story_mcq". It supplies the headings and is the
     * second source for earned points, after mcqResponse.
     */
    private var storystatus: StoryStatusDetail? = null
    /**
     * Parsed from "arg4". When present, its points take precedence over storystatus in
     * updateCompletedStoryUI.
     */
    private var mcqResponse: MCQResponse? = null
    /**
     * Created by registerEventForCleverTapStoryView. The Firebase and Branch view events reuse it
     * when they run afterwards, so all three events carry the same view id.
     */
    private var randomViewStoryId: String? = null
    private var userDetails: User? = null
    private var storyId: String? = null
    private var suggestedStoryId: String? = null
    /**
     * Assigned only inside the rating bar's listener, just before updateRating and
     * shareRatingCleverTapEvent read it.
     */
    private lateinit var rating: String
    private var storyDetail: StoryDetail? = null
    private var suggestedStoryDetail: StoryDetail? = null
    /**
     * When true, the host activity gets RESULT_OK with an "isUnitTask" extra, and closing this
     * screen finishes the activity instead of going back.
     */
    private var isUnitTask = false
    private var shareExperienceType: String? = null
    private var sectionId: String? = null

    private lateinit var binding: FragmentNewStoryCompletedBinding
    internal lateinit var userViewModel: UserViewModel
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var trialClassViewModel: TrialClassViewModel
    private var showPaymentBlocker = false
    /**
     * A new timer is created on every call to startTimerForSuggestedStory, so each resume gets a
     * fresh countdown.
     */
    private lateinit var countDownTimer: CountDownTimer

    /**
     * Once the user cancels the countdown this stays true, so onResume no longer restarts the
     * timer for this fragment instance.
     */
    private var isSuggestedStoryCancelled: Boolean = false;
    private var isFliveBannerVisible: Boolean = false;

    private var isShared: Boolean? = false
    private var TYPE = ""

    /**
     * The screen is locked to portrait while visible. Each resume restarts the countdown from the
     * full 10 seconds unless the user has cancelled it.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (!isSuggestedStoryCancelled) {
            // START COUNT DOWN TIMER
            startTimerForSuggestedStory()
        }
    }

    /**
     * Cancelling here keeps the countdown from opening the suggested story while the screen is
     * hidden. onResume starts a new one.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    /**
     * binding is created here because every later method, including the async callbacks, writes to
     * its views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewStoryCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The share experience section starts hidden.
        binding.isShareExperienceVisible = false

        requireContext().startHapticAnimation()
        requireContext().playSoundAnimation(R.raw.cartoon_success_sound)

        // Must run before the blocker check and initComponents, which read showPaymentBlocker,
        // storyId, suggestedStoryId and the parsed point data set here.
        extractArguments()

        // CHECK FOR PREMIUM BLOCKER SCREEN
        checkForPremiumBlockerScreen()

        // initComponents loads userDetails, so the access check below has to come after it or it
        // would receive null account details.
        initComponents()

        // CHECK FOR BLOCKERS
        AccessManager.checkUserAccessToPremiumFeature(
            userDetails?.getAccountDetails(),
            requireActivity() as BaseActivity
        )
    }

    /**
     * showPaymentBlocker comes from "arg6" and is read only on the "story_mcq" path.
     */
    private fun checkForPremiumBlockerScreen() {
        if (showPaymentBlocker) {
            AccessManager.redirectToGoPremiumPage(requireActivity() as BaseActivity)
        }
    }

    override fun onCommunicated(data: Bundle) {
        // Forwards the share type chosen in onShareExperience together with the child's data to
        // the share screen (FRAG_DO_UPLOAD).
        data.putString("arg3", shareExperienceType)
        openFragment(FRAG_DO_UPLOAD, data)
    }

    /**
     * For a unit task the activity is finished with RESULT_OK and the "isUnitTask" flag; otherwise
     * it returns to the previous screen.
     */
    override fun onClose() {
        if (isUnitTask) {
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("isUnitTask", true))
            finishActivity()
        } else navigateBack()

    }

    /**
     * The heart is toggled before the server answers; see hitLikeCountAPI.
     */
    override fun onLike() {
        requireContext().startHapticAnimation()
        hitLikeCountAPI()
    }

    /**
     * A deep link is prepared only once the story has loaded, and the countdown is stopped so the
     * automatic open does not interrupt sharing.
     */
    override fun onShare() {
        requireContext().startHapticAnimation()
        sendShareWithFriendsCleverTapEvent()
        if (storyDetail != null) {
            storyDetail!!.prepareDeepLink(requireContext())
        }

        countDownTimer.cancel()
    }

    /**
     * Shown only while the activity is not finishing. Any exception from showing the dialog is
     * printed rather than thrown.
     */
    private fun openTrialBookingDialog() {
        if (!requireActivity().isFinishing) {
            try {
                val dialog = StoryCompletedFliveDialog.newInstance(null, this)
                dialog.show(parentFragmentManager, TAG)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Nothing is sent until storyDetail has loaded. The view id is whatever an earlier view event
     * stored.
     */
    private fun sendShareWithFriendsCleverTapEvent() {
        val viewId = Prefs.getPrefsString("view_flow_id")
        val map = HashMap<String, Any>()
        storyDetail?.let {
            map["story_name"] = it.storyName
            map["story_id"] = it.storyId
            map["source_page_id"] = "Story Completed page"
            map["view_id"] = viewId
            map["story_type"] = it.storyType
            sendCleverTapEvent("Share_with_friends", map)
        }
    }

    /**
     * An already shared story sends the user back. Otherwise "exp_story" is remembered so that
     * onCommunicated can forward it with the data returned from the share screen. Nothing happens
     * before the story loads.
     */
    override fun onShareExperience() {
        storyDetail?.let {
            if (it.shared) {
                navigateBack()
            } else {
                shareExperienceType = "exp_story"
                showShareFragment(storyId, "exp_story")
            }
        }
    }

    /**
     * Manual tap on the recommendation. The CleverTap event runs first because it generates the
     * view id that the Firebase and Branch events then reuse. The source labels differ from the
     * automatic path in openSuggestedStory.
     */
    override fun onSuggestedStory() {
        if (isAdded && suggestedStoryDetail != null) {
            // CLEVER TAP
            registerEventForCleverTapStoryView()
            // FIREBASE
            registerEventForFirebaseFacebookStoryView()
            // BRANCH
            registerEventForBranchStoryView()

            val bundle = Bundle()
            suggestedStoryDetail?.let {
                bundle.putInt("arg_code", FRAG_NEW_STORY_DESCRIPTION)
                bundle.putString("arg1", it.storyType)
                bundle.putString("arg2", it.storyId)
                bundle.putString("arg5", "Recommended Story on completion")
                bundle.putString("arg6", "Story complete page")
            }
            (activity as BaseActivity).moveToStoriesActivity(bundle, true)
        }
    }

    /**
     * The quiz starts only for a loaded story whose status is "completed"; startMCQFlow then
     * checks access and whether the story has an MCQ.
     */
    override fun onTakeQuiz() {
        requireContext().startHapticAnimation()
        if (storyDetail != null && storyDetail!!.status == "completed") {
            startMCQFlow(storyDetail?.hasMCQ!!)
        }
    }

    /**
     * The cancelled flag is set only when a timer exists, but the seek bar views are hidden in
     * either case.
     */
    override fun onCancelSeekbar() {
        // CANCEL THE TIMER
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
            isSuggestedStoryCancelled = true;
        }

        // SET SEEKBAR VISIBILITY TO GONE
        binding.rlSeekBarCancel.visibility = View.GONE
        binding.cancelSeekBar.visibility = View.GONE
        binding.seekBar.visibility = View.GONE
    }

    /**
     * Logs the banner event with a fresh view id, then opens the trial class intro in its own
     * activity.
     */
    override fun onBookTrialButtonCallBack() {
        registerEventForFliveBannerCleverTap()

        val bundle = Bundle()
        bundle.putInt("arg_code", FRAG_FLIVE_INTRO)
        (requireActivity() as BaseActivity).moveToTrialClassActivity(bundle, false)
    }

    /**
     * The view models are scoped to this fragment through ViewModelProvider(this), so they live
     * only as long as it does.
     */
    private fun initComponents() {
        binding.handler = this
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        trialClassViewModel = ViewModelProvider(this)[TrialClassViewModel::class.java]
        // The user is looked up by the child id stored under "selectedChildId".
        userDetails = userViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        // The stored child is refreshed from the server, so the points this story earned count
        // for the next point-locked story in this session.
        userViewModel.syncChildProfile()

        // Headings come from storystatus first. When the story loads, setActivityDetails replaces
        // the subheading with one built from the child's name.
        storystatus?.let {
            binding.tvAwesome.text = it.finishedHeading
            binding.tvSubheading.text = it.finishedSubHeading
        }

        // Both loads are asynchronous, and their results arrive later on the main thread. Until
        // the finished story arrives, storyDetail stays null and the like, share and quiz handlers
        // do nothing.
        if (Utils.isNotEmpty(storyId)) {
            observeStoryDetail(storyId)
        }

        // Without a suggested id the recommendation block is hidden. The countdown still runs, but
        // openSuggestedStory does nothing because suggestedStoryDetail stays null.
        if (Utils.isNotEmpty(suggestedStoryId)) {
            observeSuggestedStoryStoryDetail(suggestedStoryId)
        } else {
            binding.llNextRecommendationStory.visibility = View.GONE
        }

        // Inside run, this is the User. The rating flow gets both the user and the fragment.
        userDetails?.run {
            if (showFeedback) {
                openRatingFlow(RatingFlowListener(this, this@NewStoryCompletedFragment))
            }
        }

        // setResult is called here as well as in onClose, so the activity reports the unit task
        // result however it finishes.
        if (isUnitTask) requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().putExtra("isUnitTask", true)
        )
    }

    /**
     * The booking dialog is offered only when no class is upcoming and the subscription status is
     * "trial" or "subscribed", compared ignoring case; errors are only printed. For example,
     * "Trial" with no upcoming class opens the dialog.
     */
    private fun requestLiveClassesEligibilityAPI() {
        compositeDisposable.add(trialClassViewModel.requestLiveClassesEligibilityAPI()!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data: TrialClassData ->
                    if (!data.is_upcoming_class) {
                        if (data.classes_subscription_status.equals("trial", ignoreCase = true) || data.classes_subscription_status.equals("subscribed", ignoreCase = true)) {
                            openTrialBookingDialog()
                        }
                    }
                }
            ) { obj: Throwable -> obj.printStackTrace() })
    }

    /**
     * The bar is reset to full at 100 before the countdown starts draining it.
     */
    private fun startTimerForSuggestedStory() {
        binding.rlSeekBarCancel.visibility = View.VISIBLE
        binding.seekBar.progress = 100

        // Runs for 10000 ms with a tick every 5 ms.
        countDownTimer = object : CountDownTimer(10000, 5) {
            override fun onTick(millisUntilFinished: Long) {
                AppLog.i("Interval time", millisUntilFinished.toString())
                AppLog.i("Interval progresss", (millisUntilFinished / 100).toString())
                // Progress is the remaining milliseconds divided by 100, so 10000 shows 100, 4500
                // shows 45, and the bar empties as the timer nears zero.
                binding.seekBar.progress = millisUntilFinished.toInt() / 100
            }

            // The isAdded check keeps a late finish from navigating from a fragment that is no
            // longer attached.
            override fun onFinish() {
                binding.rlSeekBarCancel.visibility = View.GONE

                if (isAdded) {
                    openSuggestedStory()
                }
            }
        }.start()
    }

    /**
     * The automatic path sends only the CleverTap view event, and it labels the source
     * "Recommended Stories" rather than the manual tap's label.
     */
    private fun openSuggestedStory() {
        if (isAdded && suggestedStoryDetail != null) {
            // CLEVER TAP
            registerEventForCleverTapStoryView()

            val bundle = Bundle()
            bundle.putInt("arg_code", FRAG_NEW_STORY_DESCRIPTION)
            bundle.putString("arg1", suggestedStoryDetail?.storyType)
            bundle.putString("arg2", suggestedStoryDetail?.storyId)
            bundle.putString("arg5", "Recommended Stories")
            bundle.putString("arg6", "Story Completed page")
            (activity as BaseActivity).moveToStoriesActivity(bundle, true)
        }
    }

    /**
     * The smiley bar appears only for a completed story that is not yet rated. Otherwise the row
     * is hidden.
     */
    private fun initSmileRatingBar(storyDetail: StoryDetail) {
        if (!storyDetail.isRated && storyDetail.status == "completed") {
            binding.llRating.visibility = View.VISIBLE
            binding.ratingBar.setValueSetListener { i: Int ->
                when (i) {
                    1 -> {
                        rating = "3"
                        requireContext().playSoundAnimation(R.raw.good_face_sound)
                    }
                    2 -> {
                        rating = "2"
                        requireContext().playSoundAnimation(R.raw.great_face_sound)
                    }
                    3 -> {
                        rating = "1"
                        requireContext().playSoundAnimation(R.raw.bad_face_sound)
                    }

                    else -> {
                        rating = "1"
                        requireContext().playSoundAnimation(R.raw.bad_face_sound)
                    }
                }
                // The request is sent before the event, and both read the rating just assigned.
                updateRating()
                shareRatingCleverTapEvent()
            }
        } else binding.llRating.visibility = View.GONE
    }

    /**
     * On success the rating row is hidden and the story is passed, with isRated set, to
     * storyViewModel.updateStoryDetail, so initSmileRatingBar will see it as rated. On failure
     * only the spinner is hidden.
     */
    private fun updateRating() {
        binding.pgProgress.visibility = View.VISIBLE
        compositeDisposable.add(
            storyViewModel.rateStory(getRatingRequest())!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {

                        binding.pgProgress.visibility = View.GONE
                        binding.llRating.visibility = View.GONE

                        storyDetail?.let { story ->
                            story.isRated = true
                            storyViewModel.updateStoryDetail(story)
                        }
                    }
                ) { e: Throwable ->
                    binding.pgProgress.visibility = View.GONE
                    handleError(e)
                })
    }

    /**
     * The content type is always "story"; the id comes from the loaded story.
     */
    private fun getRatingRequest(): RateContentRequest {
        return RateContentRequest(storyDetail?.storyId, "story", rating)
    }

    /**
     * The preference key is per child ("shouldShowCommitmentFlow" plus the child id). It holds
     * true when the commitment has not been taken and false when it has.
     */
    private fun setCommitmentStatus(userDetails: User) {
        val childId = Prefs.getPrefsString("selectedChildId")
        if (!userDetails.getCommitmentTaken()) {
            Prefs.setPrefs("shouldShowCommitmentFlow" + childId, true)
        } else Prefs.setPrefs("shouldShowCommitmentFlow" + childId, false)
    }

    /**
     * Opens the share screen with the story id in "arg2" and the share type in "arg3".
     */
    private fun showShareFragment(storyId: String?, shareExperienceType: String?) {
        val bundle = Bundle()
        bundle.putString("arg2", storyId)
        bundle.putString("arg3", shareExperienceType)
        openFragment(FRAG_DO_UPLOAD, bundle)
    }

    /**
     * The heart is flipped to the opposite of the current isLiked, with animation, before the
     * request; requestLikeStory then stores the server's status.
     */
    private fun hitLikeCountAPI() {
        storyDetail?.let {
            setLikeCount(!it.isLiked, true)
            requestLikeStory(it)
        }
    }

    /**
     * On success the like status returned by the server is stored for the story and a like event
     * is sent with the current view id; errors go to handleError.
     */
    private fun requestLikeStory(storyDetail: StoryDetail) {
        compositeDisposable.add(
            storyViewModel.requestStoryLike(storyDetail.storyId)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { likeStatus: Boolean ->
                        storyViewModel.updateStoryLike(storyDetail.storyId, likeStatus)
                        (context as BaseFragmentActivity).cleverTapEventForLikeDislikeStory(
                            storyDetail.storyId, "Story Completed page",
                            Prefs.getPrefsString("view_flow_id")
                        )
                    }
                ) { e: Throwable ->
                    handleError(
                        e
                    )
                })
    }

    /**
     * With showAnimation, liking plays the Lottie heart, which onAnimationUpdate pauses near its
     * end, and unliking shows the static empty heart. Without showAnimation, only the static icon
     * is set to match isLiked.
     */
    private fun setLikeCount(isLiked: Boolean, showAnimation: Boolean) {
        if (showAnimation) {
            if (isLiked) {
                binding.ivLikeHeartState.visibility = View.GONE
                // A listener is added on every animated like, so repeated likes register this
                // fragment more than once.
                with(binding.lottieHeartState) {
                    visibility = View.VISIBLE
                    progress = 0F
                    playAnimation()
                    addAnimatorUpdateListener(this@NewStoryCompletedFragment)
                }
            } else {
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
                binding.lottieHeartState.visibility = View.GONE
                binding.ivLikeHeartState.visibility = View.VISIBLE
            }
        } else {
            if (isLiked) {
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_selected)
            } else {
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
            }
        }
    }

    /**
     * The lambda accepts a nullable StoryDetail, and updateSuggestedStoryUI handles a null result
     * field by field.
     */
    private fun observeSuggestedStoryStoryDetail(suggestedStoryId: String?) {
        compositeDisposable.add(
            storyViewModel.getStory(suggestedStoryId)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { storyDetail: StoryDetail? -> updateSuggestedStoryUI(storyDetail) }
                ) { e: Throwable ->
                    handleError(
                        e
                    )
                })
    }

    /**
     * The recommendation block is made visible as soon as any result arrives, and the loaded story
     * becomes the target for both the manual and automatic open.
     */
    private fun updateSuggestedStoryUI(suggestedStoryDetail: StoryDetail?) {
        binding.llNextRecommendationStory.visibility = View.VISIBLE
        binding.tvNextRecommendedStory.visibility = View.VISIBLE
        this.suggestedStoryDetail = suggestedStoryDetail
        ImageUtils.loadImageWithoutAnimation(requireContext(), suggestedStoryDetail?.image ?: "",
            R.drawable.img_read_default_placeholder, binding.ivImage)

        // The author line stays hidden unless authorName is not null.
        binding.tvNextStoryAuthor.visibility = View.GONE
        suggestedStoryDetail?.let {
            if (it.authorName != null) {
                binding.tvNextStoryAuthor.visibility = View.VISIBLE
                val spannable = SpannableString(
                    getString(
                        R.string.recommended_story_author,
                        it.authorName
                    )
                )
                // Only the characters at indices 0 to 2 of the formatted string are colored grey.
                // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the end of that range take the
                // color.
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grey_variant_six
                        )
                    ), 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                binding.tvNextStoryAuthor.setText(spannable, TextView.BufferType.SPANNABLE)
            }
        }

        binding.tvNextStoryName.text = suggestedStoryDetail?.storyName
        // A green tick is placed at the end of the title when the suggested story is completed; 0
        // means no drawable.
        binding.tvNextStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0,
            if (suggestedStoryDetail?.status == "completed") R.drawable.ic_green_read_tick else 0,
            0
        )
        suggestedStoryDetail?.let {
            // The crown shows when the story costs points, for example 5 shows it and 0 hides it.
            binding.ivPremiumCrown.visibility = if (it.freadomPoint > 0) View.VISIBLE else View.GONE
        }
        suggestedStoryDetail?.storyType?.let {
            it.getStoryTypeView(binding.recommendedStoryTag.tvStoryType)
        }


        // At most two tags are shown, each prefixed with "#". With one tag only tvTag1 becomes
        // visible, and an empty list shows neither.
        suggestedStoryDetail?.skillTags?.let { tags ->
            if (tags.size > 0) {
                binding.incTagLayout.tvTag1.visibility = View.VISIBLE
                binding.incTagLayout.tvTag1.findViewById<CustomTextView>(R.id.tvTag1).text =
                    "#" + tags[0]
            }
            if (tags.size > 1) {
                binding.incTagLayout.tvTag2.visibility = View.VISIBLE
                binding.incTagLayout.tvTag2.findViewById<CustomTextView>(R.id.tvTag2).text =
                    "#" + tags[1]
            }
        }
    }

    /**
     * The lambda parameter is non-null, so the finished story's result always goes straight to
     * updateCompletedStoryUI.
     */
    private fun observeStoryDetail(storyId: String?) {
        compositeDisposable.add(storyViewModel.getStory(storyId)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { storyDetail: StoryDetail -> updateCompletedStoryUI(storyDetail) }
            ) { err: Throwable -> handleError(err) })
    }

    /**
     * The field is assigned first because the like, share, quiz, rating and event methods all read
     * storyDetail.
     */
    private fun updateCompletedStoryUI(storyDetail: StoryDetail) {
        this.storyDetail = storyDetail
        initSmileRatingBar(storyDetail)
        setLikeCount(storyDetail.isLiked, false)
        // Points come from mcqResponse when it exists, else from storystatus, else both labels are
        // hidden. For example, a quiz result of 10 earned shows its 10 even when storystatus is
        // also present.
        if (mcqResponse != null) {
            binding.tvActivityPoints.visibility = View.VISIBLE
            binding.tvUserFreadomPoints.visibility = View.VISIBLE
            binding.tvActivityPoints.text =
                getString(R.string.dummy_freadoes_earned, mcqResponse?.freadomPointEarned)
            binding.tvUserFreadomPoints.text = mcqResponse?.totalFreadomPoints.toString()
        } else if (storystatus != null) {
            binding.tvActivityPoints.visibility = View.VISIBLE
            binding.tvUserFreadomPoints.visibility = View.VISIBLE
            binding.tvActivityPoints.text =
                getString(R.string.dummy_freadoes_earned, storystatus?.freadomPointEarned)
            binding.tvUserFreadomPoints.text = storystatus?.totalFreadomPoints.toString()
        } else {
            binding.tvActivityPoints.visibility = View.GONE
            binding.tvUserFreadomPoints.visibility = View.GONE
        }
        // Replaces the subheading set from storystatus in initComponents and updates the
        // commitment preference.
        if (userDetails != null)
            setActivityDetails()

        // isShared mirrors the story's shared flag in both branches; only the button label
        // differs.
        if (storyDetail.shared) {
            isShared = storyDetail.shared
            binding.btnShareExperience.text = getString(R.string.label_experience_shared)
        } else {
            isShared = storyDetail.shared
            binding.btnShareExperience.text = getString(R.string.btn_share_experience)
        }
    }

    private fun setActivityDetails() {
        userDetails?.let {
            setCommitmentStatus(it)
            binding.tvSubheading.text =
                getString(R.string.label_subhead, it.name)
        }
    }

    /**
     * A new view id is generated and stored on every call, overwriting the previous
     * "view_flow_id". The event is sent even if the map stays empty.
     */
    private fun registerEventForCleverTapStoryView() {
        val map = HashMap<String, Any>()
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)

        suggestedStoryDetail?.let {
            map["story_name"] = it.storyName
            map["story_id"] = it.storyId
            map["story_type"] = it.storyType
            sectionId?.also { secId ->
                map.put("section_id", secId)
            }
            map["source_page_id"] = "Story complete page"
            map["partner_source"] = it.source
            map["view_id"] = randomViewStoryId as String
            map["Skill_tags"] = it.skillTags ?: emptyList<String>()
        }
        sendCleverTapEvent("View Story", map)
    }

    /**
     * Reuses the id from registerEventForCleverTapStoryView when it has run, and creates and
     * stores one otherwise.
     */
    private fun registerEventForFirebaseFacebookStoryView() {
        val bundle = Bundle()
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        suggestedStoryDetail?.let {
            bundle.putString("story_name", it.storyName)
            bundle.putString("story_id", it.storyId)
            bundle.putString("story_type", it.storyType)
            sectionId?.also { secId ->
                bundle.putString("section_id", secId)
            }
            bundle.putString("source_page_id", "Story complete page")
            bundle.putString("view_id", randomViewStoryId)
            bundle.putString("partner_source", it.source)
            bundle.putString("Skill_tags", JsonUtils.jsonify(it.skillTags))
            sendFirebaseEvent("View_Story", bundle)
        }
    }

    /**
     * The same id rule as the Firebase event applies; the Branch event is logged with the
     * fragment's context.
     */
    private fun registerEventForBranchStoryView() {
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }

        suggestedStoryDetail?.let {
            val branchEvent = BranchEvent("View Story")
            branchEvent.addCustomDataProperty("story_name", it.storyName)
            branchEvent.addCustomDataProperty("story_id", it.storyId)
            branchEvent.addCustomDataProperty("story_type", it.storyType)
            sectionId?.also { secId ->
                branchEvent.addCustomDataProperty("section_id", secId)
            }
            branchEvent.addCustomDataProperty("source_page_id", "Story complete page")
            branchEvent.addCustomDataProperty("view_id", randomViewStoryId)
            branchEvent.addCustomDataProperty("partner_source", it.source)
            branchEvent.addCustomDataProperty("Skill_tags", JsonUtils.jsonify(it.skillTags))
            branchEvent.logEvent(requireContext())
        }
    }

    /**
     * The view id read here is whatever the last view event stored, possibly from an earlier
     * screen. Missing values are sent as empty strings.
     */
    private fun shareRatingCleverTapEvent() {
        val viewId = Prefs.getPrefsString("view_flow_id")
        val map = HashMap<String, Any>()
        storyDetail?.let {
            map["child_id"] = userDetails?.id ?: ""
            map["rating"] = rating
            map["contentId"] = it.storyId ?: ""
            map["view_id"] = viewId
            sectionId?.also { secId ->
                map.put("section_id", secId)
            }
            map["Content Type"] = "Story"
            map["content_source"] = it.source ?: ""
            map["child_level"] = userDetails?.gradeLevel ?: ""
            map["source_page"] = "Story Completed page"
            sendCleverTapEvent("share_rating", map)
        }
    }

    /**
     * Each banner tap stores a new view id for the flow that follows.
     */
    private fun registerEventForFliveBannerCleverTap() {
        val map = HashMap<String, Any>()
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        map["view_id"] = viewId
        map["source_page_id"] = "Story Completed page"
        sendCleverTapEvent("open_trial_class", map)
    }

    /**
     * The story ids and point data are read only when "arg2" is "story_mcq". For any other value
     * storyId stays null, so initComponents loads no story and hides the recommendation.
     */
    private fun extractArguments() {
        requireArguments().getString("arg2")?.let {
            if (it == "story_mcq") {
                TYPE = "story_mcq"
                showPaymentBlocker = requireArguments().getBoolean("arg6")
                storyId = requireArguments().getString("arg1")
                if (Utils.isNotEmpty(requireArguments().getString("arg3"))) {
                    suggestedStoryId = requireArguments().getString("arg3")
                }
                if (Utils.isNotEmpty(requireArguments().getString("arg4"))) {
                    mcqResponse =
                        JsonUtils.objectify(
                            requireArguments().getString("arg4"),
                            MCQResponse::class.java
                        ) as MCQResponse
                }
                if (Utils.isNotEmpty(requireArguments().getString("arg5"))) {
                    storystatus =
                        JsonUtils.objectify(
                            requireArguments().getString("arg5"),
                            StoryStatusDetail::class.java
                        ) as StoryStatusDetail
                }
            }
        }
        // sectionId is set only for a non-empty "section_id"; otherwise it stays null and the
        // events leave section_id out.
        requireArguments().getString("section_id")?.let {
            if (Utils.isNotEmpty(requireArguments().getString("section_id"))) {
                sectionId = requireArguments().getString("section_id") ?: ""
            }
        }
        // Read regardless of "arg2"; a missing key gives false.
        isUnitTask = requireArguments().getBoolean("isUnitTask")
    }

    private fun startMCQFlow(hasMCQ: Boolean) {
        val bundle = Bundle()
        // Access level 9 is checked first; navigation to the quiz (FRAG_DO_MCQ) happens only when
        // access is granted and the story has an MCQ.
        if (AccessManager.checkUserAccessToPremiumFeature(userDetails?.accountDetails, requireActivity() as BaseActivity, 9)) {
            if (hasMCQ) {
                bundle.putInt("requested_from", FRAG_STORY_DETAIL)
                bundle.putString("arg1", storyId)
                bundle.putString("arg2", storyDetail?.storyType ?: "")
                sectionId?.also {
                    bundle.putString("section_id", it)
                }
                if (isUnitTask) bundle.putBoolean("isUnitTask", isUnitTask)
                // The countdown is stopped before opening the quiz so it cannot navigate to the
                // suggested story from under it.
                if (::countDownTimer.isInitialized) {
                    countDownTimer.cancel()
                }
                openFragment(FRAG_DO_MCQ, bundle)
            }
        }
    }

    /**
     * The animated value is a fraction from 0 to 1. It is scaled by 100 and truncated, and the
     * heart pauses once the result passes 90, so 0.91 pauses while 0.90 does not. Cast failures
     * are caught and printed.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (animation.animatedValue != null) {
            try {
                if ((animation.animatedValue as Float * 100).toInt() > 90) {
                    binding.lottieHeartState.pauseAnimation()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The booking dialog's close and dismiss callbacks leave this screen unchanged.
     */
    override fun onCloseButtonCallBack() {
    }

    override fun onDismissButtonCallBack() {
    }

    companion object {
        private val TAG = NewStoryCompletedFragment::class.simpleName

        /**
         * The arguments bundle is attached before the fragment is shown, because extractArguments
         * reads it with requireArguments.
         */
        fun newInstance(args: Bundle): NewStoryCompletedFragment {
            return NewStoryCompletedFragment().apply {
                arguments = args
            }
        }
    }
}
