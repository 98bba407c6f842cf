/*
 * Shows the screen a child sees after finishing a podcast episode: haptic and sound feedback,
 * points earned, like and rating controls, and a card offering the next episode of the same
 * podcast with a ten-second countdown. onViewCreated reads the episode and podcast ids from the
 * arguments, then initComponents observes the child's podcast list to fill the episode UI and
 * looks up the next episode to fill the card. The countdown starts in onResume unless the
 * suggestion was cancelled or is missing, and onPause stops it. When the countdown ends,
 * onSuggestedStory hands a bundle to PodcastActivity. Like and rating requests go through
 * PodcastViewModel.
 */
package com.application.freadom.fragments

import android.animation.ValueAnimator
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.PodcastActivity
import com.application.freadom.controller.database.entity.home.PodcastCompletionStatus
import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail
import com.application.freadom.controller.database.entity.home.PodcastRating
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentPodcastEpisodeCompletedBinding
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.preparePodcastEpisodeDeeplink
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.repository.ChildPodcastDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.PodcastViewModel
import com.application.freadom.viewmodels.PodcastViewModelFactory
import com.application.freadom.viewmodels.onboarding.UserViewModel

class PodcastEpisodeCompletedFragment : BaseFragment(), PodcastEpisodeCompletedHandler,
    ValueAnimator.AnimatorUpdateListener {
    /**
     * Set in onCreateView; the binding getter below asserts it is non-null, so touching views
     * before onCreateView throws.
     */
    private var _binding: FragmentPodcastEpisodeCompletedBinding? = null
    /**
     * Assigned only in startTimerForNextEpisode, which is why onPause and onCancelSeekbar check
     * isInitialized before cancelling.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Written inside the find predicate in initComponents, so it holds the feed URL of the last
     * podcast examined: the matching one when found, since find stops there, otherwise the last
     * podcast in the list.
     */
    private var podcastFeedUrl: String? = null
    var podcastEpisodeId: String? = null
    private var podcastId: String? = null
    var podcastEpisodeDetail: PodcastEpisodeDetail? = null
    var rating: PodcastRating? = null
    /**
     * Set true after a like request so the next updateUi plays the heart animation instead of only
     * swapping the icon; updateUi resets it.
     */
    var isLikeUpdatedNow = false
    private lateinit var userViewModel: UserViewModel
    var userDetails: User? = null

    //-----------Next Recommendation--------------//
    var nextPodcastEpisodeDetail: PodcastEpisodeDetail? = null
    val binding get() = _binding!!

    /**
     * Scoped to this fragment and built from the application's podcastRepository, which requires
     * the application to be a FreadomApplication.
     */
    private val podcastViewModel: PodcastViewModel by viewModels {
        PodcastViewModelFactory((requireActivity().application as FreadomApplication).podcastRepository)
    }
    //------------Next Recommendation--------------//

    var isSuggestedPodcastCancelled = false   //to determine if the suggested podcast episode was cancelled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPodcastEpisodeCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * extractArguments must run before initComponents, which force-unwraps the ids it reads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().startHapticAnimation()
        playSoundAnimation(requireContext(), R.raw.cartoon_success_sound)
        extractArguments()
        initComponents()
    }

    override fun onResume() {
        super.onResume()

        // Locks portrait while this screen is in front; onPause gives rotation back to the sensor.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        // Each resume builds a fresh timer, so the countdown restarts from the full ten seconds
        // after the screen returns.
        if (!isSuggestedPodcastCancelled)
            startTimerForNextEpisode()
    }

    override fun onPause() {
        super.onPause()
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    /**
     * arg1 is the finished episode id and arg2 the podcast id; both must be present or
     * initComponents throws.
     */
    private fun extractArguments() {
        requireArguments().apply {
            podcastEpisodeId = getString("arg1")
            podcastId = getString("arg2")
        }
    }

    private fun initComponents() {
        binding.handler = this
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        val selectedProfileId = Prefs.getPrefsString("selectedChildId")
        // Looks up the user details once, for the child id stored in Prefs; they are not refreshed
        // later.
        userDetails = userViewModel.getUserDetails(profileId = selectedProfileId)
        initSmileRatingBar()
        // Runs on every list emission: finds the podcast that contains the episode, then the
        // episode itself, and redraws the UI. If either lookup fails, the UI is left as it is.
        podcastViewModel.childPodcastList.observe(viewLifecycleOwner) { podcast ->
            podcast.find { podcastDetail: ChildPodcastDetail ->
                podcastFeedUrl = podcastDetail.podcastDetail.feedUrl
                podcastDetail.podcastDetail.episodes.any { it.podcastEpisodeId == podcastEpisodeId }
            }?.let { childPodcastDetail ->
                childPodcastDetail.podcastDetail.episodes.find { it.podcastEpisodeId == podcastEpisodeId }
                    ?.let {
                        podcastEpisodeDetail = it
                        updateUi(it)
                    }
            }
        }



        // The fallback below runs whenever this whole chain yields null: no next id, the list has
        // no value yet, the podcast isn't in it, or the next episode isn't found. For example,
        // with a next id but an empty list, the card is still hidden and the countdown is
        // disabled. When the episode is found, updateSuggestedStoryUI returns Unit, so the chain
        // is non-null.
        podcastViewModel.getNextPodcastEpisodeId(
            podcastId!!,
            podcastEpisodeId!!
        )?.let { nextSuggestedEpisodeId ->
            podcastViewModel.childPodcastList.value?.find { podcastDetail: ChildPodcastDetail ->

                podcastDetail.podcastId == podcastId
            }?.let { childPodcastDetail ->
                childPodcastDetail.podcastDetail.episodes.find { it.podcastEpisodeId == nextSuggestedEpisodeId }
                    ?.let { podcastEpisodeDetail ->
                        nextPodcastEpisodeDetail = podcastEpisodeDetail
                        updateSuggestedStoryUI(podcastEpisodeDetail)
                    }
            }
        } ?: run {
            binding.llNextRecommendationStory.visibility = View.GONE
            isSuggestedPodcastCancelled = true
        }
    }

    fun updateUi(podcastEpisode: PodcastEpisodeDetail) {
        // Plays the animation only when this emission follows a like tap; otherwise it just sets
        // the heart icon for the current state.
        setLikeCount(podcastEpisode.isLiked, isLikeUpdatedNow)
        if (isLikeUpdatedNow) {
            isLikeUpdatedNow = false
        }
        binding.tvSubheading.setText(userDetails?.name + ", you chose a podcast and you have finished it!")
        binding.tvPodcastPoints.text =
            getString(R.string.dummy_freadoes_earned, 100)
        binding.tvUserFreadomPoints.text = userDetails?.freadomPoints.toString()

        // Hides the rating row once the episode already has a rating.
        podcastEpisode.episodeRating?.let {
            binding.llRating.visibility = View.GONE
        }


    }

    //------------start a timer for the suggested podcast episode------------//
    private fun startTimerForNextEpisode() {
        binding.rlSeekBarCancel.visibility = View.VISIBLE
        binding.seekBar.progress = 100
        // Runs for 10000 ms and asks for a tick every 5 ms.
        countDownTimer = object : CountDownTimer(10000, 5) {
            override fun onTick(millisUntilFinished: Long) {
                AppLog.i(
                    "Interval time",
                    millisUntilFinished.toString()
                )
                AppLog.i(
                    "Interval progresss",
                    (millisUntilFinished / 100).toString()
                )
                // Maps remaining time to progress, e.g. 10000 ms gives 100 and 4500 ms gives 45,
                // so the bar drains from full to empty.
                binding.seekBar.progress = (millisUntilFinished / 100).toInt()
            }

            // When the countdown ends, the bar is hidden and the suggested episode opens just as
            // if it had been tapped.
            override fun onFinish() {
                binding.rlSeekBarCancel.visibility = View.GONE
                onSuggestedStory()
            }
        }.start()
    }

    /**
     * Sends the inverse of the episode's current like state, and only when the episode detail,
     * episode id and podcast id are all known; podcastId goes as the first argument.
     */
    private fun hitLikeCountAPI() {
        requireContext().let { it.startHapticAnimation() }
        podcastEpisodeDetail?.let {
            podcastEpisodeId?.let { currentEpisodeId ->
                podcastId?.let { currentPodcastEpisodeId ->
                    podcastViewModel.updatePodcastEpisodeLikeStatus(
                        currentPodcastEpisodeId,
                        currentEpisodeId,
                        isLiked = !it.isLiked
                    )
                    isLikeUpdatedNow = true
                }
            }
        }
    }

    private fun initSmileRatingBar() {
        // Maps the chosen face to a rating: 1 is EASY, 2 is PERFECT, and 3 or any other value is
        // DIFFICULT. Each plays its own sound, and the rating is sent at once.
        binding.ratingBar.setValueSetListener { rate ->
            when (rate) {
                1 -> {
                    rating = PodcastRating.EASY
                    requireContext().let { context ->
                        playSoundAnimation(
                            context,
                            R.raw.good_face_sound
                        )
                    }
                }

                2 -> {
                    rating = PodcastRating.PERFECT
                    requireContext().let { context ->
                        playSoundAnimation(
                            context,
                            R.raw.great_face_sound
                        )
                    }
                }

                3 -> {
                    rating = PodcastRating.DIFFICULT
                    requireContext().let { context ->
                        playSoundAnimation(
                            context,
                            R.raw.bad_face_sound
                        )
                    }
                }

                else -> {
                    rating = PodcastRating.DIFFICULT
                    requireContext().let { context ->
                        playSoundAnimation(
                            context,
                            R.raw.bad_face_sound
                        )
                    }
                }
            }
            updateRating()
        }
    }

    /**
     * Force-unwraps the ids and the rating; the rating is always set by the listener before it
     * calls this.
     */
    fun updateRating() {

        podcastViewModel.ratePodcastEpisode(
            podcastId = podcastId!!,
            podcastEpisodeId = podcastEpisodeId!!, podcastEpiRating = rating!!
        )
    }

    //------------Update the UI with all the Next Recommendation Story------------------//
    private fun updateSuggestedStoryUI(nextPodcastEpisode: PodcastEpisodeDetail) {
        with(binding) {
            llNextRecommendationStory.visibility = View.VISIBLE
            tvNextRecommendedStory.visibility = View.VISIBLE
            ivImage.let {
                // A missing thumbnail is passed as an empty string, which leaves the loader with
                // the placeholder drawable.
                ImageUtils.loadImageWithoutAnimation(
                    requireContext(),
                    nextPodcastEpisode.thumbnail ?: "",
                    R.drawable.img_read_default_placeholder,
                    it
                )
            }
            tvNextStoryAuthor.visibility = View.GONE // hide the author initially and show only if the text is there
            nextPodcastEpisode.author?.let {
                tvNextStoryAuthor.visibility = View.VISIBLE
                val span = SpannableString(
                    getString(
                        R.string.recommended_story_author,
                        nextPodcastEpisode.author
                    )
                )
                // Greys the first three characters of the formatted author text, so it relies on
                // the resource's text layout.
                span.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grey_variant_six
                        )
                    ),
                    0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                tvNextStoryAuthor.setText(span, TextView.BufferType.SPANNABLE)
            }
            tvNextPodcastName.text = nextPodcastEpisode.title
            // Puts a tick at the end of the title when the episode is completed; 0 clears any
            // drawable from a previous bind.
            tvNextPodcastName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (nextPodcastEpisode.episodeCompletionStatus == PodcastCompletionStatus.COMPLETED)
                    R.drawable.ic_green_read_tick
                else
                    0,
                0
            )
        }
    }


    //-------------Method to set Like Button's Animation and value--------------//
    private fun setLikeCount(isLiked: Boolean, showLikeAnimation: Boolean) {
        with(binding) {
            // The animation path swaps the static heart for the Lottie view. The static path only
            // updates the icon and leaves view visibility unchanged.
            if (showLikeAnimation) {
                if (isLiked) {
                    ivLikeHeartState.visibility = View.GONE
                    lottieHeartState.visibility = View.VISIBLE
                    lottieHeartState.progress = 0f
                    lottieHeartState.playAnimation()
                    lottieHeartState.addAnimatorUpdateListener(this@PodcastEpisodeCompletedFragment)
                } else {
                    ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
                    lottieHeartState.visibility = View.GONE
                    ivLikeHeartState.visibility = View.VISIBLE
                }
            } else {
                if (isLiked) {
                    ivLikeHeartState.setImageResource(R.drawable.ic_heart_selected)
                } else {
                    ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
                }
            }
        }
    }


    override fun onAnimationUpdate(animation: ValueAnimator) {
        animation.animatedValue?.let {
            try {
                // Pauses the heart once it passes 90 percent, e.g. 0.91 gives 91, which is above
                // 90; the cast sits in the try so a non-Float value is logged instead of crashing.
                if ((it as Float * 100).toInt() > 90) {
                    binding.lottieHeartState.pauseAnimation()
                }
            } catch (exe: Exception) {
                exe.printStackTrace()
            }

        }
    }

    override fun onClose() {
        navigateBack()
    }

    /**
     * Like taps go to hitLikeCountAPI. The heart redraws only when updateUi next runs with
     * isLikeUpdatedNow set.
     */
    override fun onLike() {
        requireContext().let { it.startHapticAnimation() }
        hitLikeCountAPI()
    }

    override fun onShareExperience() {

    }

    override fun onShare() {
        Log.v("Dev testing", "share clicked")
        // Shares only when the episode detail and feed URL are known, passing the feed URL and the
        // podcast id.
        podcastEpisodeDetail?.apply {
            podcastFeedUrl?.let {
                preparePodcastEpisodeDeeplink(
                    requireContext(),
                    it,
                    podcastId!!,
                )
            }
        }
    }

    override fun onSuggestedStory() {
        // Cancelled first so a manual tap doesn't trigger onFinish, and with it a second
        // navigation.
        countDownTimer.cancel()
        Bundle().apply {
            // Uses a different key layout from this fragment's own arguments: arg1 is the next
            // episode id (null if none was found), arg2 the feed URL and arg3 the podcast id.
            putString("arg1", nextPodcastEpisodeDetail?.podcastEpisodeId)
            putString("arg2", podcastFeedUrl)
            putString("arg3", podcastId)
            (requireActivity() as PodcastActivity).clearBackStackTillEpisodeListing(this)
        }
    }

    override fun onCancelSeekbar() {
        // Setting the flag stops onResume from restarting the countdown; the bar is hidden either
        // way.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
            isSuggestedPodcastCancelled = true
        }
        binding.rlSeekBarCancel.visibility = View.GONE
        binding.cancelSeekBar.visibility = View.GONE
        binding.seekBar.visibility = View.GONE
    }

    companion object {
        private val TAG = PodcastEpisodeCompletedFragment::class.simpleName

        /**
         * @return A new instance of fragment PodcastEpisodeCompletedFragment.
         */
        fun newInstance(args: Bundle) = PodcastEpisodeCompletedFragment().apply {
            // The bundle must carry arg1 and arg2, which extractArguments reads and initComponents
            // force-unwraps.
            setArguments(args)
        }
    }
}
