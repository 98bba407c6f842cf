/*
 * Rows show the skill name with its count as subtitle and no icon; a null list passed to
 * updateList empties the rows.
 */
package com.application.freadom.adapters.childprofile

import com.application.freadom.adapters.SimpleRowAdapter
import com.application.freadom.modals.response.SkillTagDetail

/** The child's skills with the count reached in each. */
class SkillAdapter : SimpleRowAdapter<SkillTagDetail>({ holder, item, _ -> holder.show(0, item.name, item.count.toString()) }) {
    fun updateList(list: List<SkillTagDetail>?) = replaceItems(list)
}
