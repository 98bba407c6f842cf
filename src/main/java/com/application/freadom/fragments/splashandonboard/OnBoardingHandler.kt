/*
 * Extends the base button handler with a school-code click for the onboarding screen.
 */
package com.application.freadom.fragments.splashandonboard

import com.application.freadom.listeners.BaseButtonHandler

interface OnBoardingHandler : BaseButtonHandler{
    fun onSchoolCodeButtonClick()
}
