package com.application.freadom.viewmodels.trialClass

import com.application.freadom.modals.response.trialclass.BookingData

/**
 * State of the available booking slots: loading, failed and the slots.
 */
data class BookingClassState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val bookings: List<BookingData>? = null
)
