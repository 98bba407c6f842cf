/*
 * One dictionary entry of word, meanings, phonetics, license and source URLs, each defaulting to
 * null or empty.
 */
package com.application.freadom.modals.reading.epub

data class DictionaryWordMeaningDataItem(
    val license: License? = null,
    val meanings: List<Meaning> = listOf(),
    val phonetics: List<Phonetic> = listOf(),
    val sourceUrls: List<String> = listOf(),
    val word: String? = null
)
