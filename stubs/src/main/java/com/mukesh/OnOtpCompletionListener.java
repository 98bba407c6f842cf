// Stand-in for OtpView's OnOtpCompletionListener (com.mukesh), which the registry does not serve.
// Own code, written from the app's calls.
package com.mukesh;

public interface OnOtpCompletionListener {

    /** Every box is filled; otp is the whole code. */
    void onOtpCompleted(String otp);
}
