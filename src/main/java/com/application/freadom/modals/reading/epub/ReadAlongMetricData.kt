/*
 * Holds four strings plus word_scores as nested lists of untyped values, and every field is
 * required.
 */
package com.application.freadom.modals.reading.epub

data class ReadAlongMetricData(
    val marked_text: String,
    val process_id: String,
    val session_id: String,
    val status: String,
    val word_scores: List<List<Any>>
)
