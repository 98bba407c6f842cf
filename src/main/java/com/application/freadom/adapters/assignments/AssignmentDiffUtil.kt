/*
 * Diffs AssignmentItem lists for a ListAdapter. Two items count as the same row whenever they
 * share a subtype, child or teacher. Their contents count as equal only when the subtypes also
 * match and JsonUtils.jsonify gives the same result for both.
 */
package com.application.freadom.adapters.assignments

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.reading.assignment.AssignmentItem
import com.application.freadom.utils.JsonUtils

class AssignmentDiffUtil : DiffUtil.ItemCallback<AssignmentItem>() {

    override fun areItemsTheSame(
        oldItem: AssignmentItem,
        newItem: AssignmentItem
    ): Boolean {

        // Identity ignores every field. In a list of only ChildAssignmentItem rows, any old row
        // matches any new row, and changes are caught only by areContentsTheSame.
        val sameItems = when (oldItem) {

            is AssignmentItem.ChildAssignmentItem -> {
                newItem is AssignmentItem.ChildAssignmentItem
            }

            is AssignmentItem.TeacherAssignmentItem -> {
                newItem is AssignmentItem.TeacherAssignmentItem
            }

            else -> {
                false
            }
        }

        return sameItems
    }

    override fun areContentsTheSame(
        oldItem: AssignmentItem,
        newItem: AssignmentItem
    ): Boolean {

        // The subtype check is repeated here, so a child and a teacher item are never reported
        // equal even if their serialized forms match.
        val contentsSame = when (oldItem) {
            is AssignmentItem.ChildAssignmentItem -> {
                newItem is AssignmentItem.ChildAssignmentItem &&
                        JsonUtils.jsonify(oldItem) == JsonUtils.jsonify(newItem)
            }

            is AssignmentItem.TeacherAssignmentItem -> {
                newItem is AssignmentItem.TeacherAssignmentItem &&
                        JsonUtils.jsonify(oldItem) == JsonUtils.jsonify(newItem)
            }

            else -> {
                false
            }
        }

        return contentsSame
    }
}
