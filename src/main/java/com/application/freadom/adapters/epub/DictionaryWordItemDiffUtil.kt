/*
 * Diff callback for dictionary entries: the title is the identity, and equals decides whether a
 * matched entry must rebind.
 */
package com.application.freadom.adapters.epub

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.reading.epub.DictionaryDataItem

/** Entries are the same when their titles match, unchanged when title and value both match. */
class DictionaryWordItemDiffUtil : DiffUtil.ItemCallback<DictionaryDataItem>() {
    /**
     * Two entries that share a title count as one item to DiffUtil.
     */
    override fun areItemsTheSame(oldItem: DictionaryDataItem, newItem: DictionaryDataItem): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: DictionaryDataItem, newItem: DictionaryDataItem): Boolean =
        oldItem == newItem
}
