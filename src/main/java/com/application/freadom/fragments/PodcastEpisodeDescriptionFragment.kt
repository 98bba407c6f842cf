/*
 * Shows one podcast episode's details and lets the user play it, like it, share it, report it or
 * mark it finished. The episode, feed URL and podcast ids come from the fragment arguments. The
 * view model's child podcast list is then observed, and the matching episode is searched for in
 * it. When the episode is found it is stored in podcastEpisodeDetail and drawn by updateUi, and
 * the button callbacks act on that stored copy. When it is missing but a feed URL is known, the
 * feed's details are requested from the view model instead.
 */
package com.application.freadom.fragments

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.controller.database.entity.home.PodcastCompletionStatus
import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail
import com.application.freadom.databinding.FragmentPodcastEpisodeDescriptionBinding
import com.application.freadom.extensions.preparePodcastEpisodeDeeplink
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.report.ReportProblemFragment
import com.application.freadom.modals.AudioFile
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.PodcastViewModel
import com.application.freadom.viewmodels.PodcastViewModelFactory
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

class PodcastEpisodeDescriptionFragment: BaseFragment(), PodcastEpisodeDescriptionCallBack,
    ValueAnimator.AnimatorUpdateListener {

    companion object {

        private val TAG = PodcastEpisodeDescriptionFragment::class.simpleName

        /**
         * The bundle is attached as-is, so callers must use the keys read by extractArguments:
         * "arg1" for the episode id, "arg2" for the feed URL and "arg3" for the podcast id.
         */
        fun newInstance(bundle: Bundle?): PodcastEpisodeDescriptionFragment {
            val fragment = PodcastEpisodeDescriptionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentPodcastEpisodeDescriptionBinding? = null

    /**
     * Throws if it is read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    var podcastEpisodeId: String? = null
    var podcastId: String? = null
    var podcastFeedUrl: String? = null
    var podcastEpisodeContentUrl: String? = null
    var podcastEpisodeDetail: PodcastEpisodeDetail? = null
    /**
     * Set by onLikeButtonCallback and consumed by the next updateUi call, so the heart animation
     * plays only for a like the user just made and not for a state loaded from data.
     */
    var isLikeUpdatedNow = false

    /**
     * The factory takes the repository from the application object, so the activity's application
     * must be a FreadomApplication.
     */
    private val podcastViewModel by viewModels<PodcastViewModel> {
        PodcastViewModelFactory((requireActivity().application as FreadomApplication).podcastRepository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPodcastEpisodeDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments must be read before initComponents, because the observer and the click
        // handlers compare against podcastEpisodeId and podcastFeedUrl.
        extractArguments()
        initComponents()
    }

    private fun extractArguments() {
        arguments?.let {
            podcastEpisodeId = it.getString("arg1", null)
            podcastFeedUrl = it.getString("arg2", null)
            podcastId = it.getString("arg3", null)
        }
    }

    fun initComponents() {
        // Lets the layout's data binding call this fragment's PodcastEpisodeDescriptionCallBack
        // methods (listen, back, finish, like).
        binding.handler = this
        animateToolBar()

        podcastViewModel.childPodcastList.observe(viewLifecycleOwner) {
            // The search runs in two steps: it takes the first podcast whose episode list contains
            // the id, then the first episode with that id inside that podcast. If no podcast
            // matches, the result is null.
            val currentEpisode =
                it.firstOrNull { currentPodcastDetail ->
                    currentPodcastDetail.podcastDetail.episodes.any { currentPodcastEpisodeDetail ->
                        currentPodcastEpisodeDetail.podcastEpisodeId == podcastEpisodeId
                    }
                }
                    ?.podcastDetail?.episodes?.firstOrNull { currentPodcastEpisodeDetail ->
                        currentPodcastEpisodeDetail.podcastEpisodeId == podcastEpisodeId
                    }

            if (currentEpisode != null) {
                this.podcastEpisodeDetail = currentEpisode
                updateUi(currentEpisode)
            } else if (podcastFeedUrl != null){
                // Nothing is drawn in this branch, and the progress indicator stays visible
                // because only updateUi hides it.
                podcastViewModel.getPodcastDetailList(listOf(podcastFeedUrl!!), Prefs.getPrefsString(
                    "selectedChildId"
                ))
            }
        }

        binding.ivToolBarBack.setOnClickListener { navigateBack() }

        binding.ivBack.setOnClickListener { navigateBack() }

        binding.flShare.setOnClickListener {
            // Sharing does nothing until both the episode detail and the feed URL are known.
            podcastEpisodeDetail?.let { nonNullPodcastEpisodeDetail ->
                podcastFeedUrl?.let { nonNullPodcastFeedUrl ->
                    nonNullPodcastEpisodeDetail.preparePodcastEpisodeDeeplink(requireContext(), nonNullPodcastFeedUrl, podcastId!!)
                }
            }
        }

        binding.tvReportProfile.setOnClickListener {
            val reportProblemFragment = ReportProblemFragment()
            // Before the episode has loaded, the report is sent with null content.
            reportProblemFragment.request.content = podcastEpisodeDetail?.contentUrl
            reportProblemFragment.request.contentType = "podcast episode"
            reportProblemFragment.show(childFragmentManager, null)
        }
    }

    private fun updateUi(podcastEpisodeDetail: PodcastEpisodeDetail) {
        binding.tvPodcastEpisodeName.text = podcastEpisodeDetail.title
        binding.tvToolBarPodcastEpisodeName.text = podcastEpisodeDetail.title
        binding.tvAuthor.text = "By " + podcastEpisodeDetail.author

        val updatedDescription = podcastEpisodeDetail.description?.replace("<p>.*<a.*</p>".toRegex(), "")
        Log.v("Rowan testing", "description..." + updatedDescription + "...")
        binding.tvPodcastDescription.text = podcastEpisodeDetail.description?.let { parseHtmlAndFilter(it) } ?: " "
        // Duration is split into whole minutes and leftover seconds; for example, a duration of
        // 754 gives "12mins 34sec".
        binding.tvPodcastEpisodeMins.text =   "Epi. " + podcastEpisodeDetail.episodeNumber + " • " + (podcastEpisodeDetail.duration?.div(
            60
        ) ?: null) + "mins " + (podcastEpisodeDetail.duration?.rem(60) ?: (null)) + "sec"
        ImageUtils.loadImageWithoutAnimation(
            requireContext(),
            podcastEpisodeDetail.thumbnail ?: "",
            R.drawable.img_activity_default_placeholder,
            binding.ivPodcastEpisodeImage
        )

        // The like flag is passed in before it is cleared, so it applies to this one refresh only.
        setLikeCount(podcastEpisodeDetail.isLiked, isLikeUpdatedNow)
        if (isLikeUpdatedNow)
            isLikeUpdatedNow = false

        // Only IN_PROGRESS makes the finish button visible; the other branches do not hide it.
        when (podcastEpisodeDetail.episodeCompletionStatus) {
            PodcastCompletionStatus.NOT_STARTED -> {
                binding.btnRead.text = "Listen"
            }
            PodcastCompletionStatus.IN_PROGRESS -> {
                binding.btnRead.text = "Continue"
                binding.btnFinish.visibility = View.VISIBLE
            }
            PodcastCompletionStatus.COMPLETED -> {
                binding.btnRead.text = "Listen Again"
            }
            else -> {}


        }

        binding.pgProgress.visibility = View.GONE




    }


    /**
     * The non-greedy pattern removes each paragraph that contains a link separately, so text
     * between two such paragraphs survives. The remaining HTML is rendered to plain text, "&nbsp"
     * fragments are stripped and surrounding whitespace is trimmed.
     */
    fun parseHtmlAndFilter(description: String): String {
        // Remove unwanted `<p>...<a>...` blocks
        val filteredHtml = description.replace("<p>.*?<a.*?</p>".toRegex(), "")

        // Convert the filtered HTML into a readable format
        return Html.fromHtml(filteredHtml).toString().replace("&nbsp","").trim()
    }

    /**
     * Only a NOT_STARTED episode is moved to IN_PROGRESS; a COMPLETED episode keeps its status.
     * The player opens in every case.
     */
    override fun onListenButtonCallBack() {
        if (podcastEpisodeDetail?.episodeCompletionStatus == PodcastCompletionStatus.NOT_STARTED) {
            podcastId?.let {podcastId ->
                podcastEpisodeDetail?.podcastEpisodeId?.let {episodeId ->
                    podcastViewModel.updatePodcastEpisodeCompletionStatus(podcastId, episodeId, PodcastCompletionStatus.IN_PROGRESS)
                }
            }
        }

        openDockableAudioView()

    }

    private fun openDockableAudioView() {
        val audioFileObj = prepareAudioFileObject()
        (activity as BaseFragmentActivity).startAudioPlayer(
            audioFileObj,
            podcastEpisodeDetail?.podcastEpisodeId ?: "",
            1,
            podcastId
        )

        mixPanelPodcastEpisodeClickEvent("podcast_audio_started",podcastId, podcastEpisodeDetail?.podcastEpisodeId, podcastFeedUrl, podcastEpisodeDetail?.title, podcastEpisodeDetail?.thumbnail)
    }

    /**
     * If no episode detail has loaded yet, a default AudioFile is returned with none of these
     * fields set.
     */
    private fun prepareAudioFileObject(): AudioFile {
        return AudioFile().also {
            if (podcastEpisodeDetail != null) {
                it.id = podcastEpisodeDetail?.podcastEpisodeId ?: ""
                it.audioType = 205
                it.audioImage = podcastEpisodeDetail?.thumbnail
                it.audioArtist = podcastEpisodeDetail?.author ?: ""
                it.audioName = podcastEpisodeDetail?.title ?: ""
                it.setLikable(true)
                it.setLiked(podcastEpisodeDetail?.isLiked == true)
                it.audioUrl = podcastEpisodeDetail?.contentUrl
            }
        }
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onFinishButtonCallBack() {
        // The analytics event is sent before the request, so it is recorded even if the update
        // later fails.
        mixPanelPodcastEpisodeClickEvent("podcast_finished",podcastId, podcastEpisodeDetail?.podcastEpisodeId, podcastFeedUrl, podcastEpisodeDetail?.title, podcastEpisodeDetail?.thumbnail)
        // doOnSubscribe sits below subscribeOn, so the loader is shown on the thread that calls
        // subscribe (the main thread here), while the request itself runs on the io scheduler.
        val updateFreadomsSingle =
            podcastViewModel.updateFreados(
                Prefs.getPrefsString("selectedChildId"),
                100
            )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    Utils.showLoader(requireContext(), getString(R.string.loading))
                }
                .observeOn(AndroidSchedulers.mainThread())

        // Only the success path marks the episode COMPLETED, stops the player and opens the
        // completion screen. On error the loader is hidden and the status is left unchanged.
        updateFreadomsSingle.subscribe(
            {
                //success
                Utils.hideLoader()
                podcastId?.let {podcastId ->
                    podcastEpisodeDetail?.podcastEpisodeId?.let { podcastEpisodeId ->
                        podcastViewModel.updatePodcastEpisodeCompletionStatus(podcastId, podcastEpisodeId,
                            PodcastCompletionStatus.COMPLETED)
                    }
                }
                (activity as BaseFragmentActivity).stopAudioPlayer()

                // The completion screen gets the episode id under "arg1" and the podcast id under
                // "arg2"; this is not the key order this fragment reads.
                val podcastAchievementFreadomBundle = Bundle().apply {
                    putInt(
                        "requested_from", FRAG_PODCAST_EPISODE_DESCRIPTION
                    )
                    putString(
                        "arg1",
                        podcastEpisodeDetail?.podcastEpisodeId
                    )
                    putString("arg2", podcastId)
                }
                openFragment(FRAG_PODCAST_EPISODE_COMPLETED, podcastAchievementFreadomBundle)
            },
            {
                //error
                Utils.hideLoader()
            }
        )
    }

    /**
     * The haptic feedback runs on every tap, but the like status changes only when the detail,
     * episode id and podcast id are all present. The new value is the opposite of the current
     * isLiked.
     */
    override fun onLikeButtonCallback() {
        requireContext().startHapticAnimation()

        podcastEpisodeDetail?.let {nonNullPodcastEpisodeDetail ->
            podcastEpisodeId?.let {nonNullPodcastEpisodeId ->
                podcastId?.let {nonNullPodcastId ->
                    podcastViewModel.updatePodcastEpisodeLikeStatus(nonNullPodcastId, nonNullPodcastEpisodeId, !nonNullPodcastEpisodeDetail.isLiked)
                    isLikeUpdatedNow = true
                }
            }
        }
    }

    private fun animateToolBar() {

        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->

                AppLog.d("Vertical offset : ", Math.abs(offset).toString())
                AppLog.d("App bar scroll offset : ", appBarLayout!!.totalScrollRange.toString())
                AppLog.d(
                    "Alpha offset : ",
                    Math.abs(offset / appBarLayout.totalScrollRange.toFloat()).toString()
                )

                // Alpha follows how far the app bar has collapsed. With a scroll range of 200, an
                // offset of 0 gives 0, -100 gives 0.5 and -200 gives 1, so the toolbar fades in as
                // the header scrolls away.
                binding.myToolBar.alpha =
                    Math.abs(offset / appBarLayout.totalScrollRange.toFloat())
            })
    }

    /**
     * If hasLikeChanged is true, a new like plays the Lottie heart and an unlike switches back to
     * the static icon. If it is false, only the static icon is set to match isLiked, and the
     * Lottie view's visibility is left as it was.
     */
    private fun setLikeCount(isLiked: Boolean, hasLikeChanged: Boolean) {

        if (hasLikeChanged) {
            if (isLiked) {
                binding.ivLikeHeartState.visibility = View.GONE
                binding.lottieHeartState.visibility = View.VISIBLE
                // Progress is reset to 0 so the animation restarts from the beginning on every new
                // like.
                binding.lottieHeartState.progress = 0f
                binding.lottieHeartState?.playAnimation()
                binding.lottieHeartState.addAnimatorUpdateListener(this)
            } else {
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
                binding.lottieHeartState.visibility = View.GONE
                binding.ivLikeHeartState.visibility = View.VISIBLE
            }
        } else {
            if (isLiked) {
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_selected)
            } else {
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
            }
        }

    }

    /**
     * The animation is paused once it passes 90% of its run. For example, 0.92 becomes 92, which
     * is above 90, so it pauses; 0.90 becomes 90, which is not above 90, so it keeps playing.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animator = animation.animatedValue as Float
        if ((animator * 100).toInt() > 90)
            binding.lottieHeartState.pauseAnimation()
    }

    /**
     * Each argument is put into the JSON under a fixed key, and the object is handed to
     * sendMixPanelEvent along with the event name.
     */
    private fun mixPanelPodcastEpisodeClickEvent(
        eventName: String, podcastId: String?, podcastEpisodeId: String?,
        podcastFeedurl: String?, podcastTitle: String?, podcastEpisodeContentUrl: String?
    ) {
        val eventJson = JSONObject()
        val viewFlowId = Prefs.getPrefsString("view_flow_id")

        eventJson.put("podcast_id",podcastId)
        eventJson.put(
            "podcast_episode_id", podcastEpisodeId
        )
        eventJson.put(
            "podcast_episode_content_url",podcastEpisodeContentUrl
        )
        eventJson.put(
            "podcast_episode_title",podcastTitle
        )
        eventJson.put(
            "podcast_feed_url",podcastFeedurl
        )

        sendMixPanelEvent(eventName, eventJson)
    }
}
