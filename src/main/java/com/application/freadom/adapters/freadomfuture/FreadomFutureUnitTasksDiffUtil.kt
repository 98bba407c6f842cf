/*
 * Diff callback for unit tasks matched by id. A matched task rebinds when its name, description,
 * thumbnail URL or status differs; other fields are ignored.
 */
package com.application.freadom.adapters.freadomfuture

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasks

class FreadomFutureUnitTasksDiffUtil : DiffUtil.ItemCallback<FreadomFutureUnitTasks>() {
    override fun areItemsTheSame(oldItem: FreadomFutureUnitTasks, newItem: FreadomFutureUnitTasks): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FreadomFutureUnitTasks, newItem: FreadomFutureUnitTasks): Boolean =
        oldItem.name == newItem.name && oldItem.description == newItem.description &&
            oldItem.thumbnail_url == newItem.thumbnail_url && oldItem.task_status == newItem.task_status
}
