/*
 * Diffs the nested student rows, each a Classmate paired with its selected flag. Both checks are
 * identical: a row is the same item only if the serialized Classmate and the flag both match, so
 * flipping selection shows up as a removal plus an insertion rather than a change.
 */
package com.application.freadom.adapters.assignments

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.response.assignment.Classmate
import com.application.freadom.utils.JsonUtils

class AssigneeStudentsDiffUtil : DiffUtil.ItemCallback<Pair<Classmate, Boolean>>() {

    override fun areItemsTheSame(
        oldItem: Pair<Classmate, Boolean>,
        newItem: Pair<Classmate, Boolean>
    ): Boolean {
        return JsonUtils.jsonify(oldItem.first) == JsonUtils.jsonify(newItem.first) &&
                oldItem.second == newItem.second
    }

    override fun areContentsTheSame(
        oldItem: Pair<Classmate, Boolean>,
        newItem: Pair<Classmate, Boolean>
    ): Boolean {
        return JsonUtils.jsonify(oldItem.first) == JsonUtils.jsonify(newItem.first) &&
                oldItem.second == newItem.second
    }
}
