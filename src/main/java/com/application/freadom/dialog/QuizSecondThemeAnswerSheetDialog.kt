/*
 * Shows a fill-in-the-blank sentence twice, once completed with the learner's word and once with
 * the correct word, highlighting the word each time, and reports whether the two agree. The
 * argument bundle supplies the sentence with a {blank} placeholder (arg3), the chosen words
 * (arg1), the option list (arg4) and a 1-based option number for the right answer (arg2).
 * onCreateDialog reads these in extractData before initComponents runs checkAnswer, which fills
 * selectedOption, result and rightAnsCnt. The close callback sends those three values to the
 * result handler and then dismisses.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.databinding.QuizSecondThemeAnswerSheetDialogBinding
import com.application.freadom.extensions.makeTextColorChange
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

class QuizSecondThemeAnswerSheetDialog(private val handler: QuizAnswerSheetDialogHandler? = null,
                                       private val resultHandler: QuizResultHandler? = null) : AbstractBottomSheetDialogFragment(),
    QuizAnswerSheetDialogHandler, QuizResultHandler {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?, handler: QuizAnswerSheetDialogHandler, resultHandler: QuizResultHandler): QuizSecondThemeAnswerSheetDialog {
            val fragment = QuizSecondThemeAnswerSheetDialog(handler, resultHandler)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: QuizSecondThemeAnswerSheetDialogBinding
    private var isUnitTask = false

    private var optionList: List<String> = emptyList()
    private var blackList: List<String> = emptyList()

    private var rightAnsCnt = 0
    private var selectedOption: ArrayList<String> = ArrayList()
    private var rightAnswer: String? = null
    private var result: ArrayList<String> = ArrayList()
    private var question: String? = null

    /**
     * callback when dialog is starting
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = QuizSecondThemeAnswerSheetDialogBinding.inflate(LayoutInflater.from(dialog.context))
        binding.lifecycleOwner = this
        dialog.setContentView(binding.root)
        isCancelable = false

        this.extractData()
        this.initComponents()
        return dialog
    }

    /**
     * The handler is notified before the result bundle is built; after one checkAnswer run, arg2
     * and arg4 are JSON lists holding at most one word each.
     */
    override fun onNextCloseButtonCallBack() {
        handler?.onNextCloseButtonCallBack()
        val bundle = Bundle()
        bundle.putInt("arg1", rightAnsCnt)
        bundle.putString("arg2", JsonUtils.jsonify(selectedOption))
        bundle.putString("arg4", JsonUtils.jsonify(result))
        if (isUnitTask) {
            bundle.putBoolean("isUnitTask", isUnitTask)
        }
        resultHandler?.onQuizResultHandler(bundle)
        dismiss()
    }

    override fun onNextBookTrialButtonCallBack() {
        handler?.onNextBookTrialButtonCallBack()
        dismiss()
    }

    override fun onNextDismissButtonCallBack() {
        handler?.onNextDismissButtonCallBack()
        dismiss()
    }


    /**
     * callback for initializing the component for this fragment
     */
    override fun initComponents() {
        binding.handler = this
        binding.cvSupport.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_quiz_dialog)
        this.checkAnswer()
    }

    /**
     * callback for extracting data from the arguments
     */
    private fun extractData() {
        val data: Bundle? = requireArguments()
        // Only the first chosen word is used by checkAnswer.
        blackList = JsonUtils.arrayObjectify(data?.getString("arg1"), object : TypeToken<List<String>>() {}.type) as List<String>
        optionList = JsonUtils.arrayObjectify(data?.getString("arg4"), object : TypeToken<List<String>>() {}.type) as List<String>
        // Held as text; checkAnswer parses it as a 1-based index into optionList.
        rightAnswer = data?.getString("arg2").toString()
        question = data?.getString("arg3").toString()

        isUnitTask = data?.getBoolean("isUnitTask", false) ?: false
    }

    /**
     * callback for checking answer and increasing the right answer count
     */
    private fun checkAnswer() {
        try {
            question?.let {
                // An empty list gives "", so indexOf returns 0 and the highlight range 0..0
                // colours nothing; the count then cannot rise, because getOrNull(0) is null.
                val selectedWord = blackList.getOrElse(0) { "" }
                val question = it.replace("{blank}", selectedWord)
                binding.tvMyGuess.text = question

                // The highlight covers the first occurrence of the word: "The cat {blank} here"
                // with "sat" becomes "The cat sat here", coloured from 8 to 11.
                binding.tvMyGuess.makeTextColorChange(R.color.tab_color_purple, question.indexOf(selectedWord, startIndex = 0), selectedWord.length + question.indexOf(selectedWord, startIndex = 0))
                // Recorded before the right answer is resolved, so the chosen word still reaches
                // the result bundle if that step throws.
                selectedOption.add(selectedWord)

                if (rightAnswer != null) {
                    // Option number "2" with optionList ["ran", "sat"] selects index 1, "sat"; a
                    // non-numeric or out-of-range value throws and is caught below, leaving
                    // tvRightAns and result unfilled.
                    val rightWord = optionList[rightAnswer?.toInt()?.minus(1)!!]
                    val rQuestion = it.replace("{blank}", rightWord)
                    binding.tvRightAns.text = rQuestion

                    binding.tvRightAns.makeTextColorChange(R.color.tab_color_purple, rQuestion.indexOf(rightWord, startIndex = 0), rightWord.length + rQuestion.indexOf(rightWord, startIndex = 0))

                    // Compares the raw first chosen word with the resolved option, so choosing
                    // "sat" when option 2 is "sat" raises rightAnsCnt to 1.
                    if (blackList.getOrNull(0) == rightWord) rightAnsCnt++
                    result.add(rightWord)
                }
            }
        } catch (e: Exception) {
            // Failures are only logged; whatever was filled before the exception stays as it is.
            e.printStackTrace()
        }
    }

    /**
     * Quiz result callback
     */
    override fun onQuizResultHandler(bundle: Bundle) {
        // nothing to do
    }
}
