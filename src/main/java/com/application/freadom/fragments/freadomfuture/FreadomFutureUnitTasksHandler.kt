/*
 * Callback contract with one method, invoked when the unit tasks screen's back button is pressed.
 */
package com.application.freadom.fragments.freadomfuture

/**
 * Back button of the guided path unit tasks screen.
 */
interface FreadomFutureUnitTasksHandler {
    fun onBackButtonCallBack()
}
