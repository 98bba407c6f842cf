/*
 * Ownership of a navigator passes here at openSession; from then on, closeSession or the next
 * openSession is what closes it.
 */
package com.application.freadom.services

import android.app.Application
import org.readium.r2.navigator.media3.tts.TtsNavigator

/**
 * Keeps the one read-aloud session of the app: opening a session closes the one before, so two
 * stories are never read at the same time.
 */
class TtsServiceFacade(private val application: Application) {

    var session: TtsNavigator? = null
        private set

    fun openSession(navigator: TtsNavigator) {
        // The identity check stops a repeat call with the current navigator from closing the
        // session it keeps.
        if (session !== navigator) session?.close()
        session = navigator
    }

    fun closeSession() {
        session?.close()
        session = null
    }
}
