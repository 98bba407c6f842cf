/*
 * Turns two callback-based network requests into RxJava Singles and caches one of the responses in
 * the local database. Each request method stores its subscriber's emitter in a field and then
 * starts the network call, passing this repository as the callback. onSuccess and onError match
 * the request code against the endpoint path and complete the matching stored emitter. Collection
 * results are also saved through the collection DAO, which getCollectionsList reads back as a
 * Flowable.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.ReadIndiaRequest
import com.application.freadom.modals.response.storyResponse.CollectionResponseWrapper
import com.application.freadom.modals.response.storyResponse.StoryResponse
import com.application.freadom.utils.Constants
import com.application.freadom.utils.customexceptions.NetworkErrorException

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class StoryRepository(mContext: Context) : BaseRepository(), Constants.APIEndPoints {

    private var apiAction: String? = null

    // Emitters of the pending requests, completed from the network callbacks below
    private lateinit var collectionEmitter: SingleEmitter<CollectionResponseWrapper>
    private lateinit var readIndiaCollectionEmitter: SingleEmitter<StoryResponse>

    init {
        // The inherited context is set before any request, because the request methods pass it to
        // NetworkController.getInstance.
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
    }

    fun getAllCollectionList(): Single<CollectionResponseWrapper> {
        return Single.create { emitter ->
            try {
                // The emitter is stored before the call starts, so that the callback can find it
                // however soon the response arrives.
                collectionEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).requestCollectionList(this))
            } catch (e: Exception) {
                // An exception thrown while starting the request fails this Single instead of
                // escaping from create.
                emitter.onError(e)
            }
        }
    }

    fun getReadIndiaCollection(offset: ReadIndiaRequest): Single<StoryResponse> {
        return Single.create { emitter ->
            try {
                readIndiaCollectionEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).getReadIndiaCollection(offset, this))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    private fun saveCollectionList(list: List<CollectionDetail>) {
        appDatabase.collectionDao.saveCollectionList(list)
    }

    /**
     * Returns the rows that onSuccess saved from the collection request.
     */
    fun getCollectionsList(): Flowable<List<CollectionDetail>> {
        return appDatabase.collectionDao.getCollectionsList()
    }

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        // The request code is compared with the endpoint path string to choose which stored
        // emitter gets the response.
        if (reqCode == "misc/v1/collection/") {
            val list = responseObject as CollectionResponseWrapper
            // The subscriber gets the result before it is saved, and a null result list is passed
            // on but not saved.
            collectionEmitter.onSuccess(list)
            list.result?.let { saveCollectionList(it) }
        }
        else if (reqCode == "misc/v1/read-india/collection/") {
            val list = responseObject as StoryResponse
            readIndiaCollectionEmitter.onSuccess(list)
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        if (reqCode == "misc/v1/collection/") {
            // tryOnError does not send the error to the global RxJava handler when the subscriber
            // has already gone.
            collectionEmitter.tryOnError(NetworkErrorException(responseObject))
        }
        else if (reqCode == "misc/v1/read-india/collection/") {
            // The server's error body and error code are not passed on here; the subscriber gets a
            // fixed message.
            readIndiaCollectionEmitter.tryOnError(Throwable("Error Occurred."))
        }
    }
}
