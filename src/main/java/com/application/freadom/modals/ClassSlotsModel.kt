/*
 * Only selected is mutable, and isSelected just reads it, so changing selected changes both.
 */
package com.application.freadom.modals

import java.util.Date

/**
 * A date offered for booking a Flive class and whether it is the selected one.
 */
data class ClassSlotsModel(
    val date: Date,
    var selected: Boolean = false
) {
    val isSelected: Boolean
        get() = selected
}
