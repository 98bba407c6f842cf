/*
 * Shows the result screen after a story or quiz answer and lets the child rate the story.
 * onViewCreated calls extractData, which copies the argument bundle into fields, and then
 * initComponents, which loads the selected child, shows a feedback prompt if needed and chooses
 * the screen. The screen is one of four result panels on a coloured background. On some paths
 * showUserStreakPoints changes the child's stored streak count by a fixed amount. Picking a smiley
 * sets the shared rating field and sends an analytics event, while the three buttons either leave
 * through finishActivity or navigateBack, or open the leaderboard.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.debugLog
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentStreakBinding
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.request.RateContentRequest
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

/**
 * The fragment is its own click listener, so the three buttons registered in initComponents all go
 * through the single onClick below.
 */
class StreakFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentStreakBinding

    /**
     * updateUi handles only "correct", "incorrect" and "missed"; a null or other value leaves the
     * panels as the layout declares them.
     */
    private var streakStatusType: String? = null
    private var isCurrentAnsCorrect: Boolean = true
    private var fromMcq: Boolean = false
    /**
     * This is the server timestamp of the last streak change, parsed in updateUi with a pattern
     * that has six fraction digits and a zone offset.
     */
    private var streakStatusUpdateTime: String? = ""
    /**
     * The story's date as yyyy-MM-dd; when it is empty, isOldFread treats the story as current.
     */
    private var freadDate: String? = ""
    private var requestedFrom: Int? = null
    private var freadId: String? = ""
    /**
     * This is lateinit and is assigned only inside the smiley listener, so
     * shareRatingClevertapEvent must not read it before a smiley has been picked.
     */
    private lateinit var rating: String
    private var newsSource: String? = ""
    /**
     * setCommitmentStatus fills this field; it stays null when no stored user matches the selected
     * child id.
     */
    private var userDetails: User? = null
    private var userViewModel: UserViewModel? = null
    private lateinit var activityName: String
    /**
     * When true, updateUi's streak logic is skipped and only the correct or incorrect answer panel
     * is shown.
     */
    private var isStreakUpdated = false
    private var isUnitTask = false

    companion object {
        private val TAG: String = StreakFragment::class.java.simpleName

        /**
         * The bundle is attached unchanged, and extractData reads keys from it; keys that are
         * missing fall back to null, false, 0 or "".
         */
        fun newInstance(bundleObj: Bundle?): StreakFragment {
            val instance = StreakFragment()
            instance.arguments = bundleObj
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStreakBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().startHapticAnimation()
        extractData()
        initComponents()
    }

    /**
     * Each branch compares the clicked view by identity against the binding's views; other views
     * do nothing.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.ivCancel -> {
                // A unit task returns RESULT_OK with the isUnitTask extra and closes the activity,
                // while any other task only steps back within the flow.
                if (isUnitTask) {
                    requireActivity().setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("isUnitTask", true))
                    finishActivity()
                }
                else{
                    navigateBack()
                }
            }
            binding.llLeaderBoard -> {
                requireContext().startHapticAnimation()
                registerEventForStreaksLeaderBoardOpenCleverTap()
                // FRAG_LEADER_BOARD opens the streak leaderboard
                openFragment(FRAG_LEADER_BOARD, null)
            }
            binding.llHome -> {
                requireContext().startHapticAnimation()
                // Home always closes the activity; the result is set first only for unit tasks.
                if (isUnitTask) {
                    requireActivity().setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("isUnitTask", true))
                }
                finishActivity()
            }
        }
    }

    /**
     * getString without a default returns null for a missing key, and getBoolean returns false.
     */
    private fun extractData() {
        requireArguments().run {
            streakStatusType = getString("arg1")
            isCurrentAnsCorrect = getBoolean("arg2")
            fromMcq = getBoolean("arg3")
            streakStatusUpdateTime = getString("arg4")
            freadDate = getString("arg5", "")
            requestedFrom = getInt("requested_from", 0)
            freadId = getString("arg6")
            newsSource = getString("arg7")
            // activityName is lateinit, so a missing arg8 becomes "" rather than staying unset
            // when it is formatted into the rating title.
            activityName = getString("arg8") ?: ""
            isStreakUpdated = getBoolean("arg9", false)
            isUnitTask = getBoolean("isUnitTask", false)
        }
    }

    private fun initComponents() {
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        binding.ivCancel.setOnClickListener(this)
        binding.llLeaderBoard.setOnClickListener(this)
        binding.llHome.setOnClickListener(this)
        // This call must come before the userDetails block below, because it is what loads
        // userDetails; called later, the feedback check would always see null.
        setCommitmentStatus()
        // The stored child is refreshed from the server, so the points just earned count for the
        // next point-locked story in this session.
        userViewModel!!.syncChildProfile()

        // The feedback prompt appears only while the stored user has showFeedback set, and either
        // answer clears the flag and saves the user, so the prompt is not shown again.
        this.userDetails?.run {
            if (this.showFeedback) {
                openRatingFlow(object : AlertDialogResponseListener {
                    override fun onYesButtonClicked() {
                        userDetails?.showFeedback = false
                        userViewModel?.saveUser(userDetails, false)
                    }

                    override fun onNoButtonClicked() {
                        userDetails?.showFeedback = false
                        userViewModel?.saveUser(userDetails, false)
                    }
                })
            }
        }
        binding.tvStoryRate.text = getString(R.string.how_was_this_title, activityName)
        // If the streak was already updated, the answer panel alone is shown; otherwise updateUi
        // chooses from the streak status.
        if (isStreakUpdated) {
            updateStreakAlreadyUpdateUi()
        } else {
            binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_orange)
            updateUi()
        }
        initSmileyRatingBar()
    }


    private fun updateStreakAlreadyUpdateUi() {
        if (isCurrentAnsCorrect) {
            showThisView(binding.llCorrectAns)
            binding.tvCorrectAnsTitle.text = getString(R.string.good_job_champ)
            binding.tvCorrectAnsText.text = getString(R.string.correct_ans_desc)
        } else {
            showThisView(binding.llIncorrectAns)
        }
    }

    /**
     * Both dates are reduced to yyyy-MM-dd, so every comparison below is by calendar day and
     * ignores the time of day.
     */
    private fun updateUi() {
        val currentDate = Utils.getTime(
            Utils.getCurrentTimeInUtcFormat(),
            "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd"
        )
        val streakActualDate =
            Utils.getTime(streakStatusUpdateTime, "yyyy-MM-dd' 'HH:mm:ss.SSSSSSZ", "yyyy-MM-dd")
        AppLog.i("TAG", "Curent date: " + currentDate)
        AppLog.i("TAG", "streakStatusUpdateTime date: " + streakActualDate)
        AppLog.i("TAG", "Fread date: " + freadDate)

        streakStatusType?.let {
            when (it) {
                "correct" -> {
                    // After a multiple-choice answer, a story from an earlier day shows the
                    // old-story message and leaves the streak alone; otherwise the streak goes up
                    // by one. For example, a stored streak of 4 is shown and saved as 5.
                    if (fromMcq) {
                        if (isOldFread(currentDate)) {
                            showOldFreadStreak()
                        } else {
                            binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_orange)
                            showThisView(binding.llStreakWon)
                            showUserStreakPoints(1)
                        }
                    } else {
                        binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_orange)
                        showThisView(binding.llStreakWon)
                        showUserStreakPoints(1)
                    }
                }
                "incorrect" -> {
                    // An old story comes first; then a correct answer shows the blue panel and any
                    // other answer shows the black incorrect panel.
                    if (isOldFread(currentDate)) {
                        showOldFreadStreak()
                    } else if (isCurrentAnsCorrect) {

                        binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_blue)
                        showThisView(binding.llCorrectAns)

                        // If the streak last changed on a different day from today, the "all
                        // correct today" text is shown; if it changed today, the "at least one
                        // incorrect" text is shown.
                        if (streakActualDate != currentDate) {
                            binding.tvCorrectAnsText.text =
                                getString(R.string.message_all_correct_today)
                        } else {
                            binding.tvCorrectAnsText.text =
                                getString(R.string.message_atleast_one_incorrect_today)
                        }

                    } else {
                        binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_black)
                        getUserStreaks()
                        getString(R.string.message_incorrect_ans)
                        binding.tvFreadMessageIncorrect.text =
                            getString(R.string.message_incorrect_ans_description)
                        showThisView(binding.llIncorrectAns)
                    }
                }
                "missed" -> {
                    // When the status is "missed", a multiple-choice answer gets the
                    // correct-answer panel with no change to the streak, while any other source
                    // shows the missed panel and lowers the streak by two.
                    if (fromMcq) {
                        if (isOldFread(currentDate)) {
                            showOldFreadStreak()
                        } else {
                            binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_blue)
                            binding.tvCorrectAnsText.text =
                                getString(R.string.message_all_correct_today)
                            showThisView(binding.llCorrectAns)
                        }
                    } else {
                        binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_black)
                        showThisView(binding.llMissedStreak)
                        showUserStreakPoints(-2)
                    }
                }
            }
        }
        initSmileyRatingBar()
    }

    private fun initSmileyRatingBar() {
        debugLog("init smiley rating called")
        // Setting a listener replaces the one before it, and every smiley pick updates rating and
        // sends a fresh analytics event.
        binding.ratingBar.setValueSetListener { value ->
            debugLog("smiley rating value set.." + value)
            // smiley positions 1..3 map to ratings 3..1
            when (value) {
                1 -> {
                    rating = "3"
                    requireContext().playSoundAnimation(R.raw.good_face_sound) { }
                }
                2 -> {
                    rating = "2"
                    requireContext().playSoundAnimation(R.raw.great_face_sound) { }
                }
                3 -> {
                    rating = "1"
                    requireContext().playSoundAnimation(R.raw.bad_face_sound) { }
                }
                else -> {
                    rating = "1"
                    requireContext().playSoundAnimation(R.raw.bad_face_sound) { }
                }
            }
            shareRatingClevertapEvent()
        }
    }

    private fun shareRatingClevertapEvent() {
        // Missing child, content or source values are sent as empty strings, and the view id is
        // read from preferences, not from the arguments.
        val currentFlowId = Prefs.getPrefsString("view_flow_id")
        val parmas = HashMap<String, String>().apply {
            put("child_id", userDetails?.id ?: "")
            put("rating", rating)
            put("contentId", freadId ?: "")
            put("view_id", currentFlowId)
            put("Content Type", "Story")
            put("content_source", newsSource ?: "")
            put("child_level", userDetails?.gradeLevel ?: "")
            put("source_page", "Story Completed page")
        }
        sendCleverTapEvent(
            "share_rating",
            parmas
        )
    }

    private fun updateRating() {
        compositeDisposable.add(
            userViewModel?.rateStory(getRatingRequest())!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        binding.pgProgress.visibility = View.GONE
                    }, { throwable ->
                        binding.pgProgress.visibility = View.GONE
                        handleError(throwable)
                    }
                )
        )
    }

    private fun getRatingRequest(): RateContentRequest {
        return RateContentRequest(
            freadId,
            "news",
            rating
        )
    }

    /**
     * The per-child key "shouldShowCommitmentFlow" plus the child id is set to true only when a
     * user exists and has not taken the commitment; a null user stores false.
     */
    private fun setCommitmentStatus() {
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        userDetails = userViewModel!!.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        AppLog.d(TAG, JsonUtils.jsonify(userDetails))
        AppLog.d(TAG, userDetails?.commitmentTaken.toString())
        if (userDetails != null && !userDetails!!.commitmentTaken) {
            AppLog.d(TAG, JsonUtils.jsonify(userDetails).toString() + " truee")
            AppLog.d(TAG, "Inside commitment true")
            Prefs.setPrefs("shouldShowCommitmentFlow" + selectedChildId, true)
        } else {
            AppLog.d(TAG, JsonUtils.jsonify(userDetails).toString() + " falsee")
            AppLog.d(TAG, "Inside commitment false")
            Prefs.setPrefs("shouldShowCommitmentFlow" + selectedChildId, false)
        }
    }

    /**
     * The panel depends only on whether the answer was correct, and the streak count is never
     * touched here.
     */
    private fun showOldFreadStreak() {
        if (isCurrentAnsCorrect) {
            showThisView(binding.llCorrectAns)
            binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_blue)
            binding.tvCorrectAnsText.text = getString(R.string.older_freads_correct_ans)
        } else {
            showThisView(binding.llIncorrectAns)
            binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_black)
            binding.tvFreadMessageIncorrect.text = getString(R.string.older_freads_incorrect_ans)
        }
    }

    /**
     * Any freadDate that is not empty and differs from today counts as old, whether it is earlier
     * or later than today.
     */
    private fun isOldFread(currentDate: String): Boolean {
        return Utils.isNotEmpty(freadDate) && freadDate != currentDate
    }

    /**
     * A negative change never goes below zero. A streak of 5 with -2 gives 3, and a streak of 1 or
     * 0 gives 0. With no stored user, getUserStreaks returns -1, so +1 gives 0 and -2 also gives
     * 0, and setUserStreaks then finds no user to update.
     */
    private fun showUserStreakPoints(streakToBeManipulated: Int) {
        val streaks = getUserStreaks()
        val currentUpdatedStreakCount: Int = if (streakToBeManipulated < 0) {
            if (streaks <= 1) {
                0
            } else {
                streaks + streakToBeManipulated
            }
        } else {
            streaks + streakToBeManipulated
        }
        AppLog.i("current streak", currentUpdatedStreakCount.toString())
        binding.tvCount.text = currentUpdatedStreakCount.toString()
        // This text is set on every call, but it is only visible inside the missed panel.
        binding.tvMissedText.text =
            "Looks like you missed a day. We have reduced your streak days to $currentUpdatedStreakCount."

        setUserStreaks(currentUpdatedStreakCount)
    }

    private fun setUserStreaks(streaks: Int) {
        // Negative counts are not saved. The user is read again from the view model instead of
        // using userDetails, so the streak is written to the record that is stored now.
        if (streaks >= 0) {
            val model = ViewModelProvider(this).get(UserViewModel::class.java)
            val user = model.getUserDetails(Prefs.getPrefsString("selectedChildId"))
            user?.run {
                this.streak = streaks
                model.updateUser(this)
            }
        }
    }

    private fun getUserStreaks(): Int {
        val model = ViewModelProvider(this).get(UserViewModel::class.java)
        val user = model.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        // The value -1 signals that no stored user matches the selected child.
        return user?.run {
            this.streak
        } ?: -1
    }

    /**
     * Every panel is hidden first, so exactly one of the four panels is visible after each call.
     */
    private fun showThisView(viewToShow: View) {
        binding.llStreakWon.visibility = View.GONE
        binding.llCorrectAns.visibility = View.GONE
        binding.llIncorrectAns.visibility = View.GONE
        binding.llMissedStreak.visibility = View.GONE
        viewToShow.visibility = View.VISIBLE
    }

    private fun registerEventForStreaksLeaderBoardOpenCleverTap() {
        val params = HashMap<String, String>()
        // The child id is taken from preferences rather than from userDetails, so it is sent even
        // when no user record was loaded.
        val childId: String = Prefs.getPrefsString("selectedChildId")

        params["child_id"] = childId
        params["source_page_id"] = "Streak page"

        sendCleverTapEvent(
            "View_Leaderboardstreaks",
            params
        )
    }

}
