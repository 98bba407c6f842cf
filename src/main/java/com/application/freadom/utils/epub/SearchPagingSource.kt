/*
 * Adapts a pull-style search, where each listener.next call yields the next batch of locators, to
 * a Paging source. Every load ignores its key, asks for one batch and returns it as a page. An
 * error becomes LoadResult.Error, and a null batch becomes an empty last page.
 */
package com.application.freadom.utils.epub

import androidx.paging.PagingSource
import androidx.paging.PagingState
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.LocatorCollection
import org.readium.r2.shared.publication.services.search.SearchException
import org.readium.r2.shared.util.Try

/**
 * Pages the search results the [listener] gives one collection at a time; a null collection ends
 * the list. Keys carry nothing (each load just asks for the next collection), so key reuse is allowed.
 */
class SearchPagingSource(private val listener: Listener) : PagingSource<Unit, Locator>() {

    interface Listener {
        suspend fun next(): Try<LocatorCollection?, SearchException>
    }

    override val keyReuseSupported: Boolean get() = true

    override suspend fun load(params: LoadParams<Unit>): LoadResult<Unit, Locator> {
        val result = listener.next()
        val collection = result.getOrNull()
        // An error wins over any value. A non-null collection sets nextKey to Unit so Paging loads
        // again, while null sets it to null and ends the list.
        return result.exceptionOrNull()?.let { LoadResult.Error(it) }
            ?: LoadResult.Page(
                data = collection?.locators ?: emptyList(),
                prevKey = null,
                nextKey = if (collection == null) null else Unit
            )
    }

    /**
     * No refresh key, so a refresh goes on from whatever next returns.
     */
    override fun getRefreshKey(state: PagingState<Unit, Locator>): Unit? = null
}
