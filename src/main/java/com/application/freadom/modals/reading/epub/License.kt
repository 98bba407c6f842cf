/*
 * Holds an optional name and url, both defaulting to null.
 */
package com.application.freadom.modals.reading.epub

data class License(
    val name: String? = null,
    val url: String? = null
)
