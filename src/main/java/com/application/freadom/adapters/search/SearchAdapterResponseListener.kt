/*
 * Lets search rows send taps back to the screen: a news card passes its on-screen coordinates and
 * id, and a result passes its whole Document.
 */
package com.application.freadom.adapters.search

import com.application.freadom.modals.FreadCardCoordinates
import com.application.freadom.modals.response.searchResponse.Document

/**
 * Taps on the search results: a result, a news fread card, a bookmark.
 */
interface SearchAdapterResponseListener {
    fun onBookmarkClicked(position: Int)
    fun onNewsFreadsClicked(coordinates: FreadCardCoordinates, freadId: String)
    fun onSearchResultClicked(data: Document)
}
