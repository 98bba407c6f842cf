/*
 * Holds one word meaning and turns it into labelled display lines, building it from a dictionary
 * item's first meaning and first definition.
 */
package com.application.freadom.modals.reading.epub

data class WordMeaningData(
    val partOfSpeech : String? = null,
    val definition : String? = null,
    val synonyms : List<String> = listOf(),
    val antonyms : List<String> = listOf()
)

/**
 * Absent meanings or definitions give null fields; synonyms and antonyms always start empty.
 */
fun DictionaryWordMeaningDataItem.asWordMeaningData() : WordMeaningData{
    return WordMeaningData(
        partOfSpeech = meanings.getOrNull(0)?.partOfSpeech,
        definition = meanings.getOrNull(0)?.definitions?.getOrNull(0)?.definition,
        synonyms = listOf(),
        antonyms = listOf()
    )
}

/**
 * Skips null fields and empty lists, so zero to four lines result.
 */
fun WordMeaningData.asPropertyArrayData() : List<String> {
    val data = ArrayList<String>()
    partOfSpeech?.let { data.add("Part of Speech: $it") }
    definition?.let { data.add("Definition: $it") }
    if (synonyms.isNotEmpty()){
        data.add("Synonyms: ${synonyms.joinToString(", ")}")
    }
    if (antonyms.isNotEmpty()){
        data.add("Antonyms: ${antonyms.joinToString(", ")}")
    }
    return data
}
