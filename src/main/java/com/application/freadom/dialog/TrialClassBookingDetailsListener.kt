/*
 * Cancel, done and reschedule arrive without arguments, so the booking itself is not passed.
 */
package com.application.freadom.dialog

/**
 * Buttons of the trial class booking details.
 */
interface TrialClassBookingDetailsListener {
    fun onCancel()
    fun onDone()
    fun onReschedule()
}
