/*
 * Sealed set of events a home feed child sends back to its host: a move to the next screen, events
 * for Firebase, Mixpanel, Branch and generic analytics, and feed tab changes. Because it is
 * sealed, a when over it can cover every case.
 */
package com.application.freadom.fragments

import android.os.Bundle
import io.branch.referral.util.BranchEvent
import java.util.HashMap
import org.json.JSONObject

sealed class HomeFeedChildCallBack {
    data class MoveToNextScreen(val requestCode: Int, val data: Any? = null) :
        HomeFeedChildCallBack()

    data class SendFirebaseEvent(val event: String, val data: Bundle?) : HomeFeedChildCallBack()
    data class SendMixPanelEvent(val event: String, val data: JSONObject) : HomeFeedChildCallBack()
    data class SendBranchEvent(val data: BranchEvent) : HomeFeedChildCallBack()
    data class SendAnalyticsEvent(val event: String, val data: Map<String, Any?>?) :
        HomeFeedChildCallBack()

    data class FeedTabChange(val tab: Int) : HomeFeedChildCallBack()
}
