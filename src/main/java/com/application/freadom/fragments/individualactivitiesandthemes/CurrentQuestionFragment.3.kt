package com.application.freadom.fragments.individualactivitiesandthemes

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.ImageUtils
import com.makeramen.roundedimageview.RoundedImageView

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var binding: FragmentCurrentQuestionBinding


    private lateinit var currentQuestion: QuestionDetail


    /**
     * Slot i holds the view for option i. Every array has four slots, so a question is expected to
     * carry between two and four options.
     */
    private val buttonOptions = arrayOfNulls<Button>(4)

    private val imageButtonOptions = arrayOfNulls<RoundedImageView>(4)
    private val imageCorrectOrWrongIconsOptions = arrayOfNulls<RoundedImageView>(4)
    private val audioPlayerIcons = arrayOfNulls<ImageView>(4)
    private val audioOptionsButtons = arrayOfNulls<RelativeLayout>(4)
    private val audioProgressOptions = arrayOfNulls<ProgressBar>(4)
    private val audioTextOptions = arrayOfNulls<TextView>(4)

    private val audioCorrectOrWrongIconsOptions = arrayOfNulls<ImageView>(4)
    private val audioOptionsProgress = arrayOfNulls<RelativeLayout>(4)

    /**
     * Moves the shared tick/cross icon for the rearrange layout so it lines up with the option
     * rows. Two and three options have their own values. Every other count, including zero, one or
     * more than four, falls back to 0.5.
     */
    private fun aligningGreenTickIconReorder() {
        if (currentQuestion.optionList.size == 2){
            // The cast assumes the icon's parent is a ConstraintLayout. Any other parent makes it
            // throw ClassCastException.
            val layoutParams = binding.ivRearrangeCorrectWrong.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.verticalBias = 0.725f  // Adjust bias for 2 options
            // Reassigning layoutParams is what requests a new layout, so the bias change shows up
            // on screen.
            binding.ivRearrangeCorrectWrong.layoutParams = layoutParams
        }else if (currentQuestion.optionList.size == 3){
            val layoutParams = binding.ivRearrangeCorrectWrong.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.verticalBias = 0.6f  // Adjust bias for 3 options
            binding.ivRearrangeCorrectWrong.layoutParams = layoutParams
        }else{
            val layoutParams = binding.ivRearrangeCorrectWrong.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.verticalBias = 0.5f  // Adjust bias for 4 options
            binding.ivRearrangeCorrectWrong.layoutParams = layoutParams
        }

    }


    /**
     * Loads the first media entry of each option into image slots 1..n and hides the slots past n.
     * Each option's media list must hold at least one entry, or the [0] access throws.
     */
    private fun handlingImageOptionsVisibility() {

        when (currentQuestion.optionList.size) {
            2 -> {
                // The loads run only while the fragment is attached. With no context, nothing is
                // loaded or hidden.
                context?.let {
                    val ivOptionImage2 = currentQuestion.optionList[0].media[0]
                    // Views are found through requireView(), so this must run between onCreateView
                    // and onDestroyView. Outside that window it throws IllegalStateException.
                    val imageOption1 = requireView().findViewById<RoundedImageView>(R.id.ivImageOption1)
                    ImageUtils.loadImageWithoutAnimation(it, ivOptionImage2, R.drawable.img_activity_default_placeholder,imageOption1)
                    val ivOptionImage3 = currentQuestion.optionList[1].media[0]
                    val imageOption2 = requireView().findViewById<RoundedImageView>(R.id.ivImageOption2)
                    ImageUtils.loadImageWithoutAnimation(it, ivOptionImage3, R.drawable.img_activity_default_placeholder,imageOption2)

                    // With two options, slots 3 and 4 are set GONE. Only the slots left unused by
                    // this question are hidden.
                    val imageOption3 = requireView().findViewById<RoundedImageView>(R.id.ivImageOption3)
                    imageOption3.visibility = View.GONE
                    val imageOption4 = requireView().findViewById<RoundedImageView>(R.id.ivImageOption4)
                    imageOption4.visibility = View.GONE
                }
            }
            3 -> {
                context?.let {
                    val ivOptionImage1 = currentQuestion.optionList[0].media[0]
                    val imageOption1 = requireView().findViewById<RoundedImageView>(R.id.ivImageOption1)
                    ImageUtils.loadImageWithoutAnimation(it, ivOptionImage1, R.drawable.img_activity_default_placeholder,imageOption1)


                    val ivOptionImage2 = currentQuestion.optionList[1].media[0]
                    val imageOption2 = requireView().findViewById<RoundedImageView>(R.id.ivImageOption2)
                    ImageUtils.loadImageWithoutAnimation(it, ivOptionImage2, R.drawable.img_activity_default_placeholder,imageOption2)


                    val ivOptionImage3 = currentQuestion.optionList[2].media[0]
                    val imageOption3 = requireView().findViewById<RoundedImageView>(R.id.ivImageOption3)
                    ImageUtils.loadImageWithoutAnimation(it, ivOptionImage3, R.drawable.img_activity_default_placeholder,imageOption3)

                    // With three options, only slot 4 is hidden.
                    val imageOption4 = requireView().findViewById<RoundedImageView>(R.id.ivImageOption4)
                    imageOption4.visibility = View.GONE
                }

            }
            4 -> {
                // With four options, every slot is loaded and none is hidden.
                context?.let {
                    val ivOptionImage1 = currentQuestion.optionList[0].media[0]
                    val imageOption1 = requireView().findViewById<RoundedImageView>(R.id.ivImageOption1)
                    ImageUtils.loadImageWithoutAnimation(it, ivOptionImage1, R.drawable.img_activity_default_placeholder,imageOption1)
                    val ivOptionImage2 = currentQuestion.optionList[1].media[0]
                    val imageOption2 = requireView().findViewById<RoundedImageView>(R.id.ivImageOption2)
                    ImageUtils.loadImageWithoutAnimation(it, ivOptionImage2, R.drawable.img_activity_default_placeholder,imageOption2)
                    val ivOptionImage3 = currentQuestion.optionList[2].media[0]
                    val imageOption3 = requireView().findViewById<RoundedImageView>(R.id.ivImageOption3)
                    ImageUtils.loadImageWithoutAnimation(it, ivOptionImage3, R.drawable.img_activity_default_placeholder,imageOption3)
                    val ivOptionImage4 = currentQuestion.optionList[3].media[0]
                    val imageOption4 = requireView().findViewById<RoundedImageView>(R.id.ivImageOption4)
                    ImageUtils.loadImageWithoutAnimation(it, ivOptionImage4, R.drawable.img_activity_default_placeholder,imageOption4)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Sets each audio row to VISIBLE or GONE to match the option count. Unlike the image version,
     * every row is set explicitly, so a shorter question shown after a longer one hides the extra
     * rows.
     */
    private fun handlingAudioOptionsVisibility(){

        when (currentQuestion.optionList.size) {
            2 -> {
                val audioOption1 = requireView().findViewById<RelativeLayout>(R.id.rlAudioOption1)
                audioOption1.visibility = View.VISIBLE
                val audioOption2 = requireView().findViewById<RelativeLayout>(R.id.rlAudioOption2)
                audioOption2.visibility = View.VISIBLE
                val audioOption3 = requireView().findViewById<RelativeLayout>(R.id.rlAudioOption3)
                audioOption3.visibility = View.GONE
                val audioOption4 = requireView().findViewById<RelativeLayout>(R.id.rlAudioOption4)
                audioOption4.visibility = View.GONE
            }
            3 -> {
                val audioOption1 = requireView().findViewById<RelativeLayout>(R.id.rlAudioOption1)
                audioOption1.visibility = View.VISIBLE
                val audioOption2 = requireView().findViewById<RelativeLayout>(R.id.rlAudioOption2)
                audioOption2.visibility = View.VISIBLE
                val audioOption3 = requireView().findViewById<RelativeLayout>(R.id.rlAudioOption3)
                audioOption3.visibility = View.VISIBLE
                val audioOption4 = requireView().findViewById<RelativeLayout>(R.id.rlAudioOption4)
                audioOption4.visibility = View.GONE
            }
            4 -> {
                val audioOption1 = requireView().findViewById<RelativeLayout>(R.id.rlAudioOption1)
                audioOption1.visibility = View.VISIBLE
                val audioOption2 = requireView().findViewById<RelativeLayout>(R.id.rlAudioOption2)
                audioOption2.visibility = View.VISIBLE
                val audioOption3 = requireView().findViewById<RelativeLayout>(R.id.rlAudioOption3)
                audioOption3.visibility = View.VISIBLE
                val audioOption4 = requireView().findViewById<RelativeLayout>(R.id.rlAudioOption4)
                audioOption4.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }




    /**
     * The enabled flag, background and text colour change together, so the button never looks
     * active while it ignores taps.
     */
    private fun toggleSubmitButton(isEnabled: Boolean) {
        val submitButton = binding.btnSubmit

        if (isEnabled) {
            submitButton.isEnabled = true
            submitButton.setBackgroundResource(R.drawable.background_quiz_button_enabled) // Set background for enabled state
            // requireContext() throws if the fragment is detached, so this must only run while it
            // is attached.
            submitButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white)) // Set text color for enabled state
        } else {
            submitButton.isEnabled = false
            submitButton.setBackgroundResource(R.drawable.background_quiz_button_unselected) // Set background for disabled state
            submitButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_50)) // Set text color for disabled state
        }
    }

    /**
     * Fills the view arrays for the current question's option category only. For any category
     * other than "text", "image" or "audio", every array stays null.
     */
    private fun initOptions() {


        with(binding) {
            // The category is matched as an exact, case-sensitive string.
            when (currentQuestion.optionCategory) {
                "text" -> {
                    // All four text buttons are stored whatever the option count. Only the
                    // drawable loop below is limited to the real options.
                    buttonOptions[0] = incTextOptions.btnOption1
                    buttonOptions[1] = incTextOptions.btnOption2
                    buttonOptions[2] = incTextOptions.btnOption3
                    buttonOptions[3] = incTextOptions.btnOption4

                    // Only the first optionList.size buttons get the circle end drawable. With
                    // more than four options, index 4 is out of range for buttonOptions and this
                    // throws.
                    for (i in 0..<currentQuestion.optionList.size) {

                        // Puts the circle at the end side, which follows layout direction rather
                        // than always sitting on the right.
                        buttonOptions[i]?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                requireContext(), R.drawable.background_purple_circle
                            ), null
                        )

                    }

                }

                "image" -> {
                    // Image slots and their tick/cross icons share the same index, so option i's
                    // result icon is always imageCorrectOrWrongIconsOptions[i].
                    imageButtonOptions[0] = incImageOptions.ivImageOption1
                    imageButtonOptions[1] = incImageOptions.ivImageOption2
                    imageButtonOptions[2] = incImageOptions.ivImageOption3
                    imageButtonOptions[3] = incImageOptions.ivImageOption4

                    imageCorrectOrWrongIconsOptions[0] = incImageOptions.ivImageOptionCorrectWrong1
                    imageCorrectOrWrongIconsOptions[1] = incImageOptions.ivImageOptionCorrectWrong2
                    imageCorrectOrWrongIconsOptions[2] = incImageOptions.ivImageOptionCorrectWrong3
                    imageCorrectOrWrongIconsOptions[3] = incImageOptions.ivImageOptionCorrectWrong4


                }

                "audio" -> {

                    // The seven audio arrays line up by index. Row, play icon, progress bar,
                    // label, result icon and play/pause container for option i all sit at slot i.
                    audioOptionsButtons[0] = incAudioOptions.rlAudioOption1
                    audioOptionsButtons[1] = incAudioOptions.rlAudioOption2
                    audioOptionsButtons[2] = incAudioOptions.rlAudioOption3
                    audioOptionsButtons[3] = incAudioOptions.rlAudioOption4

                    audioPlayerIcons[0] = incAudioOptions.ivPlayPauseAudioOption1
                    audioPlayerIcons[1] = incAudioOptions.ivPlayPauseAudioOption2
                    audioPlayerIcons[2] = incAudioOptions.ivPlayPauseAudioOption3
                    audioPlayerIcons[3] = incAudioOptions.ivPlayPauseAudioOption4

                    audioProgressOptions[0] = incAudioOptions.pbAudioOption1
                    audioProgressOptions[1] = incAudioOptions.pbAudioOption2
                    audioProgressOptions[2] = incAudioOptions.pbAudioOption3
                    audioProgressOptions[3] = incAudioOptions.pbAudioOption4

                    audioTextOptions[0] = incAudioOptions.tvAudioOption1
                    audioTextOptions[1] = incAudioOptions.tvAudioOption2
                    audioTextOptions[2] = incAudioOptions.tvAudioOption3
                    audioTextOptions[3] = incAudioOptions.tvAudioOption4

                    audioCorrectOrWrongIconsOptions[0] = incAudioOptions.ivAudioCorrectOrWrongOption1
                    audioCorrectOrWrongIconsOptions[1] = incAudioOptions.ivAudioCorrectOrWrongOption2
                    audioCorrectOrWrongIconsOptions[2] = incAudioOptions.ivAudioCorrectOrWrongOption3
                    audioCorrectOrWrongIconsOptions[3] = incAudioOptions.ivAudioCorrectOrWrongOption4

                    audioOptionsProgress[0] = incAudioOptions.rlPlayPauseOption1
                    audioOptionsProgress[1] = incAudioOptions.rlPlayPauseOption2
                    audioOptionsProgress[2] = incAudioOptions.rlPlayPauseOption3
                    audioOptionsProgress[3] = incAudioOptions.rlPlayPauseOption4

                }
            }

        }
    }

}
