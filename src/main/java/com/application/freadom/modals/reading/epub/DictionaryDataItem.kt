/*
 * Serializable key-value pair; Gson reads the JSON "key" field into title.
 */
package com.application.freadom.modals.reading.epub

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DictionaryDataItem(
    @SerializedName("key")
    val title: String,
    val value: String
):Serializable
