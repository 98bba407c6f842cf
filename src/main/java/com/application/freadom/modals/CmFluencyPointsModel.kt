package com.application.freadom.modals

import androidx.annotation.DrawableRes

/**
 * A step row of the fluency test intro: icon and text.
 */
data class CmFluencyPointsModel(
    @DrawableRes val image: Int,
    val message: String
)
