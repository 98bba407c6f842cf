/*
 * Shows one home-feed section of VideoAsk items as a header, a "see all" link and a horizontal
 * list. A holder is made through newInstance and filled by bind. bind converts the feed entry's
 * generic items into VideoAsk objects and hands them to a new VideoAskAdapter. Tapping "see all"
 * sends two callbacks to the same AllFeedListener, in this order: an analytics event, then a
 * request to open the VideoAsk list screen.
 */
package com.application.freadom.adapters.videoask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.HomeFeedVideoaskLayoutBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.videoask.VideoAsk
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

class VideoAskViewHolder(
    val binding: HomeFeedVideoaskLayoutBinding,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun newInstance(parent: ViewGroup, listener: AllFeedListener): VideoAskViewHolder {
            return VideoAskViewHolder(
                HomeFeedVideoaskLayoutBinding.inflate(LayoutInflater.from(parent.context)),
                listener
            )
        }
    }

    fun bind(homeFeedData: HomeFeedData) {
        binding.run {
            tvVideoAskHeader.text = homeFeedData.header
            tvSeeAll.setOnClickListener {
                // This runs before navigation, so the new view_flow_id is already saved in Prefs
                // when feedsClicked receives MoveToNextScreen.
                registerEventForViewAllVideoAskCleverTap()
                val args = Bundle()
                // The whole feed entry travels as JSON under "arg1"; FRAG_VIDEOASKLIST is both the
                // arg_code extra and the screen code passed to the callback, so the two must stay
                // in step.
                args.putString("arg1", JsonUtils.jsonify(homeFeedData))
                args.putBoolean("arg2", true)
                args.putBoolean("arg3", true)
                args.putInt("arg_code", Constants.MainFragments.FRAG_VIDEOASKLIST)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_VIDEOASKLIST, args))
            }
            // A new adapter is created on every bind, so a recycled holder shows no items from its
            // previous entry.
            val adapter = VideoAskAdapter(listener)
            binding.rvVideoAsk.run {
                layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
            }
            // If feedData is null, no list is submitted and the new adapter stays empty. Each
            // element is written to JSON and parsed back as VideoAsk, so its fields must match
            // VideoAsk's JSON shape.
            homeFeedData.feedData?.run {
                adapter.submitList(mutableListOf<VideoAsk>().apply {
                    this@run.forEach {
                        add(JsonUtils.objectify(JsonUtils.jsonify(it), VideoAsk::class.java) as VideoAsk)
                    }
                })
            }
        }
    }

    private fun registerEventForViewAllVideoAskCleverTap() {
        // Each tap makes a new random id. The id is stored under "view_flow_id" and sent as
        // "view_id", so the saved value and the event carry the same id.
        val parameters: HashMap<String, Any> = hashMapOf()
        val viewFlowId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewFlowId)
        parameters["view_id"] = viewFlowId
        parameters["source_page_id"] = "Home page"
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "view_all_video_ask",
                parameters
            )
        )
    }
}
