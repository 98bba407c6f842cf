/*
 * Collects the texts of a view tree depth first, parent before children, leaving out any view that
 * is not VISIBLE along with everything under it.
 */
package com.application.freadom.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts shown in the view tree under [root] (visible views only). */
fun shownTexts(root: View): List<String> {
    if (root.visibility != View.VISIBLE) return emptyList()
    val own = if (root is TextView) listOf(root.text.toString()) else emptyList()
    return own + if (root is ViewGroup) (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) } else emptyList()
}
