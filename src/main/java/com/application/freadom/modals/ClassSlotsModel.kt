package com.application.freadom.modals

/**
 * A date offered for booking a Flive class and whether it is the selected one.
 */
data class ClassSlotsModel(
    val date: String,
    var selected: Boolean = false
) {
    val isSelected: Boolean
        get() = selected
}
