/*
 * Each benefit row draws its drawable icon and benefit text with no subtitle; an icon of 0 hides
 * the picture.
 */
package com.application.freadom.adapters.childprofile

import com.application.freadom.adapters.SimpleRowAdapter
import com.application.freadom.modals.PlanBenefitModel

/** The benefits of the premium plan, each with its icon. */
class PlanBenefitsAdapter : SimpleRowAdapter<PlanBenefitModel>({ holder, item, _ -> holder.show(item.icon, item.benefit) }) {
    fun setPlanBenefitsList(list: List<PlanBenefitModel>) = replaceItems(list)
}
