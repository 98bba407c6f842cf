/*
 * Loads the survey through HomeViewModel, then walks through it with current as the index.
 * showQuestion renders questions[current], onNextClicked records the checked option and advances,
 * and after the last question submitAnswers sends all answers in one request. The Rx calls run on
 * io and report on the main thread, and they are held in compositeDisposable so that leaving the
 * view cancels them.
 */
package com.application.freadom.fragments.CommitmentQuestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.SubmitCommitmentAnswers
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The parent's commitment survey (code 1104): the questions from the server one at a time, one
 * option each; after the last one the answers are sent, the child's commitment flow is marked as
 * done and the host closes.
 */
class CommitmentQuestionFragment : BaseFragment() {

    private lateinit var homeViewModel: HomeViewModel
    private val compositeDisposable = CompositeDisposable()
    /**
     * Empty until the list arrives; showQuestion is only called once it holds at least one
     * question.
     */
    private var questions: List<QuestionDetail> = emptyList()
    /**
     * One entry per answered question, in order; cleared when the submission fails.
     */
    private val answers = ArrayList<SubmitMcqAnswer>()
    private var current = 0

    companion object {
        val TAG: String = CommitmentQuestionFragment::class.java.simpleName

        fun newInstance(args: Bundle): CommitmentQuestionFragment {
            val fragment = CommitmentQuestionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_commitment_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        view.findViewById<View>(R.id.iv_close).setOnClickListener { requireActivity().finish() }
        view.findViewById<Button>(R.id.btn_next).setOnClickListener { onNextClicked() }
        val loader = view.findViewById<ProgressBar>(R.id.pg_loader)
        compositeDisposable.add(homeViewModel.commitmentQuestionList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loader.visibility = View.GONE
                questions = it
                // An empty survey has nothing to answer, so the host closes without the commitment
                // flag being cleared.
                if (questions.isEmpty()) requireActivity().finish() else showQuestion()
            }, {
                // On failure, questions stays empty and no options are shown, so Next only prompts
                // for a choice.
                loader.visibility = View.GONE
                AppLog.e(TAG, "error:" + it.localizedMessage)
                Utils.showSnackBarTop(activity, getString(R.string.error_general))
            })
        )
    }

    private fun showQuestion() {
        val root = view ?: return
        val question = questions[current]
        // The counter is 1-based: with current 0 of 3 questions it shows "1/3".
        root.findViewById<TextView>(R.id.tv_question_count).text = "${current + 1}/${questions.size}"
        root.findViewById<TextView>(R.id.tv_question).text = question.questionText
        val group = root.findViewById<RadioGroup>(R.id.rg_options)
        // The previous question's options are removed first; otherwise the option lists would pile
        // up.
        group.removeAllViews()
        question.optionList?.forEachIndexed { index, option ->
            val button = RadioButton(requireContext())
            // Fresh ids mean that an id checked on the previous question matches none of the new
            // buttons, so each question needs its own choice.
            button.id = View.generateViewId()
            button.text = option.optionText
            // The tag keeps the option's index, which onNextClicked uses to look the option up
            // again.
            button.tag = index
            group.addView(button)
        }
        // With 3 questions, the label turns to Submit on the third one (current 2).
        root.findViewById<Button>(R.id.btn_next).text =
            if (current == questions.size - 1) "Submit" else "Next"
    }

    private fun onNextClicked() {
        val root = view ?: return
        val group = root.findViewById<RadioGroup>(R.id.rg_options)
        val checked = group.findViewById<RadioButton>(group.checkedRadioButtonId)
        if (checked == null) {
            Utils.showToast(activity, "Please choose an option")
            return
        }
        val question = questions[current]
        val answer = SubmitMcqAnswer()
        answer.childId = Prefs.getPrefsString("selectedChildId")
        answer.questionId = question.questionId
        answer.optionId = question.optionList[checked.tag as Int].id
        answers.add(answer)
        // With 3 questions, the first two clicks advance and the third submits all 3 answers.
        if (current < questions.size - 1) {
            current++
            showQuestion()
        } else {
            submitAnswers()
        }
    }

    private fun submitAnswers() {
        val request = SubmitCommitmentAnswers()
        request.childId = Prefs.getPrefsString("selectedChildId")
        request.answers = answers
        // The loader appears when the request is subscribed, and both outcomes hide it.
        compositeDisposable.add(homeViewModel.submitCommitmentAnswer(request, "5.9.1.7", "android")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Utils.showLoader(activity, getString(R.string.loading)) }
            .subscribe({
                Utils.hideLoader()
                // The flag key includes the child id, so only this child's commitment flow is
                // switched off.
                Prefs.setPrefs("shouldShowCommitmentFlow" + Prefs.getPrefsString("selectedChildId"), false)
                requireActivity().finish()
            }, {
                Utils.hideLoader()
                // A failed submit restarts the survey from the first question with no answers
                // kept, so a retry resends a full set.
                answers.clear()
                current = 0
                showQuestion()
                AppLog.e(TAG, "error:" + it.localizedMessage)
                Utils.showSnackBarTop(activity, getString(R.string.error_general))
            })
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any pending load or submit; clear() rather than dispose() keeps the container
        // usable if the view is created again.
        compositeDisposable.clear()
    }
}
