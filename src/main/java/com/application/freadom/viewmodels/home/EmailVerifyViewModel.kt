/*
 * Runs the parent's email check in two steps through UserRepository, linked in init. Each step
 * builds an EmailVerificationRequest, and the repository's Single is returned unchanged.
 */
package com.application.freadom.viewmodels.home

import android.app.Application

import com.application.freadom.modals.response.emailVerification.EmailSendOTPResponse
import com.application.freadom.modals.response.emailVerification.EmailVerificationRequest
import com.application.freadom.repository.UserRepository
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.core.Single

/**
 * The parent's email verification: an OTP sent to the email and its check, through
 * UserRepository.
 */
class EmailVerifyViewModel(application: Application) : BaseViewModel(application) {

    private val repository = UserRepository(application)

    init {
        linkBaseRepository(repository)
    }

    /**
     * Only the email is set for sending the OTP.
     */
    fun sendOtpForEmailVerification(email: String): Single<EmailSendOTPResponse> =
        repository.sendOtpForEmailVerification(EmailVerificationRequest().apply { this.email = email })

    /**
     * The same request type carries the email and the OTP the user typed for the check.
     */
    fun verifyOtpForEmailVerification(email: String, otp: String): Single<Boolean> =
        repository.verifyOtpForEmailVerification(EmailVerificationRequest().apply {
            this.email = email
            this.otp = otp
        })
}
