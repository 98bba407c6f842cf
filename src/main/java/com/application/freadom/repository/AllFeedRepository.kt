/*
 * Fetches the home feed and the news-activity feed from the network and caches each as JSON in the
 * local database. Each fetch wraps a callback-style NetworkController call in a Single, passing
 * this repository as the listener. onSuccess and onError then pick a branch by request code and
 * complete the shared emitter. The cached copies are read back as Flowables keyed by the type
 * strings "home" and "activity_news", the same strings onSuccess saves under.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.home.HomeFeed
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.HomeAllFeedResponseWrapper
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.customexceptions.NetworkErrorException

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AllFeedRepository(mContext: Context) : BaseRepository(), Constants.APIEndPoints {

    /**
     * Sets the fields inherited from BaseRepository that every method below reads: the context for
     * NetworkController, the database for the DAO calls, and the composite that collects request
     * disposables.
     */
    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
    }

    /**
     * Every fetch stores its emitter here, replacing the one before, so the callbacks complete
     * whichever Single subscribed most recently.
     */
    private lateinit var homeFeedEmitter: SingleEmitter<HomeAllFeedResponseWrapper>

    fun getHomeFeeds(): Single<HomeAllFeedResponseWrapper> {
        // Single.create defers the request until subscription, so each subscriber starts its own
        // network call.
        return Single.create { emitter ->
            try {
                homeFeedEmitter = emitter
                // Keeps the request's disposable in the composite so it can be cleared together
                // with the repository's other requests.
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .getHomeFeed(
                            this,
                            "5.9.1.7",
                            "android"
                        )
                )
            } catch (e: Exception) {
                // Only exceptions thrown while starting the request land here; later failures
                // arrive through onError.
                emitter.onError(e)
            }
        }
    }

    fun getBasicHomeFeeds(): Single<HomeAllFeedResponseWrapper> {
        return Single.create { emitter ->
            try {
                homeFeedEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .getBasicHomeFeed(
                            this,
                            "5.9.1.7",
                            "android"
                        )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestBuzzFeed(): Single<HomeAllFeedResponseWrapper>{
        return Single.create { emitter ->
            try {
                homeFeedEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .requestPopularActivities(this)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Reads rows saved with type "home"; the Flowable emits again whenever onSuccess writes a new
     * copy.
     */
    fun getLocalHomeFeed(): Flowable<HomeFeed> {
        return appDatabase.homeFedDao.getHomeFeed("home")
    }

    fun getBuzzFeed(): Flowable<HomeFeed> {
        return appDatabase.homeFedDao.getHomeFeed("activity_news")
    }

    fun deleteHomeFeed(){
        appDatabase.homeFedDao.deleteHomeFeed()
    }

    /**
     * Removes only the "activity_news" rows, leaving the cached home feed in place.
     */
    fun deleteBuzzFeed(){
        appDatabase.homeFedDao.deleteSpecificHomeFeed("activity_news")
    }

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        // The emitter completes before the save, so subscribers get the response even if the
        // database write fails. A null result skips the save, which leaves the earlier cached home
        // feed untouched.
        if (reqCode == "home/v1/home-content/") {
            val response= responseObject as HomeAllFeedResponseWrapper
            homeFeedEmitter.onSuccess(response)
            if (response.result != null){
                AppLog.d("Feed List updated in repository")
                //save the Json response
                appDatabase.homeFedDao.saveList(HomeFeed(response = JsonUtils.jsonify(response.result?: emptyList<HomeFeedData>()), type = "home"))
            }
        } else if (reqCode == "home/v1/news-activity/"){
            // Unlike the home branch, this one saves even when result is null, storing the JSON of
            // an empty list, which replaces the cached buzz feed.
            val response= responseObject as HomeAllFeedResponseWrapper
            homeFeedEmitter.onSuccess(response)
            if (response.result != null){
                AppLog.d("Buzz Feed List updated in repository")
            }
            //save the Json response
            appDatabase.homeFedDao.saveList(HomeFeed(response = JsonUtils.jsonify(response.result?: emptyList<HomeFeedData>()), type = "activity_news"))
        }
    }

    /**
     * tryOnError drops the error when the subscriber has already disposed, instead of passing it
     * to the RxJava global error handler.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        if (reqCode == "home/v1/home-content/") {
            homeFeedEmitter.tryOnError(NetworkErrorException())
        }else if (reqCode == "home/v1/news-activity/"){
            homeFeedEmitter.tryOnError(NetworkErrorException())
        }
    }

}
