/*
 * Shows a banner for a read-india section and routes taps by that section's data. Every tap sends
 * an analytics event and then asks the listener for either the collection detail screen or the
 * read-india dialog. bind converts the raw feed items through JSON and keeps only the first one,
 * which the click handler reads. It sets the title from the header and a fixed description from
 * resources.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.databinding.ReadIndiaBannerBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.storyResponse.ReadIndiaCollection
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

class ReadIndiaBannerHolder(
    val binding: ReadIndiaBannerBinding,
    val listener: AllFeedListener,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read by the click handler; it stays null until a bind with at least one item.
     */
    private var readIndiaCollectionData: ReadIndiaCollection? = null

    companion object {
        fun newInstance(parent: ViewGroup, listener: AllFeedListener) : ReadIndiaBannerHolder {
           val  binding = ReadIndiaBannerBinding.inflate(LayoutInflater.from(parent.context))
            return ReadIndiaBannerHolder(binding,listener,parent.context)
        }
    }

    init {
        binding.llReadIndiaBanner.setOnClickListener {
            // Sent on every tap, whichever screen follows, with a fresh view_flow_id stored in
            // Prefs.
            registerEventForClickReadIndiaBannerCleverTap()
            // Code FRAG_COLLECTION_DETAIL is sent only when read_india is true; when it is false
            // or null, or nothing is bound, the tap falls through to FRAG_READ_INDIA_DIALOG.
            readIndiaCollectionData?.read_india?.let {
                if (it) {

                // Only arg_code goes in the bundle; no collection data is passed with it.
                val bundle = Bundle()
                bundle.putInt(
                    "arg_code",
                    Constants.MainFragments.FRAG_COLLECTION_DETAIL
                )
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        Constants.MainFragments.FRAG_COLLECTION_DETAIL,
                        bundle
                    )
                )
                    // Returning here stops the FRAG_READ_INDIA_DIALOG request below from also
                    // being sent.
                    return@setOnClickListener
                }

            }
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(
                    Constants.MainFragments.FRAG_READ_INDIA_DIALOG,
                )
            )

        }
    }

    fun bind(homeFeedData: HomeFeedData) {
        // Null feedData leaves the previous collection data in place, so a recycled holder keeps
        // routing taps by the old read_india flag.
        homeFeedData.feedData?.let {
            val readIndiaCollectionList = it.map {
                JsonUtils.objectify(JsonUtils.jsonify(it), ReadIndiaCollection::class.java) as ReadIndiaCollection
            }
            // Only the first item is used; an empty feedData list leaves it null.
            readIndiaCollectionData = readIndiaCollectionList.firstOrNull()
            binding.tvTitle.text = homeFeedData.header
            // The description comes from a string resource, not from the feed data.
            binding.tvDescription.text = context.getString(R.string.join_the_mission)
        }
    }

    private fun registerEventForClickReadIndiaBannerCleverTap() {
        val eventProps = HashMap<String, Any>()
        // A new id per tap, stored under view_flow_id and sent as view_id.
        val randomId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomId)
        eventProps["view_id"] = randomId
        eventProps["source_page_id"] = "Home Feed page"

        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "100DaysOfReading_banner",
                eventProps
            )
        )
    }


}
