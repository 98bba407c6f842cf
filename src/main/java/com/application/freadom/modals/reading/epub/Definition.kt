/*
 * Holds one word definition; every field has a default, so all may be omitted.
 */
package com.application.freadom.modals.reading.epub

data class Definition(
    val antonyms: List<Any> = listOf(),
    val definition: String? = null,
    val example: String? = null,
    val synonyms: List<Any> = listOf()
)
