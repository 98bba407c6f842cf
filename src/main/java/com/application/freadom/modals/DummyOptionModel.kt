package com.application.freadom.modals

/**
 * A sample option of the sample quiz.
 */
data class DummyOptionModel(
    val optionId: String,
    var isSelected: Boolean,
    val optionText: String
)
