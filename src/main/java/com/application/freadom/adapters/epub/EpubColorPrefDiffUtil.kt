/*
 * Diff callback for colour preference strings, where equal text means both the same item and no
 * change. Duplicate strings cannot be told apart.
 */
package com.application.freadom.adapters.epub

import androidx.recyclerview.widget.DiffUtil

/** Colour strings are their own identity and content. */
class EpubColorPrefDiffUtil : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
