package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.story.StoryViewModel
import com.makeramen.roundedimageview.RoundedImageView
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var TYPE: String
    private var activityId: String? = null
    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var currentQuestion: QuestionDetail
    private var freadId: String? = null
    private var storyId: String? = null
    private var storyType: String? = null
    private lateinit var storyViewModel: StoryViewModel

    /**
     * Minus one means no option has been chosen yet. Every other value is an index into the
     * question's option list and into the four-slot view arrays below.
     */
    private var selectedOption: Int = -1
    /**
     * Each option view array has exactly four slots, so option indices must stay between 0 and 3.
     * A null slot is skipped by the safe calls when results are shown.
     */
    private val imageButtonOptions = arrayOfNulls<RoundedImageView?>(4)
    private val imageCorrectOrWrongIconsOptions = arrayOfNulls<RoundedImageView?>(4)
    private val buttonOptions = arrayOfNulls<Button?>(4)
    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    private val audioOptionsButtons = arrayOfNulls<RelativeLayout?>(4)

    private val audioTextOptions = arrayOfNulls<TextView?>(4)
    private val audioCorrectOrWrongIconsOptions = arrayOfNulls<ImageView?>(4)
    private val audioOptionsProgress = arrayOfNulls<RelativeLayout?>(4)


    private var isViewEventTriggered: Boolean = false

    /**
     * Both branches set white text. Only the rounded background changes, green for correct and red
     * for wrong.
     */
    private fun updateQuestionNumberBackground(correct: Boolean) {
        // change the background of the textview at the top for indicating the correct and wrong answer
        val tvQuestionNumber = binding.tvQuestionNumber
        if (correct) {
            tvQuestionNumber.setBackgroundResource(R.drawable.background_green_rounded)
            tvQuestionNumber.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
        } else {
            tvQuestionNumber.setBackgroundResource(R.drawable.background_red_rounded)
            tvQuestionNumber.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
        }
    }

    /**
     * The option category decides which view arrays are restyled. A category other than the four
     * listed changes nothing.
     */
    private fun updateCorrectOrWrongOption(optionSelectedIndex: Int, isCorrect: Boolean) {
        when (currentQuestion.optionCategory) {
            "text" -> {
                buttonOptions[optionSelectedIndex]?.let { optionSelected ->
                    if (isCorrect) {
                        optionSelected.setBackgroundResource(R.drawable.background_quiz_correct_answer)
                        optionSelected.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_white_tick
                            ),
                            null
                        )
                        optionSelected.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorWhite
                            )
                        )
                    } else {
                        // A wrong text option keeps the selected-option background with dark text
                        // and a red cross at the end, while a correct one gets the correct-answer
                        // background with white text and a tick.
                        optionSelected.setBackgroundResource(R.drawable.background_quiz_option_selected)
                        optionSelected.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_red_cross
                            ),
                            null
                        )
                        optionSelected.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black_variant_four
                            )
                        )
                    }
                }
            }

            "image" -> {
                if (isCorrect) {
                    imageButtonOptions[optionSelectedIndex]?.setBorderWidth(
                        R.dimen.margin_regular_8
                    )
                    imageButtonOptions[optionSelectedIndex]?.borderColor =
                        ContextCompat.getColor(requireContext(), R.color.greenVariantOne)
                    // The tick or cross icon is made visible here, so any earlier state that hid
                    // it is overridden once a result is known.
                    imageCorrectOrWrongIconsOptions[optionSelectedIndex]?.visibility = View.VISIBLE
                    imageCorrectOrWrongIconsOptions[optionSelectedIndex]?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_white_green_tick)
                    )
                    imageCorrectOrWrongIconsOptions[optionSelectedIndex]?.borderColor =
                        ContextCompat.getColor(requireContext(), R.color.greenVariantOne)

                } else {
                    imageButtonOptions[optionSelectedIndex]?.setBorderWidth(
                        R.dimen.margin_regular_8
                    )
                    imageButtonOptions[optionSelectedIndex]?.borderColor =
                        ContextCompat.getColor(requireContext(), R.color.red)
                    imageCorrectOrWrongIconsOptions[optionSelectedIndex]?.visibility = View.VISIBLE
                    imageCorrectOrWrongIconsOptions[optionSelectedIndex]?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_white_red_cross)
                    )
                    imageCorrectOrWrongIconsOptions[optionSelectedIndex]?.borderColor =
                        ContextCompat.getColor(requireContext(), R.color.red)

                }
            }

            "audio" -> {
                // The audio progress indicator is hidden before the result is drawn, so the tick
                // or cross does not appear next to a still-running progress view.
                audioOptionsProgress[optionSelectedIndex]?.visibility = View.GONE
                if (isCorrect) {
                    audioOptionsButtons[optionSelectedIndex]?.setBackgroundResource(R.drawable.background_quiz_correct_answer)
                    audioTextOptions[optionSelectedIndex]?.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                    audioCorrectOrWrongIconsOptions[optionSelectedIndex]?.visibility =
                        View.VISIBLE
                    audioCorrectOrWrongIconsOptions[optionSelectedIndex]?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_white_tick)
                    )
                } else {
                    audioOptionsButtons[optionSelectedIndex]?.setBackgroundResource(R.drawable.background_quiz_option_selected)
                    audioTextOptions[optionSelectedIndex]?.setTextColor(ContextCompat.getColor(requireContext(),R.color.black_variant_four))
                    audioCorrectOrWrongIconsOptions[optionSelectedIndex]?.visibility =
                        View.VISIBLE
                    audioCorrectOrWrongIconsOptions[optionSelectedIndex]?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_red_cross)
                    )
                }
            }

            "quiz_option_type_rearrange" -> {
                // In rearrange mode, options live in the adapter's list rather than in the view
                // arrays, so the index refers to the adapter position.
                val item = optionsAdapter.optionsList[optionSelectedIndex] as OptionDetail
                // The row's background is stored as a key on the item and applied by the adapter
                // when it rebinds.
                item.optionBackground =
                    if (isCorrect) "quiz_option_rearrange_correct" else "quiz_option_rearrange_wrong"
                // Only the changed row is rebound, so the other rows keep their current state.
                optionsAdapter.notifyItemChanged(optionSelectedIndex)
            }

        }
    }


    private fun registerSubmitQuestionEventClevertap(
        question: QuestionDetail,
        contentId: String?,
        contentType: String,
        selectedOption: String, result: Boolean
    ) {
        Log.d("SUBMIT EVENT", "SUBMIT EVENT")
        val map = HashMap<String, Any>()
        val viewId = Prefs.getPrefsString("view_id")
        val userId = Prefs.getPrefsString("selectedChildId")
        map["child_id"] = userId
        map["questionId"] = question.questionId
        // TYPE is lateinit, so it must be assigned before any event is built, or reading it
        // throws. A type other than the three listed leaves contentId out of the event entirely.
        when (TYPE) {
            "flash_mcq" -> map["contentId"] = question.newsFreadId
            "activity_mcq" -> map["contentId"] = contentId ?: ""
            "story_mcq" -> map["contentId"] = question.storyId
        }
        map["Content Type"] = contentType
        map["view_id"] = viewId
        map["OptionSelected"] = selectedOption
        map["RESULT"] = result
        sendCleverTapEvent("Submitquestion", map)

    }

    private fun registerSubmitQuestionEventFirebaseFacebook(
        question: QuestionDetail,
        contentId: String?,
        contentType: String,
        selectedOption: String, result: Boolean
    ) {
        val bundle = Bundle()
        val viewId = Prefs.getPrefsString("view_id")
        val userId = Prefs.getPrefsString("selectedChildId")
        bundle.putString("child_id", userId)
        bundle.putString("questionId", question.questionId)
        // The keys and the contentId choice mirror the CleverTap event, so both services receive
        // the same fields for one submission.
        when (TYPE) {
            "flash_mcq" -> bundle.putString("contentId", question.newsFreadId)
            "activity_mcq" -> bundle.putString("contentId", contentId ?: "")
            "story_mcq" -> bundle.putString("contentId", question.storyId)
        }
        bundle.putString("Content Type", contentType)
        bundle.putString("view_id", viewId)
        bundle.putString("OptionSelected", selectedOption)
        bundle.putBoolean("RESULT", result)
        sendFirebaseEvent("Submitquestion", bundle)

    }

    private fun registerSubmitQuestionEventBranch(
        question: QuestionDetail,
        contentId: String?,
        contentType: String,
        selectedOption: String, result: Boolean
    ) {

        val branchEvent = BranchEvent("Submitquestion")
        val viewId = Prefs.getPrefsString("view_id")
        val userId = Prefs.getPrefsString("selectedChildId")
        branchEvent.addCustomDataProperty("child_id", userId)
        branchEvent.addCustomDataProperty("questionId", question.questionId)
        // These keys match the other two submit events so the three analytics services stay
        // comparable.
        when (TYPE) {
            "flash_mcq" -> branchEvent.addCustomDataProperty("contentId", question.newsFreadId)
            "activity_mcq" -> branchEvent.addCustomDataProperty("contentId", contentId ?: "")
            "story_mcq" -> branchEvent.addCustomDataProperty("contentId", question.storyId)
        }
        branchEvent.addCustomDataProperty("Content Type", contentType)
        branchEvent.addCustomDataProperty("view_id", viewId)
        branchEvent.addCustomDataProperty("OptionSelected", selectedOption)
        // Branch custom properties are added as strings, so the boolean result is sent as "true"
        // or "false".
        branchEvent.addCustomDataProperty("RESULT", result.toString())
        branchEvent.logEvent(requireContext())

    }

    private fun registerViewQuestionEventClevertap(question: QuestionDetail) {
        val map = HashMap<String, Any>()
        val viewId = Prefs.getPrefsString("view_id")
        map["questionId"] = question.questionId
        map["view_id"] = viewId
        // Each content type reports its own id field, and a null id becomes an empty string. Only
        // stories add a story_type key.
        when (TYPE) {
            "flash_mcq" -> {
                map["contentId"] = freadId ?: ""
                map["Content Type"] = "Fread news"
            }

            "activity_mcq" -> {
                map["contentId"] = activityId ?: ""
                map["Content Type"] = "Activity"
            }

            "story_mcq" -> {
                map["contentId"] = storyId ?: ""
                map["Content Type"] = "Story"
                map["story_type"] = storyType ?: ""
            }
        }
        // the view event is sent only once per fragment
        if (!isViewEventTriggered) {
            sendCleverTapEvent("Viewquestion", map)
            // The flag is set after sending, so later calls in the same fragment instance build
            // the map but never send it.
            isViewEventTriggered = true
        }
    }


    private fun submitStoryQuestion() {
        val submitMcqAnswer = SubmitMcqAnswer()
        submitMcqAnswer.setChildId(Prefs.getPrefsString("selectedChildId"))
        submitMcqAnswer.setStoryId(storyId)
        submitMcqAnswer.setQuestionId(currentQuestion.questionId)
        // The option id is set only when the index is below the list size. Otherwise the answer is
        // still submitted, but without an option id.
        if (currentQuestion.optionList.isNotEmpty() && currentQuestion.optionList.size > selectedOption) {
            submitMcqAnswer.setOptionId(currentQuestion.optionList[selectedOption].id)
        }
        // Adding the subscription to compositeDisposable lets it be disposed together with the
        // fragment's other subscriptions instead of running unattended.
        compositeDisposable.add(
            storyViewModel.requestSubmitStoryQuestion(
                submitMcqAnswer,
                "5.9.1.7",
                "android"
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The loader appears when the request is subscribed, and both the success and
                    // error callbacks hide it. Any new exit path must also call hideLoader or the
                    // loader stays on screen.
                    Utils.showDefaultLoader(
                        requireContext(),
                        getString(R.string.loading)
                    )
                }
                .subscribe(
                    {
                        Utils.hideLoader()
                        // This is the same index check as before the request. Analytics events are
                        // sent only when a selected option could be resolved, but the UI update
                        // below runs either way.
                        if (currentQuestion.optionList.isNotEmpty() && currentQuestion.optionList.size > selectedOption) {
                            // This shadows the index field with the option's id string, which is
                            // what the three events report as the selected option.
                            val selectedOption = currentQuestion.optionList[selectedOption].id
                            registerSubmitQuestionEventClevertap(
                                currentQuestion,
                                storyId,
                                "Story",
                                selectedOption,
                                it.result?.isValidAnswer ?: false
                            )
                            registerSubmitQuestionEventFirebaseFacebook(
                                currentQuestion,
                                storyId,
                                "Story",
                                selectedOption,
                                it.result?.isValidAnswer ?: false
                            )
                            registerSubmitQuestionEventBranch(
                                currentQuestion,
                                storyId,
                                "Story",
                                selectedOption,
                                it.result?.isValidAnswer ?: false
                            )
                        }
                        // The submitted-question UI is updated on every successful response,
                        // whether or not the analytics events above were sent.
                        updateQuestionSubmittedUI(it)
                    }, {
                        Utils.hideLoader()
                        handleError(it)
                    }
                )
        )

    }


}
