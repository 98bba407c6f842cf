/*
 * A home feed row for a fixed banner that binds no data and only reacts to taps. The click handler
 * set in init first sends an analytics event and then asks the listener to open the
 * FRAG_FREADOM_FUTURE_UNIT screen. Both steps go through the same AllFeedListener.feedsClicked
 * call, so the listener receives the analytics callback before the navigation one.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.FreadomFutureBannerHolderBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import java.util.HashMap

class FreadomFutureBannerHolder(val binding: FreadomFutureBannerHolderBinding, val listener: AllFeedListener, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {


    companion object {
        fun newInstance(
            parent: ViewGroup,
            listener: AllFeedListener
        ): FreadomFutureBannerHolder {
            val binding =
                FreadomFutureBannerHolderBinding.inflate(
                    LayoutInflater.from(parent.context))
            return FreadomFutureBannerHolder(
                binding,
                listener,parent.context
            )
        }
    }


    init {
        binding.llFreadomFutureBanner.setOnClickListener {
            registerEventForClickFreadomFutureBannerCleverTap()
            // The same code, FRAG_FREADOM_FUTURE_UNIT, is passed both as the screen code and in
            // the bundle under arg_code.
            val bundle = bundleOf(
                Pair("arg_code", Constants.MainFragments.FRAG_FREADOM_FUTURE_UNIT)
            )

            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_FREADOM_FUTURE_UNIT, bundle)
            )
        }
    }


    /**
     * Left empty: everything shown comes from the layout, and rebinding changes nothing.
     */
    fun bind(homeFeedData: HomeFeedData) {
    }

    /**
     * Each click stores a new random id under view_flow_id, the same prefs key
     * FliveNowBannerHolder writes, so the most recent tap on either banner wins. The event also
     * sends the id with a fixed source page id.
     */
    private fun registerEventForClickFreadomFutureBannerCleverTap() {
        val eventProps =  HashMap<String, Any>()
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        eventProps["view_id"] = viewId
        eventProps["source_page_id"] = "Home Feed page"
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent(
            "freadom_future_banner", eventProps
        ))

    }
}
