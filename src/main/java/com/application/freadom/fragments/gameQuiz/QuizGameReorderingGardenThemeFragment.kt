/*
 * Runs a timed word-reordering quiz. It fetches the questions for the quiz given in the arguments,
 * shows each question's options as up to six draggable tiles, and lets the child drop them into
 * the blank slots of an answer line. onTouch moves the tiles, spans drawn by updateFillAnswerUi
 * report where the empty slots are, and currentAnswer with answeredOrder record which tile filled
 * which slot so undo can reverse the latest drop. A question ends on the next action or when its
 * 60-second timer runs out, and the answer goes to an answer-sheet dialog. Its result callback
 * posts a data point, then checkQuizFinish either shows the next question or, after the last one,
 * updates daily streaks and opens the streak or result screen.
 */
package com.application.freadom.fragments.gameQuiz

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.animation.doOnEnd
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.debugLog
import com.application.freadom.customviews.CanvasCoordinates
import com.application.freadom.customviews.CustomBackgroundSpan
import com.application.freadom.databinding.FragmentQuizGameReorderingGardenThemeBinding
import com.application.freadom.dialog.HintDialogHandler
import com.application.freadom.dialog.HintQuizGameDialog
import com.application.freadom.dialog.QuizAnswerSheetDialogHandler
import com.application.freadom.dialog.QuizReorderThemeAnswerSheetDialog
import com.application.freadom.dialog.QuizResultHandler
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.modals.request.QuizDataPointRequest
import com.application.freadom.modals.response.StreaksUpdateResponseWrapper
import com.application.freadom.modals.response.quizgame.QuizGameData
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.joinString
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Acts as the touch listener for all six tiles and as the handler for the layout, the answer-sheet
 * dialog, the result callback and the hint dialog, so every step of a question returns to this
 * fragment.
 */
class QuizGameReorderingGardenThemeFragment : BaseFragment(), View.OnTouchListener,
    QuizGameHandler, QuizResultHandler, QuizAnswerSheetDialogHandler, HintDialogHandler {
    private var _binding: FragmentQuizGameReorderingGardenThemeBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!

    /**
     * Offset between the finger's raw position and the tile's top-left corner, set on ACTION_DOWN.
     * One pair is shared by all tiles, so only one drag at a time is tracked correctly.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * Position each tile had at its most recent ACTION_DOWN. It is used to animate a tile home
     * and, in showNextQuestion, to reset tiles. A tile never touched has no entry and keeps its
     * layout position.
     */
    private val startX = mutableMapOf<View, Float>()
    private val startY = mutableMapOf<View, Float>()
    /**
     * Holds ACTION_DOWN or ACTION_MOVE, so ACTION_UP can tell a tap from a drag.
     */
    private var lastAction = 0
    private var quizCount = 0
    private var noOfOptionsTotal = 0
    /**
     * 0-based index of the question on screen. The last question is reached when it equals
     * quizCount - 1.
     */
    private var quizCounter = 0
    /**
     * Sum of "arg1" from every result callback, handed to the result screen as "arg2".
     */
    private var totalAnsCnt = 0
    private lateinit var quizDataList: List<QuizGameData>
    private lateinit var quizGameViewModel: QuizGameViewModel
    private lateinit var userViewModel: UserViewModel
    var currentCountDownTimer: CountDownTimer? = null
    private var currentQuestionData: QuizGameData? = null
    /**
     * One entry per option of the current question, in answer-line order. A null entry is a slot
     * still empty.
     */
    private val currentAnswer: MutableList<String?> = mutableListOf()
    /**
     * Maps slot index to the screen rectangle of an empty slot. It is cleared on each redraw and
     * refilled by the span callbacks. Its insertion order decides which box a drop tests first.
     */
    private var currentAnswerEmptyBoxes = mutableMapOf<Int, CanvasCoordinates>()
    private var quizData: QuizGameListData? = null
    /**
     * Pairs of slot index and tile in drop order. Undo takes the last pair.
     */
    private val answeredOrder = mutableListOf<Pair<Int, View>>()
    private var isFromSpeakingOlympiad = false

    private var isUnitTask = false

    private var theme: String? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuizGameReorderingGardenThemeBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to this fragment, so they live only as long as it does.
        quizGameViewModel = ViewModelProvider(this).get(QuizGameViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // Arguments must be read first, because initComponents starts the request that needs
        // quizData.
        extractArguments()
        initComponents()
    }

    private fun extractArguments() {
        val bundle = requireArguments()
        // Without "arg1", quizData stays null and requestQuizGameData does nothing.
        if (bundle.getString("arg1") != null) {
            quizData = JsonUtils.objectify(
                bundle.getString("arg1"),
                QuizGameListData::class.java
            ) as QuizGameListData
        }
        isFromSpeakingOlympiad = bundle.getBoolean("arg2", false)

        isUnitTask = bundle.getBoolean("isUnitTask", false)

        theme = bundle.getString("quiz_theme", null)
    }

    private fun initComponents() {
        binding.handler = this
        // All six tiles share onTouch, which tells them apart by view id only when a drop lands.
        binding.flLogFirst.setOnTouchListener(this)
        binding.flLogSecond.setOnTouchListener(this)
        binding.flLogThird.setOnTouchListener(this)
        binding.flLogFourth.setOnTouchListener(this)
        binding.flLogFifth.setOnTouchListener(this)
        binding.flLogSixth.setOnTouchListener(this)
        seekBarProgressHandling()
        // The listener is attached before the data arrives, so the first progress change already
        // moves the label.
        requestQuizGameData()
    }

    override fun onTouch(draggedView: View, event: MotionEvent): Boolean {
        // rawX + dX is where the tile's left edge is being placed, so adding half the width gives
        // its centre. For example, rawX 300, dX -200 and width 80 give a centre x of 140.
        val tempYCenter = event.rawY + dY + draggedView.height / 2
        val tempXCenter = event.rawX + dX + draggedView.width / 2

        val adultLayoutViewTopY = binding.clFillAns.y
        val adultLayoutViewTopX = binding.clFillAns.x
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Every press records a fresh home position for this tile and the finger-to-corner
                // offset used by the moves that follow.
                startX[draggedView] = draggedView.x
                startY[draggedView] = draggedView.y
                dX = draggedView.x - event.rawX
                dY = draggedView.y - event.rawY
                lastAction = MotionEvent.ACTION_DOWN
            }
            MotionEvent.ACTION_MOVE -> {
                val newX = event.rawX
                val newY = event.rawY


                // Keeps the tile at the same offset from the finger as at the press.
                draggedView.y = newY + dY
                draggedView.x = newX + dX

                lastAction = MotionEvent.ACTION_MOVE
            }
            MotionEvent.ACTION_UP -> {
                if (event.rawY > adultLayoutViewTopY) {
                    if (event.rawX > adultLayoutViewTopX) {
                        draggedView.visibility
                    } else {
                        draggedView.visibility
                    }
                }
                // Drop the option into the first empty box under the dragged view's centre
                val intersections = mutableListOf<Int>()
                // A box is hit when the centre x lies strictly between its left and right, and the
                // centre y lies between 50 px above its top and its bottom. For example, centre
                // (140, 610) against box left 120, right 200, top 600, bottom 680 is a hit,
                // because 550 < 610 < 680.
                for ((index, value) in currentAnswerEmptyBoxes.keys.toMutableList()
                    .withIndex()) {
                    val view = currentAnswerEmptyBoxes[value]!!
                    val tempYUpperCentre = view.top - 50
                    val tempYBottomCentre = view.bottom
                    val tempXLeftCenter = view.left
                    val tempXRightCenter = view.right

                    if (tempXCenter > tempXLeftCenter && tempXCenter < tempXRightCenter) {
                        if (tempYCenter < tempYBottomCentre && tempYCenter > tempYUpperCentre) {
                            draggedView.visibility = View.GONE
                            // The slot takes the tile's text. An unknown id stores null, which
                            // leaves the slot reading as empty.
                            currentAnswer[value] = when (draggedView.id) {
                                R.id.flLogFirst -> binding.tvFirstOption.text.toString()
                                R.id.flLogSecond -> binding.tvSecondOption.text.toString()
                                R.id.flLogThird -> binding.tvThirdOption.text.toString()
                                R.id.flLogFourth -> binding.tvFourthOption.text.toString()
                                R.id.flLogFifth -> binding.tvFifthOption.text.toString()
                                R.id.flLogSixth -> binding.tvSixthOption.text.toString()
                                else -> null
                            }
                            debugLog("current answer...${currentAnswer[value]}....${currentAnswer.joinToString()}")
                            intersections.add(value)
                            // Only the first matching box is filled, so intersections holds at
                            // most one index.
                            break
                        }
                    }
                }
                // Removal happens after the loop over the copied keys. The drop is recorded so
                // undo can restore this tile.
                for (index in intersections) {
                    currentAnswerEmptyBoxes.remove(index)
                    answeredOrder.add(Pair(index, draggedView))
                }
                // Redraws the line. The filled slot becomes text, and the remaining empty slots
                // re-register their boxes.
                updateFillAnswerUi()
                debugLog("view xy..${draggedView.x}..${draggedView.y}..")

                // A press and release with no move in between counts as a tap. It shows a toast
                // and leaves the tile in place.
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    Toast.makeText(requireContext(), "Clicked!", Toast.LENGTH_SHORT).show()
                }
                else if (draggedView.visibility == View.VISIBLE) {
                    // Animate the view back to the start position
                    val startTempX = draggedView.x
                    val startTempY = draggedView.y
                    // Home positions exist only after an ACTION_DOWN. Without one, a tile that
                    // missed every box stays where it was dropped.
                    val endX = startX[draggedView]
                    val endY = startY[draggedView]
                    if (endX != null && endY != null) {
                        val animatorX = ObjectAnimator.ofFloat(draggedView, View.X, startTempX, endX)
                        animatorX.duration = 300
                        animatorX.interpolator = AccelerateDecelerateInterpolator()

                        val animatorY = ObjectAnimator.ofFloat(draggedView, View.Y, startTempY, endY)
                        animatorY.duration = 300
                        animatorY.interpolator = AccelerateDecelerateInterpolator()

                        // Sets the exact final coordinates once each animation has ended.
                        animatorX.doOnEnd {
                            // After the animation, update the view's position
                            draggedView.x = endX
                        }

                        animatorY.doOnEnd {
                            // After the animation, update the view's position
                            draggedView.y = endY
                        }

                        animatorX.start()
                        animatorY.start()
                    }
                }
                return true
            }

            // A second finger is consumed but not tracked, and the flow falls through to return
            // true.
            MotionEvent.ACTION_POINTER_DOWN -> {
                event.pointerCount
            }

            else -> return false
        }

        // Returning true for down, move and extra pointers keeps this view receiving the rest of
        // the gesture. Any other action returns false.
        return true
    }

    private fun requestQuizGameData() {
        // The request runs only when quiz arguments were parsed.
        quizData?.let {
            val currentAppVersion = "5.9.1.7"
            val os = "android"
            compositeDisposable.add(
                quizGameViewModel.requestQuizGameData(it.id, currentAppVersion, os)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        // The loader appears on subscription and is hidden in both the success and
                        // the error branch.
                        Utils.showLoader(requireContext(), getString(R.string.loading))
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { it1 ->
                            Utils.hideLoader()
                            // doOnSuccess
                            if (it1.isNotEmpty()) {
                                // setQuizData must come first, because showNextQuestion reads the
                                // list and count it sets.
                                setQuizData(it1)
                                showNextQuestion()
                            } else {
                                // An empty question list and a failed request both swap the main
                                // content for the not-found view.
                                binding.clMain.visibility = View.GONE
                                binding.clQuizNotFound.visibility = View.VISIBLE
                            }
                        },
                        {
                            Utils.hideLoader()
                            // doOnError
                            it.printStackTrace()
                            binding.clMain.visibility = View.GONE
                            binding.clQuizNotFound.visibility = View.VISIBLE
                        }
                    )
            )
        }
    }

    /**
     * Starts a new pass at question 0.
     */
    private fun setQuizData(requestQuizGame: List<QuizGameData>) {
        quizDataList = requestQuizGame
        quizCount = requestQuizGame.size
        quizCounter = 0
    }

    private fun showNextQuestion() {
        debugLog("show next ques called")
        // Past the last index nothing is shown. checkQuizFinish normally stops at quizCount - 1
        // before this happens.
        if (quizCounter < quizCount) {
            binding.sbAccuracyBar.max = quizCount
            binding.sbAccuracyBar.progress = quizCounter
            // The label is 1-based, so quizCounter 0 shows "1".
            binding.tvProgress.text = (quizCounter + 1).toString()

            currentQuestionData = quizDataList[quizCounter]
            // Clearing both lists before the new options arrive keeps slot indices and undo
            // history from leaking across questions.
            currentAnswer.clear()
            answeredOrder.clear()
            currentQuestionData?.let {
                binding.tvQuestionText.text = it.question
                val options =
                    it.options.options.map { option -> option.split(" ").let { if (it.size > 3) joinString(it.subList(0,3)," ") else joinString(it," ") } }

                // The layout is looked up through the activity. The guideline bias is then changed
                // on a cloned ConstraintSet and applied back.
                val mainLayout = requireActivity().findViewById<ConstraintLayout>(R.id.clMain)

                // Create a ConstraintSet object
                val constraintSet = ConstraintSet()
                constraintSet.clone(mainLayout)

                // Modify the horizontal bias of the centerLine Guideline
                val bias = if (options.size < 4) 1f else 0.5f
                constraintSet.setHorizontalBias(R.id.centerLine, bias)


                // Apply the modified ConstraintSet to the ConstraintLayout
                constraintSet.applyTo(mainLayout)


                // All tiles are made visible and moved back to their recorded homes. The when
                // below then hides the ones this question doesn't use.
                binding.flLogFirst.visibility = View.VISIBLE
                startX[binding.flLogFirst]?.let { binding.flLogFirst.x = it }
                startY[binding.flLogFirst]?.let { binding.flLogFirst.y = it }
                binding.flLogSecond.visibility = View.VISIBLE
                startX[binding.flLogSecond]?.let { binding.flLogSecond.x = it }
                startY[binding.flLogSecond]?.let { binding.flLogSecond.y = it }
                binding.flLogThird.visibility = View.VISIBLE
                startX[binding.flLogThird]?.let { binding.flLogThird.x = it }
                startY[binding.flLogThird]?.let { binding.flLogThird.y = it }
                binding.flLogFourth.visibility = View.VISIBLE
                startX[binding.flLogFourth]?.let { binding.flLogFourth.x = it }
                startY[binding.flLogFourth]?.let { binding.flLogFourth.y = it }
                binding.flLogFifth.visibility = View.VISIBLE
                startX[binding.flLogFifth]?.let { binding.flLogFifth.x = it }
                startY[binding.flLogFifth]?.let { binding.flLogFifth.y = it }
                binding.flLogSixth.visibility = View.VISIBLE
                startX[binding.flLogSixth]?.let { binding.flLogSixth.x = it }
                startY[binding.flLogSixth]?.let { binding.flLogSixth.y = it }

                // One option uses the first tile, two use the first and third, and three use the
                // first, third and fifth. Four to six options fill the tiles in order. Any other
                // count matches no branch, and all six tiles keep their previous text.
                when (options.size) {
                    1 -> {
                        binding.tvFirstOption.text = options[0]
                        binding.flLogSecond.visibility = View.GONE
                        binding.flLogThird.visibility = View.GONE
                        binding.flLogFourth.visibility = View.GONE
                        binding.flLogFifth.visibility = View.GONE
                        binding.flLogSixth.visibility = View.GONE
                    }
                    2 -> {
                        binding.tvFirstOption.text = options[0]
                        binding.tvThirdOption.text = options[1]
                        binding.flLogSecond.visibility = View.GONE
                        binding.flLogFourth.visibility = View.GONE
                        binding.flLogFifth.visibility = View.GONE
                        binding.flLogSixth.visibility = View.GONE
                    }
                    3 -> {
                        binding.tvFirstOption.text = options[0]
                        binding.tvThirdOption.text = options[1]
                        binding.tvFifthOption.text = options[2]
                        binding.flLogSecond.visibility = View.GONE
                        binding.flLogFourth.visibility = View.GONE
                        binding.flLogSixth.visibility = View.GONE
                    }
                    4 -> {
                        binding.tvFirstOption.text = options[0]
                        binding.tvSecondOption.text = options[1]
                        binding.tvThirdOption.text = options[2]
                        binding.tvFourthOption.text = options[3]
                        binding.flLogFifth.visibility = View.GONE
                        binding.flLogSixth.visibility = View.GONE
                    }
                    5 -> {
                        binding.tvFirstOption.text = options[0]
                        binding.tvSecondOption.text = options[1]
                        binding.tvThirdOption.text = options[2]
                        binding.tvFourthOption.text = options[3]
                        binding.tvFifthOption.text = options[4]
                        binding.flLogSixth.visibility = View.GONE
                    }
                    6 -> {
                        binding.tvFirstOption.text = options[0]
                        binding.tvSecondOption.text = options[1]
                        binding.tvThirdOption.text = options[2]
                        binding.tvFourthOption.text = options[3]
                        binding.tvFifthOption.text = options[4]
                        binding.tvSixthOption.text = options[5]
                    }
                }
                // One empty slot per option, so the answer line always has as many slots as there
                // are options.
                currentAnswer.addAll(List(options.size) { null })

                updateFillAnswerUi()

            }
            // Each question gets a fresh 60-second timer ticking every second. When it finishes,
            // onNextClick submits whatever slots are filled.
            currentCountDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // For example, 59500 ms left shows 59.
                    val secondsLeft = (millisUntilFinished / 1000).toInt()
                    binding.timerTv.text = secondsLeft.toString()
                }

                override fun onFinish() {
                    onNextClick()
                }
            }
            currentCountDownTimer?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the timer so it can't submit while the fragment is not visible.
        currentCountDownTimer?.cancel()
    }

    private fun updateFillAnswerUi() {
        // Builds the answer line and records where each slot sits in it. For example, slots [null,
        // "the", null] give "____ the ____ " with ranges (0,4), (5,8) and (9,13).
        var str = ""
        val indices = mutableListOf<Pair<Int, Int>>()
        currentAnswer.forEach { s ->
            if (s == null) {
                // A blank is four underscores plus a space. The span covers the underscores only.
                indices.add(Pair(str.length, str.length + 4))
                str += "____ "
            } else {
                indices.add(Pair(str.length, str.length + s.length))
                str += "$s "
            }
        }
        // Offsets that turn span-local rectangles into the coordinate space onTouch compares
        // against.
        val tempX = binding.clFillAns.x + binding.tvFillQues.x
        val tempY = binding.clFillAns.y + binding.tvFillQues.y
        val finalString = SpannableString(str)


        // Boxes from the previous drawing are dropped. Only spans drawn after this point add boxes
        // back.
        currentAnswerEmptyBoxes.clear()

        indices.forEachIndexed { index, value ->
            finalString.setSpan(
                CustomBackgroundSpan(
                    binding.tvFillQues.width,
                    currentQuestionData?.options?.options?.let { options -> currentAnswer.count { it == null } == options.size } ?: false,
                    currentAnswer[index] == null,
                    onCanvasDrawn = {
                        if (currentAnswer[index] == null) currentAnswerEmptyBoxes[index] =
                            CanvasCoordinates(
                                tempX + it.left,
                                tempY + it.top,
                                tempX + it.right,
                                tempY + it.bottom
                            )
                    }),
                value.first,
                value.second,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        binding.tvFillQues.setText(finalString, TextView.BufferType.SPANNABLE)
    }

    override fun onHintClick() {
        // Opens the hint dialog with no arguments, using this fragment for its callbacks.
        val hintQuizGameDialog = HintQuizGameDialog.newInstance(null, this)
        hintQuizGameDialog.show(this.parentFragmentManager, TAG)
    }

    /**
     * These hint-dialog callbacks are deliberately empty.
     */
    override fun onCloseHintButtonCallBack() {}
    override fun onBookTrialButtonCallBack() {}
    override fun onDismissButtonCallBack() {}

    override fun onPause() {
        super.onPause()
        // Pausing stops the timer as well, so it doesn't keep counting in the background.
        currentCountDownTimer?.cancel()
    }

    private fun seekBarProgressHandling() {
        binding.sbAccuracyBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label follows the thumb's left edge plus 10 dp. A further 130 px is added on
                // screens wider than 720, and 100 px otherwise.
                if (ScreenUtils.getScreenWidth(context) > 720) {
                    binding.tvProgress.text = progress.toString()
                    binding.tvProgress.x = (seekBar.thumb.bounds.left + Utils.dpToPx(10) + 130).toFloat()
                } else {
                    binding.tvProgress.text = progress.toString()
                    binding.tvProgress.x = (seekBar.thumb.bounds.left + Utils.dpToPx(10) + 100).toFloat()
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        // Disabled so the bar only shows progress and can't be dragged.
        binding.sbAccuracyBar.isEnabled = false
    }

    override fun onNextClick() {
        // Cancelling first stops a running timer from calling this again when it finishes.
        currentCountDownTimer?.cancel()
        // "arg1" carries currentAnswer as JSON, nulls included, and "arg2" carries the expected
        // order. "arg7" carries the theme, and "isUnitTask" is added only when true.
        val args = bundleOf(
            "arg1" to JsonUtils.jsonify(currentAnswer),
            "arg2" to currentQuestionData?.options?.right_answer
        )
        args.putString("arg7", theme)
        if(isUnitTask) args.putBoolean("isUnitTask",isUnitTask)
        // This fragment is passed as both handlers, so the sheet's result comes back through
        // onQuizResultHandler.
        QuizReorderThemeAnswerSheetDialog.newInstance(args, this, this)
            .show(parentFragmentManager, TAG)
    }

    private fun updateDataPoint(list: ArrayList<String>, result: ArrayList<String>) {
        val answerRequest = QuizDataPointRequest()
        // Builds the data point for the current question. The quiz id comes from quizData, which
        // is non-null once questions have loaded.
        answerRequest.child_id = requireContext().getUser()?.id.toString()
        answerRequest.quiz_id = quizData!!.id
        answerRequest.question_id = currentQuestionData?.id ?: ""
        answerRequest.selected_option = list
        answerRequest.result = result
        // Time taken is always sent as 0.
        answerRequest.time_taken = 0
        compositeDisposable.add(
            quizGameViewModel.requestQuizDatePointData(answerRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    Utils.showLoader(requireContext(), getString(R.string.loading))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _ ->
                        Utils.hideLoader()
                        // Success and failure both continue to checkQuizFinish, so a failed post
                        // still advances the quiz.
                        checkQuizFinish()
                    },
                    {
                        Utils.hideLoader()
                        // doOnError
                        it.printStackTrace()
                        checkQuizFinish()
                    }
                )
        )
    }

    private fun checkQuizFinish() {
        // For example, with quizCount 5 the quiz finishes when quizCounter is 4. Otherwise the
        // counter advances and the next question is shown.
        if (quizCounter == quizCount - 1) {
            val quizAfterCompleteData = bundleOf(
                "arg1" to quizData!!.id,
                "arg2" to totalAnsCnt,
                "arg3" to quizCount,
                "arg4" to quizData!!.name,
                "arg5" to binding.tvQuestionText.text.trim().toString()
            )
            if(isUnitTask) quizAfterCompleteData.putBoolean("isUnitTask",isUnitTask)

            // The streak request is sent with the quiz id and the type "quiz".
            updateDailyStreaks(quizAfterCompleteData, quizData!!.id, "quiz")
        } else {
            quizCounter++
            showNextQuestion()
        }
    }

    private fun updateDailyStreaks(data: Bundle, actionId: String?, actionType: String) {
        // The outcome of this request decides which screen follows the quiz.
        val addStreaksRequest = AddStreaksRequest(actionId, actionType)
        val requestObservable = userViewModel.updateDailyStreaks(addStreaksRequest)
        compositeDisposable.add(
            requestObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { holder: StreaksUpdateResponseWrapper ->
                        val user = requireContext().getUser()
                        // The returned streak is written to the stored user before the next screen
                        // is chosen.
                        user?.streak = holder.result.streak
                        userViewModel.updateUser(user)
                        // If the streak was not updated, the streak screen (FRAG_STREAKS) opens.
                        // Otherwise the completion screen (FRAG_QUIZ_RESULT) opens with the
                        // results. When the quiz comes from the speaking olympiad, the parent
                        // FluencyCheckerFragment is told instead, and it must be the parent,
                        // otherwise the cast fails.
                        if (!holder.result.isUpdated) {
                            val streaksData = Bundle()
                            streaksData.putString("arg8", "quiz")
                            if (isUnitTask) streaksData.putBoolean(
                                "isUnitTask",
                                isUnitTask
                            )
                            if (!isFromSpeakingOlympiad) openFragment(
                                FRAG_STREAKS,
                                streaksData
                            ) else (parentFragment as FluencyCheckerFragment).stepTwoCompleted()
                        } else {
                            if (!isFromSpeakingOlympiad) openFragment(
                                FRAG_QUIZ_RESULT,
                                data
                            ) else (parentFragment as FluencyCheckerFragment).stepTwoCompleted()
                        }
                    },
                    { throwable: Throwable? ->
                        handleError(throwable!!)
                    }
                )
        )
    }


    /**
     * Undo reverses only the latest drop and does nothing when no drop is recorded for this
     * question.
     */
    override fun onUndoClick() {
        if (answeredOrder.isNotEmpty()) {
            val currentOrder = answeredOrder.last()
            val value = currentOrder.first

            val view = currentOrder.second
            // Empties the slot and shows its tile again before animating the tile home.
            currentAnswer[value] = null
            view.visibility = View.VISIBLE

            // Animate the view back to the start position
            val startTempX = view.x
            val startTempY = view.y
            val endX = startX[view]
            val endY = startY[view]
            if (endX != null && endY != null) {
                val animatorX = ObjectAnimator.ofFloat(view, View.X, startTempX, endX)
                animatorX.duration = 300
                animatorX.interpolator = AccelerateDecelerateInterpolator()

                val animatorY = ObjectAnimator.ofFloat(view, View.Y, startTempY, endY)
                animatorY.duration = 300
                animatorY.interpolator = AccelerateDecelerateInterpolator()

                animatorX.doOnEnd {
                    // After the animation, update the view's position
                    view.x = endX
                }

                animatorY.doOnEnd {
                    // After the animation, update the view's position
                    view.y = endY
                }

                animatorX.start()
                animatorY.start()
            }
            // The pair is removed after its tile is restored. The redraw then registers the
            // emptied slot's box again.
            answeredOrder.removeAt(answeredOrder.lastIndex)
            updateFillAnswerUi()
        }

    }

    override fun onCloseButtonCallBack() {
        // Closing the answer sheet ends the whole activity.
        finishActivity()
    }

    override fun onNextBookTrialButtonCallBack() {}

    override fun onNextDismissButtonCallBack() {}

    /**
     * The result bundle must carry "arg1" as a count added to totalAnsCnt, "arg2" as a JSON string
     * list and "arg4" as comma-separated results.
     */
    override fun onQuizResultHandler(bundle: Bundle) {
        totalAnsCnt += bundle.getInt("arg1")
        val list = JsonUtils.arrayObjectify(
            bundle.getString("arg2"),
            object : TypeToken<List<String>>() {}.type
        ) as ArrayList<String>
        val listAnswer =
            ArrayList(bundle.getString("arg4")!!.split(","))
        // Both lists go into the data point, which then decides whether the quiz continues.
        updateDataPoint(list, listAnswer)
    }

    companion object {
        /**
         * Tag used when showing the hint and answer-sheet dialogs.
         */
        private val TAG = QuizGameReorderingGardenThemeFragment::class.simpleName
        /**
         * The bundle should carry the keys read in extractArguments. A fragment created without
         * arguments throws when its view is set up.
         */
        fun newInstance(args: Bundle): QuizGameReorderingGardenThemeFragment {
            val fragment = QuizGameReorderingGardenThemeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Deliberately empty.
     */
    override fun onNextCloseButtonCallBack() {
    }
}
