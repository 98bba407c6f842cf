/*
 * Pairs optional text and audio strings with a source url and License, all defaulting to null.
 */
package com.application.freadom.modals.reading.epub

data class Phonetic(
    val audio: String? = null,
    val license: License? = null,
    val sourceUrl: String? = null,
    val text: String? = null
)
