/*
 * Diff callback for read-along stories keyed by storyId, where equals decides rebinding.
 */
package com.application.freadom.adapters.epub

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.reading.ReadAlongStoryData

/** Stories are the same when their ids match, unchanged when every field matches. */
class ReadAlongStoriesDiffUtil : DiffUtil.ItemCallback<ReadAlongStoryData>() {
    override fun areItemsTheSame(oldItem: ReadAlongStoryData, newItem: ReadAlongStoryData): Boolean =
        oldItem.storyId == newItem.storyId

    /**
     * A difference in any compared field of a story with the same id rebinds just that row.
     */
    override fun areContentsTheSame(oldItem: ReadAlongStoryData, newItem: ReadAlongStoryData): Boolean =
        oldItem == newItem
}
