/*
 * Sealed with a single data case, so a when over it needs only ChangeBookingStatus; callers may
 * leave data out, and it then defaults to null.
 */
package com.application.freadom.fragments

import android.os.Bundle

/**
 * Result of the trial class booking details dialog: the booking was changed ("cancel" or
 * "reschedule"), with the arguments of the screen to open next when there is one.
 */
sealed class TrialClassBookingDetailsCallback {
    data class ChangeBookingStatus(val buttonAction: String, val data: Bundle? = null) : TrialClassBookingDetailsCallback()
}
