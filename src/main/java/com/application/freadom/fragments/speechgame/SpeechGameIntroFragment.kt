/*
 * Shows the intro heading and message through data binding and handles its two buttons. Close
 * finishes the host activity; the other button vibrates and opens the microphone check.
 */
package com.application.freadom.fragments.speechgame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.R
import com.application.freadom.databinding.FragmentSpeechGameIntroBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment

/**
 * First screen of the word game: explains the game and leads to the microphone check
 * (FRAG_AUDIO_CHECK).
 */
class SpeechGameIntroFragment : BaseFragment(), SpeechGameIntroHandler {

    companion object {
        fun newInstance(args: Bundle?): SpeechGameIntroFragment {
            val fragment = SpeechGameIntroFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in onCreateView; being lateinit, it must not be read before that.
     */
    private lateinit var binding: FragmentSpeechGameIntroBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSpeechGameIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any tap so the layout's click bindings reach this fragment.
        binding.handler = this
        binding.tvHeading.text = getString(R.string.speech_game_intro_heading)
        binding.tvIntroMessage.text = getString(R.string.speech_game_intro_message)
    }

    override fun onAudioCheckButtonCallBack() {
        requireContext().startHapticAnimation()
        // The arguments (unit task flag and the like) go along to the following screens.
        openFragment(FRAG_AUDIO_CHECK, Bundle(arguments ?: Bundle()))
    }

    /**
     * Finishes the activity, leaving the game flow entirely instead of stepping back one screen.
     */
    override fun onCloseButtonCallBack() {
        finishActivity()
    }
}
