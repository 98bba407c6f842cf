/*
 * Handles an update prompt's answers: yes triggers the activity's update check, and no
 * deliberately does nothing.
 */
package com.application.freadom.activities

import com.application.freadom.listeners.AlertDialogResponseListener

class UpdateActionListener(private val activity: NewMainActivity) : AlertDialogResponseListener {
    override fun onYesButtonClicked() {
        activity.checkForUpdates()
    }

    override fun onNoButtonClicked() {
        // no need for any action...
    }

}
