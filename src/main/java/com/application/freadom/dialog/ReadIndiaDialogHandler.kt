/*
 * A single callback for the reading challenge choice, implemented by that dialog's host.
 */
package com.application.freadom.dialog

/**
 * Reading challenge button of the Read India dialog.
 */
interface ReadIndiaDialogHandler {
    fun onReadingChallengeCallBack()
}
