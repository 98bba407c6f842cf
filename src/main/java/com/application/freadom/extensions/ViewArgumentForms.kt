/*
 * Every function passes its arguments unchanged and in order to the extension of the same name and
 * returns its result. Nothing is computed here, so the ranges and edge cases are those of the
 * extensions.
 */
package com.application.freadom.extensions

import android.widget.ProgressBar
import android.widget.TextView

/*
 * The text view and progress bar extensions of this package, for the callers that pass the view
 * as the first argument instead of calling them on it. They live in their own file: beside their
 * extensions they would have the same JVM signature.
 */

fun makeTextColorChange(textView: TextView, textColor: Int, startIndex: Int, endIndex: Int) =
    textView.makeTextColorChange(textColor, startIndex, endIndex)

fun makeTextBold(textView: TextView, startIndex: Int, endIndex: Int) = textView.makeTextBold(startIndex, endIndex)

fun changeFontFamily(textView: TextView, startIndex: Int, endIndex: Int, fontFamily: String) =
    textView.changeFontFamily(startIndex, endIndex, fontFamily)

/**
 * The boolean is passed on as it is; what it switches is decided by the extension.
 */
fun makeBorderInText(textView: TextView, ans: String, endQuestion: String, isTextColorChange: Boolean) =
    textView.makeBorderInText(ans, endQuestion, isTextColorChange)

fun makeTextBoldMultiple(textView: TextView, startPosition: ArrayList<Int>, endPosition: ArrayList<Int>) =
    textView.makeTextBoldMultiple(startPosition, endPosition)

fun animateProgressBar(progressBar: ProgressBar, finalProgress: Int) = progressBar.animateProgressBar(finalProgress)
