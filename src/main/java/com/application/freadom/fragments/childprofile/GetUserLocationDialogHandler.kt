package com.application.freadom.fragments.childprofile

internal interface GetUserLocationDialogHandler {
    /**
     * Receives the state the user entered; it may be null.
     */
    fun EnteredUserStateCallBack(state: String?)
}
