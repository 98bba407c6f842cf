/*
 * Runs a timed fill-in-the-blank quiz: the player drags one of up to six word clouds into a
 * sentence, and an answer sheet dialog then checks the choice. After the question list loads,
 * callRequestQuizData shows the question at index quizCounter, fills the clouds and starts a
 * 60-second timer. When the timer ends, or the player presses next, onNextClick opens the answer
 * sheet. The sheet reports back through onQuizResultHandler, which records a data point; when that
 * request ends, checkQuizFinish advances quizCounter and shows the next question. After the last
 * question the daily streak is updated, and the fragment opens the streaks or result screen or
 * hands control to a parent fluency checker.
 */
package com.application.freadom.fragments.gameQuiz

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.databinding.FragmentQuizGameSecondThemeBinding
import com.application.freadom.dialog.HintDialogHandler
import com.application.freadom.dialog.HintQuizGameDialog
import com.application.freadom.dialog.QuizAnswerSheetDialogHandler
import com.application.freadom.dialog.QuizResultHandler
import com.application.freadom.dialog.QuizSecondThemeAnswerSheetDialog
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.makeBorderInText
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.modals.request.QuizDataPointRequest
import com.application.freadom.modals.response.quizgame.QuizGameData
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import java.util.Locale

/**
 * Acts as the touch listener for the six word clouds and as the callback target for the hint,
 * answer-sheet and result dialogs, so those dialogs drive the quiz forward by calling back into
 * this class.
 */
class QuizGameSecondThemeFragment : BaseFragment(), View.OnTouchListener, QuizGameHandler,
    HintDialogHandler, QuizAnswerSheetDialogHandler, QuizResultHandler {
    /**
     * Questions returned by the server; settingData replaces the whole list, and quizCounter
     * indexes into it.
     */
    private var listQuizData = ArrayList<QuizGameData>()
    /**
     * Set from listQuizData.size each time callRequestQuizData runs; checkQuizFinish compares
     * quizCounter against it to detect the last question.
     */
    private var quizCount = 0
    private var noOfOptionsTotal = 0
    /**
     * Running sum of the "arg1" count from each result bundle; it is sent to the result screen as
     * "arg2".
     */
    private var totalAnsCnt = 0
    /**
     * Id of the question on screen, attached to the data point request; it stays null until the
     * first question is shown.
     */
    private var questionId: String? = null
    /**
     * Last motion action handled in onTouch; at ACTION_UP it tells a plain tap (still ACTION_DOWN)
     * from a finished drag.
     */
    private var lastAction = 0
    /**
     * Cloud position at the moment of the press; a drag that ends without a drop puts the cloud
     * back here.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * Offset between the view position and the finger's raw coordinate, taken at ACTION_DOWN, so
     * the cloud keeps the point where it was grabbed while it follows the finger.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * Replaced for every question; cancelled in onPause and at the start of onNextClick so a stale
     * timer cannot open the sheet.
     */
    var currentCountDownTimer: CountDownTimer? = null
    private lateinit var binding: FragmentQuizGameSecondThemeBinding
    /**
     * Zero-based index of the question on screen, which also equals the number of questions
     * already answered.
     */
    private var quizCounter: Int = 0
    private lateinit var quizGameListData: QuizGameListData
    private lateinit var quizGameViewModel: QuizGameViewModel
    private lateinit var userViewModel: UserViewModel
    /**
     * Set while the answer sheet is shown so a second onNextClick, for example the timer ending
     * after a tap, does not stack another sheet; onNextCloseButtonCallBack clears it.
     */
    private var isAnswerSheetShow = false
    /**
     * Words dropped into the blank for the current question, newest last. It is cleared per
     * question, and a drag only adds a word while the list is empty, so it holds at most one
     * dragged word.
     */
    private var blackList=ArrayList<String>()
    /**
     * Sentence template of the current question, containing the "{blank}" marker that
     * makeTextSpannable splits on.
     */
    private var question=""
    /**
     * Right answer of the current question, passed to the answer sheet as "arg2".
     */
    private var rigth_answer=""
    /**
     * Option words of the current question; the first six fill the clouds in order and the list
     * goes to the sheet as JSON.
     */
    private var optionList=ArrayList<String>()
    /**
     * Read from "arg2"; when true, the close cross is hidden and completion goes to the parent
     * FluencyCheckerFragment instead of opening a screen.
     */
    private var isFromSpeakingOlympiad: Boolean = false
    private var isUnitTask: Boolean = false

    companion object {
        private val TAG = QuizGameSecondThemeFragment::class.simpleName
        /**
         * Expects "arg1" to hold the quiz as JSON, with optional booleans under "arg2" and
         * "isUnitTask"; extractArguments reads them.
         */
        fun newInstance(args: Bundle?): QuizGameSecondThemeFragment {
            val fragment = QuizGameSecondThemeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later method reads views through this binding, so it must be inflated before
        // onViewCreated runs.
        binding = FragmentQuizGameSecondThemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first because initComponents starts requestQuizGame, which needs
        // quizGameListData.
        extractArguments()
        initComponents()
    }

    override fun onPause() {
        super.onPause()
        // Stopping the timer keeps onTick from writing to the views and onFinish from opening the
        // answer sheet while the fragment is paused.
        currentCountDownTimer?.cancel()
    }

    override fun onDismissButtonCallBack() {
        TODO("Not yet implemented")
    }

    override fun onBookTrialButtonCallBack() {

    }

    override fun onNextDismissButtonCallBack() {

    }

    override fun onNextBookTrialButtonCallBack() {

    }

    override fun onNextCloseButtonCallBack() {
        // Clearing the flag lets the next onNextClick show the answer sheet again.
        isAnswerSheetShow = false

    }

    override fun onQuizResultHandler(bundle: Bundle) {
        // The bundle carries the correct-answer count under "arg1" and JSON string lists under
        // "arg2" (selected options) and "arg4" (results).
        val onSuccessfulResponseCount: Int = bundle.getInt("arg1")
        totalAnsCnt += onSuccessfulResponseCount
        val selectedOption: ArrayList<String> = JsonUtils.arrayObjectify(
            bundle.getString("arg2"),
            object : TypeToken<ArrayList<String>>() {}.type
        ) as ArrayList<String>
        val result: ArrayList<String> = JsonUtils.arrayObjectify(
            bundle.getString("arg4"),
            object : TypeToken<ArrayList<String>>() {}.type
        ) as ArrayList<String>
        // Recording the data point is what moves the quiz forward: checkQuizFinish runs once the
        // request finishes, whether it succeeds or fails.
        updateDataPoint(selectedOption, result)
    }

    private fun updateDataPoint(
        selectedOptions: ArrayList<String>,
        result: ArrayList<String>
    ) {
        // time_taken is always sent as 0. The question id is set only when one is known; otherwise
        // the request keeps its default.
        val request = QuizDataPointRequest().also {
            it.child_id = requireContext().getUser()?.id.toString()
            it.quiz_id = quizGameListData.id
            questionId?.let { it1 -> it.question_id = it1 }
            it.selected_option = selectedOptions
            it.result = result
            it.time_taken = 0
        }

        // The loader appears when the request is subscribed and is hidden on both outcomes before
        // the quiz moves on.
        compositeDisposable.add(
            quizGameViewModel.requestQuizDatePointData(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    Utils.showLoader(requireContext(), getString(R.string.loading))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()
                    checkQuizFinish()
                }, {
                    Utils.hideLoader()
                    it.printStackTrace()
                    checkQuizFinish()
                })
        )
    }

    private fun checkQuizFinish() {
        // quizCounter advances once the data point request has finished, whether it succeeded or
        // failed.
        quizCounter++
        callRequestQuizData()
        // Example: with 5 questions, the fifth answer raises quizCounter to 5; callRequestQuizData
        // then shows nothing new, and this branch builds the result bundle.
        if (quizCounter == quizCount) {
            val data = Bundle()
            data.putString("arg1", quizGameListData.id)
            data.putInt("arg2", totalAnsCnt)
            data.putInt("arg3", quizCount)
            data.putString("arg4", quizGameListData.name)
            // This reads the question text still on screen, which is the last question's, because
            // no new question was loaded.
            data.putString("arg5", binding.tvQuestionText.text.trim().toString())

            if (isUnitTask) {
                data.putBoolean("isUnitTask", isUnitTask)
            }
            // The streak response decides which screen opens next, so the result bundle is only
            // passed along from here.
            updateDailyStreaks(data, quizGameListData.id, "quiz")
        }

    }

    private fun updateDailyStreaks(data: Bundle, actionId: String, actionType: String) {
        val request = AddStreaksRequest(actionId, actionType)

        compositeDisposable.add(
            userViewModel.updateDailyStreaks(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val appUser = requireContext().getUser()
                    // The new streak count is written into the stored user so later screens see
                    // it.
                    appUser?.streak = response.result.streak
                    userViewModel.updateUser(appUser)

                    // isUpdated false opens the streaks screen with "arg8" set to "quiz"; true
                    // opens the quiz result screen with the data bundle.
                    if (!response.result.isUpdated) {
                        val bundle = Bundle()
                        bundle.putString("arg8", "quiz")

                        if (isUnitTask) {
                            bundle.putBoolean("isUnitTask", isUnitTask)
                        }

                        if (!isFromSpeakingOlympiad) {
                            openFragment(FRAG_STREAKS, bundle)
                        } else {
                            (parentFragment as FluencyCheckerFragment).stepTwoCompleted()
                        }
                    } else {
                        if (!isFromSpeakingOlympiad) {
                            openFragment(FRAG_QUIZ_RESULT, data)
                        } else {
                            (parentFragment as FluencyCheckerFragment).stepTwoCompleted()
                        }
                    }
                }, {
                    // On failure the error handler runs and no screen is opened.
                    handleError(it)
                })
        )
    }

    override fun onHintClick() {
        // Passes this fragment as the handler, so the hint dialog's close button reaches
        // onCloseHintButtonCallBack.
        val dialog = HintQuizGameDialog.newInstance(null, this)
        dialog.show(parentFragmentManager, TAG)
    }

    override fun onNextClick() {
        // The timer is cancelled first so its onFinish cannot call this method again while the
        // sheet is opening.
        currentCountDownTimer?.cancel()

        if (isAdded) {
            // When premium access is refused, the method returns without logging events or opening
            // the sheet.
            if (!(requireActivity() as BaseActivity).canUserAccessPremiumFeatures(
                    requireActivity() as BaseActivity
                )
            ) {
                return
            }
            registerEventForQuizNextButtonCleverTap()
            registerMixPanelQuizGameEvent("quiz_next_button", quizGameListData)
            val bundle = Bundle()
            // Sheet inputs: "arg1" placed words as JSON, "arg2" right answer, "arg3" blank
            // template, "arg4" options as JSON.
            bundle.putString("arg1", JsonUtils.jsonify(blackList))
            bundle.putString("arg2", rigth_answer)
            bundle.putString("arg3", question)
            bundle.putString("arg4", JsonUtils.jsonify(optionList))

            if (isUnitTask) {
                bundle.putBoolean("isUnitTask", isUnitTask)
            }

            val quizSecondThemeAnswerSheetDialog =
                QuizSecondThemeAnswerSheetDialog.newInstance(bundle,
                    this,this)
            // The dialog is built on every call but is only shown when no sheet is already open.
            if (!isAnswerSheetShow) {
                isAnswerSheetShow = true
                quizSecondThemeAnswerSheetDialog.show(parentFragmentManager, TAG)
            }
        }
    }

    override fun onUndoClick() {
        try
        {
            // Undo restores the cloud whose word matches the last placed word, ignoring case and
            // surrounding spaces. If two options share the same text, the first matching cloud is
            // restored.
            var listlength = blackList.size
            if (listlength > 0) {
                val answer = blackList.get(listlength - 1).lowercase(Locale.ROOT).trim()

                if (answer == binding.tvFirstWord.text.toString().lowercase(Locale.ROOT).trim()) {
                    binding.flCloudFirst.visibility = View.VISIBLE
                } else if (answer == binding.tvSecondWord.text.toString().lowercase(Locale.ROOT)
                        .trim()
                ) {
                    binding.flCloudSecond.visibility = View.VISIBLE
                } else if (answer == binding.tvThirdWord.text.toString().lowercase(Locale.ROOT)
                        .trim()
                ) {
                    binding.flCloudThird.visibility = View.VISIBLE
                } else if (answer == binding.tvFourthWord.text.toString().lowercase(Locale.ROOT)
                        .trim()
                ) {
                    binding.flCloudFourth.visibility = View.VISIBLE
                } else if (answer == binding.tvFifthWord.text.toString().lowercase(Locale.ROOT)
                        .trim()
                ) {
                    binding.flCloudFifth.visibility = View.VISIBLE
                } else if (answer == binding.tvSixthWord.text.toString().lowercase(Locale.ROOT)
                        .trim()
                ) {
                    binding.flCloudSixth.visibility = View.VISIBLE
                }
                // The word is removed only after its cloud is shown again. The sentence is then
                // redrawn with the "___" marker, which makeTextSpannable renders as an empty,
                // brightened blank.
                blackList.removeAt(listlength - 1)
                makeTextSpannable(question,"___")
            }
        }
        catch (ex:Exception)
        {
            ex.printStackTrace()
        }
    }

    override fun onCloseButtonCallBack() {
        // The close event is logged before the activity finishes, while quizGameListData is still
        // reachable.
        registerEventForQuizCloseButtonPopUpCleverTap()
        finishActivity()
    }

    override fun onCloseHintButtonCallBack() {

    }


    /**
     * Handles drags for all six clouds: press records positions, move drags the view and may drop
     * its word into the blank, and release either treats the gesture as a tap or snaps the cloud
     * back.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Stores the starting position and the finger-to-view offset used by every following
            // move.
            MotionEvent.ACTION_DOWN -> {
                startX = view.x
                startY = view.y
                dX = view.x - event.rawX
                dY = view.y - event.rawY
                lastAction = MotionEvent.ACTION_DOWN
            }
            // A release with no move in between counts as a tap. After a drag the view returns to
            // its start, but a dropped cloud is already GONE, so it stays hidden.
            MotionEvent.ACTION_UP -> {
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    Toast.makeText(requireContext(), "Clicked!", Toast.LENGTH_SHORT).show()
                } else {
                    view.x = startX
                    view.y = startY
                }
            }
            // The view follows the finger using the offset from ACTION_DOWN.
            MotionEvent.ACTION_MOVE -> {
                val yAxis = event.rawY + dY
                val xAxis = event.rawX + dX



                view.y = event.rawY + dY
                view.x = event.rawX + dX
                // A cloud dragged below the answer area fills the blank with its word
                if(blackList.size==0) {
                    // Both branches of the horizontal check do the same work, so only the vertical
                    // position decides whether a word is dropped.
                    if (event.rawY > binding.clFillAns.y) {
                        if (event.rawX > binding.clFillAns.x) {


                            // The GONE check and the empty blackList check together keep later
                            // move events from adding the same word again.
                            if(view.visibility!=View.GONE) {
                                val selectedOption = when (view.id) {
                                    R.id.flCloudFirst -> binding.tvFirstWord.text.toString()
                                    R.id.flCloudSecond -> binding.tvSecondWord.text.toString()
                                    R.id.flCloudThird -> binding.tvThirdWord.text.toString()
                                    R.id.flCloudFourth -> binding.tvFourthWord.text.toString()
                                    R.id.flCloudFifth -> binding.tvFifthWord.text.toString()
                                    R.id.flCloudSixth -> binding.tvSixthWord.text.toString()
                                    else -> {
                                        ""
                                    }
                                }
                                blackList.add(selectedOption)

                                makeTextSpannable(question,selectedOption)
                            }
                        }
                        else
                        {
                            if(view.visibility!=View.GONE) {
                                val selectedOption = when (view.id) {
                                    R.id.flCloudFirst -> binding.tvFirstWord.text.toString()
                                    R.id.flCloudSecond -> binding.tvSecondWord.text.toString()
                                    R.id.flCloudThird -> binding.tvThirdWord.text.toString()
                                    R.id.flCloudFourth -> binding.tvFourthWord.text.toString()
                                    R.id.flCloudFifth -> binding.tvFifthWord.text.toString()
                                    R.id.flCloudSixth -> binding.tvSixthWord.text.toString()
                                    else -> {
                                        ""
                                    }
                                }
                                blackList.add(selectedOption)

                                makeTextSpannable(question,selectedOption)
                            }
                        }
                        // Hiding the cloud takes it out of play until onUndoClick shows it again.
                        view.visibility = View.GONE
                    }
                }


                lastAction = MotionEvent.ACTION_MOVE
                AppLog.e(TAG, "Y Axis : $yAxis X Axis : $xAxis")
            }
            // A second finger is consumed with no effect, so the drag is not interrupted.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val pointerCount = event.pointerCount
            }
            else -> return false
        }
        return true
    }

    private fun extractArguments() {
        requireArguments().let {
            // If "arg1" is missing, quizGameListData stays uninitialized, and requestQuizGame then
            // skips the request.
            it.getString("arg1")?.let { json ->
                quizGameListData =
                    JsonUtils.objectify(json, QuizGameListData::class.java) as QuizGameListData
            }

            isFromSpeakingOlympiad = it.getBoolean("arg2", false)
            isUnitTask = it.getBoolean("isUnitTask", false)
        }
    }

    private fun initComponents() {
        // Hands this fragment to the layout binding as its handler, so the layout's actions can
        // reach onHintClick, onNextClick and onUndoClick.
        binding.handler = this

        // Both view models are scoped to this fragment and must exist before requestQuizGame
        // subscribes.
        quizGameViewModel = ViewModelProvider(this).get(QuizGameViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        seekBarProgressHandling()
        handlingTouchListener()
        // When offline, the not-found panel is shown and no request is made.
        if (NetworkUtils.isInternetConnected(requireContext()))
            requestQuizGame()
        else {
            binding.clMain.visibility = View.GONE
            binding.clQuizNotFound.visibility = View.VISIBLE
        }
        if(isFromSpeakingOlympiad)
        {
            // INVISIBLE keeps the cross's space in the layout while preventing the player from
            // closing an olympiad step.
            binding.ivCross.visibility=View.INVISIBLE
        }
    }

    private fun seekBarProgressHandling() {
        binding.sbAccuracyBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label is placed just right of the thumb, with a larger fixed pixel offset on
                // screens wider than 720 pixels.
                val scanWidth = ScreenUtils.getScreenWidth(context)
                if (scanWidth > 720) {
                    binding.tvProgress.text = progress.toString()
                    val thumb = seekBar.thumb.bounds.left + Utils.dpToPx(10) + 130
                    binding.tvProgress.x = thumb.toFloat()
                } else {
                    binding.tvProgress.text = progress.toString()
                    val thumb = seekBar.thumb.bounds.left + Utils.dpToPx(10) + 100
                    binding.tvProgress.x = thumb.toFloat()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        // The bar is disabled so only callRequestQuizData can change its progress; it advances one
        // step per question.
        binding.sbAccuracyBar.isEnabled = false
    }

    private fun handlingTouchListener() {
        // All six clouds share this fragment's onTouch, which tells them apart by view id.
        binding.flCloudFirst.setOnTouchListener(this)
        binding.flCloudSecond.setOnTouchListener(this)
        binding.flCloudThird.setOnTouchListener(this)
        binding.flCloudFourth.setOnTouchListener(this)
        binding.flCloudFifth.setOnTouchListener(this)
        binding.flCloudSixth.setOnTouchListener(this)
    }

    private fun requestQuizGame() {
        // Without quiz data from the arguments, nothing loads and the screen stays as inflated.
        if (this::quizGameListData.isInitialized) {
            compositeDisposable.add(
                quizGameViewModel.requestQuizGameData(
                    quizGameListData.id,
                    "5.9.1.7", "android"
                ).subscribeOn(Schedulers.io()).doOnSubscribe {
                    Utils.showLoader(requireContext(), getString(R.string.loading))
                }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Utils.hideLoader()
                    // An empty list is treated like a failure and shows the not-found panel.
                    if (it.isNotEmpty()) {
                        settingData(it)
                    } else {
                        binding.clMain.visibility = View.GONE
                        binding.clQuizNotFound.visibility = View.VISIBLE
                    }
                }, {
                    Utils.hideLoader()
                    it.printStackTrace()
                    binding.clMain.visibility = View.GONE
                    binding.clQuizNotFound.visibility = View.VISIBLE
                })
            )
        }
    }

    private fun settingData(data: List<QuizGameData>) {
        // The returned list becomes the quiz list, and the question at quizCounter, zero on the
        // first load, is shown.
        listQuizData = data as ArrayList<QuizGameData>
        callRequestQuizData()
    }

    private fun callRequestQuizData() {
        try {

            quizCount = listQuizData.size
            // Runs only while quizCounter is a valid index, for example 0 to 4 for 5 questions.
            // Once every question is answered this does nothing, which lets checkQuizFinish call
            // it unconditionally.
            if (quizCounter <= quizCount - 1) {
                binding.sbAccuracyBar.max = quizCount
                // quizCount is at least 1 inside this branch, so count is 1 and the bar moves one
                // step of max quizCount per question shown.
                val count = quizCount / quizCount
                val count1 = count + binding.sbAccuracyBar.progress
                binding.sbAccuracyBar.progress = count1

                // noOfOptionsTotal accumulates across questions, while the local value chooses how
                // many clouds are shown below.
                val numberOfOptions = listQuizData.get(quizCounter).number_of_options
                noOfOptionsTotal += numberOfOptions
                questionId = listQuizData.get(quizCounter).id

                // Show only as many word clouds as the question has options
                when (numberOfOptions) {
                    1 -> {
                        binding.flCloudFirst.visibility = View.VISIBLE

                        binding.flCloudSecond.visibility = View.INVISIBLE
                        binding.ivEmptyCloudSecond.visibility = View.INVISIBLE

                        binding.flCloudThird.visibility = View.INVISIBLE
                        binding.ivEmptyCloudThird.visibility = View.INVISIBLE

                        binding.flCloudFourth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudFourth.visibility = View.INVISIBLE

                        binding.flCloudFifth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudFifth.visibility = View.INVISIBLE

                        binding.flCloudSixth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudSixth.visibility = View.INVISIBLE
                    }
                    2 -> {
                        binding.flCloudFirst.visibility = View.VISIBLE
                        binding.flCloudSecond.visibility = View.VISIBLE

                        binding.flCloudThird.visibility = View.INVISIBLE
                        binding.ivEmptyCloudThird.visibility = View.INVISIBLE

                        binding.flCloudFourth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudFourth.visibility = View.INVISIBLE

                        binding.flCloudFifth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudFifth.visibility = View.INVISIBLE

                        binding.flCloudSixth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudSixth.visibility = View.INVISIBLE
                    }
                    3 -> {
                        binding.flCloudFirst.visibility = View.VISIBLE
                        binding.flCloudSecond.visibility = View.VISIBLE
                        binding.flCloudThird.visibility = View.VISIBLE

                        binding.flCloudFourth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudFourth.visibility = View.INVISIBLE

                        binding.flCloudFifth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudFifth.visibility = View.INVISIBLE

                        binding.flCloudSixth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudSixth.visibility = View.INVISIBLE
                    }
                    4 -> {
                        binding.flCloudFirst.visibility = View.VISIBLE
                        binding.flCloudSecond.visibility = View.VISIBLE
                        binding.flCloudThird.visibility = View.VISIBLE
                        binding.flCloudFourth.visibility = View.VISIBLE

                        binding.flCloudFifth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudFifth.visibility = View.INVISIBLE

                        binding.flCloudSixth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudSixth.visibility = View.INVISIBLE
                    }
                    5 -> {
                        binding.flCloudFirst.visibility = View.VISIBLE
                        binding.flCloudSecond.visibility = View.VISIBLE
                        binding.flCloudThird.visibility = View.VISIBLE
                        binding.flCloudFourth.visibility = View.VISIBLE
                        binding.flCloudFifth.visibility = View.VISIBLE

                        binding.flCloudSixth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudSixth.visibility = View.INVISIBLE
                    }
                    6 -> {
                        binding.flCloudFirst.visibility = View.VISIBLE
                        binding.flCloudSecond.visibility = View.VISIBLE
                        binding.flCloudThird.visibility = View.VISIBLE
                        binding.flCloudFourth.visibility = View.VISIBLE
                        binding.flCloudFifth.visibility = View.VISIBLE
                        binding.flCloudSixth.visibility = View.VISIBLE
                    }
                }

                // Clearing the placed words lets a drag fill the new question's blank.
                blackList.clear()

                // Counts 60 seconds in 1-second ticks, showing whole seconds left. When it ends,
                // onNextClick opens the answer sheet just as the next button does.
                currentCountDownTimer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.timerTv.text = (millisUntilFinished / 1000).toInt().toString()
                    }

                    override fun onFinish() {
                        onNextClick()
                    }
                }
                currentCountDownTimer?.start()

                if (listQuizData.isNotEmpty()) {
                    // The blank template and right answer are cached in fields because onNextClick
                    // and onUndoClick use them after this method returns.
                    optionList= listQuizData.get(quizCounter).options.options as ArrayList<String>
                    binding.tvQuestionText.text = listQuizData.get(quizCounter).question
                    question=listQuizData.get(quizCounter).options.blank
                    rigth_answer=listQuizData.get(quizCounter).options.right_answer
                    debugLog("ques.."+listQuizData.get(quizCounter).options.blank)
                    makeTextSpannable(listQuizData.get(quizCounter).options.blank,"___")

                    // Options beyond the sixth are not shown. With fewer than six, the remaining
                    // cloud texts are left unchanged.
                    if(optionList.isNotEmpty())
                    {
                        if(optionList.size>0) {
                            binding.tvFirstWord.text = optionList.get(0)
                            if (optionList.size > 1)
                                binding.tvSecondWord.text = optionList.get(1)
                            if (optionList.size > 2)
                                binding.tvThirdWord.text = optionList.get(2)
                            if (optionList.size > 3)
                                binding.tvFourthWord.text = optionList.get(3)
                            if (optionList.size > 4)
                                binding.tvFifthWord.text = optionList.get(4)
                            if (optionList.size > 5)
                                binding.tvSixthWord.text = optionList.get(5)
                        }
                    }


                }
            }
        }
        catch (ex:Exception)
        {
            ex.printStackTrace()
        }

    }

    private fun makeTextSpannable(question: String,ansText: String) {
        try {
            // Only text before and after the first "{blank}" is used. Example: "I {blank} apples"
            // gives left "I " and right " apples".
            val temStrArr: List<String> = question.split("{blank}") as ArrayList<String>

            // The "___" marker means the blank is empty, and makeBorderInText is then asked to
            // brighten it.
            val isBrighten = ansText == "___"
            // With no "{blank}" marker, the whole sentence is the left part and nothing follows
            // the answer.
            if (temStrArr.size == 1) {
                val left = temStrArr[0]
                binding.tvFillQues.setText(left)
                makeBorderInText(
                    binding.tvFillQues,
                    ansText,
                    "",
                    isBrighten
                )

            } else {
                // Any text after a second "{blank}" is dropped.
                val left = temStrArr[0]
                val right = temStrArr[1]
                binding.tvFillQues.setText(left)

                makeBorderInText(
                    binding.tvFillQues,
                    ansText,
                    right,
                    isBrighten
                )

            }
        }
        catch (ex:Exception)
        {
            ex.printStackTrace()
        }

    }

    private fun registerEventForQuizNextButtonCleverTap() {
        val event: MutableMap<String, Any> = HashMap()
        // A view flow id is created and saved the first time it is needed, and later events reuse
        // it.
        if (TextUtils.isEmpty(Prefs.getPrefsString("view_flow_id"))) {
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        }
        val viewId = Prefs.getPrefsString("view_flow_id")
        event["view_id"] = viewId
        event["source_page_id"] = "Play"
        event["title"] = quizGameListData.name
        if (listQuizData.isNotEmpty() && listQuizData.size > quizCounter) {
            event["question"] = listQuizData.get(quizCounter).question
        }
        sendCleverTapEvent("quiz_next_button", event)
    }

    private fun registerMixPanelQuizGameEvent(eventName: String, quizDetails: QuizGameListData) {
        val eventObject: JSONObject = JSONObject()

        // Reads the stored view flow id without creating one.
        val viewId =
            Prefs.getPrefsString("view_flow_id")
        eventObject.put("title", quizDetails.name)
        eventObject.put("view_id", viewId)
        if (listQuizData.isNotEmpty() && listQuizData.size > quizCounter) {
            eventObject.put("question", listQuizData.get(quizCounter).question)
        }
        // Reports the first placed word, which is the only word a drag can place.
        if(blackList.isNotEmpty())
        {
            eventObject.put("option", blackList.get(0))
        }
        eventObject.put("source_page_id", "Play")
        sendMixPanelEvent(eventName, eventObject)
    }

    private fun registerEventForQuizCloseButtonPopUpCleverTap() {
        val event: MutableMap<String, Any> = HashMap()
        if (TextUtils.isEmpty(Prefs.getPrefsString("view_flow_id"))) {
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        }
        val viewId = Prefs.getPrefsString("view_flow_id")
        event["view_id"] = viewId
        event["source_page_id"] = "Play"
        event["title"] = quizGameListData.name
        // Sent from onCloseButtonCallBack just before the activity finishes.
        sendCleverTapEvent("quiz_close_button_popup", event)
    }
}
