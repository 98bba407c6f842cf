/*
 * Sends a closing story session's details through NetworkController, with repository as the
 * listener for the server's answer. The repository is linked in init, so it is in place before any
 * request can be made.
 */
package com.application.freadom.viewmodels

import android.app.Application

import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.CurrentSessionDetails
import com.application.freadom.repository.BaseRepository

/**
 * Sends the reading time of a story session (story/v1/track-story/) when a story screen closes.
 */
class SendSessionDataViewModel(application: Application) : BaseViewModel(application) {

    private val repository = BaseRepository(application)

    init {
        linkBaseRepository(repository)
    }

    fun setSessionDetails(sessionDetails: CurrentSessionDetails?) {
        // A null session sends nothing. The request is also not made when networkDisposable is
        // null, because a safe call does not evaluate its argument in that case.
        sessionDetails ?: return
        networkDisposable?.add(NetworkController.getInstance(context).sendCurrentSessionDetails(sessionDetails, repository))
    }
}
