/*
 * Groups definitions, synonyms and antonyms under an optional part of speech, with each list
 * defaulting to empty.
 */
package com.application.freadom.modals.reading.epub

data class Meaning(
    val antonyms: List<String> = emptyList(),
    val definitions: List<Definition> = emptyList(),
    val partOfSpeech: String? = null,
    val synonyms: List<String> = emptyList()
)
