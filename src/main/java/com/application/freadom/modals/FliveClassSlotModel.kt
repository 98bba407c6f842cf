package com.application.freadom.modals

import com.application.freadom.modals.response.ClassSlotData

/**
 * A Flive class slot as shown in the slot spinner: the display text and the slot it stands for.
 */
data class FliveClassSlotModel(
    val slotTime: String,
    val classSlotData: ClassSlotData
) {
    /**
     * The spinner's ArrayAdapter shows toString(), i.e. the slot text.
     */
    override fun toString(): String = slotTime
}
