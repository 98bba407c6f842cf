package com.application.freadom.viewmodels.home

import android.app.Application

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.home.NotificationDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.AbstractRequest
import com.application.freadom.modals.response.home.NotificationResponse
import com.application.freadom.modals.response.loginSignUpResponse.ChildSelectionResponseWrapper
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

    /**
     * ViewModel for Main Activity
     *
     * Handles: <br></br>
     * Change child request. <br></br>
     * the requests is done via BaseViewModel method for maintaining the same flow <br></br>
     * as MainViewModel is used to store selected child. <br></br>
     */
    class MainViewModel(application: Application) : BaseViewModel(application) {
        private var childSelectorUpdated: SingleEmitter<Boolean>? = null
        var shouldTriggerChildSwitched = false

        private val appDatabase: AppDatabase
        private var notificationEmitter: SingleEmitter<Boolean>? = null
        private var shouldDeleteExistingNotifications = false

        init {
            networkDisposable = CompositeDisposable()
            appDatabase = AppDatabase.getInstance(context)
        }


        /**
         * get query a list of notifications
         *
         * @return flowable to be subscribed to
         */
        val notificationList: Flowable<List<NotificationDetail>>
            get() = appDatabase.notificationDao.allNotifications

        private fun updateSelectedChildAuth(childId: String, authToken: String, isPendingChild: Boolean) {
            updateAuthToken(authToken)
            updateSelectedChild(childId, isPendingChild)
        }

        /**
         * Stores notification list received by API
         *
         * @param notificationList notification list to be saved
         */
        private fun saveNotificationList(notificationList: List<NotificationDetail>) {
            appDatabase.notificationDao.saveNotificationList(notificationList)
        }

        /**
         * delete all notifications present
         */
        private fun deleteAllNotifications() {
            appDatabase.notificationDao.deleteAllNotifications()
        }

        private var previousUser: User? = null

        fun requestChildSelection(childId: String): Single<Boolean> {
            val request = AbstractRequest()
            request.childId = childId

            return Single.create { emitter: SingleEmitter<Boolean> ->
                try {
                    // Same single-slot pattern: the response in onSuccess or onError completes
                    // whichever emitter was stored last.
                    childSelectorUpdated = emitter
                    networkDisposable?.add(NetworkController.getInstance(context).requestChildSelection(request, this))


                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }

        /**
         * Get list of notifications from given offset
         *
         * @param offset start fetching notifications from this offset
         * @return true if more offsets are available else false
         */
        fun getNotificationList(offset: Int = 0): Single<Boolean> {
            // Offset zero means a fresh first page, so stored notifications are replaced when the
            // response arrives rather than appended to.
            shouldDeleteExistingNotifications = offset == 0
            return Single.create { emitter: SingleEmitter<Boolean> ->
                try {
                    // Only the latest emitter is kept; a second call before the first response
                    // replaces it, and the earlier Single never completes.
                    notificationEmitter = emitter
                    networkDisposable?.add(NetworkController.getInstance(context).getNotificationList(offset, this))

                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }

        /**
         * Triggers child selected update
         * @param user details of user selected
         */
        fun triggerChildSelected(user: User) {
            childSelectedLiveData.setValue(user)
        }

        /**
         * Triggers child detail update
         * @param user details of user selected
         */
        fun triggerChildDetailUpdated(user: User) {
            childDetailUpdatedLiveData.setValue(user)
            triggerChildSwitched(user)
        }

        /**
         * Triggers child item that is current child has been switched
         *
         * @param currentChild currently selected child
         */
        private fun triggerChildSwitched(currentChild: User) {
            // A switch is any first user, a different id, or the same id with a changed grade;
            // grade is assumed non-null on the current child.
            val isChildSwitched = previousUser == null || previousUser!!.id != currentChild.id || previousUser?.grade?.gradeId != currentChild.grade!!.gradeId
            // Set on every detail update, whether or not the child actually changed.
            shouldTriggerChildSwitched = true
            // Same child with a new grade marks only a grade update, alongside the switch flag.
            if (previousUser?.grade?.gradeId != currentChild.grade!!.gradeId && previousUser?.id == currentChild.id) {
                isChildGradeUpdated = true
            }

            childSwitchedLiveData.setValue(isChildSwitched)
            // Remembered after publishing so the next update compares against this child.
            previousUser = currentChild
        }

        override fun onSuccess(reqCode: String?, responseObject: Any?) {
            super.onSuccess(reqCode, responseObject)
            AppLog.i(TAG, "response:$responseObject")
            // Request codes are matched as literal endpoint strings, so they must equal the ones
            // NetworkController reports.
            if (reqCode == "user/v1/child-selector/") {
                val response = responseObject as ChildSelectionResponseWrapper
                // A null result leaves the child-selection Single pending, since neither success
                // nor error is emitted.
                if (response.getResult() != null) {
                    val childId = response.getResult().childId
                    val authToken = response.getResult().authToken
                    // The new auth token is stored before the child id so later requests for that
                    // child carry its token.
                    updateSelectedChildAuth(childId, authToken, false)
                    childSelectorUpdated!!.onSuccess(true)
                }
            } else if (reqCode == "notification/v1/") {
                val response = responseObject as NotificationResponse
                if (shouldDeleteExistingNotifications) {
                    // Deletion waits for a successful response so a failed first-page load keeps
                    // the old list.
                    deleteAllNotifications()
                }
                if (response.getResult() != null) {
                    saveNotificationList(response.getResult())
                }
                // Emits whether more pages exist; an empty result still completes the Single.
                notificationEmitter!!.onSuccess(response.hasNext())
            }
        }

        /**
         * Child selection and notification requests map an error to false.
         */
        override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
            Utils.hideLoader()
            super.onError(reqCode, errorCode, responseObject)
            if (reqCode == "user/v1/child-selector/") {
                // Failure is delivered as false rather than an error so callers handle it without
                // an error path.
                childSelectorUpdated!!.onSuccess(false)
            } else if (reqCode == "notification/v1/") {
                notificationEmitter?.onSuccess(false)
            }
        }

        companion object {
            private const val TAG = "MainViewModel"
        }
    }
