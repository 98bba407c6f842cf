/*
 * One callback, invoked when the activity completed screen's continue button is pressed.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

/**
 * Continue button of the activity completed screen.
 */
interface ActivityCompletedCallBack {
    fun onContinueButtonCallBack()
}
