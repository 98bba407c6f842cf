// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which the registry does
// not serve. Own code, written from the app's calls. There is no config server: a fetch brings
// nothing, so activation succeeds without new values, and since the app sets no in-app defaults,
// every key reads as its type's default (0 for a Long).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    /** The settings last given; with nothing to fetch they change no answer. */
    @Volatile
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Completes at once with false: no newer values were fetched, so none were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** No value was fetched or set for any key, so each reads as the Long default. */
    @Suppress("UNUSED_PARAMETER")
    fun getLong(key: String): Long = DEFAULT_VALUE_FOR_LONG

    companion object {
        const val DEFAULT_VALUE_FOR_LONG = 0L

        private val defaultInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = defaultInstance
    }
}
