package com.application.freadom.fragments.individualactivitiesandthemes

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.makeramen.roundedimageview.RoundedImageView

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private var currentQuestionNumber = 0
    private lateinit var currentQuestion: QuestionDetail
    private var totalQuestions = 0

    /**
     * -1 means no option is selected. The first selection passes this value to unselectThisOption.
     */
    private var selectedOption: Int = -1
    private var activityId: String? = null
    private var freadId: String? = null
    private var freadName: String? = null
    private var freadDate: String? = null

    private lateinit var binding: FragmentCurrentQuestionBinding
    private var isAudioOptionSelected = false

    private lateinit var listener: AdapterResponseListener
    private lateinit var quizViewModel: QuizViewModel
    var correctOrderedList: MutableList<OptionDetail> = mutableListOf()
    var initialList: MutableList<OptionDetail> = mutableListOf()
    val afterRearrangedList: MutableList<OptionDetail> = mutableListOf()

    private var homeViewModel: HomeViewModel? = null
    private var storyViewModel: StoryViewModel? = null
    private var newsFreadViewModel: NewsFreadViewModel? = null

    private var TYPE: String? = null
    private var checkIfUserRearrangesOrNot = false
    private lateinit var handler: Handler
    private var isViewEventTriggered = false
    private var mediaPlayer: MediaPlayer? = null
    private var optionsAdapter: RearrangeOptionsAdapter? = null
    private var shareExperienceType: String? = null
    private var showGreenTick = false
    private var storyId: String? = null
    private var storyType: String? = null
    /**
     * Each option type has slots for at most four options, indexed by option number.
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
     * -1 means no option's audio is playing.
     */
    private var audioPlayingOption = -1
    private var shouldSubmitCurrentQuestion = true
    private var reqFrom = 1004

    fun setListener(callback: AdapterResponseListener) {
        this.listener = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here because the fragment manager attaches the returned root
        // itself.
        binding = FragmentCurrentQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.extractArguments()
        this.initComponents()
    }

    override fun onResume() {
        super.onResume()
        // The view model's answered flag is rebuilt from the stored answer id on every resume, so
        // returning to an answered question restores its state.
        quizViewModel.setCurrentQuestionAnswered(this.currentQuestion.submittedAnsId != null)
        if (currentQuestion.optionType == "quiz_option_type_subjective") {
            // The handler is lateinit, so the keyboard is requested only once it exists. The 200
            // ms delay lets the view settle before focus is taken.
            if (this::handler.isInitialized) {
                handler.postDelayed({
                    binding.etSubjectiveOption.requestFocus()
                    Utils.showKeyboard(requireActivity(), true)
                }, 200)
            }
        }
        registerViewQuestionEventClevertap(currentQuestion)
        checkIfAlreadyAnswered()
    }

    private fun handlingImageQuestionsWithTextOptions() {
        context?.let {
            ImageUtils.loadImageWithoutAnimation(
                it, (currentQuestion.media as List<String>)[0],
                R.drawable.img_activity_default_placeholder,
                requireView().findViewById(R.id.ivQuestionImage)
            )
        }
        requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage).visibility =
            View.VISIBLE
        requireView().findViewById<View>(R.id.incTextOptions).visibility = View.VISIBLE
        requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
    }

    private fun handlingTextQuestionsWithTextOptions() {
        requireView().findViewById<CustomTextView>(R.id.tvQuestionText).text =
            currentQuestion.questionText
        requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.incTextOptions).visibility = View.VISIBLE
    }

    override fun onStop() {
        super.onStop()
        // Stopping only pauses, so playback can resume from the same point. The player is released
        // in onDestroy.
        mediaPlayer?.let {
            if (it.isPlaying()) {
                it.pause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeMediaPlayer()
    }

    //region Options interface functions

    override fun onPlayMedia(isQuestion: Boolean, optionNo: Int) {
        playPauseMedia(isQuestion, optionNo)
    }

    override fun onOptionSelected(optionNo: Int) {
        // The haptic feedback and clearing of the previous option happen only on a real change.
        // Tapping the selected option again just reapplies its selected state.
        if (optionNo != selectedOption) {
            requireContext().startHapticAnimation()
            unselectThisOption(selectedOption)
        }
        currentQuestion.optionList[optionNo].selected = true
        selectedOption = optionNo
        updateOptionsSelectedUi(optionNo)
        binding.apply {
            // Any selection enables submit, since a chosen option is the only requirement shown
            // here.
            btnSubmit.isEnabled = true
            btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
            btnSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    override fun onSubmit() {
        // Playback is released before the host moves on, so audio from this question does not keep
        // playing into the next one.
        mediaPlayer?.let {
            if (it.isPlaying()) {
                disposeMediaPlayer()
            }
        }
        if (this::listener.isInitialized) {
            if (currentQuestion.subCategory == "reorder") {
                if (currentQuestion.orderAnswered != null) {
                    listener.onAdapterResponded("next_question_update")
                    listener.onAdapterResponded("question_progress_update")
                    return
                }
            }
            // A reorder question with a recorded order is never resubmitted; the host gets
            // "next_question_update" before "question_progress_update", the reverse of the order
            // used below.
            if (shouldSubmitCurrentQuestion && !quizViewModel.currentQuestionAnsered) {
                submitCurrentQuestion()
            } else {
                listener.onAdapterResponded("question_progress_update")
                listener.onAdapterResponded("next_question_update")
            }
        }
    }

    //endregion

    override fun onQuestionImageClicked() {
        val bundle = Bundle()
        bundle.putString("imageurl", (currentQuestion.media as List<String>)[0])
        val newFragment: DialogFragment = FullScreenImageDialog()
        newFragment.setArguments(bundle)
        newFragment.show(childFragmentManager, "TAG")
    }

    private fun extractArguments() {
        this.arguments?.let {
            // arg1 holds the question as JSON. Without it the user sees a general error and the
            // fragment navigates back.
            if (Utils.isNotEmpty(it.getString("arg1"))) {
                this.currentQuestion =
                    JsonUtils.objectify(it.getString("arg1"), QuestionDetail::class.java) as QuestionDetail
            } else {
                Utils.showToast(requireContext(), getString(R.string.error_general))
                this.navigateBack()
            }
            // arg2 is the total number of questions and arg3 is this question's number. Both
            // default to 0 when absent.
            this.totalQuestions = it.getInt("arg2", 0)
            this.currentQuestionNumber = it.getInt("arg3", 0)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): CurrentQuestionFragment {
            val fragment = CurrentQuestionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
