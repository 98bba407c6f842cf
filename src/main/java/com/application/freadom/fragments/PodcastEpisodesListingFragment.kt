/*
 * Shows one podcast's header details and a scrolling list of its episodes, loading them through
 * the podcast view model. After the view is created, the podcast id and feed url are read from the
 * arguments. Then the list adapter and the toolbar fade are set up, and the view model's child
 * podcast list is observed. When that list holds an entry with a matching id, the entry is stored
 * in podcastDetail and rendered. Otherwise the details are requested by feed url for the selected
 * child. Tapping an episode sends a tracking event and opens the episode description screen, and
 * the share button builds a deeplink from the stored detail.
 */
package com.application.freadom.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.adapters.PodcastDescriptionTextViewState
import com.application.freadom.adapters.PodcastEpisodesAdapter
import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.databinding.FragmentPodcastEpisodesListingBinding
import com.application.freadom.extensions.preparePodcastDeeplink
import com.application.freadom.repository.ChildPodcastDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.PodcastViewModel
import com.application.freadom.viewmodels.PodcastViewModelFactory
import org.json.JSONObject
import kotlin.math.abs

class PodcastEpisodesListingFragment : BaseFragment() {

    /**
     * Read from argument "arg1"; it picks the matching entry in the observed list and is sent with
     * tracking events.
     */
    var podcastId: String? = null
    /**
     * Read from argument "arg2"; it is used only to request details when the observed list has no
     * entry for podcastId.
     */
    var podcastUrl: String? = null
    lateinit var podcastEpisodesAdapter: PodcastEpisodesAdapter
    /**
     * Stays null until the observer finds a matching entry, so sharing does nothing before then
     * and episode taps pass null feed url and id.
     */
    var podcastDetail: PodcastDetail? = null
    lateinit var collapedString: String
    var podcastDescriptionTvState = PodcastDescriptionTextViewState.CONTENTS_FIT

    private var _binding: FragmentPodcastEpisodesListingBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    val binding: FragmentPodcastEpisodesListingBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPodcastEpisodesListingBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initComponents, because the observer set up there compares against
        // podcastId and falls back to podcastUrl.
        extractArguments()
        initComponents()
        startPostponedEnterTransition()
    }

    /**
     * With no arguments bundle, or a missing key, the fields stay null.
     */
    fun extractArguments() {
        arguments?.let {
            podcastId = it.getString("arg1", null)
            podcastUrl = it.getString("arg2", null)
        }
    }

    fun initComponents() {
        // Done before observing because updateUi submits its list to this adapter.
        initPodcastEpisodesAdapter()
        animateToolBar()

        // Show the cached podcast detail, or request it by feed url when missing
        val podcastDetails = podcastViewModel.childPodcastList
        podcastDetails.observe(viewLifecycleOwner, Observer {
            val creatorPodcastDetail: ChildPodcastDetail? = it.find { cpd -> cpd.podcastId == podcastId }
            if (creatorPodcastDetail != null) {
                podcastDetail = creatorPodcastDetail.podcastDetail
                updateUi(creatorPodcastDetail.podcastDetail)
            } else {
                Log.v("Tomo testing", "child podcast detail not found..." + Prefs.getPrefsString(
                    "selectedChildId"))
                // Without a feed url nothing is requested, and the progress indicator is not
                // hidden, since only updateUi hides it.
                if (podcastUrl != null){
                    Log.v("Tomo testing", "child podcast detail not found..." + podcastUrl)
                    podcastViewModel.getPodcastDetailList(listOf(podcastUrl!!), Prefs.getPrefsString(
                        "selectedChildId"))
                }
            }
        })



        binding.ivToolBarBack.setOnClickListener {
            navigateBack()
        }

        binding.ivBack.setOnClickListener {
            navigateBack()
        }

        binding.flShare.setOnClickListener {
            // run executes only once a detail is stored; preparePodcastDeeplink is called with
            // that detail as its receiver.
            podcastDetail?.run {
                preparePodcastDeeplink(requireContext())
            }
        }
    }


    /**
     * Created lazily on first access, through a factory that gets the repository from the
     * application object.
     */
    private val podcastViewModel: PodcastViewModel by viewModels {
        (requireActivity().application as FreadomApplication).run {
            PodcastViewModelFactory(podcastRepository)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initPodcastEpisodesAdapter() {
        podcastEpisodesAdapter = PodcastEpisodesAdapter(requireActivity()) { _, item ->
            mixPanelPodcastEpisodeClickEvent("view_podcast_episode",
                podcastId,
                item.podcastEpisodeId,
                podcastDetail?.feedUrl,
                item.contentUrl
            )

            // Uses the same "argN" key style this fragment reads: episode id, then feed url and
            // podcast id taken from the loaded detail, either of which may be null.
            val arguments = Bundle()
            arguments.putString("arg1", item.podcastEpisodeId)
            arguments.putString("arg2", podcastDetail?.feedUrl)
            arguments.putString("arg3", podcastDetail?.podcastId)
            // FRAG_PODCAST_EPISODE_DESCRIPTION is the destination key understood by openFragment.
            openFragment(FRAG_PODCAST_EPISODE_DESCRIPTION, arguments)
        }

        binding.rvPodcastsEpisode.apply {
            adapter = podcastEpisodesAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        }
    }

    /**
     * Track the view episode
     */
    private fun mixPanelPodcastEpisodeClickEvent(
        event: String,
        podcastId: String?,
        podcastEpisodeId: String?,
        podcastFeedurl: String?,
        podcastEpisodeContentUrl: String?
    ) {
        // On org.json, put with a null value removes the key, so null ids or urls are simply left
        // out of the event.
        val trackObj = JSONObject()
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        trackObj.put("podcast_id", podcastId)
        trackObj.put("podcast_episode_id", podcastEpisodeId)
        trackObj.put("podcast_episode_content_url", podcastEpisodeContentUrl)
        trackObj.put("podcast_feed_url", podcastFeedurl)
        sendMixPanelEvent(event, trackObj)
    }

    private fun updateUi(podcastDetail: PodcastDetail) {

        binding.tvPodcastName.text = podcastDetail.title
        binding.tvToolBarPodcastName.text = podcastDetail.title
        binding.tvAuthor.text = "by ${podcastDetail.author}"
        binding.tvPodcastEpisodes.text = "${podcastDetail.episodes.size} episodes"
        // Combines author and count into one toolbar line, for example "By Jane • 3 episodes".
        binding.tvToolbarAuthor.text = "By ${podcastDetail.author} \u2022 ${podcastDetail.episodes.size} episodes"
        // A null thumbnail is passed as an empty string, and the placeholder drawable is used
        // while the image loads.
        ImageUtils.loadImageWithoutAnimation(requireContext(),
            podcastDetail.thumbnail ?: "",
            R.drawable.img_activity_default_placeholder,
            binding.ivPodcastImage)

        binding.pgProgress.visibility = View.GONE
        // The description row always comes first, at position 0, followed by one row per episode,
        // so three episodes give a list of four items.
        val dataList: MutableList<PodcastEpisodesViewHolderType> = mutableListOf(
            PodcastEpisodesViewHolderType.PodcastDescription(
                description = podcastDetail.description
            )
        )
        val episodes = podcastDetail.episodes.map { PodcastEpisodesViewHolderType.PodcastEpisode(it) }
        dataList.addAll(episodes)
        podcastEpisodesAdapter.submitList(dataList)
    }

    private fun animateToolBar() {
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            AppLog.d("Vertical offset : ", abs(verticalOffset).toString())
            AppLog.d("App bar scroll offset : ", appBarLayout.totalScrollRange.toString())
            AppLog.d(
                "Alpha offset : ",
                abs(verticalOffset / appBarLayout.totalScrollRange).toString()
            )
            // Alpha is the collapsed fraction of the app bar: 0 when fully expanded, 1 when fully
            // collapsed; an offset of -150 with a scroll range of 300 gives 0.5.
            val toolbarOffsetAlpha =
                abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
            binding.myToolBar.alpha = toolbarOffsetAlpha
        }
    }

    companion object {
        private val TAG = PodcastEpisodesListingFragment::class.simpleName

        /**
         * The bundle is attached unchanged, so callers must put the podcast id under "arg1" and
         * the feed url under "arg2".
         */
        fun newInstance(args: Bundle?) = PodcastEpisodesListingFragment().apply {
            arguments = args
        }
    }

}
