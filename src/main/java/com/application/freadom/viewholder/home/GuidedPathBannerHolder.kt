/*
 * Shows one guided path banner, filled from the first feed item after a JSON round trip into
 * GuidedPathFeedResponse. The tap handler is attached once in init and does not depend on bound
 * data. A tap first sends an analytics event with a fresh view id and the user's school code, then
 * asks the listener to open the unit screen. Both steps go through AllFeedListener.feedsClicked in
 * that order.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.databinding.FreadomFutureBannerHolderBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.GuidedPathFeedResponse
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

/**
 * Single-item home banner that opens screen FRAG_FREADOM_FUTURE_UNIT when tapped.
 */
class GuidedPathBannerHolder(
    val binding: FreadomFutureBannerHolderBinding,
    val listener: AllFeedListener,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned only in bind when a first item exists, and read only right after that assignment,
     * so it is never read uninitialized here.
     */
    private lateinit var guidedPathResponse: GuidedPathFeedResponse

    init {
        binding.llFreadomFutureBanner.setOnClickListener {
            // Sent before navigation, so the new view_flow_id is saved before the unit screen is
            // requested.
            registerEventForClickGuidedPathBannerCleverTap()
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(
                    Constants.MainFragments.FRAG_FREADOM_FUTURE_UNIT,
                    bundleOf(
                        Pair("arg_code", Constants.MainFragments.FRAG_FREADOM_FUTURE_UNIT)
                    )
                )
            )
        }
    }

    fun bind(homeFeedData: HomeFeedData) {
        // A null feedData skips the block, leaving the texts from any earlier bind in place.
        homeFeedData.feedData?.let {
            // Every item is converted but only the first is used; an empty list leaves the texts
            // unchanged.
            guidedPathResponse = it.map { data ->
                JsonUtils.objectify(JsonUtils.jsonify(data), GuidedPathFeedResponse::class.java) as GuidedPathFeedResponse
            }.firstOrNull() ?: return
            // Both texts come from the same first item; the other items are not shown.
            binding.tvTitle.text = guidedPathResponse.name
            binding.tvDescription.text = guidedPathResponse.description
        }
    }

    private fun registerEventForClickGuidedPathBannerCleverTap() {
        val extra = HashMap<String, Any?>()
        // A new UUID is made on each tap; the same value is saved under view_flow_id and sent as
        // view_id.
        val uuid = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", uuid)
        extra["view_id"] = uuid
        extra["source_page_id"] = "Home Feed page"

        // getUser may give null; then school_code is sent as an empty string rather than left out.
        val user = context.getUser()
        extra["school_code"] = user?.schoolCode ?: ""

        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "guided_path_banner",
                extra
            )
        )
    }

    companion object {
        /**
         * Inflated with the parent's context so the parent's theme applies; the view is not
         * attached here, because RecyclerView attaches holders itself.
         */
        fun newInstance(parent: ViewGroup, listener: AllFeedListener): GuidedPathBannerHolder {
            return GuidedPathBannerHolder(
                FreadomFutureBannerHolderBinding.inflate(LayoutInflater.from(parent.context)),
                listener, parent.context
            )
        }
    }
}
