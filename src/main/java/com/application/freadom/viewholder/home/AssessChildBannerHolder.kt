/*
 * Handles taps on the home feed's assess-child banner: it picks an assessment destination, then
 * reports one Start_Assessment event to three analytics channels through the same AllFeedListener.
 * The click handler reads the current user and the CleverTap product config, fills a Bundle, and
 * requests a screen change to either a web URL or the in-app assessment screen. After that it
 * calls the CleverTap, Firebase/Facebook and Branch helpers in that order. The three helpers share
 * randomViewActivityId and the stored view_flow_id, so one click reports one view id on every
 * channel.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import io.branch.referral.util.BranchEvent

class AssessChildBannerHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view) {

    private val llAssessChild = view.findViewById<LinearLayout>(R.id.llAssessChild)
    /**
     * View id of the latest click; each CleverTap event sets it, and the Firebase and Branch
     * events that follow reuse it.
     */
    private var randomViewActivityId: String? = null

    init {
        llAssessChild.setOnClickListener {
            val user = context.getUser()
            // A missing user or grade level becomes an empty string, which matches none of the
            // level checks below.
            val gradeLevel = user?.gradeLevel?:""
            val cleverTapData = CleverTapAnalytics.getInstance(context.applicationContext).cleverTapApi.productConfig()
            // When this remote flag is on, the grade level is ignored and every user goes to the
            // typeform page.
            val isTypeFormEnabled=cleverTapData.getBoolean("isTypeFormEnabled")
            val typeFormUrl = cleverTapData.getString("typeFormUri")
            // Each occurrence of the placeholder in the configured URI becomes the user id, or is
            // removed when there is no user.
            val typeformUrl=typeFormUrl.replace("xxxxx",user?.id?:"")
            val bundle=Bundle()
            if (isTypeFormEnabled){
                bundle.putString("webview_url", typeformUrl)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_CAROUSEL_BANNER,bundle))
            }else {
                // Levels match ignoring case, so "level 4" also picks assessment_url_level_4; each
                // level branch appends the user id straight onto its URL, so for a user with id 42
                // the page is that URL followed by 42.
                if (gradeLevel.isNotEmpty() && gradeLevel.equals("Level 4", true)) {
                    val url = context.getString(R.string.assessment_url_level_4)
                    bundle.putString("webview_url", url + (user?.id ?: ""))
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_CAROUSEL_BANNER,
                            bundle
                        )
                    )
                } else if (gradeLevel.isNotEmpty() && gradeLevel.equals("Level 5", true)) {
                    val url = context.getString(R.string.assessment_url_level_5)
                    bundle.putString("webview_url", url + (user?.id ?: ""))
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_CAROUSEL_BANNER,
                            bundle
                        )
                    )
                } else if (gradeLevel.isNotEmpty() && gradeLevel.equals("Level 6", true)) {
                    val url = context.getString(R.string.assessment_url_level_6)
                    bundle.putString("webview_url", url + (user?.id ?: ""))
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_CAROUSEL_BANNER,
                            bundle
                        )
                    )
                } else if (gradeLevel.isNotEmpty() && gradeLevel.equals("Level 7", true)) {
                    val url = context.getString(R.string.assessment_url_level_7)
                    bundle.putString("webview_url", url + (user?.id ?: ""))
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_CAROUSEL_BANNER,
                            bundle
                        )
                    )
                } else if (gradeLevel.isNotEmpty() && gradeLevel.equals("Level 8", true)) {
                    val url = context.getString(R.string.assessment_url_level_8)
                    bundle.putString("webview_url", url + (user?.id ?: ""))
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_CAROUSEL_BANNER,
                            bundle
                        )
                    )
                } else if (gradeLevel.isNotEmpty() && gradeLevel.equals("Level 9", true)) {
                    val url = context.getString(R.string.assessment_url_level_9)
                    bundle.putString("webview_url", url + (user?.id ?: ""))
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_CAROUSEL_BANNER,
                            bundle
                        )
                    )
                } else {
                    // Any grade outside Level 4 to Level 9, including an empty or missing one,
                    // goes to screen FRAG_DO_ASSESSMENT instead of a web page.
                    bundle.putInt("arg_code", Constants.MainFragments.FRAG_DO_ASSESSMENT)
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_DO_ASSESSMENT,
                            bundle
                        )
                    )
                }
            }

            //for branch.io , firebase, cleverTap
            registerEventForCommitmentAndAssessmentCleverTap()
            // These calls run after the screen change is requested, whichever branch was taken.
            // CleverTap must stay first, because only it makes a new view id on every click. The
            // other two helpers create an id only when none exists yet, so moving CleverTap later
            // would make them send the previous click's id.
            registerEventForCommitmentAndAssessmentFirebaseFacebook()
            registerEventForCommitmentAndAssessmentBranch()

        }
    }

    /**
     * Makes a fresh UUID and stores it in randomViewActivityId and the view_flow_id preference. It
     * sends that UUID as view_id, together with the selected child id, a fixed source page and the
     * invite code (empty without a user).
     */
    private fun registerEventForCommitmentAndAssessmentCleverTap() {
        val map = HashMap<String, Any>()
        val viewId = Utils.getRandomUUID()
        randomViewActivityId=viewId
        Prefs.setPrefs("view_flow_id",viewId)
        map["view_id"] = viewId
        map["child_id"] = Prefs.getPrefsString("selectedChildId")
        map["source_page_id"] = "Home page"
        val user = context.getUser()
        map["WoWcode"] = user?.inviteCode ?:""
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "Start_Assessment",
                map
            )
        )

    }
    /**
     * Sends the same four fields as the CleverTap event, packed in a Bundle for the Firebase
     * callback.
     */
    private fun registerEventForCommitmentAndAssessmentFirebaseFacebook() {
        val bundle = Bundle()
        // The block runs only when no view id exists yet; it creates one and stores it as the
        // CleverTap helper does.
        randomViewActivityId?:let { randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id",randomViewActivityId) }
        bundle.putString("view_id", randomViewActivityId)
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        bundle.putString("source_page_id", "Home page")
        val user = context.getUser()
        bundle.putString("WoWcode", user?.inviteCode ?:"")
        listener.feedsClicked(
            HomeFeedChildCallBack.SendFirebaseEvent(
                "Start_Assessment",
                bundle
            )
        )
    }
    /**
     * Wraps the same four fields as custom properties of a Branch event and hands it to the
     * listener as SendBranchEvent.
     */
    private fun registerEventForCommitmentAndAssessmentBranch() {
        randomViewActivityId?:let { randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id",randomViewActivityId) }
        val branchEvent = BranchEvent("Start_Assessment")
        branchEvent.addCustomDataProperty("view_id", randomViewActivityId)
        branchEvent.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
        branchEvent.addCustomDataProperty("source_page_id", "Home page")
        val user = context.getUser()
        branchEvent.addCustomDataProperty("WoWcode",user?.inviteCode ?:"")

        listener.feedsClicked(
            HomeFeedChildCallBack.SendBranchEvent(
                branchEvent
            )
        )
    }

    fun bindViews(position: Int) {
    }
}
