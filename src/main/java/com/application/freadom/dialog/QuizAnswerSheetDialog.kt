/*
 * Works out the round's verdict once, when the dialog is created. checkAnswers turns the arguments
 * into three parallel lists and a count. initComponents renders them as a score and coloured rows.
 * sendResult packs the same lists for the result handler. Callers must call initializeListeners
 * before any press, or a press only closes the sheet.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.utils.JsonUtils
import com.google.gson.reflect.TypeToken

/**
 * Answer sheet of the two-bucket quiz game. The arguments are the right words of each bucket
 * (arg1, arg2), the words the child dropped in each (arg3, arg4), the bucket labels (arg5, arg6)
 * and all the words shown (arg7). Every word is listed with the bucket the child chose and the
 * right one. Closing or "next" hands the result to the result handler: arg1 the number of words
 * in the right bucket, arg2 the words, arg3 the chosen bucket labels and arg4 the right ones ("" for
 * a word left out).
 */
class QuizAnswerSheetDialog : AbstractBottomSheetDialogFragment(), QuizAnswerSheetDialogHandler {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): QuizAnswerSheetDialog {
            val fragment = QuizAnswerSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both stay null until initializeListeners runs, and every use goes through ?., so a missing
     * listener is simply skipped.
     */
    private var handler: QuizAnswerSheetDialogHandler? = null
    private var resultHandler: QuizResultHandler? = null
    private lateinit var root: View
    private var isUnitTask = false
    /**
     * Set by the first sendResult, so the result goes out at most once, even if
     * onNextCloseButtonCallBack runs again.
     */
    private var resultSent = false

    /**
     * Parallel lists: index i of each describes the same shown word, and rightAnsCnt counts the
     * indices whose chosen bucket is non-empty and equals the right one.
     */
    private val words = ArrayList<String>()
    private val chosenBuckets = ArrayList<String>()
    private val rightBuckets = ArrayList<String>()
    private var rightAnsCnt = 0

    /**
     * The listeners live in fields, not in the arguments, so a sheet that the system recreates has
     * none until this is called again.
     */
    fun initializeListeners(handler: QuizAnswerSheetDialogHandler, resultHandler: QuizResultHandler) {
        this.handler = handler
        this.resultHandler = resultHandler
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        root = LayoutInflater.from(dialog.context).inflate(R.layout.quiz_answer_sheet_dialog, null)
        dialog.setContentView(root)
        // Only the buttons close it, so the round's result is always delivered.
        isCancelable = false
        // Must run before initComponents, which reads the lists and the count; in the other order
        // the sheet would show 0 of 0 and no rows.
        checkAnswers()
        initComponents()
        return dialog
    }

    private fun stringList(key: String): List<String> {
        val json = arguments?.getString(key)
        // A missing or empty argument gives an empty list, and so does a parse result that is not
        // a list.
        if (json.isNullOrEmpty()) return emptyList()
        @Suppress("UNCHECKED_CAST")
        return (JsonUtils.arrayObjectify(json, object : TypeToken<List<String>>() {}.type) as? List<String>).orEmpty()
    }

    /**
     * Trimmed, case-insensitive match, so " Cat " in a list matches the word "cat".
     */
    private fun List<String>.containsWord(word: String) = any { it.trim().equals(word.trim(), ignoreCase = true) }

    private fun checkAnswers() {
        val args = arguments ?: Bundle()
        isUnitTask = args.getBoolean("isUnitTask", false)
        val rightFirst = stringList("arg1").filter { it.isNotBlank() }
        val rightSecond = stringList("arg2").filter { it.isNotBlank() }
        val chosenFirst = stringList("arg3")
        val chosenSecond = stringList("arg4")
        val firstLabel = args.getString("arg5").orEmpty()
        val secondLabel = args.getString("arg6").orEmpty()
        // Only non-blank shown words become rows; a word shown twice gives two rows.
        stringList("arg7").filter { it.isNotBlank() }.forEach { word ->
            val chosen = when {
                // The first bucket is checked first, so a word found in both dropped lists counts
                // as dropped in the first.
                chosenFirst.containsWord(word) -> firstLabel
                chosenSecond.containsWord(word) -> secondLabel
                else -> ""
            }
            val right = when {
                rightFirst.containsWord(word) -> firstLabel
                rightSecond.containsWord(word) -> secondLabel
                else -> ""
            }
            words.add(word)
            chosenBuckets.add(chosen)
            rightBuckets.add(right)
            // Example: the labels are Noun and Verb, cat is right in Noun and run is right in
            // Verb, and the child dropped both in Noun. Cat counts and run does not, so the score
            // is 1 of 2. A word in neither right list has no right label and never counts.
            if (chosen.isNotEmpty() && chosen == right) rightAnsCnt++
        }
    }

    override fun initComponents() {
        root.findViewById<TextView>(R.id.tvScore).text =
            getString(R.string.quiz_answer_sheet_score, rightAnsCnt, words.size)
        val llAnswers = root.findViewById<LinearLayout>(R.id.llAnswers)
        words.forEachIndexed { index, word ->
            val row = TextView(requireContext())
            val chosen = chosenBuckets[index].ifEmpty { "-" }
            row.text = getString(R.string.quiz_answer_sheet_row, word, chosen, rightBuckets[index])
            // Same test as the count in checkAnswers, so the green rows always add up to the
            // score.
            val correct = chosenBuckets[index].isNotEmpty() && chosenBuckets[index] == rightBuckets[index]
            row.setTextColor(ContextCompat.getColor(requireContext(), if (correct) R.color.green else R.color.red))
            llAnswers.addView(row)
        }
        // The close icon and the next button take the same path: each forwards the press, sends
        // the result and dismisses.
        root.findViewById<ImageView>(R.id.ivClose).setOnClickListener { onNextCloseButtonCallBack() }
        root.findViewById<Button>(R.id.btnNext).setOnClickListener { onNextCloseButtonCallBack() }
    }

    private fun sendResult() {
        if (resultSent) return
        resultSent = true
        val bundle = Bundle()
        bundle.putInt("arg1", rightAnsCnt)
        bundle.putString("arg2", JsonUtils.jsonify(words))
        bundle.putString("arg3", JsonUtils.jsonify(chosenBuckets))
        bundle.putString("arg4", JsonUtils.jsonify(rightBuckets))
        if (isUnitTask) bundle.putBoolean("isUnitTask", true)
        resultHandler?.onQuizResultHandler(bundle)
    }

    override fun onNextCloseButtonCallBack() {
        // The handler hears the press first, then the result goes out, then the sheet closes.
        handler?.onNextCloseButtonCallBack()
        sendResult()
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
}
