/*
 * Diff callback for course units matched by id. Only the name, short description, position, lock
 * state and completion state count as changes, so a change in any other field alone never rebinds
 * a unit row.
 */
package com.application.freadom.adapters.freadomfuture

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponse

class FreadomFutureUnitDiffUtil : DiffUtil.ItemCallback<FreadomFutureUnitResponse>() {
    override fun areItemsTheSame(oldItem: FreadomFutureUnitResponse, newItem: FreadomFutureUnitResponse): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FreadomFutureUnitResponse, newItem: FreadomFutureUnitResponse): Boolean =
        oldItem.name == newItem.name && oldItem.short_description == newItem.short_description &&
            oldItem.position == newItem.position && oldItem.is_locked == newItem.is_locked &&
            oldItem.is_completed == newItem.is_completed
}
