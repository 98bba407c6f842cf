/*
 * Logs the user's answer to the rating question at info level, with the user id and the calling
 * fragment's class name. Nothing else happens on either answer.
 */
package com.application.freadom.fragments.stories

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.AppLog

/**
 * Answer of the "loving the app?" question asked after a story; the feedback itself is sent by
 * BaseFragment, this records which user answered what.
 */
class RatingFlowListener(private val user: User, private val fragment: NewStoryCompletedFragment) :
    AlertDialogResponseListener {
    /**
     * The fragment is used only for its class name in the log line.
     */
    override fun onYesButtonClicked() {
        AppLog.i(TAG, "rating flow: ${user.id} is loving the app (${fragment.javaClass.simpleName})")
    }

    override fun onNoButtonClicked() {
        AppLog.i(TAG, "rating flow: ${user.id} is not loving the app (${fragment.javaClass.simpleName})")
    }

    private companion object {
        const val TAG = "RatingFlowListener"
    }
}
