/*
 * Listens for SMS Retriever results and passes either a four-digit code or a timeout to the
 * OtpReceivedInterface that was set. onReceive checks the action, then the extras, then the
 * status, and only SUCCESS and TIMEOUT reach the listener. If no listener is set, results are
 * dropped.
 */
package com.application.freadom.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.application.freadom.utils.AppLog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Receives SMS Retriever broadcasts.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {
    companion object {
        private const val TAG = "SmsBroadcastReceiver"
    }

    var otpReceiveInterface: OtpReceivedInterface? = null
    fun setOnOtpListeners(otpReceiveInterface: OtpReceivedInterface) {
        this.otpReceiveInterface = otpReceiveInterface
    }

    override fun onReceive(context: Context, intent: Intent) {

        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            if (extras != null) {
                val status = extras.get(SmsRetriever.EXTRA_STATUS)
                if (status != null) {
                    // Any exception in this block is caught, for example a status that is not a
                    // Status or a message that is not a String, and the listener gets no call.
                    try {
                        val statusCode = (status as Status).statusCode
                        when (statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                // Get SMS message contents'
                                val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                                // Extract one-time code from the message and complete verification
                                AppLog.d(TAG, "onReceive otp message Success")
                                otpReceiveInterface?.onOtpReceived(parseOneTimeCode(message))
                            }
                            CommonStatusCodes.TIMEOUT -> {
                                // Waiting for SMS timed out
                                AppLog.d(TAG, "onReceive otp message failure")
                                otpReceiveInterface?.onOtpTimeout()
                            }
                        }
                    } catch (e: Exception) {
                        // Ignored.
                    }
                }
            }
        }
    }

    private fun parseOneTimeCode(message: String?): String {
        // The empty alternative lets the match start anywhere, so the pattern finds the first four
        // consecutive digits; "Code 123456" yields "1234". With no match or a null message it
        // returns "", which is still passed to onOtpReceived.
        val m: Matcher = Pattern.compile("(|^)\\d{4}").matcher(message ?: "")
        return if (m.find()) {
            m.group(0)
        } else {
            ""
        }
    }
}
