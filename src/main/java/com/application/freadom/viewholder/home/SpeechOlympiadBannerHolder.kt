/*
 * Shows the speech olympiad banner with the school name from the first SchoolFeed in the feed data
 * and a header taken from the feed item itself. A tap sends an analytics event and then picks one
 * of four screens, based on the bound SchoolFeed and the current user. The bound SchoolFeed is the
 * only state that bind and the click handler share. A tap before any bind, or after binding an
 * empty list, therefore behaves like a user without a school.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.SpeechOlympiadBannerBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.school.SchoolFeed
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

class SpeechOlympiadBannerHolder(
    val binding: SpeechOlympiadBannerBinding,
    val listener: AllFeedListener,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    private var schoolFeed: SchoolFeed? = null

    companion object {
        fun newInstance(parent: ViewGroup, listener: AllFeedListener): SpeechOlympiadBannerHolder {
            val binding = SpeechOlympiadBannerBinding.inflate(
                LayoutInflater.from(parent.context),
            )
            return SpeechOlympiadBannerHolder(binding, listener, parent.context)
        }
    }

    init {
        binding.llSpeechOlympiadBanner.setOnClickListener {
            // The analytics event goes out before any navigation request, whichever branch
            // follows.
            registerEventForSpeechOlympiadBannerCleverTap()
            // Without a school the user is first asked to add a school code
            if (schoolFeed?.school_name.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putBoolean("arg1", true)
                bundle.putString("arg2", "addSchoolCode")
                bundle.putBoolean("arg3", true)
                bundle.putInt("arg_code", Constants.MainFragments.FRAG_SCHOOL_CODE)
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        Constants.MainFragments.FRAG_SCHOOL_CODE,
                        bundle
                    )
                )
            } else {
                val user = context.getUser()
                // Only an explicit false opens the school list. A null user or a null flag falls
                // through to the eligibility check. For example, with a non-empty school name, no
                // stored user and an eligible feed, the tap goes to FRAG_CM_CHECKER.
                if (user?.schoolClassLinked == false) {
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_SCHOOL_LIST))
                } else if (schoolFeed?.is_eligible_for_test() == true) {
                    val bundle = Bundle()
                    bundle.putInt("arg_code", Constants.MainFragments.FRAG_CM_CHECKER)
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_CM_CHECKER,
                            bundle
                        )
                    )
                } else {
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_SPEAKING_OLYMPIAD_DIALOG, Bundle()))
                }

            }
        }
    }

    fun bind(homeFeedData: HomeFeedData) {
        // Only the first SchoolFeed is used, and an empty list leaves it null. The header comes
        // from homeFeedData, not from the parsed entry.
        homeFeedData.feedData?.map { jsonElement ->
            JsonUtils.objectify(
                JsonUtils.jsonify(jsonElement),
                SchoolFeed::class.java
            ) as SchoolFeed
        }?.let {
            schoolFeed = it.firstOrNull()
            // A null entry or a null name shows an empty string. The header below is still set
            // from homeFeedData.header even then.
            binding.tvSchoolName.text = schoolFeed?.school_name ?: ""
            binding.tvSpeechOlympiad.text = homeFeedData.header
        }
    }

    private fun registerEventForSpeechOlympiadBannerCleverTap() {
        // The same UUID goes to view_flow_id and view_id, here sent with the fluency_test_banner
        // event.
        val hasMap = HashMap<String, Any>()
        val uuId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", uuId)
        hasMap["view_id"] = uuId
        hasMap["source_page_id"] = "Home Feed page"
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "fluency_test_banner",
                hasMap
            )
        )
    }
}
