/*
 * Callbacks that a location sheet's layout calls for cancel and done.
 */
package com.application.freadom.dialog

interface GetUserLocationHandler {
    fun onCancelCallBack()
    fun onDoneButtonCallBack()
}
