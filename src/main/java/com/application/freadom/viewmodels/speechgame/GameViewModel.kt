/*
 * Gives the speech word game its server calls as RxJava Singles. Each method forwards its
 * arguments to GameRepository together with CmFluencyViewModel.FLUENCY_HOST. It returns the
 * repository's Single as it is, so subscribing, threading and error handling are left to the
 * caller.
 */
package com.application.freadom.viewmodels.speechgame

import android.app.Application

import com.application.freadom.modals.request.CarnegieMetricRequest
import com.application.freadom.modals.request.GameLinkRequest
import com.application.freadom.modals.response.speechgame.SpeechGameMetricData
import com.application.freadom.modals.response.speechgame.WordGame
import com.application.freadom.modals.response.speechgame.WordGameAverageScoreResponse
import com.application.freadom.modals.response.speechgame.WordGameLinkData
import com.application.freadom.repository.GameRepository
import com.application.freadom.viewmodels.BaseViewModel
import com.application.freadom.viewmodels.CmFluencyViewModel

import io.reactivex.rxjava3.core.Single

/**
 * The speech (word) game: its words, the game link, the metrics of a spoken word and the average
 * score of a session, through GameRepository on the fluency host; the recording upload is the
 * base view model's.
 */
class GameViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built from the application when the view model is created, so every request below goes
     * through this one repository.
     */
    private val repository = GameRepository(application)

    init {
        // Runs in init, so the link is in place before any request method can reach the
        // repository.
        linkBaseRepository(repository)
    }

    fun requestWordsForWordGame(grade: String, gameLevel: String): Single<List<List<WordGame>>> =
        repository.requestWordsForWordGame(CmFluencyViewModel.FLUENCY_HOST, grade, gameLevel)

    fun requestWordGameLink(request: GameLinkRequest): Single<WordGameLinkData> =
        repository.requestWordGameLink(CmFluencyViewModel.FLUENCY_HOST, request)

    fun requestSpeechWordMetrics(request: CarnegieMetricRequest): Single<SpeechGameMetricData> =
        repository.requestSpeechWordMetrics(CmFluencyViewModel.FLUENCY_HOST, request)

    fun requestWordGameAverageScore(gameSessionId: String): Single<WordGameAverageScoreResponse> =
        repository.requestWordGameAverageScore(CmFluencyViewModel.FLUENCY_HOST, gameSessionId)
}
