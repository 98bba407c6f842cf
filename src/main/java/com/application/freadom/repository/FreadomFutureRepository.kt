/*
 * Wraps callback-style network calls in RxJava Singles for two unit-and-task flows and a
 * task-progress update. Each public method stores its Single's emitter in a field and then starts
 * a NetworkController request with this repository as the listener. The reply comes back through
 * onSuccess or onError, which pick the emitter by the request-code string and complete it with the
 * unwrapped result or an error. Paired calls share an emitter field, and a reply always goes to
 * whichever emitter that field held last.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.GuidedPathTaskProgressRequest
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponseWrapper
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResult
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasksResponseWrapper
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasksResult
import com.application.freadom.modals.response.freadomfuture.GuidedPathTaskProgressResponse
import com.application.freadom.modals.response.freadomfuture.GuidedPathTaskProgressResult
import com.application.freadom.utils.Constants

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class FreadomFutureRepository(private val mContext: Context) : BaseRepository(), Constants.APIEndPoints {
    /**
     * Shared by fetchFreadomFutureUnits and fetchGuidedPathUnits. Each subscription replaces the
     * stored emitter, so a reply goes to the most recently subscribed Single of either call.
     */
    private lateinit var freadomFutureUnitsEmitter: SingleEmitter<FreadomFutureUnitResult>
    /**
     * Shared in the same way by fetchFreadomFutureUnitTasks and fetchGuidedPathUnitTasks.
     */
    private lateinit var freadomFutureUnitTaskEmitter: SingleEmitter<FreadomFutureUnitTasksResult>
    /**
     * Set only by updateGuidedPathTaskProgress. Reading it before any subscription throws
     * UninitializedPropertyAccessException, which the handlers' catch blocks absorb.
     */
    private lateinit var guidedPathTaskProgressEmitter: SingleEmitter<GuidedPathTaskProgressResult>

    fun fetchFreadomFutureUnits(): Single<FreadomFutureUnitResult> {
        // The lambda runs on each subscription, not when this method is called, so no request is
        // sent until a subscriber attaches.
        return Single.create { emitter ->
            freadomFutureUnitsEmitter = emitter
            // The request's disposable joins the base class's container. If getNetworkDisposable()
            // returns null, the safe call skips evaluating its argument, so no request starts and
            // the Single never emits.
            getNetworkDisposable()?.add(NetworkController.getInstance(mContext).fetchFreadomFutureUnits(this@FreadomFutureRepository))
        }
    }

    fun fetchFreadomFutureUnitTasks(freadomFutureUnitId: String): Single<FreadomFutureUnitTasksResult> {
        return Single.create { emitter ->
            freadomFutureUnitTaskEmitter = emitter
            getNetworkDisposable()?.add(NetworkController.getInstance(mContext).fetchFreadomFutureUnitTasks(this@FreadomFutureRepository, freadomFutureUnitId))
        }
    }

    fun fetchGuidedPathUnits(): Single<FreadomFutureUnitResult> {
        return Single.create { emitter ->
            freadomFutureUnitsEmitter = emitter
            // Follows the same flow as fetchFreadomFutureUnits but passes two fixed string
            // arguments. Its reply is keyed "guided-path/v1/unit/" and completes the same shared
            // emitter.
            getNetworkDisposable()?.add(NetworkController.getInstance(mContext).fetchGuidedPathUnits(this@FreadomFutureRepository,"5.9.1.7","android"))
        }
    }

    fun fetchGuidedPathUnitTasks(guidedPathUnitId: String): Single<FreadomFutureUnitTasksResult> {
        return Single.create { emitter ->
            freadomFutureUnitTaskEmitter = emitter
            // Passes the unit id plus the same two fixed strings, and its reply arrives under
            // "guided-path/v1/task/".
            getNetworkDisposable()?.add(NetworkController.getInstance(mContext).fetchGuidedPathUnitTasks(this@FreadomFutureRepository, guidedPathUnitId,"5.9.1.7","android"))
        }
    }

    fun updateGuidedPathTaskProgress(request: GuidedPathTaskProgressRequest): Single<GuidedPathTaskProgressResult> {
        return Single.create { emitter ->
            guidedPathTaskProgressEmitter = emitter
            // The request object is passed through unchanged, and its reply is keyed
            // "guided-path/v1/task/progress/".
            getNetworkDisposable()?.add(NetworkController.getInstance(mContext).updateGuidedPathTaskProgress(this@FreadomFutureRepository, request))
        }
    }

    /**
     * These are the overriding of the listeners from [BaseRepository]
     * These are the methods which are called on the server responses.
     * We process our logic here and pass the result to the waiting emitter.
     */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        // The base class handles the response first, before the emitter dispatch below.
        super.onSuccess(reqCode, responseObject)
        try {
            // Each reqCode string matches the reply of one call above, and any other code falls
            // through with no effect.
            when (reqCode) {
                "freadom-future/v1/unit/" -> {
                    // A responseObject of another type, or null, makes this cast throw. The catch
                    // below prints the exception and the emitter gets no signal.
                    val responseWrapper: FreadomFutureUnitResponseWrapper =
                        responseObject as FreadomFutureUnitResponseWrapper
                    // When isSuccess is false, the subscriber receives an error.
                    if (responseWrapper.isSuccess) {
                        val message = responseWrapper.result
                        freadomFutureUnitsEmitter.onSuccess(message)
                    } else {
                        // When the subscriber has already disposed, tryOnError returns false
                        // instead of forwarding the error to RxJava's global handler, as onError
                        // would.
                        freadomFutureUnitsEmitter.tryOnError(Throwable("Request was not successful"))
                    }
                }
                "freadom-future/v1/task/" -> {
                    val responseWrapper: FreadomFutureUnitTasksResponseWrapper =
                        responseObject as FreadomFutureUnitTasksResponseWrapper
                    if (responseWrapper.isSuccess) {
                        val message = responseWrapper.result
                        freadomFutureUnitTaskEmitter.onSuccess(message)
                    } else {
                        freadomFutureUnitTaskEmitter.tryOnError(Throwable("Request was not successful"))
                    }
                }
                "guided-path/v1/unit/" -> {
                    // The guided-path unit reply reuses the Freadom Future unit wrapper and
                    // emitter, so both unit fetches yield FreadomFutureUnitResult.
                    val responseWrapper: FreadomFutureUnitResponseWrapper =
                        responseObject as FreadomFutureUnitResponseWrapper
                    if (responseWrapper.isSuccess) {
                        val message = responseWrapper.result
                        freadomFutureUnitsEmitter.onSuccess(message)
                    } else {
                        freadomFutureUnitsEmitter.tryOnError(Throwable("Request was not successful"))
                    }
                }
                "guided-path/v1/task/" -> {
                    val responseWrapper: FreadomFutureUnitTasksResponseWrapper =
                        responseObject as FreadomFutureUnitTasksResponseWrapper
                    if (responseWrapper.isSuccess) {
                        val message = responseWrapper.result
                        freadomFutureUnitTaskEmitter.onSuccess(message)
                    } else {
                        freadomFutureUnitTaskEmitter.tryOnError(Throwable("Request was not successful"))
                    }
                }
                "guided-path/v1/task/progress/" -> {
                    // Progress replies use their own response type and their own emitter.
                    val responseWrapper: GuidedPathTaskProgressResponse =
                        responseObject as GuidedPathTaskProgressResponse
                    if (responseWrapper.isSuccess) {
                        val message = responseWrapper.result
                        guidedPathTaskProgressEmitter.onSuccess(message)
                    } else {
                        guidedPathTaskProgressEmitter.tryOnError(Throwable("Request was not successful"))
                    }
                }
            }
        } catch (e: Exception) {
            // Absorbs cast failures and uninitialized emitters, and the affected Single stays
            // pending.
            e.printStackTrace()
        }
    }

    /**
     * responseObject becomes the Throwable message and may be null. errorCode is only passed to
     * the base class.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        try {
            when (reqCode) {
                "freadom-future/v1/unit/" -> {
                    freadomFutureUnitsEmitter.onError(Throwable(responseObject))
                }
                "freadom-future/v1/task/" -> {
                    freadomFutureUnitTaskEmitter.onError(Throwable(responseObject))
                }
                "guided-path/v1/unit/" -> {
                    // The disposal check stops an error for an already-disposed subscriber from
                    // reaching RxJava's global error handler.
                    if (!freadomFutureUnitsEmitter.isDisposed) {
                        freadomFutureUnitsEmitter.onError(Throwable(responseObject))
                    }
                }
                "guided-path/v1/task/" -> {
                    freadomFutureUnitTaskEmitter.onError(Throwable(responseObject))
                }
                "guided-path/v1/task/progress/" -> {
                    if (!guidedPathTaskProgressEmitter.isDisposed) {
                        guidedPathTaskProgressEmitter.onError(Throwable(responseObject))
                    }
                }
            }
        } catch (e: Exception) {
            // Absorbs exceptions here the same way onSuccess does.
            e.printStackTrace()
        }
    }
}
