/*
 * Parses a HomeFeedData section from arg1, converts each of its feed entries into a VideoAsk, and
 * shows them in a vertical list. An empty-state view appears when none remain. A tap comes back
 * through onItemClick, which serializes the chosen VideoAsk into a fresh bundle and opens
 * FRAG_VIDEOASK. The screen keeps no fields, and everything is rebuilt from the arguments each
 * time the view is created.
 */
package com.application.freadom.fragments.videoask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.videoask.VideoAskListAdapter
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.videoask.VideoAsk
import com.application.freadom.utils.JsonUtils

/**
 * All VideoAsks of a home feed section (arg1, the section as JSON); a tap opens the VideoAsk
 * screen (FRAG_VIDEOASK) with the same arg2/arg3 flags.
 */
class VideoAskListFragment : BaseFragment(), VideoAskListAdapter.VideoAskItemListener {

    companion object {
        fun newInstance(args: Bundle?): VideoAskListFragment {
            val fragment = VideoAskListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_video_ask_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener { navigateBack() }
        val json = arguments?.getString("arg1")
        val feedData = if (json.isNullOrEmpty()) null else JsonUtils.objectify(json, HomeFeedData::class.java)
        // With no arg1, or a null header, the heading is left blank rather than failing.
        view.findViewById<TextView>(R.id.tvHeading).text = feedData?.header ?: ""
        // The feed items are loosely typed; each is turned into a VideoAsk through JSON.
        val videoAsks = feedData?.feedData.orEmpty().mapNotNull {
            JsonUtils.objectify(JsonUtils.jsonify(it), VideoAsk::class.java)
        }
        val adapter = VideoAskListAdapter(this)
        view.findViewById<RecyclerView>(R.id.rvVideoAsk).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        // The empty state below is computed from the converted list, so entries dropped during
        // conversion count as absent.
        adapter.submitList(videoAsks)
        view.findViewById<View>(R.id.llEmptyState).visibility = if (videoAsks.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onItemClick(videoAsk: VideoAsk) {
        val bundle = Bundle()
        bundle.putString("arg1", JsonUtils.jsonify(videoAsk))
        // arg2 and arg3 default to false when this screen's arguments lack them, and are otherwise
        // forwarded unchanged.
        bundle.putBoolean("arg2", arguments?.getBoolean("arg2", false) ?: false)
        bundle.putBoolean("arg3", arguments?.getBoolean("arg3", false) ?: false)
        openFragment(FRAG_VIDEOASK, bundle)
    }
}
