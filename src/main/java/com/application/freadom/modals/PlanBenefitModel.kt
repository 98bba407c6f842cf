package com.application.freadom.modals

import androidx.annotation.DrawableRes

/**
 * A benefit line of a subscription plan, with an optional icon.
 */
data class PlanBenefitModel(
    val benefit: String,
    @DrawableRes val icon: Int = 0
)
