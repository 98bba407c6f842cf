/*
 * Wraps a PaymentDetail, which has no fields, beside the inherited AbstractResponse fields, so
 * only whether it is null tells the reader anything.
 */
package com.application.freadom.modals.response.payment;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of recording a payment.
 */
public class PaymentDetailResponseWrapper extends AbstractResponse {
    private PaymentDetail result;

    public PaymentDetail getResult() {
        return result;
    }

    public void setResult(PaymentDetail result) {
        this.result = result;
    }

}
