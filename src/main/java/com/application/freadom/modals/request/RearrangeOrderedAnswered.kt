package com.application.freadom.modals.request

/**
 * An option of a rearrange question and the position the child put it in.
 */
data class RearrangeOrderedAnswered(
    val optionId: String,
    val order: Int
)
