/*
 * A single argumentless callback, implemented by the host of the dialog shown once a trial class
 * is booked.
 */
package com.application.freadom.dialog

/**
 * Back to home from the trial class booked dialog.
 */
interface TrialClassBackToHomeListener {
    fun onBackPressed()
}
