package com.application.freadom.modals.reading.epub

/**
 * Only the part of speech and definition may be null; synonym and antonym lists default to empty.
 */
data class WordMeaningData(
    val partOfSpeech : String? = null,
    val definition : String? = null,
    val synonyms : List<String> = listOf(),
    val antonyms : List<String> = listOf()
)
