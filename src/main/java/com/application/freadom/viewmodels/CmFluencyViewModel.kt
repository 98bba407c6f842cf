/*
 * Passes the fluency screens' requests straight to CmFluencyRepository and returns its RxJava
 * Singles unchanged, with no state or threading of its own. The calls for passages, metrics,
 * report processing and test reports also pass FLUENCY_HOST, so those go to the separate fluency
 * server. The calls for the child's fluency detail, module list, feature completion, communication
 * and progress take no host.
 */
package com.application.freadom.viewmodels

import android.app.Application

import com.application.freadom.fragments.cmfluency.CmFluencyCompleted
import com.application.freadom.modals.request.CMFProgressRequest
import com.application.freadom.modals.request.CmFluencyFeatureUpdateRequest
import com.application.freadom.modals.request.CmFluencyMetricRequest
import com.application.freadom.modals.response.cmfluency.CMFProgressResponse
import com.application.freadom.modals.response.cmfluency.CmFluencyArticle
import com.application.freadom.modals.response.cmfluency.CmFluencyFeatureUpdateData
import com.application.freadom.modals.response.cmfluency.CmFluencyMetricData
import com.application.freadom.modals.response.cmfluency.CmfModuleListData
import com.application.freadom.modals.response.cmfluency.CommunicationData
import com.application.freadom.modals.response.cmfluency.FluencyUserDetail
import com.application.freadom.modals.response.cmfluency.TestReport
import com.application.freadom.repository.CmFluencyRepository

import io.reactivex.rxjava3.core.Single

/**
 * The fluency test: passages, the recording's metrics and report, the child's fluency detail and
 * the fluency module's progress, through CmFluencyRepository. The passages, metrics and reports
 * come from the fluency host.
 */
class CmFluencyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each view model instance has its own repository, built from the same Application the base
     * class receives.
     */
    private val repository = CmFluencyRepository(application)

    init {
        // Registers the repository with BaseViewModel. This runs in init because Kotlin runs
        // property initialisers and init blocks in declaration order, so the repository already
        // exists.
        linkBaseRepository(repository)
    }

    fun getCmFluencyArticles(gradeName: String): Single<CmFluencyArticle> =
        repository.getCmFluencyArticles(FLUENCY_HOST, gradeName)

    fun getCmFluencyArticlesForFliveUser(passageId: String): Single<CmFluencyArticle> =
        repository.getCmFluencyArticlesForFliveUser(FLUENCY_HOST, passageId)

    fun requestCmFluencyMetrics(request: CmFluencyMetricRequest): Single<CmFluencyMetricData> =
        repository.requestCmFluencyMetrics(FLUENCY_HOST, request)

    /**
     * Takes only the process id; the host is added here, as for the other fluency-server calls.
     */
    fun requestCMFluencyReportProcessing(processId: String): Single<CmFluencyMetricData> =
        repository.requestCMFluencyReportProcessing(FLUENCY_HOST, processId)

    fun requestTestReports(childId: String): Single<List<TestReport>> =
        repository.requestTestReports(FLUENCY_HOST, childId)

    fun requestFluencyDetailForUser(): Single<FluencyUserDetail> = repository.requestFluencyDetailForUser()

    fun updateFluencyForUser(isCompleted: CmFluencyCompleted, passageId: String): Single<FluencyUserDetail> =
        repository.updateFluencyForUser(isCompleted, passageId)

    /**
     * Takes the grade id, unlike getCmFluencyArticles, which takes the grade name.
     */
    fun requestCmfModule(gradeId: String): Single<CmfModuleListData> = repository.requestCmfModule(gradeId)

    fun updateFeatureCompleteCmFluency(request: CmFluencyFeatureUpdateRequest): Single<CmFluencyFeatureUpdateData> =
        repository.updateFeatureCompleteCmFluency(request)

    /**
     * The repository method is named requestCommunicationCmFluency; only this wrapper's name
     * differs.
     */
    fun requestCmfCommunication(): Single<CommunicationData> = repository.requestCommunicationCmFluency()

    fun updateCMFProgress(request: CMFProgressRequest): Single<CMFProgressResponse> = repository.updateCMFProgress(request)

    /**
     * FLUENCY_HOST is a compile-time constant, readable from outside as
     * CmFluencyViewModel.FLUENCY_HOST without an instance.
     */
    companion object {
        /** The fluency host (as ChildDataRepository names it for the fluency reports). */
        const val FLUENCY_HOST = "https://fluency.learning.example/"
    }
}
