/*
 * Wraps four word-game network calls as RxJava Singles. Each request method returns a Single that,
 * once subscribed, stores its emitter in a field and starts the call through NetworkController
 * with this repository as the callback. Replies come back through onSuccess or onError, which
 * choose the emitter by request code and complete it with the payload or an error. There is one
 * emitter field per kind of call, so a reply goes to the most recent subscriber of that kind.
 * Every network subscription is added to the CompositeDisposable created in init.
 */
package com.application.freadom.repository

import android.content.Context
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.CarnegieMetricRequest
import com.application.freadom.modals.request.GameLinkRequest
import com.application.freadom.modals.response.speechgame.SpeechGameMetricData
import com.application.freadom.modals.response.speechgame.SpeechGameMetricResponse
import com.application.freadom.modals.response.speechgame.WordGame
import com.application.freadom.modals.response.speechgame.WordGameAverageScoreResponse
import com.application.freadom.modals.response.speechgame.WordGameData
import com.application.freadom.modals.response.speechgame.WordGameLinkData
import com.application.freadom.modals.response.speechgame.WordGameLinkResponse
import com.application.freadom.utils.Constants
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class GameRepository(private val mContext: Context) : BaseRepository(), Constants.APIEndPoints {
    /**
     * These emitters are lateinit and are assigned only inside the Single.create blocks, so a
     * field is set once its Single has been subscribed; a later subscription of the same kind
     * replaces it.
     */
    private lateinit var wordGameLinkEmitter: SingleEmitter<WordGameLinkData>
    private lateinit var wordGameWordEmitter: SingleEmitter<List<List<WordGame>>>
    private lateinit var speechGameMetricEmitter: SingleEmitter<SpeechGameMetricData>
    private lateinit var wordGameAverageScoreEmitter: SingleEmitter<WordGameAverageScoreResponse>

    /**
     * Fills the context and disposable container that BaseRepository holds before any request
     * method uses them.
     */
    init {
        context = mContext
        networkDisposable = CompositeDisposable()
    }

    fun requestWordGameLink(
        baseUrl: String,
        gameLinkRequest: GameLinkRequest
    ): Single<WordGameLinkData> {
        // Single.create is lazy, so nothing is sent until subscription, and each new subscription
        // sends a fresh request and overwrites wordGameLinkEmitter.
        return Single.create { emitter ->
            wordGameLinkEmitter = emitter

            // Exceptions thrown while building or starting the call, for example by
            // getInstanceForExternalCalls with the given baseUrl, reach this subscriber directly
            // rather than going through onError below.
            try {
                getNetworkDisposable()?.add(
                    NetworkController.getInstanceForExternalCalls(mContext, baseUrl)
                        .requestWordGameLink(this, gameLinkRequest)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

    }

    fun requestWordsForWordGame(
        baseUrl: String, grade: String, gameLevel: String
    ): Single<List<List<WordGame>>> {
        // Same pattern as requestWordGameLink; grade and gameLevel are sent as strings, and the
        // reply arrives in onSuccess as a list of word lists.
        return Single.create { emitter ->
            wordGameWordEmitter = emitter
            try {
                getNetworkDisposable()?.add(
                    NetworkController.getInstanceForExternalCalls(mContext, baseUrl)
                        .requestWordsForWordGame(this, grade, gameLevel)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }


    fun requestSpeechWordMetrics(
        baseUrl: String,
        carnegieMetricRequest: CarnegieMetricRequest
    ): Single<SpeechGameMetricData> {
        // Starts the metrics call for the given CarnegieMetricRequest and keeps the emitter for
        // the "cmfluency/wordgame_analytics_metrics" reply.
        return Single.create { emitter ->
            speechGameMetricEmitter = emitter

            try {
                getNetworkDisposable()?.add(
                    NetworkController.getInstanceForExternalCalls(mContext, baseUrl)
                        .requestSpeechWordMetrics(this, carnegieMetricRequest)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestWordGameAverageScore(
        baseUrl: String,
        gameSessionId: String
    ): Single<WordGameAverageScoreResponse> {
        // Fetches the average score for one game session; unlike the other three calls, the whole
        // response object is emitted rather than its data field.
        return Single.create { emitter ->
            wordGameAverageScoreEmitter = emitter

            try {
                getNetworkDisposable()?.add(
                    NetworkController.getInstanceForExternalCalls(mContext, baseUrl)
                        .requestWordGameAverageScore(this, gameSessionId)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }


    /**
     * Routes a success by reqCode to the matching emitter; each cast assumes NetworkController
     * passes the response type for that endpoint. Exceptions here are only printed, not emitted,
     * and codes not listed fall through the when untouched.
     */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)

        try {

            when (reqCode) {
                "cmfluency/wordgame_link" -> {
                    val response = responseObject as WordGameLinkResponse
                    wordGameLinkEmitter.onSuccess(response.data)
                }

                "cmfluency/wordgame_words" -> {
                    val response = responseObject as WordGameData
                    wordGameWordEmitter.onSuccess(response.data)
                }

                "cmfluency/wordgame_analytics_metrics" -> {
                    val response = responseObject as SpeechGameMetricResponse
                    speechGameMetricEmitter.onSuccess(response.data)
                }

                "cmfluency/wordgame_result" -> {
                    val response = responseObject as WordGameAverageScoreResponse
                    wordGameAverageScoreEmitter.onSuccess(response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns a failure for a known reqCode into a Throwable carrying the raw error body; errorCode
     * is only passed up to BaseRepository.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        try {
            when (reqCode) {

                "cmfluency/wordgame_link" -> {
                    wordGameLinkEmitter.onError(Throwable(responseObject))
                }

                "cmfluency/wordgame_words" -> {
                    // This endpoint reports a fixed message instead of the response body.
                    wordGameWordEmitter.onError(Throwable("Error Occurred."))
                }

                "cmfluency/wordgame_analytics_metrics" -> {
                    // Skips emitting once the subscriber has disposed; the other branches emit
                    // without this check.
                    if (!speechGameMetricEmitter.isDisposed)
                        speechGameMetricEmitter.onError(Throwable(responseObject))
                }

                "cmfluency/wordgame_result" -> {
                    wordGameAverageScoreEmitter.onError(Throwable(responseObject))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
