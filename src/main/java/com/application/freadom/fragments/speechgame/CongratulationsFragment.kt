/*
 * Shows the end-of-round screen of the speech game. It reads the game mode and unit-task flag from
 * its arguments, fetches the session's average score for display, and keeps the play-again and
 * next-difficulty buttons dimmed and disabled until a congratulation clip finishes. Button taps
 * arrive through the CongratulationHandler callbacks bound to the layout. Play again and next
 * difficulty store a fresh game_session_id in Prefs and reopen the game fragment, while close and
 * back finish the activity and report a unit task as RESULT_OK. The mode only advances from easy
 * to medium to hard, and the next-difficulty button is hidden in hard mode.
 */
package com.application.freadom.fragments.speechgame

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.databinding.FragmentCongratulationsBinding
import com.application.freadom.extensions.convertFloatIntoOneValueFloatAfterDecimal
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.stopMediaPlayer
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.speechgame.GameViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

class CongratulationsFragment : BaseFragment(), CongratulationHandler {

    companion object {
        private val TAG = CongratulationsFragment::class.simpleName
        /**
         * Callers put the game mode under arg1 and may add isUnitTask; both are read back in
         * extractArguments once the view exists.
         */
        fun newInstance(args: Bundle): CongratulationsFragment {
            val fragment = CongratulationsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentCongratulationsBinding
    private lateinit var gameMode: String
    private lateinit var gameViewModel: GameViewModel
    /**
     * Set only by a clip's completion callback, so a non-null value on a recreated view means the
     * congratulation clip already played and is not replayed.
     */
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var trialClassViewModel: TrialClassViewModel
    private var isUnitTask = false
    private var isFliveBannerVisible = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentCongratulationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before initComponents, which branches on gameMode.
        extractArguments()
        initComponents()
    }

    override fun onPause() {
        super.onPause()
        stopMediaPlayer()
    }

    private fun extractArguments() {
        val bundle = requireArguments()
        // A missing mode becomes an empty string, which initComponents treats like any non-hard
        // mode and onNextLevelMessageComplete advances to hard.
        gameMode = bundle.getString("arg1") ?: ""
        isUnitTask = bundle.getBoolean("isUnitTask", false)
    }

    private fun initComponents() {
        // Lets the layout's click bindings call this fragment's CongratulationHandler methods.
        binding.handler = this
        gameViewModel = ViewModelProvider(this).get(GameViewModel::class.java)
        trialClassViewModel = ViewModelProvider(this).get(TrialClassViewModel::class.java)

        /** CleverTap Feature Flag for FliveBanner Visiblity **/
        isFliveBannerVisible = CleverTapAnalytics.getInstance(requireContext().applicationContext)
                .cleverTapApi.featureFlag()["isFliveBannerVisible", true]

        requestWordGameAverageScore()
        // The second argument of the flag lookup is its default, so the live-class offer is
        // checked unless the flag resolves to false; with no stored user the binding is left
        // unchanged.
        if (isFliveBannerVisible) {
            requireContext().getUser()?.let {
                // The offer shows only for users who have not yet booked a trial.
                binding.isLiveClassAvailable = !it.fliveTrialBooked
            }
        }

        // Starts dimmed; the branch below either waits for the clip to finish or, when a player is
        // already held, re-enables the buttons at once.
        adjustButtonUI(0.7f, false)
        if (mediaPlayer == null) {
            requireContext().playSoundAnimation(
                    R.raw.congratulation_message,
                    this::onCongratsMessageComplete
            )
        } else {
            adjustButtonUI(1f, true)
        }

        // Hard is the last mode, so there is no next difficulty to offer.
        if (gameMode == "hard") {
            binding.btnNextDifficulty.visibility = View.GONE
        } else {
            binding.btnNextDifficulty.visibility = View.VISIBLE
        }

        // The score request above posts its result to the main thread only after this method
        // returns, so this placeholder never overwrites a fetched score.
        binding.tvOverallAccuracyCount.text = "0 %"

    }

    private fun requestWordGameAverageScore() {
        // This is the session id that play-again and next-level store before reopening the game.
        val gameSessionId = Prefs.getPrefsString("game_session_id")
        // The loader is shown when the request is subscribed and hidden on both success and
        // failure.
        compositeDisposable.add(
                gameViewModel.requestWordGameAverageScore(gameSessionId)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ it ->
                            Utils.hideLoader()
                            val score = (it.score.toFloat()).convertFloatIntoOneValueFloatAfterDecimal()
                            // Example: if the converted score is 0.5, the label reads 50 %, and
                            // toInt drops any fraction left after scaling.
                            val scorePercentage = (score * 100).toInt()
                            binding.tvOverallAccuracyCount.text = "$scorePercentage %"
                        }, {
                            Utils.hideLoader()
                            it.printStackTrace()
                            // A failure leaves the same 0 % that was shown before the request.
                            binding.tvOverallAccuracyCount.text = "0 %"
                        })
        )
    }

    private fun requestLiveClassesEligibilityAPI() {
        compositeDisposable.add(
                trialClassViewModel.requestLiveClassesEligibilityAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ upcomingClassResponse ->
                            if (!upcomingClassResponse.is_upcoming_class) {
                                if (
                                        upcomingClassResponse.classes_subscription_status.equals("trial", true) ||
                                        upcomingClassResponse.classes_subscription_status.equals("subscribed", true)
                                ) {
                                    binding.isLiveClassAvailable = true
                                }
                            }
                        }, {
                            it.printStackTrace()
                        })
        )
    }

    /**
     * Completion callback of the congratulation clip; storing the player marks the clip as played
     * for the check in initComponents.
     */
    fun onCongratsMessageComplete(mediaPlayer: MediaPlayer?) {
        this.mediaPlayer = mediaPlayer
        adjustButtonUI(1f, true)
    }


    // disable buttons until the congrats message has been spoken
    private fun adjustButtonUI(alpha: Float, isEnable: Boolean) {
        binding.btnPlayAgain.alpha = alpha
        binding.btnPlayAgain.isEnabled = isEnable

        binding.btnNextDifficulty.alpha = alpha
        binding.btnNextDifficulty.isEnabled = isEnable
    }


    /**
     * Runs after the next-level clip, so navigation waits until the clip is done; the new session
     * id gives the next round its own score request.
     */
    fun onNextLevelMessageComplete(mediaPlayer: MediaPlayer?) {
        this.mediaPlayer = mediaPlayer
        Prefs.setPrefs("game_session_id", Utils.getRandomUUID())
        val bundle = Bundle()
        // Example: easy becomes medium, and medium or any other value becomes hard.
        gameMode = if (gameMode == "easy") {
            "medium"
        } else {
            "hard"
        }
        bundle.putString("arg1", gameMode)
        // FRAG_SPEECH_GAME is the same code play-again uses, so both open the game fragment, with
        // arg1 as its mode.
        openFragment(FRAG_SPEECH_GAME, bundle)
    }


    /**
     * A unit task reports RESULT_OK with isUnitTask before the activity finishes; any other run
     * finishes without setting a result here.
     */
    override fun onCloseButtonCallBack() {
        if (isUnitTask) {
            requireActivity().setResult(Activity.RESULT_OK,
                    Intent().putExtra("isUnitTask", true))
        }
        finishActivity()
    }

    /**
     * Same exit as the close button.
     */
    override fun navigateBack() {
        if (isUnitTask) {
            requireActivity().setResult(Activity.RESULT_OK,
                    Intent().putExtra("isUnitTask", true))
        }
        finishActivity()
    }

    override fun onPlayAgainCallBack() {
        registerCleverTapSpeechGamePlayAgainEvent()
        // The mode stays the same, but the next congratulation screen will request the score for
        // this new session id.
        Prefs.setPrefs("game_session_id", Utils.getRandomUUID())
        val bundle = Bundle()
        bundle.putString("arg1", gameMode)
        openFragment(FRAG_SPEECH_GAME, bundle)
    }

    override fun onNextDifficultyCallBack() {
        // Navigation happens in onNextLevelMessageComplete once this clip finishes.
        requireContext().playSoundAnimation(
                R.raw.next_level_message,
                this::onNextLevelMessageComplete
        )
    }

    override fun onBookTrialClassCallBack() {
        // Logging first stores a new view_flow_id, which later play-again events read back.
        registerEventForFliveBannerCleverTap()
        val bundle = Bundle()
        // The trial class screen receives FRAG_FLIVE_INTRO under arg_code.
        bundle.putInt("arg_code", FRAG_FLIVE_INTRO)
        (requireActivity() as BaseActivity).apply {
            moveToTrialClassActivity(bundle, false)
        }
    }

    private fun registerCleverTapSpeechGamePlayAgainEvent() {
        // Holds the id last written by registerEventForFliveBannerCleverTap.
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        val eventData = HashMap<String, Any>()
        // Falls back to an empty level when no user is stored.
        eventData["child_level"] = requireContext().getUser()?.level ?: ""
        eventData["view_id"] = viewFlowId
        sendCleverTapEvent("speech_game_play_again", eventData)
    }

    private fun registerEventForFliveBannerCleverTap() {
        val eventData = HashMap<String, Any>()
        // A fresh id is made for each banner tap and saved so later events can report it.
        val viewFlowId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewFlowId)
        eventData["view_id"] = viewFlowId
        eventData["source_page_id"] = "word_game_congratulation"
        sendCleverTapEvent("open_trial_class", eventData)
    }


}
