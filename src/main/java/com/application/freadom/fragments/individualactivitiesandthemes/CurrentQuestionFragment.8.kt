package com.application.freadom.fragments.individualactivitiesandthemes

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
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
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.makeramen.roundedimageview.RoundedImageView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var quizViewModel: QuizViewModel
    private lateinit var homeViewModel: HomeViewModel
    private var listener: AdapterResponseListener? = null
    private var showGreenTick: Boolean = false

    private lateinit var optionsAdapter: RearrangeOptionsAdapter

    private lateinit var currentQuestion: QuestionDetail

    private var TYPE: String? = null
    private var activityId: String? = null
    private var shareExperienceType: String? = null
    private var storyId: String? = null
    private var storyType: String? = null
    private var freadId: String? = null
    private var freadName: String? = null
    private var freadDate: String? = null
    private var reqFrom: Int = 1004

    //Options Buttons
    private val buttonOptions = arrayOfNulls<Button>(4)
    private val imageButtonOptions = arrayOfNulls<RoundedImageView>(4)
    private val audioOptionsButtons = arrayOfNulls<RelativeLayout>(4)
    private val audioOptionsProgress = arrayOfNulls<RelativeLayout>(4)

    val afterRearrangedList: MutableList<OptionDetail> = mutableListOf()

    var correctOrderedList: MutableList<OptionDetail> = mutableListOf()

    private var checkIfUserRearrangesOrNot: Boolean = false


    // Submits the order of the options (rearranged or as shown) as the answer
    private fun rearrangeSubmitActivityQuestion() {
        // Create request body
        val mcqAns = SubmitMcqAnswer()
        val rearrangeOrderedAnsweredList: MutableList<RearrangeOrderedAnswered> = mutableListOf()
        val rearrangeOrderedAnsweredListAsItWas: MutableList<RearrangeOrderedAnswered> =
            mutableListOf()

        mcqAns.activityId = activityId
        mcqAns.questionId = currentQuestion.questionId

        // When the user never moved an option, the order of currentQuestion.optionList is sent as
        // the answer, so a submit without dragging is still a full ordering.
        if (checkIfUserRearrangesOrNot) {
            for (i in afterRearrangedList.indices) {
                // Positions are 1-based. The first option in the list is sent with position 1, the
                // second with 2, and so on.
                rearrangeOrderedAnsweredList.add(
                    RearrangeOrderedAnswered(
                        afterRearrangedList[i].id,
                        i + 1
                    )
                )
            }
            mcqAns.rearrangeOrderAnsweredList = rearrangeOrderedAnsweredList
        } else {
            for (i in currentQuestion.optionList.indices) {
                rearrangeOrderedAnsweredListAsItWas.add(
                    RearrangeOrderedAnswered(
                        currentQuestion.optionList[i].id, i + 1
                    )
                )
            }
            mcqAns.rearrangeOrderAnsweredList = rearrangeOrderedAnsweredListAsItWas
        }

        // Initiate request
        homeViewModel.requestSubmitActivityQuestion(
            mcqAns
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            // The loader is shown on subscribe. Both the success and the error callback hide it,
            // so it never stays visible after the request ends.
            Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
        }.subscribe(
            { mcqResponse ->
                Utils.hideLoader()
                // Request completed
                binding.apply {
                    this@CurrentQuestionFragment.apply {
                        // Submit is disabled after a successful answer. It shows "next" styling
                        // but cannot be pressed again for this question.
                        btnSubmit.isEnabled = false
                        btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
                        btnSubmit.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        btnSubmit.text = getString(R.string.label_button_next)
                        // correctOrderedList and currentQuestion.optionList are the same list
                        // object here, so sorting by correctOrder also reorders the question's own
                        // options in place.
                        correctOrderedList = currentQuestion.optionList
                        correctOrderedList.sortBy { it.correctOrder }
                        // Only correctness flags are set here. The loop indexes
                        // afterRearrangedList and getInitialList() by optionList's positions, so
                        // those lists must be at least as long as optionList.
                        for (i in currentQuestion.optionList.indices) {
                            if (checkIfUserRearrangesOrNot) {
                                // Each option is marked correct only when it sits at the same
                                // position as in the correct order. The same flag is written to
                                // both lists so that whichever list is shown carries it.
                                correctOrderedList[i].correct =
                                    correctOrderedList[i].id == afterRearrangedList[i].id
                                afterRearrangedList[i].correct =
                                    correctOrderedList[i].id == afterRearrangedList[i].id
                            } else {
                                // optionList is already sorted by correctOrder at this point.
                                // getInitialList() supplies the order the options were shown in,
                                // which stands for the user's answer when nothing was moved.
                                currentQuestion.optionList[i].correct =
                                    correctOrderedList[i].id == getInitialList()[i].id
                            }
                        }
                        if (checkIfUserRearrangesOrNot) {
                            // The tick is shown only when every position matches. For example,
                            // with three options where only the first two are swapped, two flags
                            // are false and the red cross is shown.
                            showGreenTick = correctOrderedList.all { it.correct }
                        } else {
                            showGreenTick = currentQuestion.optionList.all { it.correct }
                        }

                        if (showGreenTick) {
                            requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                                VISIBLE
                            requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                                .setImageResource(R.drawable.ic_green_tick)
                        } else if (!showGreenTick) {
                            requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                                VISIBLE
                            requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                                .setImageResource(R.drawable.ic_red_cross_80)
                        }
                        // The adapter is refreshed with the list the user submitted, now carrying
                        // correctness flags, before showCorrectOrderAfterDelay() runs.
                        if (checkIfUserRearrangesOrNot){
                            optionsAdapter.updateData(afterRearrangedList)
                        } else {
                            optionsAdapter.updateData(getInitialList())
                        }
                        showCorrectOrderAfterDelay()
                    }
                }
            },
            { error ->
                // Request failed or some other error
                Utils.hideLoader()
                handleError(error)
            }
        ).let {
            // Adding the subscription to compositeDisposable lets the request be disposed together
            // with the fragment's other subscriptions.
            compositeDisposable.add(it)
        }
    }

    /**
     * Checks if question is already answered or not
     */
    private fun checkIfAlreadyAnswered() {
        // For a question that was already answered, the UI is restored into its answered state
        // instead of accepting new input.
        if (quizViewModel.currentQuestionAnsered) {
            listener?.onAdapterResponded("question_progress_update")
            binding.apply {
                // The button is enabled here, unlike after a fresh submit, so the user can move on
                // straight away.
                btnSubmit.isEnabled = true
                btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
                btnSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                btnSubmit.text = getString(R.string.label_button_next)
                disableOptions()
                // These listed story ids take a different answer display, selected by the second
                // argument to showCorrectAnswerUi.
                if (storyId == "1fd215c9-de2e-474b-af8e-89c307abc302" || storyId == "62e7af48-1d30-4649-a522-cd65effd484f" || storyId == "909ebc2b-1aa3-4dc4-aaa2-c3cc2ffc3044" || storyId == "f2969bc3-567d-4795-8b42-8f712484c5ad" || storyId == "e8507b60-9841-48d0-8015-9cb9fee73003" || storyId == "5c26e8cf-ad0b-47d9-bc5b-fffd3d5a9eb0" || storyId == "9fbdbfbd-99fd-4e85-b482-633e21c57002" || storyId == "ec88e52b-fb3e-48a0-8e2d-456a30eacbff" || storyId == "eade6d35-d6ca-459a-8256-e1e6a987e542") {
                    showCorrectAnswerUi(
                        getOptionPosFromId(currentQuestion.submittedAnsId!!),
                        true
                    )
                } else {
                    showCorrectAnswerUi(getOptionPosFromId(currentQuestion.submittedAnsId!!))
                }
            }
        }
    }

    /**
     * Return the position of the option on the basis of its id
     * @param optionId: Option id of the option
     * @return position: Position of given option
     */
    private fun getOptionPosFromId(optionId: String): Int {
        for (i in currentQuestion.optionList.indices) {
            if (currentQuestion.optionList[i].id == optionId)
                return i
        }
        // -1 means no option has this id.
        return -1
    }

    /**
     * Retrieves data from parent fragment to initiate quiz.
     */
    private fun getQuizDataFromParentFragment() {
        reqFrom = quizViewModel.reqFrom
        TYPE = quizViewModel.quizType
        activityId = quizViewModel.activityId
        shareExperienceType = quizViewModel.shareExperienceType
        storyId = quizViewModel.storyId
        storyType = quizViewModel.storyType
        freadId = quizViewModel.freadId
        freadName = quizViewModel.freadName
        freadDate = quizViewModel.freadDate
    }

    /**
     * Disables options for already submitted answers
     */
    private fun disableOptions() {
        // Options Buttons
        for (buttonOption in buttonOptions) {
            // Slots may be null when their views were never bound, so the safe call skips them.
            buttonOption?.isEnabled = false
        }

        // Image Buttons For Options
        for (imageButtonOption in imageButtonOptions) {
            imageButtonOption?.isEnabled = false
        }

        // Audio Options Buttons
        for (optionIndex in audioOptionsButtons.indices) {
            audioOptionsButtons[optionIndex]?.isEnabled = false
            // Clearing the click listener on the progress views stops audio options from reacting
            // once the answer is locked.
            audioOptionsProgress[optionIndex]?.setOnClickListener(null)
        }
    }

    /**
     * Sets Data Inside Options Text Views And Manages Their Visibility Accordingly
     */
    private fun updateOptionsUi() {
        var optionVisibleIndex = 0
        for (i in currentQuestion.optionList.indices) {
            // Only four option slots exist, so any options beyond the fourth are not shown.
            if (i >= 4) break
            // Text Options Buttons
            buttonOptions[i]?.visibility = VISIBLE
            buttonOptions[i]?.text = currentQuestion.optionList[i].optionText

            optionVisibleIndex++
        }
        // Slots past the last option are hidden. For example, with 2 options, slots 2 and 3 become
        // GONE.
        for (i in optionVisibleIndex until 4) {
            // Text Options Buttons
            buttonOptions[i]?.visibility = GONE
        }
    }


}
