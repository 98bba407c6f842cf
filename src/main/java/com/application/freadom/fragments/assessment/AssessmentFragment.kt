/*
 * Loads the assessment questions once the view exists, then shows one question at a time with one
 * button per option. A tap sends that option for the question on screen, and only a successful
 * send moves to the next question; after the last one the completion screen opens. questions,
 * questionIndex and isSubmitting are shared by the load callback, showQuestion and submitAnswer.
 * Every result is observed on the main thread, so those fields are only changed there.
 */
package com.application.freadom.fragments.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The in-app level test: its questions are asked one at a time, each tapped option is sent as the
 * answer, and after the last one the result screen (FRAG_ASSESSMENT_COMPLETION) shows the level
 * found.
 */
class AssessmentFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): AssessmentFragment {
            val fragment = AssessmentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var tvQuestionCount: TextView
    private lateinit var tvQuestion: TextView
    private lateinit var llOptions: LinearLayout
    private lateinit var pgLoader: ProgressBar
    /**
     * Replaced as a whole by each load, and empty until the first load succeeds.
     */
    private var questions: List<QuestionDetail> = emptyList()
    /**
     * Zero-based position in questions of the question on screen; it is always below
     * questions.size whenever showQuestion runs.
     */
    private var questionIndex = 0
    /**
     * True while an answer is in flight, so taps on any option are ignored until that answer
     * succeeds or fails.
     */
    private var isSubmitting = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_assessment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        tvQuestionCount = view.findViewById(R.id.tvQuestionCount)
        tvQuestion = view.findViewById(R.id.tvQuestion)
        llOptions = view.findViewById(R.id.llOptions)
        pgLoader = view.findViewById(R.id.pgLoader)
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener { navigateBack() }
        // Comes after the views are found, because the load callbacks write to them.
        requestQuestions()
    }

    private fun requestQuestions() {
        pgLoader.visibility = View.VISIBLE
        compositeDisposable.add(
            homeViewModel.requestAssessmentQuestionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    pgLoader.visibility = View.GONE
                    questions = list
                    // A reload always starts over at the first question.
                    questionIndex = 0
                    // An empty list shows a message instead of calling showQuestion, which would
                    // fail when indexing into it.
                    if (questions.isEmpty()) {
                        tvQuestion.text = getString(R.string.assessment_no_questions)
                    } else {
                        showQuestion()
                    }
                }, { throwable ->
                    pgLoader.visibility = View.GONE
                    tvQuestion.text = getString(R.string.error_general)
                    handleError(throwable)
                })
        )
    }

    private fun showQuestion() {
        val question = questions[questionIndex]
        // The count is one-based: the second of five questions passes 2 and 5.
        tvQuestionCount.text = getString(R.string.assessment_question_count, questionIndex + 1, questions.size)
        tvQuestion.text = question.questionText
        // Drops the previous question's buttons before adding this question's buttons.
        llOptions.removeAllViews()
        // A null option list gives a question with no buttons.
        question.optionList.orEmpty().forEach { option ->
            val button = Button(requireContext())
            button.text = option.optionText
            button.isAllCaps = false
            // Each button captures its own question and option, so a tap always answers the
            // question it was drawn for.
            button.setOnClickListener { submitAnswer(question, option) }
            llOptions.addView(button)
        }
    }

    private fun submitAnswer(question: QuestionDetail, option: OptionDetail) {
        // Stops a double tap from sending two answers and skipping a question.
        if (isSubmitting) return
        isSubmitting = true
        requireContext().startHapticAnimation()
        val answer = SubmitMcqAnswer()
        // The answer is tied to the child stored under selectedChildId in prefs.
        answer.childId = Prefs.getPrefsString("selectedChildId")
        answer.questionId = question.questionId
        answer.optionId = option.id
        // The loader is shown in doOnSubscribe, which sits downstream of subscribeOn and so runs
        // on the calling main thread as the request starts.
        compositeDisposable.add(
            homeViewModel.requestSubmitAssessmentAnswer(answer)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()
                    isSubmitting = false
                    // The index advances only on success. With five questions, the fifth success
                    // makes it 5, which is not below 5, so the completion screen opens.
                    questionIndex++
                    if (questionIndex < questions.size) {
                        showQuestion()
                    } else {
                        openFragment(FRAG_ASSESSMENT_COMPLETION, Bundle())
                    }
                }, { throwable ->
                    Utils.hideLoader()
                    // On failure the index is unchanged, so the same question stays up and can be
                    // answered again.
                    isSubmitting = false
                    handleError(throwable)
                })
        )
    }
}
