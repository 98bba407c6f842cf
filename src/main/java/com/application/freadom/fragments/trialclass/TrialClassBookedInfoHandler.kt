/*
 * Two no-argument callbacks: one for the back arrow, one for returning home.
 */
package com.application.freadom.fragments.trialclass

/**
 * Buttons of the trial class booked screen.
 */
interface TrialClassBookedInfoHandler {
    fun onBackButtonCallBack()
    fun onBackToHomeCallBack()
}
