package com.application.freadom.fragments.childprofile

/**
 * Buttons of the school code screen.
 */
interface SchoolCodeHandler {
    /**
     * Called when the school code screen's continue or dismiss button is tapped.
     */
    fun onContinueButtonClick()
    fun onDismissButtonClicked()
}
