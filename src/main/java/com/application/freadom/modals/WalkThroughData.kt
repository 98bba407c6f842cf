package com.application.freadom.modals

/**
 * A walkthrough page of the onboarding, by its position (1-4).
 */
data class WalkThroughData(
    val position: Int
)
