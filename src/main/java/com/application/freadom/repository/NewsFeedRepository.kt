/*
 * Wraps the archived news-feed network call in an RxJava Single. requestArchivedNewsFeedList
 * stores the Single's emitter and passes this repository to NetworkController as the callback. The
 * result comes back through onSuccess or onError, chosen by request code, and those callbacks
 * complete the stored emitter. Only one emitter is held, so a newer subscription replaces the
 * emitter of any request still pending.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadResponseWrapper
import com.application.freadom.utils.Constants
import com.application.freadom.utils.customexceptions.NetworkErrorException

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class NewsFeedRepository(mContext: Context):BaseRepository(),Constants.APIEndPoints {

    /**
     * Emitter of the most recent subscription. Set inside Single.create and read by the callbacks;
     * it stays null until the first subscribe, so callbacks that arrive before then do nothing.
     */
    private var archivedNewsFeedEmitter: SingleEmitter<NewsFreadResponseWrapper>? = null

    /**
     * Fills the BaseRepository fields that the request and callbacks use; context has to be set
     * here because the Single reads it when subscribed.
     */
    init {
        this.context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
    }

    fun requestArchivedNewsFeedList(
        gradeId: String,
        offset: Int,
        isAllNews: Boolean
    ): Single<NewsFreadResponseWrapper>{
        return Single.create<NewsFreadResponseWrapper> {
            emitter ->
            try {
                // The result is delivered later through onSuccess/onError
                archivedNewsFeedEmitter = emitter
                // The request's Disposable joins networkDisposable, so it is disposed together
                // with the repository's other calls.
                networkDisposable?.add(
                    NetworkController.getInstance(context).requestArchivedNewsFeedList(
                        gradeId,
                        offset,
                        isAllNews,
                        this
                    )
                )
            }catch (ex: Exception){
                emitter.onError(ex)
            }
        }
    }

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        when(reqCode){
            "news-fread/v1/" -> {
                if(responseObject!=null){
                    val responseDTO = responseObject as NewsFreadResponseWrapper
                    // A response with a null result neither succeeds nor fails the emitter, so the
                    // Single stays pending.
                    if(responseDTO.result!=null)
                        archivedNewsFeedEmitter?.onSuccess((responseDTO))
                }
            }
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        when(reqCode){
            "news-fread/v1/" -> {
                // tryOnError leaves an already ended or disposed Single alone instead of passing
                // the error to RxJava's global error handler.
                archivedNewsFeedEmitter?.tryOnError(NetworkErrorException())
            }
        }
    }
}
