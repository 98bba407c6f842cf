package com.application.freadom.repository

import android.content.Context
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.listeners.NetworkResponseListener
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Utils
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the repositories: holds the context, the database and the requests in flight, and
 * receives the answers of NetworkController by end point. Each repository sets the three fields
 * in its init block and overrides onSuccess/onError for its end points.
 */
abstract class BaseRepository : NetworkResponseListener<Any> {

    lateinit var context: Context
    lateinit var appDatabase: AppDatabase
    var networkDisposable: CompositeDisposable? = null

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        AppLog.d(TAG, "response for $reqCode")
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        AppLog.e(TAG, "error for $reqCode: $errorCode $responseObject")
    }

    /**
     * A request that failed without an answer (no connection, time-out): reported to onError
     * with code 0 and the throwable's message.
     */
    fun handelError(endPoint: String, error: Throwable?) {
        error?.let {
            AppLog.e(TAG, "error: ${it.localizedMessage}")
            onError(endPoint, 0, it.localizedMessage)
        }
    }

    /** The stored user with the id; an empty id gives null without a lookup. */
    fun getUserDetails(id: String): User? {
        return if (Utils.isNotEmpty(id)) appDatabase.userDao.getUserDetails(id) else null
    }

    private companion object {
        const val TAG = "BaseRepository"
    }
}
