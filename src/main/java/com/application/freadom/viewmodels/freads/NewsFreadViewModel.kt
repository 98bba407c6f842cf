/*
 * Wraps news fread requests as RxJava Singles. Each method stores its emitter in a field and
 * starts the request with this view model as listener; onSuccess and onError route answers back by
 * request code. A request is sent on each subscription, since Single.create runs its body then.
 * recordingState is a plain LiveData that the screen writes and observes.
 */
package com.application.freadom.viewmodels.freads

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.modals.response.MCQResponseWrapper
import com.application.freadom.modals.response.QuestionListResponse
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetailResponseWrapper
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadResponseWrapper
import com.application.freadom.utils.customexceptions.ApiFailureException
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * News freads (today's and archived), a fread's detail, its flash quiz, and the state of the
 * reading recording made on a fread ("recording_started", "recording_paused", ...).
 */
class NewsFreadViewModel(application: Application) : BaseViewModel(application) {

    /**
     * LiveData.setValue must be called on the main thread, so setRecordingState belongs there.
     */
    val recordingState = MutableLiveData<String>()

    /**
     * One field per request kind, holding the latest subscriber; calling again before the answer
     * replaces the waiting emitter.
     */
    private var todayListEmitter: SingleEmitter<List<NewsFreadDetail>>? = null
    private var archivedListEmitter: SingleEmitter<NewsFreadResponseWrapper>? = null
    private var detailEmitter: SingleEmitter<NewsFreadDetail>? = null
    private var questionListEmitter: SingleEmitter<List<QuestionDetail>>? = null
    private var mcqAnswerEmitter: SingleEmitter<MCQResponseWrapper>? = null

    fun setRecordingState(state: String) {
        recordingState.value = state
    }

    fun requestTodayNewsFreadList(gradeId: String): Single<List<NewsFreadDetail>> = Single.create { emitter ->
        try {
            todayListEmitter = emitter
            networkDisposable?.add(NetworkController.getInstance(context).requestTodayNewsFreadList(gradeId, this))
        } catch (e: Exception) {
            // A throw while starting the request fails the Single at once.
            emitter.onError(e)
        }
    }

    fun requestArchivedNewsFreadList(gradeId: String, offset: Int): Single<NewsFreadResponseWrapper> = Single.create { emitter ->
        try {
            archivedListEmitter = emitter
            networkDisposable?.add(
                NetworkController.getInstance(context).requestArchivedNewsFreadList(gradeId, offset, this)
            )
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    fun requestNewsFreadDetail(freadId: String): Single<NewsFreadDetail> = Single.create { emitter ->
        try {
            detailEmitter = emitter
            networkDisposable?.add(NetworkController.getInstance(context).requestNewsFreadDetail(freadId, this))
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    fun getFlashQuizQuestionList(freadId: String): Single<List<QuestionDetail>> = Single.create { emitter ->
        try {
            questionListEmitter = emitter
            networkDisposable?.add(NetworkController.getInstance(context).getFlashQuizQuestionList(freadId, this))
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    fun submitFlashQuizMcqAnswer(answer: SubmitMcqAnswer, appVersion: String, deviceType: String): Single<MCQResponseWrapper> =
        Single.create { emitter ->
            try {
                mcqAnswerEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).submitFlashQuizMcqAnswer(answer, this, appVersion, deviceType)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

    /**
     * Today's list and a fread's detail share the code "news-fread/v1/"; the response type tells
     * them apart.
     */
    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        // A detail answer with a null result fails the detail Single with "No news fread". An
        // emitter that has already succeeded ignores a later onSuccess.
        super.onSuccess(reqCode, responseObject)
        when (reqCode) {
            "news-fread/v1/" -> when (responseObject) {
                is NewsFreadResponseWrapper -> todayListEmitter?.onSuccess(responseObject.result ?: listOf())
                is NewsFreadDetailResponseWrapper -> responseObject.result?.let { detailEmitter?.onSuccess(it) }
                    ?: detailEmitter?.tryOnError(Throwable("No news fread"))
            }
            "news-fread/v1/archive/" -> archivedListEmitter?.onSuccess(responseObject as NewsFreadResponseWrapper)
            "news-fread-assessment/v1/news_fread/{id}/question/" ->
                questionListEmitter?.onSuccess((responseObject as QuestionListResponse).result ?: listOf())
            "news-fread-assessment/v1/answer/" -> mcqAnswerEmitter?.onSuccess(responseObject as MCQResponseWrapper)
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        // One exception is built from the error code and body for whichever request matches.
        val error = ApiFailureException(errorCode, responseObject)
        when (reqCode) {
            "news-fread/v1/" -> {
                // Both Singles on the shared code are failed. tryOnError does nothing on one that
                // has already finished or been disposed, so only the Single still waiting sees the
                // error.
                todayListEmitter?.tryOnError(error)
                detailEmitter?.tryOnError(error)
            }
            "news-fread/v1/archive/" -> archivedListEmitter?.tryOnError(error)
            "news-fread-assessment/v1/news_fread/{id}/question/" -> questionListEmitter?.tryOnError(error)
            "news-fread-assessment/v1/answer/" -> mcqAnswerEmitter?.tryOnError(error)
        }
    }
}
