/*
 * Holds the quiz screen's list state and exposes the quiz network calls of QuizGameRepository. One
 * QuizGameState value is kept in currentState. Each change replaces it with a copy and posts it to
 * quizGameListLiveData, so observers always get the whole state. The list reaches the state only
 * through requestQuizGameDataFromDB, which parses stored JSON. requestQuizGameList only drives the
 * loading and error flags and logs the response. The other request methods return repository
 * Singles unsubscribed and leave threads to the caller.
 */
package com.application.freadom.viewmodels.quizgame

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.application.freadom.modals.request.QuizDataPointRequest
import com.application.freadom.modals.request.QuizGameResultRequest
import com.application.freadom.modals.response.quizgame.DataResultListData
import com.application.freadom.modals.response.quizgame.QuizCompletedData
import com.application.freadom.modals.response.quizgame.QuizGameData
import com.application.freadom.modals.response.quizgame.QuizGameList
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.modals.response.quizgame.QuizResultData
import com.application.freadom.repository.QuizGameRepository
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.BaseViewModel

import com.google.common.reflect.TypeToken

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class QuizGameViewModel(application: Application) : BaseViewModel(application) {

    private val repository: QuizGameRepository = QuizGameRepository(application)
    private val quizGameListMutableLiveData = MutableLiveData<QuizGameState>()
    val quizGameListLiveData: LiveData<QuizGameState> = quizGameListMutableLiveData
    private var currentState = QuizGameState()
    /**
     * Cached parsed list; null or empty means nothing is cached, and requestQuizGameList uses that
     * to decide whether to show loading.
     */
    var quizGameDataList: List<QuizGameList>? = null

    init {
        linkBaseRepository(repository)
    }

    /**
     * Clears stored data through the repository, drops the cache and posts a state with
     * quizGameList null; the copy keeps the current isLoading and isError flags.
     */
    fun deleteQuizGameData() {
        repository.deleteQuizGameData()
        quizGameDataList = null
        currentState = currentState.copy(quizGameList = null)
        quizGameListMutableLiveData.postValue(currentState)
    }

    fun requestQuizGameList(gradeId: String, quiz_type: String) {
        val single = repository.requestQuizGameList(gradeId, quiz_type, "").subscribeOn(Schedulers.io())
            .doOnSubscribe {
              // Loading is shown only when nothing is cached: with three cached items isLoading
              // stays false, and the old list stays visible while the request runs.
              currentState = currentState.copy(isLoading = (quizGameDataList == null || quizGameDataList!!.isEmpty()), isError = false)
                quizGameListMutableLiveData.postValue(currentState)
            }.observeOn(AndroidSchedulers.mainThread())

        single.subscribe({
            // Success only clears the loading flag and logs the response; the list in the state
            // changes only after requestQuizGameDataFromDB runs.
            currentState = currentState.copy(isLoading = false)
            quizGameListMutableLiveData.postValue(currentState)
            AppLog.i("Quiz Game Data", JsonUtils.jsonify(it))
        }, {
            currentState = currentState.copy(isLoading = false,isError = true)
            quizGameListMutableLiveData.postValue(currentState)
            AppLog.i("Quiz Game Data Error", it.localizedMessage)
        })
    }

    fun requestQuizList(gradeId: String, header: String,quiz_type : String): Single<List<QuizGameListData>> {
        return repository.requestQuizList(gradeId, header, quiz_type)
    }

    fun requestQuizGameDataFromDB() {
        repository.getQuizGameList().observeOn(AndroidSchedulers.mainThread()).subscribe({
            // A null record or empty JSON text counts as an error, and clearing the cache makes
            // the next requestQuizGameList show loading.
            if (it != null && it.quizGameListData.isNotEmpty()) {
                quizGameDataList = JsonUtils.arrayObjectify<QuizGameList?>(
                    it.quizGameListData,
                    object : TypeToken<List<QuizGameList?>?>() {}.type
                ) as MutableList<QuizGameList>
                AppLog.i("Quiz Game Data from DB", JsonUtils.jsonify(quizGameDataList))
                currentState = currentState.copy(isLoading = false,quizGameList = quizGameDataList)
            }else {
                quizGameDataList = null
                currentState = currentState.copy(isLoading = false,isError = true)
            }

            quizGameListMutableLiveData.postValue(currentState)
        }, {
            // A failed read sets isError but leaves isLoading and the list as they were.
            currentState = currentState.copy(isError = true)
            quizGameListMutableLiveData.postValue(currentState)
        })
    }

    /**
     * Returns the repository Single without schedulers, so the caller chooses threads and
     * subscribes.
     */
    fun requestQuizGameData(quizUrl: String, appVersion: String, deviceType: String,): Single<List<QuizGameData>> {
        return repository.requestQuizGame(quizUrl, appVersion, deviceType)
    }

    fun requestQuizResultData(quizGameResultRequest: QuizGameResultRequest): Single<QuizResultData> {
        return repository.requestQuizResult(quizGameResultRequest)
    }

    fun requestQuizCompletedData(quizID: String,childID : String): Single<QuizCompletedData> {
        return repository.requestQuizCompleted(quizID,childID)
    }

    fun requestQuizDetailsData(quizID: String): Single<QuizGameListData> {
        return repository.requestQuizGameDetails(quizID)
    }

    fun requestQuizDatePointData(quizDataPointRequest: QuizDataPointRequest): Single<List<DataResultListData>> {
        return repository.requestQuizDataPoint(quizDataPointRequest)
    }
}
