/*
 * Holds one Firebase Analytics client per process behind getInstance and gates logEvent on a flag
 * set by initFireBaseEvents. The client is made lazily on first use, which falls inside that
 * method's try, so a failure there turns logging off instead of crashing.
 */
package com.application.freadom.analytics.firebase

import android.content.Context
import android.os.Bundle
import com.application.freadom.activities.debugLog
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventsAnalytics private constructor(val context: Context) {
    private var enable: Boolean = false

    /**
     * Kotlin's lazy is synchronized by default, so racing first calls still share one client.
     */
    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    fun initFireBaseEvents(shouldEnable: Boolean) {
        enable = shouldEnable
        try {
            // Also switches Firebase's own collection, so turning events off stops its automatic
            // collection as well.
            firebaseAnalytics.setAnalyticsCollectionEnabled(shouldEnable)
        } catch (e: Exception) {
            // Firebase is not set up on this install; events are dropped.
            enable = false
        }
    }

    fun registerFirebaseEvent(eventName: String, prop: Bundle) {
        // Dropped until initFireBaseEvents(true) has run, or after it is called with false.
        if (enable) {
            firebaseAnalytics.logEvent(eventName, prop)
            debugLog("firebase $eventName logged")
        }
    }

    companion object {
        private var firebaseEventsAnalytics: FirebaseEventsAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseEventsAnalytics {
            if (firebaseEventsAnalytics == null) {
                // Keeps the application context so no activity is held by the singleton.
                firebaseEventsAnalytics = FirebaseEventsAnalytics(context.applicationContext ?: context)
            }
            return firebaseEventsAnalytics!!
        }
    }
}
