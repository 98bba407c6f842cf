package com.application.freadom.modals.request

/**
 * Marks a fluency module as completed.
 */
data class CmFluencyFeatureUpdateRequest(
    val cmfModuleId: String
)
