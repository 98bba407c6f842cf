package com.application.freadom.modals.response.payment;

/**
 * A payment recorded on the server; no field of it is read.
 */
public class PaymentDetail {
}
