package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Bundle
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var currentQuestion: QuestionDetail
    /**
     * -1 stands for "no option chosen yet"; otherwise it is an index into
     * currentQuestion.optionList.
     */
    private var selectedOption: Int = -1
    private var freadId:String? = null
    private var activityId:String? = null
    private lateinit var newsFreadViewModel:NewsFreadViewModel
    private lateinit var homeViewModel:HomeViewModel


    private fun submitReadingChallengeQuestion() {
        with(SubmitMcqAnswer()) {
            childId = Prefs.getPrefsString("selectedChildId")
            // The qualifier is needed because SubmitMcqAnswer has its own activityId, which would
            // shadow the fragment's field inside with(). Here the fragment's activityId is sent as
            // readingId.
            readingId = this@CurrentQuestionFragment.activityId
            questionId = currentQuestion.questionId
            // optionId is set only when the list is non-empty and the index is below its size.
            // Otherwise the request goes out without an optionId.
            if (currentQuestion.optionList.isNotEmpty() && currentQuestion.optionList.size > selectedOption) {
                optionId = currentQuestion.optionList[selectedOption].id
            }
            // The loader is shown in doOnSubscribe and hidden in both the success and the error
            // callback, so each path must keep its hideLoader call.
            homeViewModel.requestSubmitReadingQuestion(this,"5.9.1.7", "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showDefaultLoader(requireContext(),getString(R.string.loading))
                }
                .subscribe({
                    Utils.hideLoader()

                    // The analytics events fire only when a selected option can be resolved. With
                    // no option, nothing is logged and only the UI is updated.
                    var selectedOptionId = ""
                    if (currentQuestion.optionList.isNotEmpty() && currentQuestion.optionList.size > selectedOption) {
                        selectedOptionId = currentQuestion.optionList[selectedOption].id
                        registerSubmitQuestionEventClevertap(
                            currentQuestion, this@CurrentQuestionFragment.activityId, "Activity", selectedOptionId, it.result?.isValidAnswer() ?: false)
                        registerSubmitQuestionEventFirebaseFacebook(currentQuestion, this@CurrentQuestionFragment.activityId, "Activity",
                                selectedOptionId, it.result?.isValidAnswer() ?: false)
                        registerSubmitQuestionEventBranch(currentQuestion, this@CurrentQuestionFragment.activityId, "Activity",
                                selectedOptionId, it.result?.isValidAnswer() ?: false)
                    }


                    // The UI is updated whether or not the events were sent.
                    updateQuestionSubmittedUI(it)
                },{
                    Utils.hideLoader()
                    handleError(it)
                })
                .also {
                    // The subscription is held in compositeDisposable so it can be cleared with
                    // the fragment's other subscriptions.
                    compositeDisposable.add(it)
                }
        }
    }

    private fun submitActivityQuestion() {
        with(SubmitMcqAnswer()) {
            childId = Prefs.getPrefsString("selectedChildId")
            // This fills the request's own activityId from the fragment's field, whereas the
            // reading-challenge request puts it in readingId.
            activityId = this@CurrentQuestionFragment.activityId
            questionId = currentQuestion.questionId
            if (currentQuestion.optionList.isNotEmpty() && currentQuestion.optionList.size > selectedOption) {
                optionId = currentQuestion.optionList[selectedOption].id
            }
            // Unlike the other two submissions, this call passes no version or platform strings.
            homeViewModel.requestSubmitActivityQuestion(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
                }
                .subscribe({

                    Utils.hideLoader()

                    // This uses the same gating as the reading challenge: no resolvable option
                    // means no analytics events.
                    var selectedOptionId = ""
                    if (currentQuestion.optionList.isNotEmpty() && currentQuestion.optionList.size > selectedOption) {
                        selectedOptionId = currentQuestion.optionList[selectedOption].id
                        registerSubmitQuestionEventClevertap(
                            currentQuestion, this@CurrentQuestionFragment.activityId, "Activity", selectedOptionId, it.result?.isValidAnswer() ?: false)
                        registerSubmitQuestionEventFirebaseFacebook(currentQuestion, this@CurrentQuestionFragment.activityId, "Activity",
                                selectedOptionId, it.result?.isValidAnswer() ?: false)
                        registerSubmitQuestionEventBranch(currentQuestion, this@CurrentQuestionFragment.activityId, "Activity",
                                selectedOptionId, it.result?.isValidAnswer() ?: false)
                    }

                    updateQuestionSubmittedUI(it)
                },{
                    Utils.hideLoader()
                    handleError(it)
                })
                .also {
                    compositeDisposable.add(it)
                }
        }
    }

    private fun submitFlashQuizQuestion() {

        with(SubmitMcqAnswer()) {
            childId = Prefs.getPrefsString("selectedChildId")
            // Flash quiz answers are keyed by freadId, not activityId, and are tagged "Fread news"
            // in the events.
            newsFreadId = freadId
            questionId = currentQuestion.questionId

            // This stays empty if the option block below is skipped, and the events then log an
            // empty option id.
            var selectedOptionId = ""
            if (currentQuestion.optionList.size >= selectedOption) {
                selectedOptionId = currentQuestion.optionList[selectedOption].id
                optionId = selectedOptionId
            }

            newsFreadViewModel.submitFlashQuizMcqAnswer(this,"5.9.1.7", "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showDefaultLoader(requireContext(),getString(R.string.loading))
                }
                .subscribe({

                    Utils.hideLoader()

                    // Unlike the activity flows, these events are sent on every successful
                    // response, even when selectedOptionId is empty.
                    registerSubmitQuestionEventClevertap(
                        currentQuestion, freadId, "Fread news", selectedOptionId, it.result?.isValidAnswer() ?: false)
                    registerSubmitQuestionEventFirebaseFacebook(currentQuestion, freadId, "Fread news",
                        selectedOptionId, it.result?.isValidAnswer() ?: false)
                    registerSubmitQuestionEventBranch(currentQuestion, freadId, "Fread news",
                        selectedOptionId, it.result?.isValidAnswer() ?: false)

                    updateQuestionSubmittedUI(it)
                },{
                    Utils.hideLoader()
                    handleError(it)
                })
                .also {
                    compositeDisposable.add(it)
                }
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment CurrentQuestionFragment.
         */
        @JvmStatic
        fun newInstance(args: Bundle) =
            CurrentQuestionFragment().apply {
                // The caller's Bundle becomes the fragment arguments unchanged, so it must carry
                // everything the fragment reads later.
                arguments = args
            }
    }

}
