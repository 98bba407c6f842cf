/*
 * Wraps one CleverTap client behind a process-wide singleton. getInstance builds it once, and
 * initCleverTapApi turns sending on or off, creating the client at once when on.
 * registerCleverTapEvent pushes events only while sending is on, and the client is made at most
 * once and then reused.
 */
package com.application.freadom.analytics.clevertap

import android.content.Context
import com.application.freadom.activities.debugLog
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.CleverTapInstanceConfig

/**
 * The constructor is private, so getInstance is the only way to get one.
 */
class CleverTapAnalytics private constructor(val context: Context) {
    private var api: CleverTapAPI? = null
    private var enable: Boolean = false

    /**
     * The client used for events, feature flags and product config. It comes from the account
     * set in the manifest; without one, a client for the placeholder account is made so the
     * flags still answer with their defaults.
     */
    val cleverTapApi: CleverTapAPI
        get() {
            // Returns the cached client, so the manifest lookup and any fallback run only on first
            // use.
            api?.let { return it }
            val created = CleverTapAPI.getDefaultInstance(context)
                ?: CleverTapAPI.instanceWithConfig(
                    context,
                    CleverTapInstanceConfig.createInstance(context, "YOUR_CLEVERTAP_ACCOUNT_ID", "YOUR_CLEVERTAP_TOKEN")
                )
            api = created
            return created
        }

    fun initCleverTapApi(shouldEnable: Boolean) {
        enable = shouldEnable
        // Reading the property creates and caches the client now rather than on the first event.
        if (shouldEnable) cleverTapApi
    }

    fun registerCleverTapEvent(eventName: String, prop: HashMap<String, Any>) {
        // Events are dropped until initCleverTapApi(true) has run, or after it is called with
        // false.
        if (enable) {
            cleverTapApi.pushEvent(eventName, prop)
            debugLog("clevertap $eventName pushed")
        }
    }

    companion object {
        private var cleverTapAnalytics: CleverTapAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CleverTapAnalytics {
            // The first context passed is the one kept.
            if (cleverTapAnalytics == null) {
                // Keeps the application context so the singleton never holds an activity; a null
                // one falls back to the given context.
                cleverTapAnalytics = CleverTapAnalytics(context.applicationContext ?: context)
            }
            return cleverTapAnalytics!!
        }
    }
}
