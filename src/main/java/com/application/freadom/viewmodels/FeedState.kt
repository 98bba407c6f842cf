/*
 * An immutable snapshot of a feed screen's loading flag, error flag and sections; use copy() to
 * change one field.
 */
package com.application.freadom.viewmodels

import com.application.freadom.modals.response.HomeFeedData

/**
 * State of a feed screen: loading, failed, and the feed sections. The list is set as feedList
 * (repositories and view models) and read as feedData (screens), so both name the same list.
 */
data class FeedState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val feedList: List<HomeFeedData>? = null
) {
    /**
     * Computed on each read, so it never holds a copy of its own.
     */
    val feedData: List<HomeFeedData>?
        get() = feedList
}
