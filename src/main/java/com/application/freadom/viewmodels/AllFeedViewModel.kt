/*
 * Keeps two independent feeds, home and buzz, each with a cached list, a FeedState snapshot and a
 * LiveData that receives every new snapshot. Local reads from the repository parse stored JSON
 * into the cached list and publish it. Network requests only toggle loading and error flags and
 * log the response; the published list changes only through local reads, deletes and banner
 * removal. Each state change copies the previous snapshot, so flags not named in a copy carry
 * over. Banner filtering only has an effect after the home list has been loaded.
 */
package com.application.freadom.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.repository.AllFeedRepository
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AllFeedViewModel(context: Application): BaseViewModel(context) {

    private val repository = AllFeedRepository(context)
    /**
     * Home observers subscribe here; unlike the buzz feed, this LiveData is exposed as mutable.
     */
    val feedMutableLiveData = MutableLiveData<FeedState>()
    private val buzzFeedMutableLiveData = MutableLiveData<FeedState>()
    val buzzFeedLiveData: LiveData<FeedState> = buzzFeedMutableLiveData

    /**
     * Null means nothing is loaded or the feed was cleared; an empty stored feed also ends up as
     * null.
     */
    private var feedList: MutableList<HomeFeedData>? = null
    private var buzzFeedList: MutableList<HomeFeedData>? = null

    private var currentState = FeedState()
    private var buzzCurrentState = FeedState()
    /**
     * Set to true by getFeed and getBasicFeed and never reset in this class.
     */
    var isGetFeedTriggered = false

    init {
        // Runs in init, so the base class holds the repository before any fetch is made.
        linkBaseRepository(repository)
    }

    fun setFeedList(feedList: MutableList<HomeFeedData>?) {
        this.feedList = feedList
    }

    fun getFeedList() = feedList

    fun setBuzzFeedList(buzzFeedList: MutableList<HomeFeedData>?) {
        this.buzzFeedList = buzzFeedList
    }

    fun getBuzzFeedList() = buzzFeedList

    /**
     * Clears the repository's stored feed, then publishes a null list; isLoading and isError keep
     * their previous values.
     */
    fun deleteHomeFeed() {
        repository.deleteHomeFeed()
        feedList = null
        currentState = currentState.copy(
            feedList = feedList
        )
        feedMutableLiveData.postValue(currentState)
    }

    fun deleteBuzzFeed() {
        repository.deleteBuzzFeed()
        buzzFeedList = null
        buzzCurrentState = buzzCurrentState.copy(
            feedList = buzzFeedList
        )
        buzzFeedMutableLiveData.postValue(buzzCurrentState)
    }

    /**
     * The filter runs on the cached list object itself, so anyone holding it through getFeedList
     * sees the removal. State is posted only when at least one item was removed. A null
     * sectionType counts as 0 and so is never removed.
     */
    fun removeTrailClassBanner() {
        // Section type 8 is the trial class banner
        val removeList = feedList?.filter {
            (it.sectionType ?: 0) == 8
        }
        if (!removeList.isNullOrEmpty()) {
            feedList?.removeAll(removeList)
            currentState = currentState.copy(feedList = feedList)
            feedMutableLiveData.postValue(currentState)
        }
    }

    /**
     * The banner is removed if the user has booked a trial or the per-user flag is set; for user
     * id 42 the key read is "is_trail_class_banner_booked_42".
     */
    fun filterFeedList(user: User) {
        val isFliveBooked = user.fliveTrialBooked
        if (isFliveBooked || Prefs.getAppPrefsBooleanDefault("is_trail_class_banner_booked_" + user.id, false)) {
            removeTrailClassBanner()
        }
    }

    /**
     * No subscribeOn is applied here, so the read runs on whatever scheduler the repository stream
     * uses; results are handled on the main thread.
     */
    fun getLocalHomeFeed() {
        repository.getLocalHomeFeed().observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it != null && it.homeFeedData.isNotEmpty()) {
                // The parsed list must be mutable, because removeTrailClassBanner calls removeAll
                // on it.
                setFeedList(JsonUtils.arrayObjectify(it.homeFeedData, object : TypeToken<List<HomeFeedData>>() {}.type) as MutableList<HomeFeedData>)
                AppLog.i("Home Data from DB", JsonUtils.jsonify(feedList))
                currentState = currentState.copy(isLoading = false, feedList = feedList)
            } else {
                setFeedList(null)
                // An empty stored feed is reported as an error and the list is cleared.
                currentState = currentState.copy(isLoading = false, isError = true)
            }
            feedMutableLiveData.postValue(currentState)
        },{
            // On a read failure isLoading keeps its previous value.
            currentState = currentState.copy(isError = true)
            feedMutableLiveData.postValue(currentState)
            AppLog.i("Home Data From Db error", it.localizedMessage)
        })
    }

    fun getFeed() {
        isGetFeedTriggered = true
        repository.getHomeFeeds()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // The loading indicator is requested only when nothing is cached, so an existing
                // list stays visible during a refresh. The error flag is reset for the new
                // attempt.
                currentState = currentState.copy(
                    isLoading = feedList.isNullOrEmpty(),
                    isError = false
                )
                // postValue can coalesce posts made before the main thread runs, so observers may
                // see only the final state.
                feedMutableLiveData.postValue(currentState)
            }
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe({
            // On success only the loading flag is cleared; the response is logged but not stored
            // in feedList.
            currentState = currentState.copy(isLoading = false)
            feedMutableLiveData.postValue(currentState)
            AppLog.i("Home Data", JsonUtils.jsonify(it))
        },{
            currentState = currentState.copy(isLoading = false, isError = true)
            feedMutableLiveData.postValue(currentState)
            AppLog.i("Home Data Error", it.localizedMessage)
        })
    }

    /**
     * Follows the same flow as getFeed but uses the repository's basic feed request.
     */
    fun getBasicFeed() {
        isGetFeedTriggered = true
        repository.getBasicHomeFeeds()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                currentState = currentState.copy(
                    isLoading = feedList.isNullOrEmpty(),
                    isError = false
                )
                feedMutableLiveData.postValue(currentState)
            }
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe({
            currentState = currentState.copy(isLoading = false)
            feedMutableLiveData.postValue(currentState)
            AppLog.i("Home Data", JsonUtils.jsonify(it))
        },{
            currentState = currentState.copy(isLoading = false, isError = true)
            feedMutableLiveData.postValue(currentState)
            AppLog.i("Home Data Error", it.localizedMessage)
        })
    }

    /**
     * Applies the getFeed pattern to the buzz state, but it leaves isGetFeedTriggered untouched.
     */
    fun requestBuzzFeed() {
        repository.requestBuzzFeed()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                buzzCurrentState = buzzCurrentState.copy(isLoading = buzzFeedList.isNullOrEmpty(), isError = false)
                buzzFeedMutableLiveData.postValue(buzzCurrentState)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                buzzCurrentState = buzzCurrentState.copy(isLoading = false)
                buzzFeedMutableLiveData.postValue(buzzCurrentState)
                AppLog.i("Buzz Data", JsonUtils.jsonify(it))
            },{
                buzzCurrentState = buzzCurrentState.copy(isLoading = false, isError = true)
                buzzFeedMutableLiveData.postValue(buzzCurrentState)
                AppLog.i("Buzz Data Error", it.localizedMessage)
            })
    }

    /**
     * This is the buzz counterpart of getLocalHomeFeed: a missing or empty stored feed clears the
     * list and flags an error.
     */
    fun getBuzzFeed() {
        repository.getBuzzFeed().observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it != null && it.homeFeedData.isNotEmpty()) {
                setBuzzFeedList(JsonUtils.arrayObjectify(it.homeFeedData, object : TypeToken<List<HomeFeedData>>() {}.type) as MutableList<HomeFeedData>)
                AppLog.i("Buzz Data from DB", JsonUtils.jsonify(buzzFeedList))
                buzzCurrentState = buzzCurrentState.copy(isLoading = false, feedList = buzzFeedList)
                buzzFeedMutableLiveData.postValue(buzzCurrentState)
            } else {
                setBuzzFeedList(null)
                buzzCurrentState = buzzCurrentState.copy(isLoading = false, isError = true)
                buzzFeedMutableLiveData.postValue(buzzCurrentState)
            }
        },{
            // As in the home read, a failure leaves isLoading unchanged.
            buzzCurrentState = buzzCurrentState.copy(isError = true)
            buzzFeedMutableLiveData.postValue(buzzCurrentState)
            AppLog.i("Buzz Data From Db error", it.localizedMessage)
        })
    }

}
