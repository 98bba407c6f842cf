/*
 * Click callbacks for the two buttons of the phone number error sheet.
 */
package com.application.freadom.fragments.splashandonboard

/**
 * Buttons of the phone number error sheet.
 */
interface PhoneNumberErrorClickAction {
    fun onNegativeButtonClicked()
    fun onPositiveButtonClicked()
}
