package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Handler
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
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var currentQuestion: QuestionDetail
    private lateinit var newsFreadViewModel: NewsFreadViewModel
    private var showGreenTick = false
    private var checkIfUserRearrangesOrNot = false
    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    private var freadId: String? = null
    val afterRearrangedList: MutableList<OptionDetail> = ArrayList()
    var correctOrderedList: MutableList<OptionDetail> = ArrayList()



    /**
     * Shows the user's result first, then swaps the list to the correct order and re-enables the
     * button after 2.5 seconds.
     */
    private fun showCorrectOrderAfterDelay() {
        // The no-argument Handler binds to the calling thread's looper; this is called from the
        // main-thread subscriber, so the delayed block runs on the UI thread.
        val handler = Handler()
        handler.postDelayed({

            binding.btnSubmit.isEnabled = true

            // Mark options as correct before updating the adapter
            val size = currentQuestion.optionList.size
            // The loop bound comes from optionList, which matches correctOrderedList's size
            // because a successful submit makes them the same list.
            for (i in 0 until size) {
                // Every row is flagged correct so the revealed order is drawn entirely as correct
                // answers.
                correctOrderedList[i].correct = true
            }

            optionsAdapter.updateData(correctOrderedList)

            // Hide the tick/cross icon
            view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility = View.GONE

        }, 2500) // 2.5 seconds delay to show the correct order
    }

    /**
     * Builds the answer from the user's order, or from the original order if nothing was moved,
     * then submits it and shows the result.
     */
    private fun rearrangeSubmitFlashQuestion() {
        val submitMcqAnswer = SubmitMcqAnswer()
        val rearrangedList = ArrayList<RearrangeOrderedAnswered>()
        val initialOrderedList = ArrayList<RearrangeOrderedAnswered>()

        submitMcqAnswer.newsFreadId = freadId
        submitMcqAnswer.questionId = currentQuestion.questionId

        // Decide which list to use based on the flag
        if (checkIfUserRearrangesOrNot) {
            // User actually rearranged the list
            for (i in afterRearrangedList.indices) {
                val option = afterRearrangedList[i]
                // Positions are 1-based: the first row is sent as position 1.
                val rearrangeOrderedAnswered = RearrangeOrderedAnswered(option.id, i + 1)
                rearrangedList.add(rearrangeOrderedAnswered)
            }
            submitMcqAnswer.rearrangeOrderAnsweredList = rearrangedList
        } else {
            // User did not rearrange, so send initial order
            for (i in currentQuestion.optionList.indices) {
                val option = currentQuestion.optionList[i]
                val rearrangeOrderedAnswered = RearrangeOrderedAnswered(option.id, i + 1)
                initialOrderedList.add(rearrangeOrderedAnswered)
            }
            submitMcqAnswer.rearrangeOrderAnsweredList = initialOrderedList
        }

        // The subscription is kept in compositeDisposable so it can be cleared together with the
        // fragment's other work.
        compositeDisposable.add(
            newsFreadViewModel.submitFlashQuizMcqAnswer(submitMcqAnswer, "5.9.1.7", "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The loader is shown on subscribe, and both the success and error paths hide
                    // it.
                    Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
                }
                .subscribe({ wrapper ->
                    Utils.hideLoader()

                    // Change button text to "Next"
                    binding.btnSubmit.apply {
                        // The button stays disabled until the delayed reveal enables it again,
                        // which stops "Next" from being pressed before the correct order shows.
                        isEnabled =false
                        setBackgroundResource(R.drawable.background_quiz_button_enabled)

                        setTextColor(ContextCompat.getColor(requireContext(),  R.color.white))
                        text = getString(R.string.label_button_next)
                    }
                    // This assigns the same list object, not a copy, so sorting below also
                    // reorders currentQuestion.optionList in place, and the correct flags set
                    // later are shared by both names.
                    correctOrderedList = currentQuestion.optionList

                    // Sorting is skipped for zero or one option, since there is nothing to
                    // reorder.
                    if (correctOrderedList.size > 1) {
                        correctOrderedList.sortWith(OptionDetailSortComparator())
                    }

                    // Compare user order with correct order to determine green tick/cross
                    val size = currentQuestion.optionList.size
                    for (i in 0 until size) {
                        if (checkIfUserRearrangesOrNot) {
                            // Each position is marked on both lists so either one can be shown
                            // with per-row results; afterRearrangedList must hold at least as many
                            // items as optionList, or indexing throws.
                            correctOrderedList[i].correct = correctOrderedList[i].id == afterRearrangedList[i].id
                            afterRearrangedList[i].correct = correctOrderedList[i].id == afterRearrangedList[i].id
                        } else {
                            currentQuestion.optionList[i].correct = correctOrderedList[i].id == initialList[i].id
                        }
                    }

                    // Determine green tick/cross
                    showGreenTick = if (checkIfUserRearrangesOrNot) {
                        // After the loop above, this is true only when every position of the
                        // user's order matched the sorted order; it is also true for an empty
                        // option list.
                        correctOrderedList.all { it.correct }
                    } else {
                        currentQuestion.optionList.all { it.correct }
                    }

                    if (showGreenTick) {
                        view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic_green_tick)
                        }
                    } else {
                        view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic_red_cross_80)
                        }
                    }

                    // Show the user selected answer with icon (green tick/red cross)
                    if (checkIfUserRearrangesOrNot) {
                        optionsAdapter.updateData(afterRearrangedList)
                    } else {
                        optionsAdapter.updateData(initialList)
                    }
                    showCorrectOrderAfterDelay()

                }, { error ->
                    Utils.hideLoader()
                    handleError(error)
                })
        )
    }


}
