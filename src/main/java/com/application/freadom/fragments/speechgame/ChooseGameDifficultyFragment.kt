/*
 * Turns one of three button taps into a game start. Each callback passes its mode string to
 * startGame. startGame vibrates, stores a new random session id in Prefs and opens the game screen
 * with a copy of the incoming arguments plus the mode in arg1.
 */
package com.application.freadom.fragments.speechgame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.R
import com.application.freadom.databinding.FragmentChooseGameDifficultyBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

/**
 * Picks the word game mode ("easy", "medium" or "hard") and starts the game (FRAG_SPEECH_GAME)
 * with it in arg1, under a new game session id.
 */
class ChooseGameDifficultyFragment : BaseFragment(), ChooseGameDifficultyHandlers {

    companion object {
        fun newInstance(args: Bundle?): ChooseGameDifficultyFragment {
            val fragment = ChooseGameDifficultyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentChooseGameDifficultyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChooseGameDifficultyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's buttons call back through the binding's handler, so it must be set before
        // any tap.
        binding.handler = this
        binding.tvHeading.text = getString(R.string.choose_game_difficulty_heading)
        binding.btnEasy.text = getString(R.string.difficulty_easy)
        binding.btnMedium.text = getString(R.string.difficulty_medium)
        binding.btnHard.text = getString(R.string.difficulty_hard)
    }

    private fun startGame(gameMode: String) {
        requireContext().startHapticAnimation()
        // The game's scores are averaged per session, so each new game gets its own id.
        Prefs.setPrefs("game_session_id", Utils.getRandomUUID())
        // Copying keeps whatever came from earlier screens while leaving this fragment's own
        // arguments untouched; arg1 overwrites any earlier value under that key.
        val bundle = Bundle(arguments ?: Bundle())
        bundle.putString("arg1", gameMode)
        openFragment(FRAG_SPEECH_GAME, bundle)
    }

    /**
     * Closing ends the whole host activity, not just this screen.
     */
    override fun onCloseButtonCallBack() {
        finishActivity()
    }

    override fun onEasyButtonCallBack() = startGame("easy")

    override fun onHardButtonCallBack() = startGame("hard")

    override fun onMediumButtonCallBack() = startGame("medium")
}
