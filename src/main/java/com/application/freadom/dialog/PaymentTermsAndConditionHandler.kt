/*
 * Two argumentless callbacks, cancel and continue, implemented by whoever hosts that sheet.
 */
package com.application.freadom.dialog

/**
 * Buttons of the payment terms and conditions sheet.
 */
interface PaymentTermsAndConditionHandler {
    fun onCancelCallBack()
    fun onContinueCallBack()
}
