/*
 * Holds one test report's values as a mutable data class, whose equals, hashCode, toString and
 * copy cover every listed property.
 */
package com.application.freadom.modals.response.cmfluency

/**
 * Only word_count, poor_word, wpm, wcpm and wcpm_avg lack defaults, so callers must pass them;
 * speech_rate, speech_rate_avg, speech_rate_text and wcpm_score alone accept null.
 */
data class TestReport(
    var freadom_id:String="",
    var passage_name: String = "",
    var submitted:String="",
    var received:String="",
    var child_name:String="",
    var noise_level: String="",
    var word_count: Double,
    var poor_word: ArrayList<String>,
    var wpm: Double,
    var wcpm: Double,
    var score: String = "",
    var fluency_score: String = "",
    var wcpm_avg: Double,
    var pronunciation_avg: String = "",
    var fluency_avg: String = "",
    var wcpm_text: String = "",
    var pronunciation_text: String = "",
    var fluency_text: String = "",
    var audio_len: String = "",
    var tone: String = "",
    var order: String = "",
    var reading_pace: String = "",
    var speech_rate: Float? = null,
    var speech_rate_avg: Float? = null,
    var speech_rate_text: String? = null,
    var wcpm_score: Float? = null,
    var report_link: String = ""
)
