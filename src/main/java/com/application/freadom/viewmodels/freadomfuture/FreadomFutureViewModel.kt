/*
 * Passes Freadom Future and guided path calls straight to FreadomFutureRepository, created per
 * view model and linked in init so it is ready before any call. Every method returns the
 * repository's Single unchanged, so when a request runs and how it fails depend on the repository.
 */
package com.application.freadom.viewmodels.freadomfuture

import android.app.Application

import com.application.freadom.modals.request.GuidedPathTaskProgressRequest
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResult
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasksResult
import com.application.freadom.modals.response.freadomfuture.GuidedPathTaskProgressResult
import com.application.freadom.repository.FreadomFutureRepository
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.core.Single

/**
 * Freadom Future and the guided path: units, their tasks and a task's progress, through
 * FreadomFutureRepository.
 */
class FreadomFutureViewModel(application: Application) : BaseViewModel(application) {

    private val repository = FreadomFutureRepository(application)

    init {
        linkBaseRepository(repository)
    }

    fun fetchFreadomFutureUnits(): Single<FreadomFutureUnitResult> = repository.fetchFreadomFutureUnits()

    fun fetchFreadomFutureUnitTasks(unitId: String): Single<FreadomFutureUnitTasksResult> =
        repository.fetchFreadomFutureUnitTasks(unitId)

    /**
     * The guided path uses the same unit and task result types as Freadom Future, but fetches its
     * own data.
     */
    fun fetchGuidedPathUnits(): Single<FreadomFutureUnitResult> = repository.fetchGuidedPathUnits()

    fun fetchGuidedPathUnitTasks(unitId: String): Single<FreadomFutureUnitTasksResult> =
        repository.fetchGuidedPathUnitTasks(unitId)

    /**
     * The result of the update comes back as GuidedPathTaskProgressResult.
     */
    fun updateGuidedPathTaskProgress(request: GuidedPathTaskProgressRequest): Single<GuidedPathTaskProgressResult> =
        repository.updateGuidedPathTaskProgress(request)
}
