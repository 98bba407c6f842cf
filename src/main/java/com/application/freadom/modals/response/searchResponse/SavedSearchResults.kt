package com.application.freadom.modals.response.searchResponse

/**
 * The search results loaded so far for one category.
 */
data class SavedSearchResults(
    val documents: ArrayList<Document>,
    var offset: Int,
    var hasNext: Boolean
)
