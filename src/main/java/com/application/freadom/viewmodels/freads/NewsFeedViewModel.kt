/*
 * Fetches archived news feed pages through NewsFeedRepository, linked in init. offset pages
 * through the archive, and isAllNews is passed through unchanged.
 */
package com.application.freadom.viewmodels.freads

import android.app.Application

import com.application.freadom.modals.response.newsFreadFlow.NewsFreadResponseWrapper
import com.application.freadom.repository.NewsFeedRepository
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.core.Single

/**
 * The news feed's archived pages, through NewsFeedRepository.
 */
class NewsFeedViewModel(application: Application) : BaseViewModel(application) {

    private val repository = NewsFeedRepository(application)

    init {
        linkBaseRepository(repository)
    }

    fun requestArchivedNewsFeedList(gradeId: String, offset: Int, isAllNews: Boolean): Single<NewsFreadResponseWrapper> =
        repository.requestArchivedNewsFeedList(gradeId, offset, isAllNews)
}
