/*
 * Refreshes the main activity's UI after a payment response, only when the success flag given at
 * construction is true.
 */
package com.application.freadom.activities

import com.application.freadom.modals.response.payment.PaymentDetail

class PaymentResponseHandler(private val success: Boolean, private val activity: NewMainActivity) :
    (PaymentDetail?) -> Unit {
    override fun invoke(payment: PaymentDetail?) {
        if (success) {
            activity.updateUI()
        }
    }
}
