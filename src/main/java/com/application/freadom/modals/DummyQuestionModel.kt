package com.application.freadom.modals

/**
 * A sample question of the sample quiz.
 */
data class DummyQuestionModel(
    val questionId: String,
    val question: String,
    val questionCorrectOption: String,
    val options: List<DummyOptionModel>,
    val questionType: String,
    val optionType: String,
    val question_rearrange_answer: String? = null
)
