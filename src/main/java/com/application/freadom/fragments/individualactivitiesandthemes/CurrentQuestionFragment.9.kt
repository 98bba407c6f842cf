package com.application.freadom.fragments.individualactivitiesandthemes

import android.media.MediaPlayer
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.MCQResponseWrapper
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Shows one quiz question whose options are text, image or audio, each held in up to four slots;
 * tracks the selection, plays audio options and marks the answer after submit.
 */
class CurrentQuestionFragment : BaseFragment(),
    CurrentQuestionHandler
    {
    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var currentQuestion: QuestionDetail
    private var isAudioOptionSelected = false
    private lateinit var listener: AdapterResponseListener
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var quizViewModel: QuizViewModel
    private var storyId: String? = null
    private lateinit var storyViewModel: StoryViewModel

    // options
    private var selectedOption = -1
    // The option index is used straight into these four-slot arrays and into optionList, so an
    // index must be 0..3 and within optionList; a null slot is skipped through the safe calls.
    private val buttonOptions = arrayOfNulls<Button?>(4)
    private val imageButtonOptions =
        arrayOfNulls<RoundedImageView?>(4)
    private val imageCorrectOrWrongIconsOptions =
        arrayOfNulls<RoundedImageView?>(4)
    private val audioPlayerIcons =
        arrayOfNulls<ImageView?>(4)
    private val audioOptionsButtons =
        arrayOfNulls<RelativeLayout?>(4)
    private val audioProgressOptions =
        arrayOfNulls<ProgressBar?>(4)
    private val audioTextOptions = arrayOfNulls<TextView?>(
        4
    )
    // Which option the current MediaPlayer was prepared for; -1 while no option audio is playing.
    private var audioPlayingOption = -1
    // Set back to true once a submit result is shown.
    private var shouldSubmitCurrentQuestion = true

    /**
     * Unselect the selected option
     */
    private fun unselectThisOption(optionSelected: Int) {
        // -1 means no option is selected; the else branch instead resets the question's own player
        // and seek bar.
        if (optionSelected != -1) {
            // Cleared on every unselect of an option so a later selection starts from a clean
            // audio state.
            isAudioOptionSelected = false

            // update currently selected option in question list
            currentQuestion.optionList[optionSelected].selected = false

            // update ui for currently selected option
            when (currentQuestion.optionCategory) {
                "text" -> {
                    buttonOptions[optionSelected]?.apply {
                        this.setBackgroundResource(com.application.freadom.R.drawable.background_quiz_option_unselected)
                        this.setCompoundDrawables(null, null, null, null)
                        this.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                com.application.freadom.R.color.colorWhite
                            )
                        )
                    }
                }

                "image" -> {
                    imageButtonOptions[optionSelected]?.apply {
                        this.setBorderWidth(com.application.freadom.R.dimen.margin_0)
                    }
                }

                "audio" -> {
                    // The option's audio is stopped and released before its tile goes back to the
                    // unselected look.
                    disposeMediaPlayer()
                    audioOptionsButtons[optionSelected]?.setBackgroundResource(
                        com.application.freadom.R.drawable.background_quiz_option_unselected
                    )
                    audioTextOptions[optionSelected]?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.application.freadom.R.color.colorWhite
                        )
                    )
                    audioPlayerIcons[selectedOption]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            com.application.freadom.R.drawable.ic_play_collapsed
                        )
                    )
                    audioProgressOptions[selectedOption]?.progress = 0
                }
            }
        } else {
            // for Audio Question unselect the selected [optionSelected] == -1
            mediaPlayer?.let {
                // The player is released only while playing, but the play icon and seek bar are
                // reset whenever a player exists, even a paused one.
                if (it.isPlaying)
                    disposeMediaPlayer()
                binding.ivPlayMedia.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        com.application.freadom.R.drawable.ic_play_collapsed
                    )
                )
                binding.sbPlayer.progress = 0
            }
        }
    }

    /**
     * Update UI for currently selected option
     * @param selectedOption selected option number
     */
    private fun updateOptionsSelectedUi(selectedOption: Int) {
        when (currentQuestion.optionCategory) {
            "text" -> {
                // Every text button gets the purple circle end icon, and only the selected one
                // gets the highlighted background and dark text.
                for (index in 0 until currentQuestion.optionList.size) {
                    buttonOptions[index]?.apply {
                        this.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null,
                            ContextCompat.getDrawable(
                                requireContext(),
                                com.application.freadom.R.drawable.background_purple_circle
                            ), null
                        )
                    }
                }
                buttonOptions[selectedOption]?.apply {
                    this.setBackgroundResource(com.application.freadom.R.drawable.background_quiz_option_selected)
                    this.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.application.freadom.R.color.black_variant_four
                        )
                    )
                }
            }

            "image" -> {
                imageButtonOptions[selectedOption]?.apply {
                    this.setBorderWidth(com.application.freadom.R.dimen.margin_regular_8)
                    this.setBorderColor(
                        ContextCompat.getColor(
                            requireContext(),
                            android.R.color.white
                        )
                    )
                }
            }

            "audio" -> {
                // A new player is prepared and started only when none exists, so a clip already
                // playing is not restarted when the same option is selected again.
                if (mediaPlayer == null) {
                    prepareMediaPlayer(false, selectedOption)
                    // Remembers the option the new player belongs to, so the icon and progress can
                    // be tied to it.
                    audioPlayingOption = selectedOption
                    mediaPlayer?.start()
                }

                audioOptionsButtons[selectedOption]?.setBackgroundResource(
                    com.application.freadom.R.drawable.background_quiz_option_selected
                )
                audioTextOptions[selectedOption]?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.application.freadom.R.color.black_variant_four
                    )
                )
                // The icon reflects the real player state: pause while playing, play otherwise,
                // including when preparing failed and the player is still null.
                audioPlayerIcons[selectedOption]?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (mediaPlayer != null && mediaPlayer?.isPlaying == true) com.application.freadom.R.drawable.ic_pause_collapsed else com.application.freadom.R.drawable.ic_play_collapsed
                    )
                )
            }
        }
    }

    /**
     * Update UI on question submitted
     * @param mcqResponse submitted response
     */
    private fun updateQuestionSubmittedUI(mcqResponse: MCQResponseWrapper) {
        // The result is stored first because the recommended story is read back from the view
        // model on the next line.
        quizViewModel.setMcqResponse(mcqResponse.result)
        quizViewModel.getMCQResponse()?.recommendedStory?.let { storyDetail ->
            storyViewModel.updateStoryDetail(storyDetail)
        }
        mcqResponse.isSuccess
        // Reset after a result so the next tap on the button, now labelled Next, is not treated as
        // a second submit of this question.
        shouldSubmitCurrentQuestion = true
        // Tells the host to advance the question progress as soon as the submit result arrives.
        listener.onAdapterResponded("question_progress_update")

        binding.btnSubmit.text = getString(com.application.freadom.R.string.label_button_next)
        // Options are locked so the marked answer cannot be changed after submit.
        disableOptions()
        // these stories are validated by the server instead of the local valid option id
        if (storyId == "1fd215c9-de2e-474b-af8e-89c307abc302" ||
            storyId == "62e7af48-1d30-4649-a522-cd65effd484f" ||
            storyId == "909ebc2b-1aa3-4dc4-aaa2-c3cc2ffc3044" ||
            storyId == "f2969bc3-567d-4795-8b42-8f712484c5ad" ||
            storyId == "e8507b60-9841-48d0-8015-9cb9fee73003" ||
            storyId == "5c26e8cf-ad0b-47d9-bc5b-fffd3d5a9eb0" ||
            storyId == "9fbdbfbd-99fd-4e85-b482-633e21c57002" ||
            storyId == "ec88e52b-fb3e-48a0-8e2d-456a30eacbff" ||
            storyId == "eade6d35-d6ca-459a-8256-e1e6a987e542"
        ) {
            // For the listed stories, correctness comes from the server's isValidAnswer; if the
            // result is null, no answer marking is shown at all.
            mcqResponse.result?.let { it1 -> showCorrectAnswerUi(selectedOption, it1.isValidAnswer) }
        } else {
            // All other stories compare the selection against the local validOptionId.
            showCorrectAnswerUi(selectedOption)
        }
    }

    /**
     * Show correct answer after question submit
     * @param optionSelected option selected by the user
     */
    private fun showCorrectAnswerUi(optionSelected: Int) {
        if (optionSelected != -1) {
            // The selected option is first marked correct; in the wrong-answer branch this is
            // overwritten with the wrong mark.
            updateCorrectOrWrongOption(optionSelected, true)
            if (currentQuestion.validOptionId == (currentQuestion.optionList[optionSelected]).id) {
                // A 140 ms haptic pulse plays only for a correct answer.
                requireContext().startHapticAnimation(140L)
                updateQuestionNumberBackground(true)
                updateCorrectOrWrongOption(optionSelected, true)
            } else {
                updateQuestionNumberBackground(false)
                // This flag is only ever cleared here; one wrong answer keeps it false for the
                // rest of the quiz.
                quizViewModel.allAnswerCorrect = false
                updateCorrectOrWrongOption(optionSelected, false)
                when (currentQuestion.optionCategory) {
                    "text" -> {
                        // Scans all four slots and indexes optionList with each one, stopping at
                        // the first option whose id matches validOptionId; if none matches, no
                        // option is marked or blinked.
                        for (i in 0 until buttonOptions.size) {
                            if (currentQuestion.validOptionId == (currentQuestion.optionList[i]).id) {
                                // update currently answered option
                                updateCorrectOrWrongOption(i, true)
                                blinkAnsweredOption(i)
                                break
                            }
                        }
                    }

                    "image" -> {
                        for (i in 0 until imageButtonOptions.size) {
                            if (currentQuestion.validOptionId == (currentQuestion.optionList[i]).id) {
                                // update currently answered option
                                updateCorrectOrWrongOption(i, true)
                                blinkAnsweredOption(i)
                                break
                            }
                        }
                    }

                    "audio" -> {
                        for (i in 0 until audioOptionsButtons.size) {
                            if (currentQuestion.validOptionId == (currentQuestion.optionList[i]).id) {
                                // update currently answered option
                                updateCorrectOrWrongOption(i, true)
                                blinkAnsweredOption(i)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gamification UI for showing the correct answer
     * @param optionSelected option selected by the user
     * @param isValidAnswer whether the selected option is the correct answer
     */
    private fun showCorrectAnswerUi(optionSelected: Int, isValidAnswer: Boolean) {
        if (optionSelected != -1) {
            // Same flow as the local check, but the correctness is taken from the server's
            // isValidAnswer flag.
            updateCorrectOrWrongOption(optionSelected, true)
            if (isValidAnswer) {
                requireContext().startHapticAnimation(140L)
                updateQuestionNumberBackground(true)
                updateCorrectOrWrongOption(optionSelected, true)
            } else {
                updateQuestionNumberBackground(false)
                quizViewModel.allAnswerCorrect = false
                updateCorrectOrWrongOption(optionSelected, false)
                when (currentQuestion.optionCategory) {
                    "text" -> {
                        // Same scan for the correct option as in the local check, stopping at the
                        // first id match.
                        for (i in buttonOptions.indices) {
                            if (currentQuestion.validOptionId ==
                                (currentQuestion.optionList[i]).id
                            ) {
                                // update currently answered option
                                updateCorrectOrWrongOption(i, true)
                                blinkAnsweredOption(i)
                                break
                            }
                        }
                    }

                    "image" -> {
                        for (i in 0 until imageButtonOptions.size) {
                            if (currentQuestion.validOptionId ==
                                (currentQuestion.optionList[i]).id
                            ) {
                                // update currently answered option
                                updateCorrectOrWrongOption(i, true)
                                blinkAnsweredOption(i)
                                break
                            }
                        }
                    }

                    "audio" -> {
                        for (i in 0 until audioOptionsButtons.size) {
                            if (currentQuestion.validOptionId ==
                                (currentQuestion.optionList[i]).id
                            ) {
                                // update currently answered option
                                updateCorrectOrWrongOption(i, true)
                                blinkAnsweredOption(i)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Blinking the correct option
     * @param optionSelected correct option selected
     */
    private fun blinkAnsweredOption(optionSelected: Int) {
        // The blink plays only when the view model reports the current question as answered;
        // otherwise the correct option is marked but stays still.
        if (quizViewModel.currentQuestionAnsered) {
            // One animation instance is loaded per call and shared by the views started below.
            val blinkAnimation: Animation =
                AnimationUtils.loadAnimation(requireContext(), com.application.freadom.R.anim.blink)
            when (currentQuestion.optionCategory) {
                "text" -> {
                    buttonOptions[optionSelected]?.startAnimation(
                        blinkAnimation
                    )
                }

                "image" -> {
                    imageButtonOptions[optionSelected]?.startAnimation(
                        blinkAnimation
                    )
                    // For image options, the correct or wrong icon over the image blinks together
                    // with the image.
                    imageCorrectOrWrongIconsOptions[optionSelected]?.startAnimation(
                        blinkAnimation
                    )
                }

                "audio" -> {
                    audioOptionsButtons[optionSelected]?.startAnimation(
                        blinkAnimation
                    )
                }
            }
        }
    }

}
