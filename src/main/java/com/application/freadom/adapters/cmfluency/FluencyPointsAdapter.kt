/*
 * Same row binding as the instructions adapter, with a drawable picture and message text;
 * getFluencyPointsList replaces every row.
 */
package com.application.freadom.adapters.cmfluency

import com.application.freadom.adapters.SimpleRowAdapter
import com.application.freadom.modals.CmFluencyPointsModel

/** The steps of the fluency test, each with its picture. */
class FluencyPointsAdapter : SimpleRowAdapter<CmFluencyPointsModel>({ holder, item, _ -> holder.show(item.image, item.message) }) {
    fun getFluencyPointsList(list: List<CmFluencyPointsModel>) = replaceItems(list)
}
