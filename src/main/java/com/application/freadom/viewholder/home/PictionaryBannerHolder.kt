/*
 * Shows a single banner for a pictionary section. When tapped, it sends an analytics event and
 * then asks the listener for the web view screen. bind keeps only the section's first item,
 * converted from its raw form through JSON, and fills the title and message from it.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.databinding.PictionaryBannerBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.pictionary.PictionaryBanner
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

class PictionaryBannerHolder(
    val binding: PictionaryBannerBinding,
    val listener: AllFeedListener,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    private var pictionaryBanner : PictionaryBanner? = null

    companion object {
        fun newInstance(parent: ViewGroup, listener: AllFeedListener) : PictionaryBannerHolder {
           val  binding = PictionaryBannerBinding.inflate(LayoutInflater.from(parent.context))
            return PictionaryBannerHolder(binding,listener,parent.context)
        }
    }

    init {
        binding.llPictionaryBanner.setOnClickListener {
            // Runs before navigation, so the new view_flow_id is in Prefs before the web view
            // screen is requested.
            registerEventForPictionaryBannerCleverTap()

            val bundle = Bundle()
            // The bundle is empty; only the FRAG_WEBVIEW code chooses the screen.
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_WEBVIEW, bundle))
        }
    }

    fun bind(homeFeedData: HomeFeedData) {
        // With null feedData nothing changes, so a recycled holder keeps the previous section's
        // texts and banner.
        homeFeedData.feedData?.let {
            val pictionaryList = it.map {
                JsonUtils.objectify(JsonUtils.jsonify(it), PictionaryBanner::class.java) as PictionaryBanner
            }
            // Only the first item is used; an empty feedData list leaves it null.
            pictionaryBanner = pictionaryList.firstOrNull()
            binding.tvPictionary.text = homeFeedData.header
            // A missing banner or description shows as empty text.
            binding.tvPictionaryMsg.text = pictionaryBanner?.description ?: ""
        }

    }

    private fun registerEventForPictionaryBannerCleverTap() {
        val eventProps = HashMap<String, Any>()
        // A fresh id per tap, stored under view_flow_id in Prefs and sent as view_id.
        val randomId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomId)
        eventProps["view_id"] = randomId
        eventProps["source_page_id"] = "Home Feed page"

        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "pictionary_banner",
                eventProps
            )
        )
    }


}
