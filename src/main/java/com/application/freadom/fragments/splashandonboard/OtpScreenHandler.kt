/*
 * Click callbacks that the OTP screen's layout sends to its host fragment.
 */
package com.application.freadom.fragments.splashandonboard

/**
 * Buttons of the OTP screen.
 */
interface OtpScreenHandler {
    fun onBackClicked()
    fun onContinueButtonClick()
    fun onEditNumberClicked()
    fun onReceiveCallClicked()
    fun onResendOTPClicked()
}
