/*
 * Diff callback for collection lists, with identity by collectionId and content by four displayed
 * fields.
 */
package com.application.freadom.adapters

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.controller.database.entity.Story.CollectionDetail

/** Collections are the same item when their ids match; contents compare what a row shows. */
class MyDiffUtil : DiffUtil.ItemCallback<CollectionDetail>() {
    override fun areItemsTheSame(oldItem: CollectionDetail, newItem: CollectionDetail): Boolean =
        oldItem.collectionId == newItem.collectionId

    /**
     * isSelected is included, so toggling the selection alone rebinds that row. A change in any
     * other field of CollectionDetail is not treated as a change.
     */
    override fun areContentsTheSame(oldItem: CollectionDetail, newItem: CollectionDetail): Boolean =
        oldItem.collectionName == newItem.collectionName &&
            oldItem.collectionThumbnail == newItem.collectionThumbnail &&
            oldItem.storyCount == newItem.storyCount &&
            oldItem.isSelected == newItem.isSelected
}
