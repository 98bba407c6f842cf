/*
 * Turns the fluency feature's callback-style network calls into RxJava Singles. Each request
 * method returns a Single whose subscribe block stores its emitter in a field and starts a
 * NetworkController call with this repository as the listener. The reply comes back through
 * onSuccess or onError, which pick the stored emitter by the request path string. The emitter
 * fields are shared state, and some are shared by two request methods, so only one call per field
 * can be awaited at a time: a second subscription before the reply replaces the stored emitter.
 * Replies on the cmf-module path also depend on apiAction, which is set by whichever module method
 * was called last.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.network.NetworkController
import com.application.freadom.fragments.cmfluency.CmFluencyCompleted
import com.application.freadom.modals.request.CMFProgressRequest
import com.application.freadom.modals.request.CmFluencyFeatureUpdateRequest
import com.application.freadom.modals.request.CmFluencyMetricRequest
import com.application.freadom.modals.response.cmfluency.CMFProgressAbstractResponse
import com.application.freadom.modals.response.cmfluency.CMFProgressResponse
import com.application.freadom.modals.response.cmfluency.CmFluencyArticle
import com.application.freadom.modals.response.cmfluency.CmFluencyArticlesResponse
import com.application.freadom.modals.response.cmfluency.CmFluencyFeatureUpdateData
import com.application.freadom.modals.response.cmfluency.CmFluencyFeatureUpdateResponse
import com.application.freadom.modals.response.cmfluency.CmFluencyMetricData
import com.application.freadom.modals.response.cmfluency.CmFluencyMetricResponse
import com.application.freadom.modals.response.cmfluency.CmFluencyTestListResponse
import com.application.freadom.modals.response.cmfluency.CmfCommunicationResponse
import com.application.freadom.modals.response.cmfluency.CmfModuleListData
import com.application.freadom.modals.response.cmfluency.CmfModuleResponse
import com.application.freadom.modals.response.cmfluency.CommunicationData
import com.application.freadom.modals.response.cmfluency.FluencyUserDetail
import com.application.freadom.modals.response.cmfluency.FluencyUserDetailResponse
import com.application.freadom.modals.response.cmfluency.TestReport

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * Acts as the listener for its own network calls. Apart from synchronous failures caught inside
 * the request methods, pending Singles complete only in the overridden onSuccess and onError.
 */
class CmFluencyRepository(mContext: Context) : BaseRepository() {

    /**
     * Stores the context in the inherited field so every request method can pass it to
     * NetworkController.
     */
    init {
        context = mContext
    }

    /**
     * Shared by both article methods and holds the emitter of the latest subscription; being
     * lateinit, reading it before any subscription throws UninitializedPropertyAccessException.
     */
    private lateinit var cmFluencyArticlesEmitter: SingleEmitter<CmFluencyArticle>
    /**
     * Shared by requestCmFluencyMetrics and requestCMFluencyReportProcessing, so a subscription to
     * either replaces the other's pending emitter.
     */
    private lateinit var cmFluencyMetricsEmitter: SingleEmitter<CmFluencyMetricData>
    private lateinit var testReportsEmitter: SingleEmitter<List<TestReport>>
    /**
     * Shared by the fetch and the update of user fluency detail; both fluency reply paths in the
     * handlers route to it.
     */
    private lateinit var fluencyUserDetailEmitter: SingleEmitter<FluencyUserDetail>
    private lateinit var cmfModuleEmitter: SingleEmitter<CmfModuleListData>
    private lateinit var fluencyFeatureUpdateEmitter: SingleEmitter<CmFluencyFeatureUpdateData>
    private lateinit var fluencyCommunicationDataEmitter: SingleEmitter<CommunicationData>
    private lateinit var cmfProgressUpdateEmitter : SingleEmitter<CMFProgressResponse>
    // Tells apart the module fetch and the module update, which share one endpoint
    private var apiAction : String ? = null

    fun getCmFluencyArticlesForFliveUser(baseUrl: String, passageId: String): Single<CmFluencyArticle> {
        // Single.create runs this block on each subscription, so every subscriber starts its own
        // request and overwrites the stored emitter.
        return Single.create { emitter ->
            try {
                cmFluencyArticlesEmitter = emitter
                // Because of the safe call, a null networkDisposable skips evaluating the whole
                // request expression, so no request is sent and the Single stays pending;
                // otherwise the returned disposable is added to networkDisposable.
                networkDisposable?.add(NetworkController.getInstanceForExternalCalls(context,baseUrl)
                    .requestCmFluencyArticlesForFliveUser(this,passageId))
            } catch (e: Exception) {
                // Only synchronous failures while building or starting the request land here;
                // network failures arrive later through onError.
                emitter.onError(e)
            }
        }
    }

    /**
     * Same flow as the passage-by-id call, but selects passages by grade id and completes the same
     * emitter.
     */
    fun getCmFluencyArticles(baseUrl: String,gradeId : String): Single<CmFluencyArticle> {
        return Single.create { emitter ->
            try {
                cmFluencyArticlesEmitter = emitter
                networkDisposable?.add(NetworkController.getInstanceForExternalCalls(context,baseUrl)
                    .requestCmFluencyArticles(this,gradeId))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Targets the external base URL; a reply that succeeds but carries status "Error" is turned
     * into an error in onSuccess.
     */
    fun requestCmFluencyMetrics(
        baseUrl: String,
        cmFluencyMetricRequest: CmFluencyMetricRequest
    ): Single<CmFluencyMetricData> {
        return Single.create { emitter ->
            try {
                cmFluencyMetricsEmitter = emitter
                networkDisposable?.add(NetworkController.getInstanceForExternalCalls(context, baseUrl)
                    .requestCmFluencyMetrics(this, cmFluencyMetricRequest))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Completes the metrics emitter, so its result arrives as CmFluencyMetricData just like
     * requestCmFluencyMetrics.
     */
    fun requestCMFluencyReportProcessing(
        baseUrl: String,
        processID: String
    ): Single<CmFluencyMetricData> {
        return Single.create { emitter ->
            try {
                cmFluencyMetricsEmitter = emitter
                networkDisposable?.add(NetworkController.getInstanceForExternalCalls(context, baseUrl)
                    .requestCMFluencyReportProcessing(this, processID))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * The error path for reports checks isDisposed before calling onError instead of using
     * tryOnError.
     */
    fun requestTestReports(baseUrl: String, id: String): Single<List<TestReport>> {
        return Single.create { emitter ->
            try {
                testReportsEmitter = emitter
                networkDisposable?.add(NetworkController.getInstanceForExternalCalls(context, baseUrl)
                    .requestTestReports(this, id))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Unlike the external calls above, uses the default NetworkController instance and takes no
     * base URL.
     */
    fun requestFluencyDetailForUser(): Single<FluencyUserDetail> {
        return Single.create { emitter ->
            try {
                fluencyUserDetailEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context)
                    .requestFluencyDetailForUser(this))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun updateFluencyForUser(isCompleted: CmFluencyCompleted, passageId: String): Single<FluencyUserDetail> {
        return Single.create { emitter ->
            try {
                fluencyUserDetailEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context)
                    .updateFluencyForUser(this, isCompleted, passageId))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }


    /**
     * apiAction is set when this method is called, outside Single.create, so it changes even if
     * the Single is never subscribed and stays set until the other module method runs.
     */
    fun requestCmfModule(gradeId: String): Single<CmfModuleListData> {
        apiAction = "get_cmf_activities"
        return Single.create { emitter ->
            try {
                cmfModuleEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context)
                    .requestCMFModule(this, gradeId))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Shares the cmf-module path with requestCmfModule; the value set here makes an error on that
     * path go to fluencyFeatureUpdateEmitter.
     */
    fun updateFeatureCompleteCmFluency(request: CmFluencyFeatureUpdateRequest): Single<CmFluencyFeatureUpdateData> {
        apiAction = "update_cmf_activities"
        return Single.create { emitter ->
            try {
                fluencyFeatureUpdateEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context)
                    .updateFeatureCompleteCmFluency(this, request))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestCommunicationCmFluency(): Single<CommunicationData> {
        return Single.create { emitter ->
            try {
                fluencyCommunicationDataEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context)
                    .requestCmfCommunication(this))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun updateCMFProgress(request: CMFProgressRequest): Single<CMFProgressResponse> {
        return Single.create { emitter ->
            try {
                cmfProgressUpdateEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context)
                        .updateCMFProgress(this, request))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Routes each successful reply to the emitter for its path. Paths not listed are ignored, and
     * a cast to the wrong response type throws ClassCastException out of this method.
     */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        when (reqCode) {
            "/cmfluency/iitb_fluency" -> {
                val data = (responseObject as CmFluencyMetricResponse).data
                // The exceptionMessage becomes the Throwable message, and tryOnError drops the
                // error silently if the subscriber has already disposed.
                if (data.status == "Error") {
                    cmFluencyMetricsEmitter.tryOnError(Throwable(data.exceptionMessage))
                } else {
                    cmFluencyMetricsEmitter.onSuccess(data)
                }
            }
            "/cmfluency/fluencyreports" -> {
                val data = (responseObject as CmFluencyTestListResponse).data
                testReportsEmitter.onSuccess(data)
            }
            "/cmfluency/fluencypassages","/cmfluency/fluencypassages_by_id" -> {
                val data = (responseObject as CmFluencyArticlesResponse).data
                // When data is null nothing is emitted, so the subscriber's Single stays pending.
                if (data != null) {
                    cmFluencyArticlesEmitter.onSuccess(data)
                }
            }
            "misc/v1/fluency/",
            "misc/v1/fluency/{passageId}/" -> {
                // The second key is the path template, braces included, matched as a literal
                // string.
                val data = (responseObject as FluencyUserDetailResponse).result
                fluencyUserDetailEmitter.onSuccess(data)
            }
            "misc/v1/cmf-module/" -> {
                // The cast depends on the response type, because both module calls answer on the
                // same path with different response types.
                if(apiAction != null){
                    // Success is routed by runtime type, not by the value of apiAction: a
                    // CmfModuleResponse completes the fetch, and apiAction only has to be
                    // non-null.
                    if(responseObject is CmfModuleResponse){
                        val data = (responseObject as CmfModuleResponse).result
                        cmfModuleEmitter.onSuccess(data)
                    }
                }
                // This check is separate from the one above, but a reply has only one response
                // type, so at most one emitter fires per reply.
                if(apiAction != null)
                    if(responseObject is CmFluencyFeatureUpdateResponse){
                        val data = (responseObject as CmFluencyFeatureUpdateResponse).result
                        fluencyFeatureUpdateEmitter.onSuccess(data)
                    }
            }
            "misc/v1/cmf-module/communication/"->{
                // Communication and progress replies are separate paths, so they do not depend on
                // apiAction.
                val data = (responseObject as CmfCommunicationResponse).result
                fluencyCommunicationDataEmitter.onSuccess(data)
            }
            "misc/v1/cmf-module/progress/"->{
                val data = (responseObject as CMFProgressAbstractResponse).result
                cmfProgressUpdateEmitter.onSuccess(data)
            }
        }
    }

    /**
     * Turns each failed reply into a Throwable whose message is the raw response text, which may
     * be null. The try block keeps exceptions, such as reading an emitter that was never set, from
     * escaping the callback.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        try {
            when (reqCode) {
                "/cmfluency/iitb_fluency" -> {
                    cmFluencyMetricsEmitter.tryOnError(Throwable(responseObject))
                }
                "/cmfluency/fluencyreports" -> {
                    // Checks isDisposed first because plain onError on a disposed emitter would
                    // pass the error to RxJava's global error handler.
                    if (!testReportsEmitter.isDisposed)
                        testReportsEmitter.onError(Throwable(responseObject))
                }
                "/cmfluency/fluencypassages","/cmfluency/fluencypassages_by_id" -> {
                    cmFluencyArticlesEmitter.tryOnError(Throwable(responseObject))
                }
                "misc/v1/fluency/",
                "misc/v1/fluency/{passageId}/" -> {
                    fluencyUserDetailEmitter.tryOnError(Throwable(responseObject))
                }
                "misc/v1/cmf-module/" -> {
                    // Unlike the success path, errors on this path are routed by the current
                    // apiAction value: after requestCmfModule sets get_cmf_activities, a failure
                    // completes cmfModuleEmitter.
                    if(apiAction != null){
                        if(apiAction == "get_cmf_activities"){
                            cmfModuleEmitter.tryOnError(Throwable(responseObject))
                        }
                    }
                    if(apiAction != null)
                        // Set by updateFeatureCompleteCmFluency; if apiAction is still null, no
                        // emitter receives the error.
                        if(apiAction == "update_cmf_activities"){
                            fluencyFeatureUpdateEmitter.tryOnError(Throwable(responseObject))
                        }
                }
                "misc/v1/cmf-module/communication/" ->{
                    fluencyCommunicationDataEmitter.tryOnError(Throwable(responseObject))
                }
                "misc/v1/cmf-module/progress/"->{
                    cmfProgressUpdateEmitter.tryOnError(Throwable(responseObject))
                }
            }
        } catch (e: Exception) {
            // Exceptions are only printed, so the matching Single receives no error from this
            // call.
            e.printStackTrace()
        }
    }
}
