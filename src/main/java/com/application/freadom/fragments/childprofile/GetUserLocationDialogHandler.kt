package com.application.freadom.fragments.childprofile

internal interface GetUserLocationDialogHandler {
    /**
     * Receives the state the user entered.
     */
    fun EnteredUserStateCallBack(state: String)
}
