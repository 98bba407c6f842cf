/*
 * Maps one search hit for Gson, binding the underscore-prefixed JSON keys such as _score, _id and
 * _source to plain Kotlin properties.
 */
package com.application.freadom.modals.response.searchResponse

import com.google.gson.annotations.SerializedName

data class Document(
	@SerializedName("_score")
	val score: Double,

	@SerializedName("_type")
	val type: String,

	@SerializedName("_id")
	val id: String,

	@SerializedName("_source")
	val source: Source,

	@SerializedName("_index")
	val index: String
)
