/*
 * Shows one banner in the home feed, built from the first item of a HomeFeedData's feedData, and
 * turns a tap on it into two listener callbacks. bind converts each raw feed item to
 * FreadomNowResponse by a JSON round trip and keeps the first in freadomNowResponse, which the
 * click handler set up in init reads later. On a tap the holder first sends an analytics event and
 * then asks the listener to open the carousel banner screen, passing the URL under webview_url.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.FliveNowBannerBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.FreadomNowResponse
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import java.util.HashMap

class FliveNowBannerHolder(val binding: FliveNowBannerBinding, val listener: AllFeedListener, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {


    /**
     * Written by bind and read by the click listener. It stays null until bind runs with non-null
     * feedData, and a later bind with null feedData leaves the previous value in place.
     */
    private var freadomNowResponse: FreadomNowResponse? = null

    init {
        binding.llfliveNowBanner.setOnClickListener {
            registerEventForFliveNowBannerCleverTap()
            // When nothing has been bound, or the bound item has no URL, the fnow_url string
            // resource is sent instead.
            val bundle = bundleOf(Pair("webview_url", freadomNowResponse?.URL ?: context.getString(R.string.fnow_url)))
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(
                    Constants.MainFragments.FRAG_CAROUSEL_BANNER,
                    bundle
                )
            )
        }
    }

    companion object {
        private val TAG = FliveNowBannerHolder::class.java.simpleName
        fun newInstance(parent: ViewGroup, listener: AllFeedListener) : FliveNowBannerHolder{
            // Inflates with no parent, so the root's layout_* attributes are not applied when it
            // is inflated.
            val binding = FliveNowBannerBinding.inflate(LayoutInflater.from(parent.context))
            return FliveNowBannerHolder(
                binding,listener,parent.context)
        }
    }

    fun bind(homeFeedData: HomeFeedData) {
        homeFeedData.feedData?.let {
            // Each item is turned into JSON and read back as FreadomNowResponse, which gives typed
            // objects from untyped feed items. The cast assumes that objectify returns that class.
            val responseList: List<FreadomNowResponse> = it.map { item ->
                    JsonUtils.objectify(JsonUtils.jsonify(item), FreadomNowResponse::class.java) as FreadomNowResponse
                }
            // Only the first feed item is shown; an empty feedData list leaves it null.
            freadomNowResponse = responseList.firstOrNull()
            AppLog.e(TAG, "Parse Data : " + JsonUtils.jsonify(freadomNowResponse))
            binding.tvFliveNowTitle.text = homeFeedData.header
            // A missing description shows as blank text, not the word null.
            binding.tvFliveNowDesc.text = freadomNowResponse?.description ?: ""
        }
    }

    /**
     * Creates a fresh view id, stores it in prefs under view_flow_id, and sends it with a fixed
     * source page id as the fNow_banner event. It goes through the same feedsClicked call used for
     * navigation.
     */
    private fun registerEventForFliveNowBannerCleverTap() {
        val eventProps =  HashMap<String, Any>()
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        eventProps["view_id"] = viewId
        eventProps["source_page_id"] = "Buzz fread page"
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent(
            "fNow_banner", eventProps
        ))
    }
}
