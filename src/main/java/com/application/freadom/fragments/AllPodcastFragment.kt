/*
 * Shows every podcast from the view model's child podcast list in a scrolling list, and opens a
 * podcast's episode listing when one is tapped. onCreateView inflates the binding and builds the
 * adapter. onViewCreated then observes the list and pushes each emission into that adapter, and
 * the adapter calls back into onPodcastClicked. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.application.freadom.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.adapters.PodcastAdapter
import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.databinding.FragmentAllPodcastBinding
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.isTablet
import com.application.freadom.viewmodels.PodcastViewModel
import com.application.freadom.viewmodels.PodcastViewModelFactory
import org.json.JSONObject

class AllPodcastFragment : BaseFragment(), PodcastAdapter.PodcastClickListener {

    /**
     * Backing field that onDestroyView clears, so reading binding outside the view's lifetime
     * throws a NullPointerException.
     */
    private var _binding: FragmentAllPodcastBinding? = null
    val binding: FragmentAllPodcastBinding
        get() = _binding!!

    companion object {
        private const val TAG = "AllPodcastFragment"

        fun newInstance(args: Bundle?): AllPodcastFragment {
            return AllPodcastFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Scoped to this fragment and built by the factory from the application's podcast repository,
     * so the host application must be a FreadomApplication or the cast throws.
     */
    private val podcastViewModel: PodcastViewModel by viewModels<PodcastViewModel> {
        PodcastViewModelFactory((requireActivity().application as FreadomApplication).podcastRepository)
    }


    /**
     * Set in initComponents, which runs inside onCreateView, so it exists before the observer in
     * onViewCreated first submits a list.
     */
    lateinit var podcastAdapter: PodcastAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAllPodcastBinding.inflate(inflater, container, false)
        initComponents()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        podcastViewModel.childPodcastList.observe(viewLifecycleOwner) {
            Log.v("Pat testing", "observed podcasts..." + it.size + "..." + JsonUtils.jsonify(it))
            // The loader stays visible while the emitted list is empty, including an empty result,
            // and hides once any podcast arrives.
            if (it.isNotEmpty()) binding.pgLoader.visibility = View.GONE
            else binding.pgLoader.visibility = View.VISIBLE

            // Only each item's podcastDetail reaches the adapter.
            podcastAdapter.submitList(it.map { it.podcastDetail })
        }
    }

    fun initComponents() {
        podcastAdapter = PodcastAdapter()
        podcastAdapter.listener = this
        binding.rvPodcasts.adapter = podcastAdapter
        // Tablets get a two-column grid, and other devices a single-column list.
        binding.rvPodcasts.layoutManager = if (isTablet(requireContext()))
            GridLayoutManager(requireContext(), 2) else LinearLayoutManager(requireContext())

        binding.tvBackBtn.setOnClickListener {
            navigateBack()
        }
    }

    override fun onPodcastClicked(podcastDetail: PodcastDetail, position: Int) {
        mixPanelPodcastEpisodeClickEvent(
            "view_podcast",
            podcastDetail.podcastId,
            podcastDetail.feedUrl
        )

        val bundle = Bundle()
        // The same code FRAG_PODCAST_EPISODE_LISTING goes both into the bundle and to
        // openFragment, so the receiving screen can read which destination it was opened as.
        bundle.putInt("arg_code", FRAG_PODCAST_EPISODE_LISTING)
        // The podcast id travels as arg1 for the episode listing screen to read.
        bundle.putString("arg1", podcastDetail.podcastId)
        openFragment(FRAG_PODCAST_EPISODE_LISTING, bundle)
    }

    private fun mixPanelPodcastEpisodeClickEvent(
        event: String, podcastId: String,
        podcastFeedurl: String?
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("podcast_id", podcastId)
        // A null feed URL makes JSONObject.put drop the key, so the event then carries only
        // podcast_id.
        jsonObject.put("podcast_feed_url", podcastFeedurl)
        sendMixPanelEvent(event, jsonObject)
    }
}
