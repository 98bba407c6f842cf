/*
 * Styles a story type tag: the receiver string is the label and also picks the drawable, and the
 * text is always white.
 */
package com.application.freadom.extensions

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.freadom.R
import java.util.Locale

/**
 * Shows a story's type ("read", "listen", "watch") on its tag: the type as a capitalised label
 * on a tag colour of its own (purple for reading, orange for listening, blue otherwise).
 */
fun String.getStoryTypeView(textView: TextView) {
    val context = textView.context
    // Only the first letter changes: "listen" shows "Listen", and "READ" stays "READ".
    textView.text = replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    // Matched case-insensitively, so "Read" and "READ" are purple too; "watch" and any unknown
    // type fall through to blue.
    val background = when (lowercase(Locale.ROOT)) {
        "read" -> R.drawable.background_tag_purple_layout
        "listen" -> R.drawable.background_tag_orange_layout
        else -> R.drawable.background_tag_blue_layout
    }
    textView.background = ContextCompat.getDrawable(context, background)
    textView.setTextColor(ContextCompat.getColor(context, R.color.white))
}

/**
 * Renamed on the JVM because the extension compiles to the same (String, TextView) signature; Java
 * callers use storyTypeView.
 */
@JvmName("storyTypeView")
fun getStoryTypeView(storyType: String, textView: TextView) = storyType.getStoryTypeView(textView)
