/*
 * Tells the ListAdapter in AssigneeRecyclerViewAdapter how to diff AssigneeItem lists: row
 * identity depends only on the subtype, and row contents on whether JsonUtils.jsonify gives the
 * same result for old and new item.
 */
package com.application.freadom.adapters.assignments

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.activities.debugLog
import com.application.freadom.modals.reading.assignment.AssigneeItem
import com.application.freadom.utils.JsonUtils

class AssigneeDiffUtil : DiffUtil.ItemCallback<AssigneeItem>() {

    override fun areItemsTheSame(
        oldItem: AssigneeItem,
        newItem: AssigneeItem
    ): Boolean {

        // Any two rows of the same subtype count as the same item, for example two SECTION_DATA
        // rows with different ids, so DiffUtil then leaves it to areContentsTheSame to decide
        // whether the row is rebound.
        val sameItems = when (oldItem) {
            is AssigneeItem.SECTION_CLASSMATES -> {
                newItem is AssigneeItem.SECTION_CLASSMATES
            }

            is AssigneeItem.SECTION_DATA -> {
                newItem is AssigneeItem.SECTION_DATA
            }
        }
        debugLog("ara items same..." + sameItems)

        return sameItems
    }

    override fun areContentsTheSame(
        oldItem: AssigneeItem,
        newItem: AssigneeItem
    ): Boolean {

        // DiffUtil only asks this for pairs that areItemsTheSame accepted, so both items share a
        // subtype here and any differing serialized field marks the row as changed.
        val contentsSame = when (oldItem) {
            is AssigneeItem.SECTION_CLASSMATES -> {
                JsonUtils.jsonify(oldItem) == JsonUtils.jsonify(newItem)
            }

            is AssigneeItem.SECTION_DATA -> {
                JsonUtils.jsonify(oldItem) == JsonUtils.jsonify(newItem)
            }

            else -> {
                false
            }
        }
        debugLog("ara content same..." + contentsSame)

        return contentsSame
    }
}
