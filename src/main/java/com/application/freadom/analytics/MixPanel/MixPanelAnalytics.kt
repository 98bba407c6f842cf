/*
 * Wraps the Mixpanel SDK in one process-wide instance that tracks events and tags the signed-in
 * child. initMixPanelApi must run with true before identify, the id check or logout, because it is
 * the only place the SDK client is created. Tracking also requires the enable flag, while the
 * other calls use the client directly.
 */
package com.application.freadom.analytics.MixPanel

import android.content.Context
import com.application.freadom.activities.debugLog
import com.application.freadom.controller.database.entity.profile.User
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

class MixPanelAnalytics private constructor(val context: Context) {
    private lateinit var mixpanelAPI: MixpanelAPI
    private var enable: Boolean = false

    fun initMixPanelApi(shouldEnable: Boolean) {
        enable = shouldEnable
        // A later call with false keeps the existing client but stops tracking. A later call with
        // true reuses that client rather than creating another.
        if (!this::mixpanelAPI.isInitialized && shouldEnable) {
            mixpanelAPI =
                MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_PROJECT_TOKEN", true)
        }
    }

    fun registerMixPanelEvent(eventName: String, data: JSONObject) {
        if (this::mixpanelAPI.isInitialized && enable) {
            mixpanelAPI.track(eventName, data)
            debugLog("mixpanel $eventName tracked")
        }
    }

    /**
     * Sets the child's id as the distinct id and fills the profile from both users. Null optional
     * fields are stored as empty strings.
     */
    fun identifyMixPanelUser(childUser: User, parentUser: User) {
        childUser.run {
            mixpanelAPI.identify(id)
            mixpanelAPI.people.run {
                set("name", name)
                set("Grade", grade.gradeName)
                set("School Code", schoolCode ?: "")
                set("Age", age ?: "")
                set("Contact Number", parentUser.contactNo ?: "")
                set("Email", parentUser.email ?: "")
                set("Parent Name", parentUser.name)
            }
            debugLog("mixpanel user identified")
        }
    }

    fun checkUserIdentification(childId: String): Boolean {
        // Returns true only when identifyMixPanelUser was last called with this child and no reset
        // has happened since.
        return mixpanelAPI.distinctId == childId
    }

    fun logoutMixPanelUser() {
        debugLog("mixpanel user logged out")
        mixpanelAPI.reset()
    }

    companion object {
        /**
         * Keeps the context from the first getInstance call; contexts passed in later calls are
         * ignored.
         */
        private var mixPanelAnalytics: MixPanelAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MixPanelAnalytics {
            if (mixPanelAnalytics == null) {
                mixPanelAnalytics = MixPanelAnalytics(context)
            }
            return mixPanelAnalytics!!
        }
    }
}
