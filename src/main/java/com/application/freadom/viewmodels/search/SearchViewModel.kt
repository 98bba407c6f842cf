/*
 * Runs the home screen's global search through this view model's network callbacks. Each request
 * method hands the call to NetworkController with this view model as listener and adds it to the
 * shared disposable. It then returns a LiveData that onSuccess fills when the answer with the
 * matching request code comes back. Search results and news fread details each have one LiveData
 * reused across calls, so an observer also sees every later answer. The search-open flag is plain
 * state that the screen sets and reads.
 */
package com.application.freadom.viewmodels.search

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetailResponseWrapper
import com.application.freadom.modals.response.searchResponse.SearchResponse
import com.application.freadom.viewmodels.BaseViewModel

/**
 * Global search of the home screen: search results by query and category, the news fread opened
 * from a result, and whether the search view is open (a back press then closes it).
 */
class SearchViewModel(application: Application) : BaseViewModel(application) {

    private val searchResultLiveData = MutableLiveData<SearchResponse>()
    private val newsFreadDetailLiveData = MutableLiveData<NewsFreadDetail>()
    private val backPressLiveData = MutableLiveData<Boolean>()
    var isSearchViewOpen = false
        private set

    fun setSearchViewOpen(open: Boolean) {
        isSearchViewOpen = open
    }

    /**
     * Posts a back press to the search view; observed by the home feed while the search is open.
     */
    fun getBackPressObservable(): MutableLiveData<Boolean> = backPressLiveData

    /**
     * The same LiveData is returned for every query; each response is posted to it.
     */
    fun requestSearchResultsForQuery(query: String, indexType: String?, offset: String?): MutableLiveData<SearchResponse> {
        // When networkDisposable is null, the safe call skips its argument, so no request is sent
        // and the returned LiveData keeps its old value.
        networkDisposable?.add(
            NetworkController.getInstance(context).getSearchResultsForQuery(query, indexType, offset, this)
        )
        return searchResultLiveData
    }

    fun getNewsFreadDetails(freadId: String): MutableLiveData<NewsFreadDetail> {
        networkDisposable?.add(
            NetworkController.getInstance(context).requestNewsFreadDetailFromSearch(freadId, this)
        )
        return newsFreadDetailLiveData
    }

    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        // Answers are told apart by request code. Any other code, or a response of another type,
        // changes nothing, because the safe casts yield null.
        when (reqCode) {
            "global-search/v1/" -> (responseObject as? SearchResponse)?.let { searchResultLiveData.value = it }
            "news-fread/v1/" -> (responseObject as? NewsFreadDetailResponseWrapper)?.result?.let {
                // Setting value rather than posting it means this callback has to arrive on the
                // main thread, as LiveData requires.
                newsFreadDetailLiveData.value = it
            }
        }
    }
}
