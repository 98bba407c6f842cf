/*
 * Two-method callback: the code arrives as a String, and the timeout carries no data.
 */
package com.application.freadom.broadcast

/**
 * OTP read from the verification SMS, or the SMS wait timing out.
 */
interface OtpReceivedInterface {
    fun onOtpReceived(otp: String)
    fun onOtpTimeout()
}
