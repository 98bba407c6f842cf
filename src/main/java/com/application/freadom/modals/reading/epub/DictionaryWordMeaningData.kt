/*
 * Serializable list of key-value items with an optional pronunciation that defaults to null.
 */
package com.application.freadom.modals.reading.epub

import java.io.Serializable

data class DictionaryWordMeaningData(
    val data: List<DictionaryDataItem>,
    val pronunciation: String? = null
): Serializable
