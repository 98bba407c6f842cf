/*
 * Diffs activities by id for NewIndividualActivityAdapter. A row rebinds only when its name,
 * image, status or like state differs, so edits to other fields leave it as drawn.
 */
package com.application.freadom.adapters.splashandonboard

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.controller.database.entity.home.ActivityDetail

class MyIndividualActivityDiffUtil : DiffUtil.ItemCallback<ActivityDetail>() {
    override fun areItemsTheSame(oldItem: ActivityDetail, newItem: ActivityDetail): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ActivityDetail, newItem: ActivityDetail): Boolean =
        oldItem.name == newItem.name && oldItem.image == newItem.image &&
            oldItem.status == newItem.status && oldItem.isLiked == newItem.isLiked
}
