/*
 * Shows a trial-class banner in the home feed, filling its texts and choosing its logo and
 * background from the first TrialClassData parsed out of the feed data. The child views are looked
 * up once, when the holder is built, and are reused each time bindViews runs on a recycled holder.
 * A tap sends an analytics event and then asks the AllFeedListener to open the class registration
 * page. The page URL comes from a string resource and is passed under the webview_url key. The tap
 * does not depend on the bound data.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.TrialClassData
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

class ShareFreadomClassesBannerHolder(view: View, val context: Context, val listener: AllFeedListener) :
    RecyclerView.ViewHolder(view) {

    private var trialClassData: TrialClassData? = null

    /**
     * These lookups run before the init block because Kotlin runs property initializers and init
     * blocks in source order. Moving the init block above them would touch llTrialClassBanner
     * before it is assigned.
     */
    private val llTrialClassBanner: LinearLayout = view.findViewById(R.id.llTrialClassBanner)
    private val tvUpcomingTrialClasses: CustomTextView =
        view.findViewById(R.id.tvUpcomingTrialClasses)
    private val tvTrialClassMessage: CustomTextView = view.findViewById(R.id.tvTrialClassMessage)
    private val ivTrialLogo: ImageView = view.findViewById(R.id.ivTrialLogo)
    private val clSubRoot: ConstraintLayout = view.findViewById(R.id.clSubRoot)

    init {
        llTrialClassBanner.setOnClickListener {
            registerEventForFliveBannerCleverTap()
            val bundle = Bundle()
            bundle.putString(
                "webview_url",
                context.getString(R.string.flive_class_register_url)
            )
            // FRAG_FREADOM_CLASSES opens the registration page in a web view
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(
                    Constants.MainFragments.FRAG_FREADOM_CLASSES,
                    bundle
                )
            )
        }
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        // Each JSON element is serialised and parsed back into TrialClassData, but only the first
        // element is kept. An empty list leaves it null, while a null feedData leaves the
        // previous texts and drawables in place.
        homeFeedData.feedData?.map { jsonElement ->
            JsonUtils.objectify(
                JsonUtils.jsonify(jsonElement), TrialClassData::class.java
            ) as TrialClassData
        }?.let {
            trialClassData = it.firstOrNull()
            // When the list was empty, both texts are set to null and show as empty. The logo and
            // background below keep whatever an earlier bind gave this recycled holder.
            tvUpcomingTrialClasses.text = trialClassData?.name
            tvTrialClassMessage.text = trialClassData?.description
            trialClassData?.let {
                // An upcoming class gets the booked logo and background, and any other class gets
                // the plain pair. Each branch sets both views, so one bind never leaves a booked
                // logo on a plain background.
                if (it.is_upcoming_class()) {
                    ivTrialLogo.setImageResource(R.drawable.ic_trial_class_booked)
                    clSubRoot.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_trial_class_bg_booked)
                } else {
                    ivTrialLogo.setImageResource(R.drawable.ic_trial_class)
                    clSubRoot.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_trial_class_bg)
                }
            }
        }
    }

    private fun registerEventForFliveBannerCleverTap() {
        // The new UUID is kept as view_flow_id and sent as view_id with the open_trial_class
        // event, matching the other home banners.
        val hasMap = HashMap<String, Any>()
        val uuId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", uuId)
        hasMap["view_id"] = uuId
        hasMap["source_page_id"] = "Home Feed page"
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "open_trial_class", hasMap
            )
        )
    }
}
