/*
 * Extension functions on TextView that rebuild the current text as a plain SpannableString, apply
 * color, bold, asset-font or border spans over end-exclusive ranges, and assign the result back.
 * makeBorderInText appends an answer and trailing text and borders the answer. It then hands off
 * to checkAnswerWrap, which reads the measured lines. If the answer starts on a different line
 * from the end of the leading text, it inserts a line break and sets the border again.
 */
package com.application.freadom.extensions

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.application.freadom.customviews.BorderSpan
import com.application.freadom.utils.CustomTypefaceSpan

fun TextView.makeTextColorChange(textColor: Int, startIndex: Int, endIndex: Int) {
    // Only the plain characters are copied, so spans set earlier, including by these functions,
    // are lost. Chaining two of them keeps only the second one's styling.
    val spannable = SpannableString(this.text.toString())
    spannable.setSpan(
        ForegroundColorSpan(textColor),
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannable
}

fun TextView.makeTextBold(startIndex: Int, endIndex: Int) {
    val spannable = SpannableString(this.text.toString())
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannable
}

/**
 * Function to change color and font family of a range of text.
 */
fun TextView.registrationSpannableString(startIndex: Int, endIndex: Int, fontFamily: String) {
    val string = this.text.toString()
    val spannable = SpannableString(string)
    val font = Typeface.createFromAsset(this.context.assets, "fonts/" + fontFamily)
    // The color and typeface cover the same range, and endIndex is the first character left
    // unstyled.
    val textColor = Color.parseColor("#9134D8")
    spannable.setSpan(
        ForegroundColorSpan(textColor),
        startIndex, endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        CustomTypefaceSpan("", font),
        startIndex, endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannable
}

/**
 * Function to change font family of string
 */
fun TextView.changeFontFamily(startIndex: Int, endIndex: Int, fontFamily: String) {
    val string = this.text.toString()
    val spannable = SpannableString(string)
    val font = Typeface.createFromAsset(this.context.assets, "fonts/" + fontFamily)
    spannable.setSpan(
        CustomTypefaceSpan("", font),
        startIndex, endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannable
}

/**
 * Function to add border in text
 */
fun TextView.makeBorderInText(ans: String, endQuestion: String, isTextColorChange: Boolean) {
    val firstText = this.text.toString()
    val start = firstText.length
    val end = (firstText + ans + " ").length
    val spannableString = SpannableString("$firstText$ans $endQuestion")
    spannableString.setSpan(
        BorderSpan(this.context, isTextColorChange),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannableString
    // checkAnswerWrap needs a measured layout. If it throws, for example while layout is still
    // null, the error is ignored and the text set above is kept.
    try{
        checkAnswerWrap(firstText, ans, endQuestion, isTextColorChange)
    } catch (e: Exception) {
    }

}

/**
 * If the answer starts on another line than the end of firstText, breaks the line
 * before the last character of firstText and sets the border again.
 */
fun TextView.checkAnswerWrap(firstText: String, ans: String, endQuestion: String, isTextColorChange: Boolean) {
    val lineCount = layout.lineCount
    var startIndexLineNumber = -1
    var endIndexLineNumber = -1
    // Finds the line holding the last character of firstText and the line holding the answer's
    // first character. Either one stays -1 when no line contains that index.
    for (i in 0 until lineCount) {
        val lineStart = layout.getLineStart(i)
        val lineEnd = layout.getLineEnd(i)
        if (lineStart <= firstText.lastIndex && firstText.lastIndex < lineEnd) startIndexLineNumber = i
        if (lineStart <= firstText.length  && firstText.length < lineEnd) endIndexLineNumber = i
    }
    if (startIndexLineNumber != endIndexLineNumber
        && firstText.isNotEmpty() && !listOf(' ', '?', '.').contains(firstText.last())) {
        // The break goes before the last character, so that character moves down with the answer:
        // "Is it" becomes "Is i\nt". The border then starts one index later because of the
        // inserted character.
        val finalText = StringBuilder(firstText).insert(firstText.lastIndex, "\n").toString()
        val spannableString = SpannableStringBuilder("$finalText$ans $endQuestion")
        spannableString.setSpan(
            BorderSpan(this.context, isTextColorChange),
            finalText.length,
            finalText.length + ans.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.text = spannableString
    }
}

fun TextView.makeTextBoldMultiple(startPosition: ArrayList<Int>, endPosition: ArrayList<Int>) {
    val spannable = SpannableString(this.text.toString())
    // Each start is paired with the end at the same index, so a shorter endPosition list makes the
    // lookup throw.
    startPosition.forEachIndexed { index, startPosInt ->
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), startPosInt, endPosition[index],
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.text = spannable
}
