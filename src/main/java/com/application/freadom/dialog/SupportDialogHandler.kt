/*
 * Four argumentless callbacks, implemented by the support sheet and by its listener.
 */
package com.application.freadom.dialog

/**
 * Contact options of the support dialog.
 */
interface SupportDialogHandler {
    fun onCallButtonCallBack()
    fun onCancelCallBack()
    fun onEmailButtonCallBack()
    fun onFAQButtonCallBack()
}
