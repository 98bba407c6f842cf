/*
 * PaginationListener decides when the list is near its end; this subclass only answers from the
 * fragment's state and starts the request.
 */
package com.application.freadom.fragments.mainhomeflow

import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.listeners.PaginationListener

/**
 * Pages the search results: near the end of the list, the next page of the selected category is
 * requested from the offset of the last answer, unless a page is loading or none is left.
 */
class SearchResultsScrollListener(
    layoutManager: LinearLayoutManager,
    private val fragment: BaseHomeFeedFragment
) : PaginationListener(layoutManager) {

    override fun loadMoreItems() {
        // All three values are read from the fragment at the moment of the call.
        fragment.requestCategoryList(fragment.searchQuery, fragment.selectedIndexType, fragment.offset)
    }

    override fun isLastPage(): Boolean = fragment.isLastPage

    override fun isLoading(): Boolean = fragment.isLoading
}
