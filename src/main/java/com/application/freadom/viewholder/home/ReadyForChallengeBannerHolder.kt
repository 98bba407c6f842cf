/*
 * Shows a home-feed banner whose title and description come from the first entry of the feed data,
 * and turns a tap into two requests to the shared AllFeedListener. A tap first sends an analytics
 * event and then asks to move to the quiz intro screen with an empty Bundle. The parsed entry sits
 * in a lateinit field that only bind writes. The click handler never reads that field, so taps
 * work even before any bind.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.ReadyForChallengeBannerBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.ReadyForChallengeResponse
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

class ReadyForChallengeBannerHolder(val binding: ReadyForChallengeBannerBinding,
val listener: AllFeedListener, val context: Context) :
    RecyclerView.ViewHolder(binding.root){

    private lateinit var readyForChallengeResponse: ReadyForChallengeResponse

    companion object {
        /**
         * Builds the binding from the parent's context and hands that same context to the holder.
         */
        fun newInstance(parent: ViewGroup, listener: AllFeedListener): ReadyForChallengeBannerHolder {
            val binding = ReadyForChallengeBannerBinding.inflate(
                LayoutInflater.from(parent.context),
            )
            return ReadyForChallengeBannerHolder(binding, listener, parent.context)
        }
    }

    /**
     * Registered once per holder, so the same handler serves every item this recycled holder is
     * later bound to.
     */
    init {
        binding.llReadyForChallengeBanner.setOnClickListener {
            registerEventForClickReadyForChallengeBannerCleverTap()
            val bundle = Bundle()
            // FRAG_QUIZ_GAME_INTRO is the screen code of the challenge screen
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_QUIZ_GAME_INTRO, bundle))
        }
    }

    fun bind(homeFeedData: HomeFeedData) {
        // Only the first feed entry is used. An empty list or a null feedData leaves the texts
        // unchanged.
        homeFeedData.feedData?.map { jsonElement ->
            JsonUtils.objectify(JsonUtils.jsonify(jsonElement), ReadyForChallengeResponse::class.java) as ReadyForChallengeResponse
        }?.let {
            // The elvis return leaves bind itself, not just the lambda, so the lateinit field is
            // never assigned null.
            readyForChallengeResponse = it.firstOrNull() ?: return
            binding.tvTitle.text = readyForChallengeResponse.name
            binding.tvDescription.text = readyForChallengeResponse.description
        }
    }

    private fun registerEventForClickReadyForChallengeBannerCleverTap() {
        // A fresh UUID per tap is saved under view_flow_id and also sent as view_id, so the stored
        // flow id matches the id on this event.
        val hasMap = HashMap<String, Any>()
        val uuId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", uuId)
        hasMap["view_id"] = uuId
        hasMap["source_page_id"] = "Home Feed page"
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "ready_for_challenge_banner",
                hasMap
            )
        )
    }
}
