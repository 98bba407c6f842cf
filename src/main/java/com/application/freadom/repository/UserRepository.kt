/*
 * Turns two email-verification network calls into RxJava Singles. Each call stores its emitter in
 * a field and passes this repository to NetworkController as the callback. The callback's
 * onSuccess or onError then completes that emitter, chosen by request code. A confirmed OTP also
 * saves the returned user to the local database before true is emitted. Each emitter field holds
 * only the most recent subscriber of its kind.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.emailVerification.EmailSendOTPResponse
import com.application.freadom.modals.response.emailVerification.EmailVerificationRequest
import com.application.freadom.modals.response.emailVerification.EmailVerificationSendOTPResponseWrapper
import com.application.freadom.modals.response.loginSignUpResponse.ParentSignUpResponseWrapper
import com.application.freadom.utils.Constants

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class UserRepository(mContext: Context) : BaseRepository(), Constants.APIEndPoints {

    /**
     * Set on subscription and completed only from the callbacks. Being lateinit, it throws if read
     * before any send-OTP Single is subscribed.
     */
    private lateinit var sendEmailOtpEmitter: SingleEmitter<EmailSendOTPResponse>
    private lateinit var verifyEmailOtpEmitter: SingleEmitter<Boolean>

    /**
     * Fills the fields inherited from BaseRepository. The network calls below use context, and
     * onSuccess uses appDatabase.
     */
    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
    }

    fun sendOtpForEmailVerification(request: EmailVerificationRequest): Single<EmailSendOTPResponse> {
        return Single.create { emitter ->
            try {
                sendEmailOtpEmitter = emitter
                // The request's Disposable is kept in the shared CompositeDisposable. The
                // repository itself is passed as the listener that receives the response.
                networkDisposable?.add(
                    NetworkController.getInstance(context).sendOtpForEmailVerification(
                        request,
                        this
                    )
                )
            } catch (e: Exception) {
                // An exception while starting the request fails the Single at once.
                emitter.onError(e)
            }
        }
    }

    fun verifyOtpForEmailVerification(request: EmailVerificationRequest): Single<Boolean> {
        return Single.create { emitter ->
            try {
                verifyEmailOtpEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).verifyOtpForEmailVerification(
                        request,
                        this
                    )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        // The send request is matched by its endpoint path and the verify request by a label. Each
        // must equal the code NetworkController reports.
        if (reqCode == "misc/v1/email-verify/") {
            (responseObject as EmailVerificationSendOTPResponseWrapper).result?.let {
                sendEmailOtpEmitter.onSuccess(it)
            }
        } else if (reqCode == "Verify Email OTP") {
            val parentSignUpResponseWrapper = responseObject as ParentSignUpResponseWrapper
            // The user is saved before true is emitted, so subscribers read the updated record.
            appDatabase.userDao.updateUser(
                parentSignUpResponseWrapper.result)
            verifyEmailOtpEmitter.onSuccess(true)
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        if (reqCode == "misc/v1/email-verify/") {
            // The error body becomes the Throwable's message, which may be null.
            sendEmailOtpEmitter.onError(Throwable(responseObject))
        } else if (reqCode == "Verify Email OTP") {
            // A failed verification is reported as an unverified result, not an error
            verifyEmailOtpEmitter.onSuccess(false)
        }

    }
}
