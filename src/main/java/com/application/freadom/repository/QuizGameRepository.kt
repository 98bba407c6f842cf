/*
 * Turns the app's quiz network calls into RxJava Singles and keeps one category list cached in the
 * local database. Each request method creates a Single and stores its emitter in the field for
 * that endpoint. It then passes the repository itself to NetworkController as the callback.
 * NetworkController later calls onSuccess or onError with a request-code string, and the matching
 * stored emitter completes the Single. Each field holds only the latest emitter, so if the same
 * endpoint is requested again before the first call finishes, the result goes to the newer
 * subscriber. The init block must run before any request, because it gives BaseRepository the
 * context, database and disposable container that the requests use.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.quizGame.QuizGameEntity
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.QuizDataPointRequest
import com.application.freadom.modals.request.QuizGameResultRequest
import com.application.freadom.modals.response.quizgame.DataPointResponse
import com.application.freadom.modals.response.quizgame.DataResultListData
import com.application.freadom.modals.response.quizgame.QuizCompletedData
import com.application.freadom.modals.response.quizgame.QuizGameCompletedResponse
import com.application.freadom.modals.response.quizgame.QuizGameData
import com.application.freadom.modals.response.quizgame.QuizGameDetailsResponse
import com.application.freadom.modals.response.quizgame.QuizGameList
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.modals.response.quizgame.QuizGameListResponse
import com.application.freadom.modals.response.quizgame.QuizGameQuestionResponse
import com.application.freadom.modals.response.quizgame.QuizListResponse
import com.application.freadom.modals.response.quizgame.QuizResultData
import com.application.freadom.modals.response.quizgame.QuizResultResponse
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class QuizGameRepository(private val mContext: Context) : BaseRepository(), Constants.APIEndPoints {
    /**
     * The emitter fields are lateinit and are assigned only when their request method is
     * subscribed. A callback for an endpoint that was never requested throws
     * UninitializedPropertyAccessException on access, and the surrounding try blocks catch it.
     */
    private lateinit var quizGameEmitter: SingleEmitter<List<QuizGameData>>
    private lateinit var quizGameResultEmitter: SingleEmitter<QuizResultData>
    private lateinit var quizGameCompletedEmitter: SingleEmitter<QuizCompletedData>
    private lateinit var quizGameListEmitter: SingleEmitter<List<QuizGameList>>
    private lateinit var quizListEmitter: SingleEmitter<List<QuizGameListData>>
    private lateinit var quizListDetailsEmitter: SingleEmitter<QuizGameListData>
    private lateinit var dataPointEmitter: SingleEmitter<List<DataResultListData>>


    /**
     * Sets up the shared state in BaseRepository that every later database and network call reads.
     */
    init {
        setContext(mContext)
        setAppDatabase(AppDatabase.getInstance(mContext))
        setNetworkDisposable(CompositeDisposable())
    }

    fun requestQuizGameList(gradeId: String, quiz_type: String, theme: String): Single<List<QuizGameList>> =
        Single.create { singleEmitter ->
            quizGameListEmitter = singleEmitter
            // The emitter is stored before the request starts, so a callback that arrives quickly
            // still finds it.
            try {
                // The disposable returned by NetworkController is kept in the shared
                // CompositeDisposable. An exception thrown while starting the call is sent
                // straight to this subscriber's error path.
                getNetworkDisposable()?.add(NetworkController.getInstance(
                    mContext
                ).requestQuizGameList(this, gradeId, quiz_type, theme)
                )
            } catch (exception: Exception) {
                // Only synchronous failures reach this point. Network failures arrive later
                // through onError.
                singleEmitter.onError(exception)
            }
        }

    /**
     * Completed by the "quiz/v1/list_by" branch, which unwraps the result of a QuizListResponse.
     */
    fun requestQuizList(gradeId: String, header: String, quiz_type: String): Single<List<QuizGameListData>> =
        Single.create { singleEmitter ->
            quizListEmitter = singleEmitter
            try {
                getNetworkDisposable()?.add(NetworkController.getInstance(
                    mContext
                ).requestQuizList(this, gradeId, header, quiz_type)
                )
            } catch (exception: Exception) {
                singleEmitter.onError(exception)
            }
        }

    /**
     * Emits the entity cached by the "quiz/v1/list_by_category" success branch. Database access
     * happens whenever the returned Flowable is subscribed.
     */
    fun getQuizGameList(): Flowable<QuizGameEntity> {
        return getAppDatabase().quizGameDao.quizGameDataList
    }

    /**
     * Clears the cached list written in onSuccess. The next successful category request writes it
     * again.
     */
    fun deleteQuizGameData() {
        getAppDatabase().quizGameDao.deleteQuizGameData()
    }

    /**
     * Completed by the "quiz/v1/{quizURL}" branch. The request code is the path template, not the
     * quizUrl value that was passed in.
     */
    fun requestQuizGame(
        quizUrl: String,
        appVersion: String,
        deviceType: String
    ): Single<List<QuizGameData>> =
        Single.create { singleEmitter ->
            quizGameEmitter = singleEmitter
            try {
                getNetworkDisposable()?.add(NetworkController.getInstance(
                    mContext
                ).requestQuizGameLink(this, quizUrl, appVersion, deviceType)
                )
            } catch (exception: Exception) {
                singleEmitter.onError(exception)
            }
        }

    /**
     * Completed by the "quiz/v1/result/" branch with the result of a QuizResultResponse.
     */
    fun requestQuizResult(quizGameResultRequest: QuizGameResultRequest): Single<QuizResultData> =
        Single.create { singleEmitter ->
            quizGameResultEmitter = singleEmitter
            try {
                getNetworkDisposable()?.add(NetworkController.getInstance(
                    mContext
                ).requestQuizResultLink(this, quizGameResultRequest)
                )
            } catch (exception: Exception) {
                singleEmitter.onError(exception)
            }
        }

    /**
     * Completed by the "quiz/v1/completed/" branch. The quiz and child ids go only to
     * NetworkController.
     */
    fun requestQuizCompleted(quizID: String, childID: String): Single<QuizCompletedData> =
        Single.create { singleEmitter ->
            quizGameCompletedEmitter = singleEmitter
            try {
                getNetworkDisposable()?.add(NetworkController.getInstance(
                    mContext
                ).requestQuizCompletedLink(this, quizID, childID)
                )
            } catch (exception: Exception) {
                singleEmitter.onError(exception)
            }
        }

    /**
     * Completed by the "quiz/v1/by_id/{quizID}" branch. As with the other endpoints, the request
     * code is the template, not the actual id.
     */
    fun requestQuizGameDetails(quizID: String): Single<QuizGameListData> =
        Single.create { singleEmitter ->
            quizListDetailsEmitter = singleEmitter
            try {
                getNetworkDisposable()?.add(NetworkController.getInstance(
                    mContext
                ).requestQuizDetailsLink(this, quizID)
                )
            } catch (exception: Exception) {
                singleEmitter.onError(exception)
            }
        }

    /**
     * Completed by the "quiz/v1/quiz_response/" branch with the result of a DataPointResponse.
     */
    fun requestQuizDataPoint(quizDataPointRequest: QuizDataPointRequest): Single<List<DataResultListData>> =
        Single.create { singleEmitter ->
            dataPointEmitter = singleEmitter
            try {
                getNetworkDisposable()?.add(
                    NetworkController.getInstance(
                        mContext
                    ).requestDataPoint(this, quizDataPointRequest)
                )
            } catch (exception: Exception) {
                singleEmitter.onError(exception)
            }
        }

    /**
     * BaseRepository gets the callback first, then one branch is chosen by reqCode. A code with no
     * matching branch is ignored, and no emitter fires.
     */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        // A wrong response type fails the cast and is passed on as an error to the pending
        // subscriber of that endpoint.
        try {
            // Each branch casts responseObject to the response type expected for that endpoint and
            // emits only its result field.
            when (reqCode) {
                "quiz/v1/list_by" -> quizListEmitter.onSuccess((responseObject as QuizListResponse).result)
                "quiz/v1/list_by_category" -> {
                    // The subscriber is notified before the cache write, so a slow or failing save
                    // does not delay or prevent delivery.
                    val response = responseObject as QuizGameListResponse
                    quizGameListEmitter.onSuccess(response.result)
                    // Cache the fetched list locally
                    if (response.result != null) {
                        // The whole list is serialized to JSON and stored as a single entity. This
                        // write runs on whatever thread NetworkController uses for the callback.
                        getAppDatabase().quizGameDao
                            .saveList(QuizGameEntity(JsonUtils.jsonify(response.result)))
                    }
                }

                "quiz/v1/by_id/{quizID}" -> quizListDetailsEmitter.onSuccess((responseObject as QuizGameDetailsResponse).result)
                "quiz/v1/{quizURL}" -> quizGameEmitter.onSuccess((responseObject as QuizGameQuestionResponse).result)
                "quiz/v1/result/" -> quizGameResultEmitter.onSuccess((responseObject as QuizResultResponse).result)
                "quiz/v1/completed/" -> quizGameCompletedEmitter.onSuccess((responseObject as QuizGameCompletedResponse).result)
                "quiz/v1/quiz_response/" -> dataPointEmitter.onSuccess((responseObject as DataPointResponse).result)
            }
        } catch (exception: Exception) {
            // This handles a failed cast, an uninitialized emitter, or an exception from saveList.
            exception.printStackTrace()
            // failPending uses tryOnError. Example: saveList throws after the subscriber has
            // already received the list. In that case tryOnError returns false and the exception
            // is dropped instead of being raised again.
            failPending(reqCode, exception)
        }
    }

    /**
     * Maps a request code to its emitter and fails it. The code strings must stay identical to the
     * ones in onSuccess and onError.
     */
    private fun failPending(reqCode: String, exception: Exception) {
        try {
            when (reqCode) {
                "quiz/v1/list_by" -> quizListEmitter.tryOnError(exception)
                "quiz/v1/list_by_category" -> quizGameListEmitter.tryOnError(exception)
                "quiz/v1/by_id/{quizID}" -> quizListDetailsEmitter.tryOnError(exception)
                "quiz/v1/{quizURL}" -> quizGameEmitter.tryOnError(exception)
                "quiz/v1/result/" -> quizGameResultEmitter.tryOnError(exception)
                "quiz/v1/completed/" -> quizGameCompletedEmitter.tryOnError(exception)
                "quiz/v1/quiz_response/" -> dataPointEmitter.tryOnError(exception)
            }
        } catch (e: Exception) {
            // This is reached when the matching emitter was never assigned, for example after a
            // cast failure for an endpoint that was never requested.
            e.printStackTrace()
        }
    }

    /**
     * The subscriber receives a plain Throwable whose message is the raw responseObject text,
     * which may be null. errorCode is passed only to the superclass.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        try {
            // The isDisposed check skips the error when the subscriber has already disposed, so
            // onError is not signalled to a subscriber that is gone.
            when (reqCode) {
                "quiz/v1/list_by" -> if (!quizListEmitter.isDisposed) quizListEmitter.onError(
                    Throwable(responseObject)
                )

                "quiz/v1/list_by_category" -> if (!quizGameListEmitter.isDisposed) quizGameListEmitter.onError(
                    Throwable(responseObject)
                )

                "quiz/v1/by_id/{quizID}" -> if (!quizListDetailsEmitter.isDisposed) quizListDetailsEmitter.onError(
                    Throwable(responseObject)
                )

                "quiz/v1/{quizURL}" -> if (!quizGameEmitter.isDisposed) quizGameEmitter.onError(
                    Throwable(responseObject)
                )

                "quiz/v1/result/" -> if (!quizGameResultEmitter.isDisposed) quizGameResultEmitter.onError(
                    Throwable(responseObject)
                )

                "quiz/v1/completed/" -> if (!quizGameCompletedEmitter.isDisposed) quizGameCompletedEmitter.onError(
                    Throwable(responseObject)
                )

                "quiz/v1/quiz_response/" -> if (!dataPointEmitter.isDisposed) dataPointEmitter.onError(
                    Throwable(responseObject)
                )
            }
        } catch (exception: Exception) {
            // This catches access to an emitter that was never assigned, and anything thrown by
            // onError itself. Both are only logged.
            exception.printStackTrace()
        }
    }
}
