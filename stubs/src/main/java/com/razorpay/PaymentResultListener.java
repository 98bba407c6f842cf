// Stand-in for Razorpay's PaymentResultListener (com.razorpay), a payment service this build does
// not use. Own code, written from the app's calls: the activity that opens Checkout implements it.
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
