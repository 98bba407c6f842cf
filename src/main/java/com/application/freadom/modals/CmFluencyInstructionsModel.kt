package com.application.freadom.modals

import androidx.annotation.DrawableRes

/**
 * An instruction row of the fluency test intro: icon and text.
 */
data class CmFluencyInstructionsModel(
    @DrawableRes val image: Int,
    val message: String
)
