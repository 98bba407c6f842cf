/*
 * Callback contract with one method, invoked when the units screen's back button is pressed.
 */
package com.application.freadom.fragments.freadomfuture

/**
 * Back button of the guided path units screen.
 */
interface FreadomFutureUnitHandler {
    fun onBackButtonCallBack()
}
