/*
 * Three callbacks, one for each button of the email verification sheet.
 */
package com.application.freadom.fragments.mainhomeflow

/**
 * Buttons of the email verification sheet.
 */
interface EmailVerificationInputHandler {
    fun onClose()
    fun onCommunityCallBack()
    fun onContinue()
}
