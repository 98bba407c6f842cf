// Stand-in for Firebase Remote Config's settings (com.google.firebase.remoteconfig), which the
// registry does not serve. Own code, written from the app's calls.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(
    /** Shortest time between two fetches, in seconds. */
    val minimumFetchIntervalInSeconds: Long
) {
    class Builder {
        /**
         * No check here; Firebase throws IllegalArgumentException for a negative interval.
         */
        var minimumFetchIntervalInSeconds: Long = DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }

    private companion object {
        const val DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS = 12 * 60 * 60L
    }
}
