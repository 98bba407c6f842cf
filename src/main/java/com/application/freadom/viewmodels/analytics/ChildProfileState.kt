/*
 * Immutable screen state for the child's profile statistics. The defaults describe a state that is
 * not loading, has no error and holds no statistics; each update is a copy().
 */
package com.application.freadom.viewmodels.analytics

import com.application.freadom.modals.response.ChildProfileStatsDetails

/**
 * State of the child's profile statistics: loading, failed and the statistics. They are set as
 * details (view model) and read as data (screens), so both name the same statistics.
 */
data class ChildProfileState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val details: ChildProfileStatsDetails? = null
) {
    /**
     * Always returns details, so copy(details = x) changes both names.
     */
    val data: ChildProfileStatsDetails?
        get() = details
}
