package com.application.freadom.modals.request

/**
 * Cancelling a booked Flive slot.
 */
data class CancelBookingSlotRequest(
    val bookingId: String,
    val action: String
)
