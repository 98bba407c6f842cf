/*
 * Keeps one ChildProfileState for a child's profile stats and, on each change, replaces it with an
 * updated copy that is posted to childStatsLiveData. getChildStat watches the repository's stats
 * stream and copies each new value into the state's details. getChildProfileStats requests stats
 * for a child id but only switches the loading and error flags, discarding the returned details.
 * The stream subscription is kept in childStatsDisposable, so it is replaced on each getChildStat
 * call and disposed in onCleared.
 */
package com.application.freadom.viewmodels.analytics

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.application.freadom.modals.response.ChildProfileStatsDetails
import com.application.freadom.repository.AnalyticsRepository
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ProfileViewModel(context: Application): BaseViewModel(context){

    private var repository: AnalyticsRepository = AnalyticsRepository(context)


    /**
     * isError is set back to false only when getChildProfileStats subscribes, so an error from
     * either path stays flagged until then.
     */
    private var currentState = ChildProfileState()
    val childStatsLiveData = MutableLiveData<ChildProfileState>()

    private var childStatsDisposable: Disposable? = null

    init {
        linkBaseRepository(repository)
    }

    /*
   *  Get stats from local cache
   */
    fun getChildStats(): Flowable<ChildProfileStatsDetails> {
        return repository.getChildStats()
    }

    /*
   *  clean stats cache
   */
    fun deleteStats(){
        repository.deleteChildStats()
        // Only details is cleared; isLoading and isError keep their last values.
        currentState = currentState.copy(details = null)
        childStatsLiveData.postValue(currentState)
    }

    fun getChildStat() {

        // distinctUntilChanged drops an emission equal to the one before it, so identical stats
        // post no new state.
        val flowable = repository.getChildStats()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())

        // The subscription is kept so it can be disposed on the next call or when cleared.
        childStatsDisposable?.dispose()
        childStatsDisposable = flowable.subscribe({
            currentState = currentState.copy(isLoading = false, details = it)
            childStatsLiveData.postValue(currentState)
        }, {
            currentState = currentState.copy(isLoading = false, isError = true)
            childStatsLiveData.postValue(currentState)
        })
    }


    fun getChildProfileStats(childId: String) {

        val single = repository.getChildProfileStats(childId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // postValue is used because this callback can run off the main thread.
                currentState = currentState.copy(isLoading = true, isError = false)
                childStatsLiveData.postValue(currentState)
            }.observeOn(AndroidSchedulers.mainThread())

        single.subscribe({
            // The fetched stats are ignored here; only the loading flag changes.
            currentState = currentState.copy(isLoading = false)
            childStatsLiveData.postValue(currentState)
        }, {
            currentState = currentState.copy(isLoading = false, isError = true)
            childStatsLiveData.postValue(currentState)
        })

    }

    /**
     * Request child stats
     * @param childId Id of child
     */
    fun requestChildStats(childId : String) : Single<ChildProfileStatsDetails>{
        // Returns the raw Single with no schedulers and no state updates, so the caller picks
        // threads and handles the result.
        return repository.getChildProfileStats(childId)
    }

    override fun onCleared() {
        childStatsDisposable?.dispose()
        super.onCleared()
    }

}
