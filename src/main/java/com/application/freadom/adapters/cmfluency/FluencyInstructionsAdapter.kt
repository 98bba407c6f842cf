/*
 * Binds each instruction's drawable image and message into a simple row. The whole list is
 * replaced in one call and redrawn.
 */
package com.application.freadom.adapters.cmfluency

import com.application.freadom.adapters.SimpleRowAdapter
import com.application.freadom.modals.CmFluencyInstructionsModel

/** The instructions for recording the fluency test, each with its picture. */
class FluencyInstructionsAdapter :
    SimpleRowAdapter<CmFluencyInstructionsModel>({ holder, item, _ -> holder.show(item.image, item.message) }) {
    fun setFluencyInstructionsList(list: List<CmFluencyInstructionsModel>) = replaceItems(list)
}
