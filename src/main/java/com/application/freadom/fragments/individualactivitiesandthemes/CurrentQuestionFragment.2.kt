package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.makeramen.roundedimageview.RoundedImageView

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var currentQuestion: QuestionDetail
    private var currentQuestionNumber: Int = 0
    private var totalQuestions: Int = 0

    private lateinit var quizViewModel: QuizViewModel
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var handler: Handler
    private lateinit var newsFreadViewModel: NewsFreadViewModel
    private val imageButtonOptions: Array<RoundedImageView?> = arrayOfNulls(4)
    private var showGreenTick: Boolean = false
    private val initialList = mutableListOf<OptionDetail>()

    private fun initComponents() {
        // The handler is bound to the main looper, so anything posted through it runs on the UI
        // thread.
        handler = Handler(Looper.getMainLooper())
        binding.question = currentQuestion
        // Activity-scoped view models are shared with other fragments of the same activity. Those
        // built with this are private to this fragment.
        quizViewModel = ViewModelProvider(requireActivity())[QuizViewModel::class.java]
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        newsFreadViewModel = ViewModelProvider(requireActivity())[NewsFreadViewModel::class.java]
        quizViewModel = ViewModelProvider(requireActivity())[QuizViewModel::class.java]
        // Copies the current option references before any rearranging, so the starting order is
        // kept even after the adapter reorders options.
        initialList.addAll(currentQuestion.optionList)
        getQuizDataFromParentFragment()

        // The tick icon is aligned before the views for this question are made visible.
        aligningGreenTickIconReorder()
        // For "normal" questions, the pair of questionCategory and optionCategory picks which
        // question views and which option include are shown. A pair not listed leaves the layout's
        // default visibility.
        if (currentQuestion.subCategory == "normal") {
            when {
                (currentQuestion.questionCategory == "image" && currentQuestion.optionCategory == "text") -> {
                    handlingImageQuestionsWithTextOptions()
                }

                (currentQuestion.questionCategory == "text" && currentQuestion.optionCategory == "text"
                        && currentQuestion.optionCategory != "audio") -> {
                    handlingTextQuestionsWithTextOptions()
                }

                currentQuestion.questionCategory == "audio" && currentQuestion.optionCategory == "text" -> {
                    requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility =
                        ConstraintLayout.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.llRecordingPlay).visibility =
                        LinearLayout.VISIBLE
                    requireView().findViewById<View>(R.id.incTextOptions).visibility =
                        ConstraintLayout.VISIBLE
                }

                currentQuestion.questionCategory == "audio"
                        && currentQuestion.optionCategory == "audio" -> {

                    requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility =
                        ConstraintLayout.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.llRecordingPlay).visibility =
                        LinearLayout.VISIBLE
                    requireView().findViewById<View>(R.id.incAudioOptions).visibility =
                        ConstraintLayout.VISIBLE

                    handlingAudioOptionsVisibility()
                }

                currentQuestion.questionCategory == "text"
                        && currentQuestion.optionCategory == "audio" -> {

                    requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility =
                        ConstraintLayout.VISIBLE
                    requireView().findViewById<View>(R.id.incTextOptions).visibility =
                        ConstraintLayout.GONE
                    requireView().findViewById<View>(R.id.incAudioOptions).visibility =
                        ConstraintLayout.VISIBLE
                    handlingAudioOptionsVisibility()
                }

                currentQuestion.questionCategory == "image"
                        && currentQuestion.optionCategory == "image" -> {

                    requireView().findViewById<View>(R.id.incImageOptions).visibility =
                        ConstraintLayout.VISIBLE
                    requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility =
                        ConstraintLayout.VISIBLE
                    // Image questions take their picture from media[0], which must be a String. An
                    // empty media list throws here.
                    context?.let {
                        ImageUtils.loadImageWithoutAnimation(
                            it, currentQuestion.media[0] as String,
                            R.drawable.img_activity_default_placeholder, requireView()
                                .findViewById<RoundedImageView>(R.id.ivQuestionImage) as ImageView
                        )
                    }
                    requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage).visibility =
                        ConstraintLayout.VISIBLE
                    requireView().findViewById<View>(R.id.incTextOptions).visibility =
                        ConstraintLayout.GONE
                    handlingImageOptionsVisibility()
                }

                currentQuestion.questionCategory == "image"
                        && currentQuestion.optionCategory == "audio" -> {

                    requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage).visibility =
                        ConstraintLayout.VISIBLE
                    requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility =
                        ConstraintLayout.VISIBLE
                    context?.let {
                        ImageUtils.loadImageWithoutAnimation(
                            it, currentQuestion.media[0] as String,
                            R.drawable.img_activity_default_placeholder, requireView()
                                .findViewById<RoundedImageView>(R.id.ivQuestionImage) as ImageView
                        )
                    }
                    requireView().findViewById<View>(R.id.incAudioOptions).visibility =
                        ConstraintLayout.VISIBLE
                    handlingAudioOptionsVisibility()
                }

                currentQuestion.questionCategory == "audio"
                        && currentQuestion.optionCategory == "image" -> {

                    requireView().findViewById<LinearLayout>(R.id.llRecordingPlay).visibility =
                        LinearLayout.VISIBLE
                    requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility =
                        ConstraintLayout.VISIBLE
                    requireView().findViewById<View>(R.id.incImageOptions).visibility =
                        ConstraintLayout.VISIBLE
                    handlingImageOptionsVisibility()
                }
            }

            // Text questions with image options are handled outside the when. That branch has no
            // case for this pair, so these views are set here.
            if (currentQuestion.questionCategory == "text"
                && currentQuestion.optionCategory == "image"
            ) {
                requireView().findViewById<View>(R.id.incTextOptions).visibility =
                    ConstraintLayout.GONE
                requireView().findViewById<View>(R.id.incImageOptions).visibility =
                    ConstraintLayout.VISIBLE
                requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility =
                    ConstraintLayout.VISIBLE
                handlingImageOptionsVisibility()
            }
        }
        // A reorder question with a non-null orderAnswered has already been answered. It shows the
        // saved order with a tick or cross, and the button reads Next instead of Submit.
        if (currentQuestion.subCategory == "reorder" && currentQuestion.orderAnswered != null) {
            when (currentQuestion.questionCategory) {
                "text" -> {

                    requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility =
                        ConstraintLayout.VISIBLE

                }

                "audio" -> {

                    requireView().findViewById<LinearLayout>(R.id.llRecordingPlay).visibility =
                        LinearLayout.VISIBLE
                }

                "image" -> {

                    requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage).visibility =
                        ConstraintLayout.VISIBLE
                    context?.let {
                        ImageUtils.loadImageWithoutAnimation(
                            it, currentQuestion.media[0] as String,
                            R.drawable.img_activity_default_placeholder, requireView()
                                .findViewById<RoundedImageView>(R.id.ivQuestionImage) as ImageView
                        )
                    }
                }
            }

            requireView().findViewById<RecyclerView>(R.id.rvRearrangeOptions).visibility =
                RecyclerView.VISIBLE


            // An answered option is correct when the position chosen matches its expected order
            for (i in currentQuestion.orderAnswered.indices) {
                (currentQuestion.orderAnswered[i] as OptionDetail).correct =
                    (currentQuestion.orderAnswered[i] as OptionDetail).order == (currentQuestion.orderAnswered[i] as OptionDetail).selectedOrder
            }

            // all() is true on an empty list, so an empty orderAnswered shows the green tick.
            showGreenTick = currentQuestion.orderAnswered.all { it.correct }

            if (showGreenTick) {
                requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                    ImageView.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                    .setImageResource(R.drawable.ic_green_tick)
            } else if (!showGreenTick) {
                requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                    ImageView.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                    .setImageResource(R.drawable.ic_red_cross_80)
            }

            // A new adapter is created on every call, so no rows carry over from an earlier
            // question.
            optionsAdapter = RearrangeOptionsAdapter()
            binding.rvRearrangeOptions.adapter = optionsAdapter
            binding.btnSubmit.text = getString(R.string.label_button_next)
            optionsAdapter.updateData(currentQuestion.orderAnswered)
            setupOptionRearranging()
            toggleSubmitButton(true)
        } else if (currentQuestion.subCategory == "reorder") {
            requireView().findViewById<RecyclerView>(R.id.rvRearrangeOptions).visibility =
                RecyclerView.VISIBLE
            when (currentQuestion.questionCategory) {
                "text" -> {

                    requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility =
                        ConstraintLayout.VISIBLE

                }

                "audio" -> {

                    requireView().findViewById<LinearLayout>(R.id.llRecordingPlay).visibility =
                        LinearLayout.VISIBLE
                }

                "image" -> {

                    requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage).visibility =
                        ConstraintLayout.VISIBLE
                    context?.let {
                        ImageUtils.loadImageWithoutAnimation(
                            it, currentQuestion.media[0] as String,
                            R.drawable.img_activity_default_placeholder, requireView()
                                .findViewById<RoundedImageView>(R.id.ivQuestionImage) as ImageView
                        )
                    }
                }
            }
            optionsAdapter = RearrangeOptionsAdapter()
            binding.rvRearrangeOptions.adapter = optionsAdapter
            optionsAdapter.updateData(currentQuestion.optionList)
            setupOptionRearranging()
            // Submit is enabled at once because any arrangement can be submitted.
            toggleSubmitButton(true)
        }

        // question is bound again after the reorder branch has set the correct flags on the
        // answered options, so the binding reflects those changes.
        binding.question = currentQuestion
        binding.handler = this

        binding.tvQuestionNumber.text =
            getString(
                R.string.label_question_no,
                currentQuestionNumber, totalQuestions
            )

        // The font size is derived from the length of the question text, so longer questions can
        // be drawn with a different size.
        binding.tvQuestionText.textSize =
            ScreenUtils.getTextFont(currentQuestion.questionText.length)

        initOptions()
        binding.etSubjectiveOption.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // isNullOrEmpty treats a null Editable as empty, so submit stays disabled until at
                // least one character is typed.
                val isTextNotEmpty = !s.isNullOrEmpty()
                toggleSubmitButton(isTextNotEmpty)
            }
        })

        // Long-pressing an image option opens it full screen. Slots still null are skipped by the
        // safe call. A pressed slot needs a matching entry in optionList whose first media item is
        // a String, or the index or cast throws.
        for (index in 0..3) {
            imageButtonOptions[index]?.setOnLongClickListener {
                val dialog = FullScreenImageDialog()
                val b = Bundle()
                b.putString(
                    "imageurl",
                    currentQuestion.optionList[index].media[0] as String
                )
                dialog.arguments = b
                dialog.show(childFragmentManager, "TAG")
                return@setOnLongClickListener true
            }
        }
        // The question counts as answered only when submittedAnsId is non-null.
        quizViewModel.currentQuestionAnswered = currentQuestion.submittedAnsId != null

        // Runs last, after the question, handler, options and answered flag are all set.
        updateOptionsUi()
    }

    private lateinit var optionsAdapter: RearrangeOptionsAdapter

}
