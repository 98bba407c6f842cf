/*
 * Click callbacks of the trial class booking screen's back and confirm buttons.
 */
package com.application.freadom.fragments.trialclass

/**
 * Buttons of the trial class booking screen.
 */
interface BookTrialClassHandler {
    fun onBackButtonCallBack()
    fun onBookConfirmCallBack()
}
