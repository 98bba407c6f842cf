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
import com.application.freadom.modals.request.RearrangeOrderedAnswered
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var currentQuestion: QuestionDetail

    private var activityId: String? = null

    private var checkIfUserRearrangesOrNot = false
    private val afterRearrangedList = mutableListOf<OptionDetail>()
    private var correctOrderedList = mutableListOf<OptionDetail>()
    private var showGreenTick = false


    private fun rearrangeSubmitReadingChallengeQuestion() {
        val submitReadingChallengeQuestion = SubmitMcqAnswer()

        val rearrangeOrderedAnsweredList = mutableListOf<RearrangeOrderedAnswered>()
        val rearrangeOrderedAnsweredList1 = mutableListOf<RearrangeOrderedAnswered>()
        submitReadingChallengeQuestion.readingId = activityId
        submitReadingChallengeQuestion.questionId = currentQuestion.questionId

        if (checkIfUserRearrangesOrNot) {
            // Positions are 1-based, so a list shown as [B, A, C] is sent as (B,1), (A,2), (C,3).
            afterRearrangedList.forEachIndexed { index, option ->
                val objRearrange = RearrangeOrderedAnswered(option.id, index + 1)
                rearrangeOrderedAnsweredList.add(objRearrange)
            }
            submitReadingChallengeQuestion.rearrangeOrderAnsweredList = rearrangeOrderedAnsweredList
        } else {

            // When the user never dragged anything, the order as first shown is submitted as the
            // answer.
            currentQuestion.optionList.forEachIndexed { index, option ->
                val objRearrange = RearrangeOrderedAnswered(option.id, index + 1)
                rearrangeOrderedAnsweredList1.add(objRearrange)
            }
            submitReadingChallengeQuestion.rearrangeOrderAnsweredList = rearrangeOrderedAnsweredList1
        }


        compositeDisposable.add(
            homeViewModel.requestSubmitReadingQuestion(
                submitReadingChallengeQuestion,
                "5.9.1.7",
                "android"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
                }
                .subscribe({
                    Utils.hideLoader()

                    binding.apply {
                        // After a successful submit the button is disabled and relabelled Next.
                        btnSubmit.isEnabled = false
                        btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
                        btnSubmit.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        btnSubmit.text = getString(R.string.label_button_next)
                    }

                    setCorrectOrderedList(currentQuestion.optionList)
                    // корректный порядок

                    if (getCorrectOrderedList().size > 1) {
                        // Sorting by each option's order field turns the list into the expected
                        // sequence that every position is compared against.
                        getCorrectOrderedList().sortBy { it.order }
                    }


                    (0 until currentQuestion.optionList.size).forEach { index ->

                        if (checkIfUserRearrangesOrNot) {
                            // Both lists get the same flag so each side marks the matching slot
                            // right or wrong.
                            getCorrectOrderedList()[index].correct =
                                getCorrectOrderedList()[index].id == getAfterRearrangedList()[index].id

                            getAfterRearrangedList()[index].correct =
                                getCorrectOrderedList()[index].id == getAfterRearrangedList()[index].id
                        } else {
                            // Without a rearrangement, only the question's own options are marked,
                            // against the list as first shown.
                            currentQuestion.optionList[index].correct =
                                getCorrectOrderedList()[index].id == getInitialList()[index].id
                        }


                    }

                    if (checkIfUserRearrangesOrNot) {
                        // The tick needs every position to match; an empty list counts as all
                        // correct.
                        showGreenTick = getCorrectOrderedList().all { it.correct }
                    } else {
                        showGreenTick = currentQuestion.optionList.all { it.correct }
                    }


                    showGreenTick = if (showGreenTick) {

                        // view!! throws if the view was destroyed before the response arrived.
                        view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                            View.VISIBLE

                        view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                            .setImageResource(R.drawable.ic_green_tick)
                        true


                    } else {

                        view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                            View.VISIBLE

                        view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                            .setImageResource(R.drawable.ic_red_cross_80)
                        false
                    }


                    // The adapter gets whichever list was just marked, so the right or wrong state
                    // shows per row.
                    if (checkIfUserRearrangesOrNot) {
                        optionsAdapter.updateData(getAfterRearrangedList())
                    } else {
                        optionsAdapter.updateData(getInitialList())
                    }


                    // Runs after the marked list is shown, so the user sees their own order before
                    // the correct one.
                    showCorrectOrderAfterDelay()


                }, {
                    // The loader must also be hidden on failure, or it stays on screen.
                    Utils.hideLoader()
                    handleError(it)
                })
        )
    }


}
