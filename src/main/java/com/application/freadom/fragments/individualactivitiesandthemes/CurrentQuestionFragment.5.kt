package com.application.freadom.fragments.individualactivitiesandthemes

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.request.RearrangeOrderedAnswered
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Shows one quiz question and submits its answer, choosing the submit call by quiz TYPE and
 * question subCategory.
 */
class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var currentQuestion: QuestionDetail
    private lateinit var quizViewModel: QuizViewModel
    private lateinit var listener: AdapterResponseListener
    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    private lateinit var storyViewModel: StoryViewModel
    private var shareExperienceType: String? = null
    private lateinit var TYPE: String
    val afterRearrangedList: MutableList<OptionDetail> = ArrayList()
    var correctOrderedList: MutableList<OptionDetail> = ArrayList()
    private var showGreenTick = false
    /**
     * -1 means no option has been chosen yet.
     */
    private var selectedOption: Int = -1
    /**
     * Stays false until the user reorders the options, so the submission falls back to the order
     * in which they were shown.
     */
    private var checkIfUserRearrangesOrNot: Boolean = false
    private var storyId: String? = null

    private fun submitCurrentQuestion() {

        // For flash quizzes the selected child's details are requested again before the answer is
        // sent.
        if (TYPE == "flash_mcq") {
            storyViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        }

        when (TYPE) {
            "story_mcq" -> {
                if (currentQuestion.subCategory == "normal") submitStoryQuestion()
                else if (currentQuestion.subCategory == "reorder") {
                    // A reorder question is sent only when it has no recorded order yet, so an
                    // already answered one is not submitted twice.
                    if (currentQuestion.orderAnswered == null) rearrangeSubmitStoryQuestion()
                }

            }
            "activity_mcq" -> {
                // Activity questions with the "exp_reading" share type go to the reading-challenge
                // submit calls. Every other activity uses the plain activity calls.
                if (Utils.isNotEmpty(shareExperienceType) &&
                    shareExperienceType == "exp_reading"
                ) {

                    if (currentQuestion.subCategory == "normal") submitReadingChallengeQuestion()
                    else if (currentQuestion.subCategory == "reorder") {
                        if (currentQuestion.orderAnswered == null) rearrangeSubmitReadingChallengeQuestion()
                    }

                } else {


                    if (currentQuestion.subCategory == "normal") submitActivityQuestion()
                    else if (currentQuestion.subCategory == "reorder") {
                        if (currentQuestion.orderAnswered == null) rearrangeSubmitActivityQuestion()
                    }


                }
            }


            "flash_mcq" -> {

                if (currentQuestion.subCategory == "normal") submitFlashQuizQuestion()
                else if (currentQuestion.subCategory == "reorder") {
                    if (currentQuestion.orderAnswered == null) rearrangeSubmitFlashQuestion()
                }
            }
        }

        when {
            // Subjective answers are typed, so the keyboard is closed once the answer is
            // submitted.
            currentQuestion.optionType == "quiz_option_type_subjective" -> {
                Utils.showKeyboard(requireActivity(), false)
                listener.onAdapterResponded("question_progress_update")
                quizViewModel.setCurrentQuestionAnswered(true)
            }

            currentQuestion.optionType == "quiz_option_type_rearrange" -> {
                quizViewModel.setCurrentQuestionAnswered(true)
                listener.onAdapterResponded("question_progress_update")
                binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE
                // The correct/wrong icon is hidden again 2000 ms after it is shown.
                binding.ivRearrangeCorrectWrong.handler.postDelayed(
                    {
                        binding.ivRearrangeCorrectWrong.visibility = View.GONE
                    },
                    2000
                )

            }
            else -> {
                // The selected option is stored as the submitted answer
                currentQuestion.submittedAnsId = selectedOption.toString()
                // selectedOption is stored as text, so an unselected answer is stored as "-1"
                // rather than null.
                quizViewModel.setCurrentQuestionAnswered(currentQuestion.submittedAnsId != null)
            }
        }
    }

    private fun rearrangeSubmitStoryQuestion() {
            val submitMcqAnswer = SubmitMcqAnswer()
            val orderAnswered = ArrayList<RearrangeOrderedAnswered>()
            val ordered = ArrayList<RearrangeOrderedAnswered>()
            submitMcqAnswer.storyId = storyId
            submitMcqAnswer.questionId = currentQuestion.questionId

            // Positions are 1-based. With options [A, B, C], the list sent is (A,1), (B,2), (C,3).
            if (checkIfUserRearrangesOrNot) {
                for (i in 0 until afterRearrangedList.size) {
                    orderAnswered.add(RearrangeOrderedAnswered(afterRearrangedList[i].id, i + 1))
                }
                submitMcqAnswer.rearrangeOrderAnsweredList = orderAnswered
            } else {
                for (i in 0 until currentQuestion.optionList.size) {
                    ordered.add(RearrangeOrderedAnswered(currentQuestion.optionList[i].id, i + 1))
                }
                submitMcqAnswer.rearrangeOrderAnsweredList = ordered
            }

            // The request runs on the io scheduler and its result is handled on the main thread.
            // The loader appears on subscribe and is hidden on both success and error.
            compositeDisposable.add(storyViewModel
                .requestSubmitStoryQuestion(submitMcqAnswer, "5.9.1.7", "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { Utils.showDefaultLoader(requireContext(), getString(R.string.loading)) }

                .subscribe(
                    { wrapper ->
                        Utils.hideLoader()
                            // The button becomes the Next label and cannot be pressed again for
                            // this question.
                            binding.btnSubmit.isEnabled = false
                            binding.btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
                            binding.btnSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                            binding.btnSubmit.text = getString(R.string.label_button_next)
                            // This assigns a reference rather than a copy, so sorting by order
                            // also reorders currentQuestion.optionList.
                            correctOrderedList = currentQuestion.optionList
                            // Lists with zero or one option are already in order.
                            if (correctOrderedList.size > 1) {
                                correctOrderedList.sortBy { it.order }
                            }
                            for (i in 0 until currentQuestion.optionList.size) {
                                if(checkIfUserRearrangesOrNot) {
                                    // Positions are compared one by one against the correct order.
                                    // Each slot is flagged on both lists so the adapter can mark
                                    // every option.
                                    correctOrderedList[i].correct = correctOrderedList[i].id == afterRearrangedList[i].id
                                    afterRearrangedList[i].correct =
                                        correctOrderedList[i].id == afterRearrangedList[i].id
                                }

                                else currentQuestion.optionList[i].correct = correctOrderedList[i].id == initialList[i].id
                            }
                            // The green tick shows only when every position matches. A single
                            // misplaced option shows the red cross.
                            if (checkIfUserRearrangesOrNot) showGreenTick = correctOrderedList.all { it.correct }
                            else showGreenTick = currentQuestion.optionList.all { it.correct }

                            if (showGreenTick) {
                                view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                                    View.VISIBLE
                                view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                                    .setImageResource(R.drawable.ic_green_tick)
                            } else {
                                view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                                    View.VISIBLE
                                view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                                    .setImageResource(R.drawable.ic_red_cross_80)
                            }

                            // The adapter shows the order the user submitted, with the per-option
                            // flags set above.
                            if(checkIfUserRearrangesOrNot) optionsAdapter.updateData(afterRearrangedList)
                            else optionsAdapter.updateData(initialList)

                            // The correct order is shown after a delay, once the user has seen
                            // their own result.
                            showCorrectOrderAfterDelay()
                    },
                    { e ->
                        Utils.hideLoader()
                        handleError(e)
                    }
                ))
    }
}
