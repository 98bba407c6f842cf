/*
 * Shows the learner's ordered answer next to the expected answer for a reordering quiz question,
 * and reports whether the two match. newInstance attaches the argument bundle. onCreateDialog then
 * inflates the layout, reads the arguments in extractData and calls initComponents. initComponents
 * binds this object as the layout handler and runs checkAnswer, which fills both text views and
 * sets rightAnsCnt. The sheet cannot be cancelled, so it closes only through the three button
 * callbacks; the close callback packs the outcome into a Bundle for the result handler before
 * dismissing.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.databinding.QuizReorderThemeAnswerSheetDialogBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.joinString
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

class QuizReorderThemeAnswerSheetDialog(private val handler: QuizAnswerSheetDialogHandler? = null, private val resultHandler: QuizResultHandler? = null) : AbstractBottomSheetDialogFragment(),
    QuizAnswerSheetDialogHandler, QuizResultHandler {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?, handler: QuizAnswerSheetDialogHandler, resultHandler: QuizResultHandler): QuizReorderThemeAnswerSheetDialog {
            val fragment = QuizReorderThemeAnswerSheetDialog(handler, resultHandler)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: QuizReorderThemeAnswerSheetDialogBinding
    /**
     * Copied into the result bundle only when true, so a receiver finds the key absent otherwise.
     */
    private var isUnitTask = false

    private var optionList: List<String> = emptyList()
    private var blackList: List<String> = emptyList()

    /**
     * Stays 0 unless checkAnswer finds an exact match, when it becomes 1; it is sent as arg1 on
     * close.
     */
    private var rightAnsCnt = 0
    private lateinit var selectedOption: List<String?>
    private lateinit var rightAnswer: String
    private var result: ArrayList<String> = ArrayList()
    private lateinit var theme: String
    private lateinit var question: String

    /**
     * callback when dialog is starting
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = QuizReorderThemeAnswerSheetDialogBinding.inflate(LayoutInflater.from(dialog.context))
        binding.lifecycleOwner = this
        dialog.setContentView(binding.root)
        isCancelable = false

        // Must run before initComponents, because checkAnswer and onNextCloseButtonCallBack read
        // the lateinit fields this sets.
        this.extractData()
        this.initComponents()

        return dialog
    }

    override fun onNextCloseButtonCallBack() {
        handler?.onNextCloseButtonCallBack()
        val bundle = Bundle()
        bundle.putInt("arg1", rightAnsCnt)
        // Null entries are dropped before serialising, the same filtering checkAnswer applied
        // before comparing.
        bundle.putString("arg2", JsonUtils.jsonify(selectedOption.filterNotNull()))
        bundle.putString("arg4", rightAnswer)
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
        selectedOption = JsonUtils.arrayObjectify(data?.getString("arg1"), object : TypeToken<List<String>>() {}.type) as List<String?>
        // toString on the nullable value turns a missing key into the text "null" rather than
        // null, so the lateinit field is always initialised.
        rightAnswer = data?.getString("arg2").toString()
        theme = data?.getString("arg7").toString()
        question = data?.getString("arg3").toString()

        isUnitTask = data?.getBoolean("isUnitTask", false) ?: false
    }

    /**
     * callback for checking answer and setting the right answer count
     */
    private fun checkAnswer() {
        try {
            binding.tvMyGuess.text = joinString(selectedOption.filterNotNull(), if (theme == "Theme4") " " else "")

            binding.tvRightAns.text = rightAnswer.replace(",", if (theme == "Theme4") " " else "")

            // Exact string comparison: ["I", null, "am"] filters and joins to "I,am", which
            // matches a rightAnswer of "I,am" and sets the count to 1; any difference in order,
            // spacing or case leaves it at 0.
            if (selectedOption.filterNotNull().joinToString(",") == rightAnswer) rightAnsCnt = 1
        } catch (e: Exception) {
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
