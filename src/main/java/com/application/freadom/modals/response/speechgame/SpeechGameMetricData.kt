/*
 * Carries one speech game metric; every field defaults to zero or an empty string, so it can be
 * built with no arguments.
 */
package com.application.freadom.modals.response.speechgame

data class SpeechGameMetricData(
    val adjusted_word_score: Int = 0,
    val word_status: String = "",
    val Noise: Float = 0F,
    val process_id: String = "",
    val freadom_id: String = "",
    val status: String = ""
)
