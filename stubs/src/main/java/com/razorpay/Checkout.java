// Stand-in for Razorpay Checkout (com.razorpay), a payment service this build does not reach. Own
// code, written from the app's calls. No payment is ever taken: open() answers unpaid, through the
// opening activity's PaymentResultListener.onPaymentError, posted to the main thread as a real
// checkout would answer later. Only a test may make the next open() answer paid, by calling
// answerNextOpenAsPaidForTest itself.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import org.json.JSONObject;

public class Checkout {

    private static final String TAG = "Checkout";

    /** The code onPaymentError receives: no payment service could be reached. */
    public static final int NETWORK_ERROR = 2;

    private static String testPaymentId;

    /**
     * Stored but never read, unlike Razorpay, where the key id identifies the merchant to its
     * checkout.
     */
    private String keyId;
    private int imageResId;
    private boolean fullScreenDisabled;

    public Checkout() {
    }

    /** Nothing to warm up: there is no checkout page to load. */
    public static void preload(Context context) {
    }

    /** Nothing is stored about the user, so there is nothing to clear. */
    public static void clearUserData(Context context) {
    }

    /**
     * For tests only: the next open() answers onPaymentSuccess(paymentId) instead of the unpaid
     * answer. The app never calls this.
     */
    @VisibleForTesting
    public static synchronized void answerNextOpenAsPaidForTest(String paymentId) {
        testPaymentId = paymentId;
    }

    private static synchronized String takeTestPaymentId() {
        String id = testPaymentId;
        testPaymentId = null;
        return id;
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setFullScreenDisable(boolean disable) {
        this.fullScreenDisabled = disable;
    }

    /** Starts a payment for options; activity hears the outcome if it is a PaymentResultListener. */
    public void open(final Activity activity, JSONObject options) {
        final String paidId = takeTestPaymentId();
        if (!(activity instanceof PaymentResultListener)) {
            Log.w(TAG, "open(): the activity is no PaymentResultListener; nobody hears the result");
            return;
        }
        final PaymentResultListener listener = (PaymentResultListener) activity;
        // No payment screen is shown, unlike Razorpay, whose open starts its checkout activity for
        // the user to pay in.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) return;
            if (paidId != null) {
                listener.onPaymentSuccess(paidId);
            } else {
                listener.onPaymentError(NETWORK_ERROR, "Payments are not available in this build");
            }
        });
    }
}
