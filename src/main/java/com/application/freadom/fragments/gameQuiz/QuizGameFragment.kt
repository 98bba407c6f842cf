/*
 * Runs a timed word-sorting quiz: it fetches a list of questions, shows each question's words on
 * up to six draggable stones, and counts the stones the player drags into a left or right bucket.
 * A countdown or the next button opens an answer sheet dialog with the expected and chosen words.
 * That dialog reports the result back through `onQuizResultHandler`, which posts a data point and
 * then advances `quizCounter`. The per-question lists and counters are shared by the touch, undo
 * and result handlers, and `callRequestQuizData` clears them for each question. After the last
 * question, the daily streak is updated, and either a streak screen, a result screen or the parent
 * fluency step follows.
 */
package com.application.freadom.fragments.gameQuiz

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.databinding.FragmentQuizGameBinding
import com.application.freadom.dialog.HintDialogHandler
import com.application.freadom.dialog.HintQuizGameDialog
import com.application.freadom.dialog.QuizAnswerSheetDialog
import com.application.freadom.dialog.QuizAnswerSheetDialogHandler
import com.application.freadom.dialog.QuizResultHandler
import com.application.freadom.extensions.getUser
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
import java.util.Locale
import org.json.JSONObject

class QuizGameFragment : BaseFragment(), View.OnTouchListener, QuizGameHandler, HintDialogHandler, QuizAnswerSheetDialogHandler, QuizResultHandler  {
    /**
     * The timer for the current question. It is replaced each time a question loads and cancelled
     * on pause and on next.
     */
    var currentCountDownTimer: CountDownTimer? = null
    private lateinit var quizGameViewModel: QuizGameViewModel
    /**
     * Number of stones dropped into the first (left) bucket for the current question. It rises on
     * a drop and falls on undo.
     */
    private var leftcount = 0
    private lateinit var binding: FragmentQuizGameBinding
    /**
     * Number of stones dropped into the second (right) bucket. It is kept in step with
     * `bucketList2`.
     */
    private var rightcount = 0
    /**
     * Word texts the player dropped into the first bucket, in drop order. `onUndoClick` pops from
     * the end.
     */
    private var bucketList1: ArrayList<String> = ArrayList()
    private var bucketList2: ArrayList<String> = ArrayList()
    /**
     * Expected words for each bucket, split from the question's comma-separated bucket values.
     */
    private var bucketAns1: ArrayList<String> = ArrayList()
    private var bucketAns2: ArrayList<String> = ArrayList()
    private lateinit var quizUrl: String
    /**
     * Total number of questions, set from `listQuizData.size` each time a question loads.
     */
    private var quizCount: Int = 0
    /**
     * Zero-based index of the current question. It is advanced only by `checkQuizFinish`, after a
     * data point call ends.
     */
    private var quizCounter: Int = 0
    /**
     * Stack of "bucket1"/"bucket2" tags, one per drop, so undo knows which bucket list to pop. Its
     * size always equals the combined size of `bucketList1` and `bucketList2`.
     */
    private var undoFlag: ArrayList<String> = ArrayList()
    /**
     * Guards against opening a second answer sheet. It is set when the sheet is shown and cleared
     * in `onNextCloseButtonCallBack`.
     */
    private var isAnswerSheetShow = false
    private var optionList: ArrayList<String> = ArrayList()
    private var questionId: String? = null
    /**
     * Running sum of the correct-answer counts reported by the answer sheet for every question. It
     * is sent as arg2 of the final result bundle.
     */
    private var totalAnsCnt = 0
    private lateinit var quizGameListData: QuizGameListData
    private var isFromSpeakingOlympiad: Boolean = false
    private var listQuizData: ArrayList<QuizGameData> = ArrayList()
    private var isUnitTask: Boolean = false
    private lateinit var userViewModel: UserViewModel
    /**
     * Sum of `number_of_options` over every question loaded so far. It is sent as arg3 of the
     * final result bundle.
     */
    private var noOfOptionsTotal: Int = 0


    companion object {
        private val TAG = QuizGameFragment::class.simpleName
        /**
         * Builds the fragment with the given bundle. `extractArguments` reads "arg1" (quiz list
         * item JSON), "arg2" (speaking olympiad flag) and "isUnitTask" from it.
         */
        fun newInstance(args: Bundle?): QuizGameFragment {
            val quizGameFragment = QuizGameFragment()
            quizGameFragment.arguments = args
            return quizGameFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuizGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before `initComponents`, because `requestQuizGame` takes the quiz
        // id from `quizGameListData`.
        extractArguments()
        initComponents()
    }

    /**
     * Wires the binding and both view models, sets up the progress bar and the stone touch
     * handling, and then loads the quiz. Without a connection, it shows the not-found panel
     * instead.
     */
    private fun initComponents() {
        binding.handler = this
        quizGameViewModel = ViewModelProvider(this)[QuizGameViewModel::class.java]
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        seekBarProgressHandling()
        handlingTouchListener()
        if (NetworkUtils.isInternetConnected(requireContext()))
            requestQuizGame()
        else {
            binding.clMain.visibility = View.GONE
            binding.clQuizNotFound.visibility = View.VISIBLE
        }

        // In the olympiad flow the close cross stays in the layout but is invisible, so the player
        // cannot leave through it.
        if(isFromSpeakingOlympiad)
            binding.ivCross.visibility = View.INVISIBLE
    }

    private fun handlingTouchListener() {
        binding.flStoneFirst.setOnTouchListener(this)
        binding.flStoneSecond.setOnTouchListener(this)
        binding.flStoneThird.setOnTouchListener(this)
        binding.flStoneFourth.setOnTouchListener(this)
        binding.flStoneFifth.setOnTouchListener(this)
        binding.flStoneSixth.setOnTouchListener(this)
    }

    /**
     * Loads the questions for the quiz id. `quizUrl` is only assigned here from
     * `quizGameListData`, so "arg1" must have been supplied. The loader shows on subscribe and is
     * hidden on both success and error. An empty list or an error switches to the not-found panel.
     */
    private fun requestQuizGame() {
        if(this::quizGameListData.isInitialized){
            quizUrl = quizGameListData.id
        }
        val disposable = quizGameViewModel.requestQuizGameData(
            quizUrl,
            "5.9.1.7",
            "android"
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                Utils.showLoader(requireContext(), getString(R.string.loading))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Utils.hideLoader()
                if (it.isNotEmpty())
                    settingData(it)
                else {
                    binding.clMain.visibility = View.GONE
                    binding.clQuizNotFound.visibility = View.VISIBLE
                }


            }, {
                it.printStackTrace()
                Utils.hideLoader()
                binding.clMain.visibility = View.GONE
                binding.clQuizNotFound.visibility = View.VISIBLE
            })
        // Adding the subscription to `compositeDisposable` ties its lifetime to the shared
        // disposable container of the base fragment.
        compositeDisposable.add(disposable)
    }


    private fun extractArguments() {
        requireArguments().run {
            getString("arg1")?.let {
                // Deserializes the quiz list item from JSON. Its `id` becomes `quizUrl`, and its
                // `name` feeds analytics and the result bundle.
                quizGameListData = JsonUtils.objectify(it,QuizGameListData::class.java) as QuizGameListData
            }
            isFromSpeakingOlympiad = getBoolean("arg2" ,false)
            isUnitTask = getBoolean("isUnitTask",false)
        }
    }

    /**
     * Stores the fetched questions and shows the one at `quizCounter`. The cast requires the list
     * to be an `ArrayList` at runtime.
     */
    private fun settingData(listData: List<QuizGameData>) {
        listQuizData = listData as ArrayList<QuizGameData>
        callRequestQuizData()

    }

    /**
     * Sets up the question at `quizCounter`, or does nothing once `quizCounter` has reached
     * `quizCount`. It advances the progress bar, shows the right number of stones, resets the
     * per-question counters and lists, starts a 60 second timer, and fills the labels and stone
     * words. Any exception is caught and printed, leaving the screen as it was.
     */
    private fun callRequestQuizData() {

        try {
            var selectwordsCount: Int
            quizCount = listQuizData.size
            // This branch runs only while a question remains. For example, with 4 questions,
            // indices 0 to 3 load, and index 4 skips everything.
            if (quizCounter <= quizCount - 1) {
                binding.sbAccuracyBar.max = quizCount
                // Inside this branch `quizCount` is at least 1, so the step is always 1. The bar
                // therefore reads 1 for the first question, 2 for the second, and so on, up to
                // `max = quizCount`.
                val divWeight = quizCount / quizCount
                val currentProgress = binding.sbAccuracyBar.progress
                val nextProgress = currentProgress + divWeight
                binding.sbAccuracyBar.progress = nextProgress

                selectwordsCount = listQuizData[quizCounter].number_of_options
                noOfOptionsTotal += selectwordsCount
                questionId = listQuizData[quizCounter].id
                // Shows the first n stones and hides both the stone and its empty placeholder for
                // each slot above n. For example, 3 shows stones one to three and hides slots four
                // to six. Stones the player hid by dropping them in the last question are made
                // visible again here. A count outside 1 to 6 leaves visibility unchanged.
                when (selectwordsCount) {
                    1 -> {
                        binding.flStoneFirst.visibility = View.VISIBLE
                        binding.flStoneSecond.visibility = View.INVISIBLE
                        binding.ivEmptyStoneSecond.visibility = View.INVISIBLE
                        binding.flStoneThird.visibility = View.INVISIBLE
                        binding.ivEmptyStoneThird.visibility = View.INVISIBLE
                        binding.flStoneFourth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneFourth.visibility = View.INVISIBLE
                        binding.flStoneFifth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneFifth.visibility = View.INVISIBLE
                        binding.flStoneSixth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneSixth.visibility = View.INVISIBLE
                    }
                    2 -> {
                        binding.flStoneFirst.visibility = View.VISIBLE
                        binding.flStoneSecond.visibility = View.VISIBLE
                        binding.flStoneThird.visibility = View.INVISIBLE
                        binding.ivEmptyStoneThird.visibility = View.INVISIBLE
                        binding.flStoneFourth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneFourth.visibility = View.INVISIBLE
                        binding.flStoneFifth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneFifth.visibility = View.INVISIBLE
                        binding.flStoneSixth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneSixth.visibility = View.INVISIBLE
                    }
                    3 -> {
                        binding.flStoneFirst.visibility = View.VISIBLE
                        binding.flStoneSecond.visibility = View.VISIBLE
                        binding.flStoneThird.visibility = View.VISIBLE
                        binding.flStoneFourth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneFourth.visibility = View.INVISIBLE
                        binding.flStoneFifth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneFifth.visibility = View.INVISIBLE
                        binding.flStoneSixth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneSixth.visibility = View.INVISIBLE
                    }
                    4 -> {
                        binding.flStoneFirst.visibility = View.VISIBLE
                        binding.flStoneSecond.visibility = View.VISIBLE
                        binding.flStoneThird.visibility = View.VISIBLE
                        binding.flStoneFourth.visibility = View.VISIBLE
                        binding.flStoneFifth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneFifth.visibility = View.INVISIBLE
                        binding.flStoneSixth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneSixth.visibility = View.INVISIBLE
                    }
                    5 -> {
                        binding.flStoneFirst.visibility = View.VISIBLE
                        binding.flStoneSecond.visibility = View.VISIBLE
                        binding.flStoneThird.visibility = View.VISIBLE
                        binding.flStoneFourth.visibility = View.VISIBLE
                        binding.flStoneFifth.visibility = View.VISIBLE
                        binding.flStoneSixth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneSixth.visibility = View.INVISIBLE
                    }
                    6 -> {
                        binding.flStoneFirst.visibility = View.VISIBLE
                        binding.flStoneSecond.visibility = View.VISIBLE
                        binding.flStoneThird.visibility = View.VISIBLE
                        binding.flStoneFourth.visibility = View.VISIBLE
                        binding.flStoneFifth.visibility = View.VISIBLE
                        binding.flStoneSixth.visibility = View.VISIBLE
                    }

                }

                // Resetting the counts, lists and undo stack keeps one question's drops from
                // carrying into the next, which both `onUndoClick` and the answer sheet rely on.
                binding.tvFirstCount.text = "0"
                binding.tvSecondCount.text = "0"
                leftcount = 0
                rightcount = 0

                bucketList1.clear()
                bucketList2.clear()
                undoFlag.clear()
                bucketAns1.clear()
                bucketAns2.clear()


                // Counts down 60000 ms in 1000 ms ticks. When it reaches zero, the answer sheet
                // opens through `onNextClick`, just as if the player had pressed next.
                val countDownTimer: CountDownTimer = object : CountDownTimer(
                    60000,
                    1000
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Shows whole seconds left, truncated. For example, 59999 ms shows 59.
                        binding.timerTv.text = (millisUntilFinished / 1000).toInt().toString()
                    }

                    override fun onFinish() {
                        onNextClick()
                    }
                }
                // `start()` returns the same timer, which is kept so `onPause` and `onNextClick`
                // can cancel it.
                currentCountDownTimer = countDownTimer.start()

                if (listQuizData.isNotEmpty()) {
                    optionList =
                        listQuizData[quizCounter].options.options as ArrayList<String>
                    binding.txtFirstBucket.text =
                        listQuizData[quizCounter].options.bucket1.label
                    binding.txtSecondBucket.text =
                        listQuizData[quizCounter].options.bucket2.label
                    var tempBucket1 = listQuizData[quizCounter].options.bucket1.values
                    var tempBucket2 = listQuizData[quizCounter].options.bucket2.values
                    // split only yields an ArrayList when the delimiter is present
                    if (!tempBucket1.contains(",")) {
                        // A single value "apple" becomes "apple,", which splits into ["apple",
                        // ""]. So a one-word bucket carries a trailing empty entry, while "a,b"
                        // splits to ["a", "b"].
                        tempBucket1 += ","
                    }
                    if (!tempBucket2.contains(",")) {
                        tempBucket2 += ","
                    }
                    bucketAns1 = tempBucket1.split(",") as ArrayList<String>
                    bucketAns2 = tempBucket2.split(",") as ArrayList<String>
                    binding.tvQuestionText.text = listQuizData[quizCounter].question
                    // Words fill the stones in order. Text views beyond the list size keep
                    // whatever they showed before.
                    if (optionList.isNotEmpty() && optionList.size > 0) {
                        binding.tvFirstWord.text = optionList[0]
                        if (optionList.size > 1) binding.tvSecondWord.text = optionList[1]
                        if (optionList.size > 2) binding.tvThirdWord.text = optionList[2]
                        if (optionList.size > 3) binding.tvFourthWord.text = optionList[3]
                        if (optionList.size > 4) binding.tvFifthWord.text = optionList[4]
                        if (optionList.size > 5) binding.tvSixthWord.text = optionList[5]
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The accuracy bar is for display only: it is disabled so the player cannot drag it. Its
     * listener moves the number label to follow the thumb, using a larger offset on screens wider
     * than 720 px.
     */
    private fun seekBarProgressHandling() {
        binding.sbAccuracyBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val width = ScreenUtils.getScreenWidth(context)
                if (width > 720) {
                    binding.tvProgress.text = progress.toString()
                    val thumbLeft = seekBar.thumb.bounds.left
                    // The label's x is the thumb's left edge plus 10 dp plus a fixed 130 px. For
                    // example, a thumb at 200 px with 10 dp equal to 30 px puts the label at 360.
                    binding.tvProgress.x = (thumbLeft + Utils.dpToPx(10) + 130).toFloat()
                } else {
                    binding.tvProgress.text = progress.toString()
                    val thumbLeft = seekBar.thumb.bounds.left
                    binding.tvProgress.x = (thumbLeft + Utils.dpToPx(10) + 100).toFloat()
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.sbAccuracyBar.isEnabled = false
    }

    /**
     * Drag state for `onTouch`: `startX`/`startY` hold where the stone began, and `dX`/`dY` hold
     * the offset between the stone's position and the finger's raw position.
     */
    private var lastAction = 0
    private var dX = 0f
    private var dY = 0f
    private var startX = 0f
    private var startY = 0f
    /**
     * Lets a stone follow the finger. As soon as the finger passes below the horizontal guideline,
     * the stone counts for the left or right bucket, depending on the vertical guideline, and is
     * hidden. Lifting the finger elsewhere snaps the stone back.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        var value = ""
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = view.x
                startY = view.y
                // Storing the offset keeps the stone at the same spot under the finger instead of
                // jumping its corner to the touch point.
                dX = view.x - motionEvent.rawX
                dY = view.y - motionEvent.rawY
                lastAction = MotionEvent.ACTION_DOWN
            }
            MotionEvent.ACTION_MOVE -> {
                (motionEvent.rawY + dY)
                (motionEvent.rawX + dX)
                view.y = motionEvent.rawY + dY
                view.x = motionEvent.rawX + dX
                // The drop is decided on the first move event past the guideline, not on release.
                // The GONE check below keeps later move events for the same gesture from counting
                // the stone twice.
                if (motionEvent.rawY > binding.guidelineHorizontal.y && motionEvent.rawX > binding.guidelineVertical.x) {
                    if (view.visibility != View.GONE) {
                        rightcount++
                        value = when (view.id) {
                            R.id.flStoneFirst -> binding.tvFirstWord.text.toString()
                            R.id.flStoneSecond -> binding.tvSecondWord.text.toString()
                            R.id.flStoneThird -> binding.tvThirdWord.text.toString()
                            R.id.flStoneFourth -> binding.tvFourthWord.text.toString()
                            R.id.flStoneFifth -> binding.tvFifthWord.text.toString()
                            R.id.flStoneSixth -> binding.tvSixthWord.text.toString()
                            else -> ""
                        }
                        bucketList2.add(value)
                        undoFlag.add("bucket2")
                    }
                    binding.tvSecondCount.text = rightcount.toString()
                    view.visibility = View.GONE
                } else if (motionEvent.rawY > binding.guidelineHorizontal.y && motionEvent.rawX <= binding.guidelineVertical.x) {
                    if (view.visibility != View.GONE) {
                        leftcount++
                        value = when (view.id) {
                            R.id.flStoneFirst -> binding.tvFirstWord.text.toString()
                            R.id.flStoneSecond -> binding.tvSecondWord.text.toString()
                            R.id.flStoneThird -> binding.tvThirdWord.text.toString()
                            R.id.flStoneFourth -> binding.tvFourthWord.text.toString()
                            R.id.flStoneFifth -> binding.tvFifthWord.text.toString()
                            R.id.flStoneSixth -> binding.tvSixthWord.text.toString()
                            else -> ""
                        }
                        bucketList1.add(value)
                        undoFlag.add("bucket1")
                    }
                    binding.tvFirstCount.text = leftcount.toString()
                    view.visibility = View.GONE
                }
                lastAction = MotionEvent.ACTION_MOVE
                AppLog.e(TAG, "Y Axis : " + (motionEvent.rawY + dY) + " X Axis : " + (motionEvent.rawX + dX))
            }
            MotionEvent.ACTION_POINTER_DOWN -> motionEvent.pointerCount
            // A press with no move in between shows a short toast. Otherwise the stone returns to
            // where the drag started. A stone already hidden by a drop keeps its visibility, since
            // only its position is reset.
            MotionEvent.ACTION_UP -> if (lastAction == MotionEvent.ACTION_DOWN) Toast.makeText(
                requireContext(),
                "Clicked!",
                Toast.LENGTH_SHORT
            ).show() else {
                view.x = startX
                view.y = startY
            }
            else -> return false
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown so the timer cannot open the answer sheet while the fragment is
        // paused. Nothing here restarts it; a new timer starts only when the next question loads.
        currentCountDownTimer?.cancel()
    }

    override fun onHintClick() {
        val hintQuizGameDialog = HintQuizGameDialog.newInstance(null,this)
        hintQuizGameDialog.show(this.parentFragmentManager, TAG)
    }

    override fun onCloseHintButtonCallBack() {}
    override fun onBookTrialButtonCallBack() {}

    /**
     * Cancels the timer first, so even when the premium check returns early the countdown has
     * stopped. It then logs analytics and opens the answer sheet with the expected words (arg1,
     * arg2), the chosen words (arg3, arg4), the bucket labels and the option list.
     */
    override fun onNextClick() {
        currentCountDownTimer?.cancel()
        if (!(requireActivity() as BaseActivity).canUserAccessPremiumFeatures(requireActivity() as BaseActivity)) return
        registerEventForQuizNextButtonCleverTap()
        // Must run after `registerEventForQuizNextButtonCleverTap`, which creates "view_flow_id"
        // if missing, because this event only reads that preference.
        registerMixPanelQuizGameEvent("quiz_next_button",quizGameListData)

        val extras = Bundle().apply {
            putString("arg1", JsonUtils.jsonify(bucketAns1))
            putString("arg2", JsonUtils.jsonify(bucketAns2))
            putString("arg3", JsonUtils.jsonify(bucketList1))
            putString("arg4", JsonUtils.jsonify(bucketList2))
            putString("arg5", binding.txtFirstBucket.text.toString())
            putString("arg6", binding.txtSecondBucket.text.toString())
            putString("arg7", JsonUtils.jsonify(optionList))
            if(isUnitTask)
                putBoolean("isUnitTask",isUnitTask)
        }
        val dialog = QuizAnswerSheetDialog.newInstance(extras)
        dialog.initializeListeners(this, this)
        // The dialog object is built on every call, but it is shown only when no sheet is already
        // open. This matters when the timer and the button both fire.
        if (!isAnswerSheetShow) {
            isAnswerSheetShow = true
            dialog.show(this.parentFragmentManager, TAG)
        }

    }

    /**
     * Reverses the most recent drop. It pops the last tag from `undoFlag`, removes the last word
     * from that bucket's list, decrements its count, and makes visible the stone whose text
     * matches the word after lowercasing and trimming. If two stones show the same text, the first
     * match in stone order is restored.
     */
    override fun onUndoClick() {
        try {
            if (undoFlag.size != 0) {
                val lastUndoIndex = undoFlag.lastIndex
                val valuesFromTag = undoFlag[lastUndoIndex]
                var lastValue: String
                // The undo button is disabled while it works and re-enabled only after a
                // successful removal. If the tagged bucket list is empty, it stays disabled.
                binding.ivPrevious.isEnabled = false
                when (valuesFromTag) {
                    "bucket1" -> {
                        val bucketOneSize = bucketList1.size
                        if (bucketOneSize > 0) {
                            val lastBucketIndex = bucketList1.lastIndex
                            lastValue = bucketList1[lastBucketIndex].lowercase()
                            when (lastValue.trim()) {
                                binding.tvFirstWord.text.toString().lowercase(Locale.ROOT)
                                    .trim() -> {
                                    binding.flStoneFirst.visibility = View.VISIBLE
                                }
                                binding.tvSecondWord.text.toString().lowercase(Locale.ROOT)
                                    .trim() -> {
                                    binding.flStoneSecond.visibility = View.VISIBLE
                                }
                                binding.tvThirdWord.text.toString().lowercase(Locale.ROOT)
                                    .trim() -> {
                                    binding.flStoneThird.visibility = View.VISIBLE
                                }
                                binding.tvFourthWord.text.toString().lowercase(Locale.ROOT)
                                    .trim() -> {
                                    binding.flStoneFourth.visibility = View.VISIBLE
                                }
                                binding.tvFifthWord.text.toString().lowercase(Locale.ROOT)
                                    .trim() -> {
                                    binding.flStoneFifth.visibility = View.VISIBLE
                                }
                                binding.tvSixthWord.text.toString().lowercase(Locale.ROOT)
                                    .trim() -> {
                                    binding.flStoneSixth.visibility = View.VISIBLE
                                }
                            }
                            bucketList1.removeAt(lastBucketIndex)
                            leftcount--
                            binding.tvFirstCount.text = leftcount.toString()
                            undoFlag.removeAt(lastUndoIndex)
                            binding.ivPrevious.isEnabled = true
                        }
                    }
                    "bucket2" -> {
                        val bucketTwoSize = bucketList2.size
                        if (bucketTwoSize > 0) {
                            val lastBucketIndex = bucketList2.lastIndex
                            lastValue = bucketList2[lastBucketIndex].lowercase()
                            when (lastValue.trim()) {
                                binding.tvFirstWord.text.toString().lowercase().trim() -> {
                                    binding.flStoneFirst.visibility =
                                        View.VISIBLE
                                }
                                binding.tvSecondWord.text.toString().lowercase().trim() -> {
                                    binding.flStoneSecond.visibility =
                                        View.VISIBLE
                                }
                                binding.tvThirdWord.text.toString().lowercase().trim() -> {
                                    binding.flStoneThird.visibility =
                                        View.VISIBLE
                                }
                                binding.tvFourthWord.text.toString().lowercase().trim() -> {
                                    binding.flStoneFourth.visibility =
                                        View.VISIBLE
                                }
                                binding.tvFifthWord.text.toString().lowercase().trim() -> {
                                    binding.flStoneFifth.visibility =
                                        View.VISIBLE
                                }
                                binding.tvSixthWord.text.toString().lowercase().trim() -> {
                                    binding.flStoneSixth.visibility =
                                        View.VISIBLE
                                }
                            }
                            bucketList2.removeAt(lastBucketIndex)
                            rightcount--
                            binding.tvSecondCount.text = rightcount.toString()
                            undoFlag.removeAt(lastUndoIndex)
                            binding.ivPrevious.isEnabled = true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Receives the answer sheet's result for the current question. arg1 is the correct count,
     * added to `totalAnsCnt`. arg2 to arg4 are JSON arrays of the selected options, the buckets
     * they went into, and per-option results, which are posted as a data point.
     */
    override fun onQuizResultHandler(bundle: Bundle) {
        val correctAnsCnt = bundle.getInt("arg1")
        totalAnsCnt += correctAnsCnt;
        val selectedOptions = bundle.getString("arg2")
        val selectedBuckets = bundle.getString("arg3")
        val selectedResults = bundle.getString("arg4")
        val mListOptions = JsonUtils.arrayObjectify(selectedOptions,
            object : TypeToken<ArrayList<String>>() {}.type
        ) as ArrayList<String>
        val mListBuckets = JsonUtils.arrayObjectify(selectedBuckets,
            object : TypeToken<ArrayList<String>>() {}.type
        ) as ArrayList<String>
        val mListResults = JsonUtils.arrayObjectify(selectedResults,
            object : TypeToken<ArrayList<String>>() {}.type
        ) as ArrayList<String>
        updateDataPoint(mListOptions, mListBuckets, mListResults)
    }

    /**
     * Posts the player's choices for the current question. A missing user gives a `child_id` of
     * "null", a missing question id is sent as empty, and `time_taken` is always 0.
     */
    private fun updateDataPoint(
        mListOptions: ArrayList<String>,
        mListBuckets: ArrayList<String>,
        mListResults: ArrayList<String>
    ) {
        val quizDataPointRequest = QuizDataPointRequest()
        val user = requireContext().getUser()
        quizDataPointRequest.child_id = user?.id.toString()
        quizDataPointRequest.quiz_id = quizUrl
        quizDataPointRequest.question_id = questionId ?: ""
        quizDataPointRequest.selected_option = mListOptions
        quizDataPointRequest.selected_bucket = mListBuckets
        quizDataPointRequest.result = mListResults
        quizDataPointRequest.time_taken = 0
        val disposable = quizGameViewModel.requestQuizDatePointData(quizDataPointRequest)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                Utils.showLoader(
                    requireContext(),
                    getString(R.string.loading)
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Utils.hideLoader()
                // The next question loads after the data point call finishes, whether it
                // succeeds or fails.
                checkQuizFinish()
            }, {
                it.printStackTrace()
                Utils.hideLoader()
                checkQuizFinish()
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Advances to the next question and loads it. When the counter equals the total,
     * `callRequestQuizData` does nothing, the question text still holds the last question, and the
     * result bundle is built. For example, with 3 questions, the third result moves the counter to
     * 3 and ends the quiz.
     */
    private fun checkQuizFinish() {

        quizCounter++
        callRequestQuizData()
        if (quizCounter == quizCount) {
            val extras = Bundle().apply {
                putString("arg1", quizUrl)
                putInt("arg2", totalAnsCnt)
                putInt("arg3", noOfOptionsTotal)
                putString("arg4",quizGameListData.name)
                putString("arg5",binding.tvQuestionText.text.trim().toString())
                if(isUnitTask)
                    putBoolean("isUnitTask",isUnitTask)

            }
            // The streak call uses the quiz id with action type "quiz", and the result bundle is
            // passed on so it can reach the result screen.
            updateDailyStreaks(extras,quizGameListData.id,"quiz")
        }



    }

    /**
     * Records today's activity and copies the returned streak into the stored user. It then routes
     * on `isUpdated`. In the olympiad flow it instead tells the parent fragment, which must be a
     * `FluencyCheckerFragment`, that step two is done. Errors go to the base fragment's
     * `handleError`.
     */
    private fun updateDailyStreaks(data: Bundle,actionId: String,actionType: String) {
        val addStreaksRequest = AddStreaksRequest(actionId,actionType)
        val disposable = userViewModel.updateDailyStreaks(addStreaksRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val user = requireContext().getUser()
                user?.streak = it.result.streak
                userViewModel.updateUser(user)
                // When the streak was not updated, screen FRAG_STREAKS opens with only the source.
                // Otherwise screen FRAG_QUIZ_RESULT receives the quiz result bundle.
                if (!it.result.isUpdated) {
                    val extra = Bundle().apply {
                        putString("arg8", "quiz")
                        if(isUnitTask)
                            putBoolean("isUnitTask",isUnitTask)
                    }
                    if(!isFromSpeakingOlympiad)
                        openFragment(FRAG_STREAKS, extra)
                    else
                        (parentFragment as FluencyCheckerFragment).stepTwoCompleted()
                }
                else {
                    if(!isFromSpeakingOlympiad)
                        openFragment(FRAG_QUIZ_RESULT, data)
                    else
                        (parentFragment as FluencyCheckerFragment).stepTwoCompleted()
                }
            }, {
                this.handleError(it)
            })
        compositeDisposable.add(disposable)
    }

    override fun onNextCloseButtonCallBack() {
        // Clearing the flag lets the next question's timer or next button open a new answer sheet.
        isAnswerSheetShow = false
        if (isFromSpeakingOlympiad) {
            FluencyCheckerFragment.newInstance(null).stepTwoCompleted()
        }
    }

    /**
     * Logs the close popup event and then ends the whole activity, not just this fragment.
     */
    override fun onCloseButtonCallBack() {
        registerEventForQuizCloseButtonPopUpCleverTap()
        finishActivity()
    }

    override fun onNextDismissButtonCallBack() {}
    override fun onDismissButtonCallBack() {}

    override fun onNextBookTrialButtonCallBack() {}


    /**
     * Sends the next-button event. The view flow id is created once and then reused from
     * preferences. The question is added only while `quizCounter` still indexes a loaded question.
     */
    private fun registerEventForQuizNextButtonCleverTap() {
        val properties = HashMap<String, Any>()
        if (Prefs.getPrefsString("view_flow_id").isNullOrEmpty())
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        properties["view_id"] =
            Prefs.getPrefsString("view_flow_id")
        properties["source_page_id"] = "Play"
        properties["title"] = quizGameListData.name
        if(listQuizData.isNotEmpty()){
            if(listQuizData.size > quizCounter){
                properties["question"] = listQuizData[quizCounter].question
            }
        }

        sendCleverTapEvent("quiz_next_button", properties)
    }

    private fun registerEventForQuizCloseButtonPopUpCleverTap() {
        val properties = HashMap<String, Any>()
        if (Prefs.getPrefsString("view_flow_id").isNullOrEmpty())
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        properties["view_id"] =
            Prefs.getPrefsString("view_flow_id")
        properties["source_page_id"] = "Play"
        properties["title"] = quizGameListData.name
        sendCleverTapEvent("quiz_close_button_popup", properties)
    }

    /**
     * Builds the JSON event with the quiz title, view flow id, current question and the expected
     * words of both buckets. `bucketAns1`/`bucketAns2` include the trailing empty entry for
     * single-word buckets.
     */
    private fun registerMixPanelQuizGameEvent(event: String,quizDetails: QuizGameListData) {
        val properties = JSONObject()
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        properties.apply {
            put("title", quizDetails.name)
            put("view_id", viewFlowId)
            put("source_page_id", "Play")
            if(listQuizData.isNotEmpty()) {
                if(listQuizData.size > quizCounter){
                    put("question", listQuizData[quizCounter].question)
                }
            }
            put(
                "option", mapOf(
                    "bucket1" to bucketAns1,
                    "bucket2" to bucketAns2
                )
            )
        }
        sendMixPanelEvent(event, properties)
    }
}
