/*
 * Click callbacks that the login screen's layout sends to its host.
 */
package com.application.freadom.fragments.splashandonboard

/**
 * Buttons of the login screen.
 */
interface LoginHandler {
    fun onBackButtonCallBack()
    fun onContinueButtonClick()
    fun onCountryCodeClick()
}
