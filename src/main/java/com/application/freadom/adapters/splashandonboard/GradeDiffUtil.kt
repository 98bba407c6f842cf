/*
 * Matches grades by gradeId and leaves the content check to GradeDetail's own equals, which
 * decides what counts as a change.
 */
package com.application.freadom.adapters.splashandonboard

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.controller.database.entity.home.GradeDetail

class GradeDiffUtil : DiffUtil.ItemCallback<GradeDetail>() {
    override fun areItemsTheSame(oldItem: GradeDetail, newItem: GradeDetail): Boolean =
        oldItem.gradeId == newItem.gradeId

    override fun areContentsTheSame(oldItem: GradeDetail, newItem: GradeDetail): Boolean = oldItem == newItem
}
