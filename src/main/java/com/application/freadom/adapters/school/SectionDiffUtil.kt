/*
 * Diffs school classes by id and rebinds a row only when its name or its selection flag differs.
 */
package com.application.freadom.adapters.school

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.response.school.SchoolClassDetail

class SectionDiffUtil : DiffUtil.ItemCallback<SchoolClassDetail>() {
    override fun areItemsTheSame(oldItem: SchoolClassDetail, newItem: SchoolClassDetail): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SchoolClassDetail, newItem: SchoolClassDetail): Boolean =
        oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
}
