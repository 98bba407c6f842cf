/*
 * Shows one quiz question parsed from the "arg1" JSON argument, lays it out by subCategory
 * ("normal" or "reorder") and by question and option category, and submits the answer. Normal
 * questions are answered by tapping one of four slots, and reorder questions by dragging
 * RecyclerView rows through an ItemTouchHelper. onSubmit routes through submitCurrentQuestion to
 * one request picked by the quiz TYPE from the activity-scoped QuizViewModel; the response marks
 * correct and wrong options and logs analytics events. One MediaPlayer, polled by a main-looper
 * Handler, plays either the question audio or a single option. extractArguments must run before
 * initComponents, and setListener before any submit.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.customviews.CustomButton
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.request.RearrangeOrderedAnswered
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.modals.response.MCQResponseWrapper
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.makeramen.roundedimageview.RoundedImageView
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

/**
 * Handles one question: options can be reordered by dragging, and audio can be played for the
 * question and for each option.
 *
 * Shows one quiz question and submits its answer, choosing the submit call by quiz TYPE and
 * question subCategory.
 *
 * Shows one quiz question whose options are text, image or audio, each held in up to four slots;
 * tracks the selection, plays audio options and marks the answer after submit.
 */
class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    /**
     * Both are shown together in tvQuestionNumber through label_question_no. They come from the
     * "arg3" and "arg2" arguments and stay 0 when those keys are absent.
     */
    private var currentQuestionNumber = 0
    /**
     * Parsed from the "arg1" JSON argument in extractArguments. Every layout, selection and submit
     * path reads it, so it must be assigned before initComponents runs. The reorder sorts further
     * down also change the order of its optionList in place.
     */
    private lateinit var currentQuestion: QuestionDetail
    private var totalQuestions = 0

    // options
    /**
     * -1 means no option is selected. The first selection passes this value to unselectThisOption.
     *
     * -1 means no option has been chosen yet.
     *
     * Minus one means no option has been chosen yet. Every other value is an index into the
     * question's option list and into the four-slot view arrays below.
     *
     * -1 stands for "no option chosen yet"; otherwise it is an index into
     * currentQuestion.optionList.
     */
    private var selectedOption: Int = -1
    /**
     * These four are copied from QuizViewModel in getQuizDataFromParentFragment. activityId is
     * sent both as the activity id and as the readingId of reading-challenge answers. freadId goes
     * out as newsFreadId for flash quizzes.
     */
    private var activityId: String? = null
    private var freadId: String? = null
    private var freadName: String? = null
    private var freadDate: String? = null

    private lateinit var binding: FragmentCurrentQuestionBinding
    private var isAudioOptionSelected = false

    /**
     * Receives "question_progress_update" and "next_question_update". It is set only through
     * setListener, and onSubmit checks that it is initialized and does nothing otherwise.
     */
    private lateinit var listener: AdapterResponseListener
    /**
     * Scoped to the activity, so the quiz type, the content ids and the answered flag are shared
     * with the fragment that hosts the quiz.
     */
    private lateinit var quizViewModel: QuizViewModel
    /**
     * After a reorder submit this holds the very same list object as currentQuestion.optionList,
     * so sorting it also reorders optionList itself.
     */
    var correctOrderedList: MutableList<OptionDetail> = mutableListOf()
    /**
     * Copy of optionList's elements in the order they were first shown, taken in initComponents
     * before any sort. It stands for the user's answer when no drag happened.
     */
    var initialList: MutableList<OptionDetail> = mutableListOf()
    /**
     * Rebuilt after every finished drag from the rows on screen. Its entries are new OptionDetail
     * objects that carry only id and optionText, in the order the user left them.
     */
    val afterRearrangedList: MutableList<OptionDetail> = mutableListOf()

    /**
     * HomeViewModel and StoryViewModel are scoped to this fragment, while NewsFreadViewModel and
     * QuizViewModel are scoped to the activity.
     */
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var newsFreadViewModel: NewsFreadViewModel

    /**
     * Quiz type read from QuizViewModel. The code compares it with "story_mcq", "activity_mcq" and
     * "flash_mcq" to pick the submit request and the analytics content id, and any other value
     * sends no request.
     */
    private lateinit var TYPE: String
    /**
     * Becomes true when any drag ends (clearView) and is never reset to false here. It decides
     * whether a reorder submit sends afterRearrangedList or the options in their original order.
     */
    private var checkIfUserRearrangesOrNot = false
    /**
     * Main-looper handler created in initComponents. It drives the 50 ms audio progress loop and
     * the delayed keyboard in onResume, and disposeMediaPlayer clears all of its pending
     * callbacks.
     */
    private lateinit var handler: Handler
    /**
     * Guards registerViewQuestionEventClevertap. onResume can run many times, and this flag makes
     * sure the Viewquestion event is sent only once per fragment instance.
     */
    private var isViewEventTriggered = false
    // Global media player used to play question and option audio.
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Created only for reorder questions in initComponents. The drag callbacks and the reorder
     * submit handlers use it, so those paths depend on the question being a reorder question.
     */
    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    /**
     * When this equals "exp_reading", an "activity_mcq" quiz is submitted through the
     * reading-challenge requests instead of the activity requests.
     */
    private var shareExperienceType: String? = null
    /**
     * True when every option of a reorder answer sits in its correct place. It picks the green
     * tick or the red cross for iv_Rearrange_correct_wrong.
     */
    private var showGreenTick = false
    private var storyId: String? = null
    private var storyType: String? = null
    //Options Buttons
    // The option index is used straight into these four-slot arrays and into optionList, so an
    // index must be 0..3 and within optionList; a null slot is skipped through the safe calls.
    /**
     * Each option type has slots for at most four options, indexed by option number.
     *
     * Slot i holds the view for option i. Every array has four slots, so a question is expected to
     * carry between two and four options.
     *
     * Each option view array has exactly four slots, so option indices must stay between 0 and 3.
     * A null slot is skipped by the safe calls when results are shown.
     */
    private val buttonOptions = arrayOfNulls<Button>(4)
    /**
     * initOptions fills only the arrays that match optionCategory. For a text question, for
     * example, the image and audio arrays stay all null, so every loop over them does nothing.
     */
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
     *
     * -1 means nothing has played yet, 0 to 3 is an option, and 5 is the question's own audio.
     */
    private var audioPlayingOption = -1
    /**
     * Read in onSubmit together with the view model's answered flag. Every assignment shown here
     * sets it to true.
     */
    private var shouldSubmitCurrentQuestion = true
    private var reqFrom = FRAG_ACTIVITY_OR_THEME_DETAIL

    /**
     * Must be called before the user can submit, because onSubmit skips all of its work while the
     * listener is uninitialized.
     */
    fun setListener(callback: AdapterResponseListener) {
        this.listener = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false. The fragment returns the root view, and the framework
        // attaches it to the container.
        binding = FragmentCurrentQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // extractArguments comes first because initComponents reads currentQuestion at once.
        this.extractArguments()
        this.initComponents()
    }

    override fun onResume() {
        super.onResume()
        // Tells the view model whether this question already has a submittedAnsId. That value
        // either comes with the question or is set by submitCurrentQuestion after a tap-style
        // submit.
        quizViewModel.setCurrentQuestionAnswered(this.currentQuestion.submittedAnsId != null)
        // For subjective questions, the text field is focused and the keyboard is shown 200 ms
        // after resume. These steps are posted on the main handler instead of being run at once.
        if (currentQuestion.optionType == "quiz_option_type_subjective") {
            if (this::handler.isInitialized) {
                handler.postDelayed({
                    binding.etSubjectiveOption.requestFocus()
                    Utils.showKeyboard(requireActivity(), true)
                }, 200)
            }
        }
        // The view event goes out only the first time. checkIfAlreadyAnswered then restores the
        // answered look on each resume while the question is marked answered.
        registerViewQuestionEventClevertap(currentQuestion)
        checkIfAlreadyAnswered()
    }

    /**
     * Takes the first entry of media, cast to a list of strings, as the question image, so media
     * must hold at least one entry. Loading is skipped while the fragment has no context.
     */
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

    /**
     * Text question with text options: fills tvQuestionText from questionText and shows the block
     * of text options.
     */
    private fun handlingTextQuestionsWithTextOptions() {
        requireView().findViewById<CustomTextView>(R.id.tvQuestionText).text =
            currentQuestion.questionText
        requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.incTextOptions).visibility = View.VISIBLE
    }

    override fun onStop() {
        super.onStop()
        // Only pauses the player and keeps it, so a later play resumes from the same position. The
        // player is released in onDestroy.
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

    /**
     * Haptic feedback and unselecting happen only when a different option is tapped. On the first
     * tap selectedOption is -1, so unselectThisOption takes its question-audio branch and stops
     * any question clip that is playing. Tapping the same option again still reapplies the
     * selected look and keeps the submit button enabled.
     */
    override fun onOptionSelected(optionNo: Int) {
        if (optionNo != selectedOption) {
            requireContext().startHapticAnimation()
            unselectThisOption(selectedOption)
        }
        currentQuestion.optionList[optionNo].selected = true
        selectedOption = optionNo
        updateOptionsSelectedUi(optionNo)
        binding.apply {
            btnSubmit.isEnabled = true
            btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
            btnSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    override fun onSubmit() {
        // Any audio that is still playing is stopped and released before anything is submitted.
        mediaPlayer?.let {
            if (it.isPlaying()) {
                disposeMediaPlayer()
            }
        }
        if (this::listener.isInitialized) {
            // A reorder question that arrives with orderAnswered already filled has been answered
            // before. It only moves forward, without sending a request.
            if (currentQuestion.subCategory == "reorder") {
                if (currentQuestion.orderAnswered != null) {
                    listener.onAdapterResponded("next_question_update")
                    listener.onAdapterResponded("question_progress_update")
                    return
                }
            }
            // Sends a request only while the view model says the question is unanswered. Otherwise
            // the tap acts as the Next button and reports progress and the next question.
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
        // Opens the first entry of the question's media full screen. The dialog reads the image
        // from the "imageurl" key.
        val bundle = Bundle()
        bundle.putString("imageurl", (currentQuestion.media as List<String>)[0])
        val newFragment: DialogFragment = FullScreenImageDialog()
        newFragment.setArguments(bundle)
        newFragment.show(childFragmentManager, "TAG")
    }

    private fun extractArguments() {
        // "arg1" holds the question as JSON, "arg2" the total number of questions and "arg3" this
        // question's number; both numbers fall back to 0. An empty "arg1" shows a general error
        // toast and navigates back.
        this.arguments?.let {
            if (Utils.isNotEmpty(it.getString("arg1"))) {
                this.currentQuestion =
                    JsonUtils.objectify(it.getString("arg1"), QuestionDetail::class.java) as QuestionDetail
            } else {
                Utils.showToast(requireContext(), getString(R.string.error_general))
                this.navigateBack()
            }
            this.totalQuestions = it.getInt("arg2", 0)
            this.currentQuestionNumber = it.getInt("arg3", 0)
        }
    }

    private fun initComponents() {
        // Created first because onResume, the progress loop and disposeMediaPlayer all use it.
        handler = Handler(Looper.getMainLooper())
        binding.question = currentQuestion
        quizViewModel = ViewModelProvider(requireActivity())[QuizViewModel::class.java]
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        newsFreadViewModel = ViewModelProvider(requireActivity())[NewsFreadViewModel::class.java]
        quizViewModel = ViewModelProvider(requireActivity())[QuizViewModel::class.java]
        // Snapshot of the original order, taken before getCorrectOrder or a submit handler sorts
        // optionList in place.
        initialList.addAll(currentQuestion.optionList)
        // Must come before every step below that reads TYPE, storyId or the other content ids.
        getQuizDataFromParentFragment()

        // Runs for every question type, although only the reorder layout shows the icon that it
        // moves.
        aligningGreenTickIconReorder()
        // Normal questions pick a layout from the pair of questionCategory and optionCategory. A
        // text question with image options has no branch in this when; the separate if after it
        // handles that pair.
        if (currentQuestion.subCategory == "normal") {
            when {
                (currentQuestion.questionCategory == "image" && currentQuestion.optionCategory == "text") -> {
                    handlingImageQuestionsWithTextOptions()
                }

                (currentQuestion.questionCategory == "text" && currentQuestion.optionCategory == "text"
                        && currentQuestion.optionCategory != "audio") -> {
                    handlingTextQuestionsWithTextOptions()
                }

                // Audio question: the recording player row is shown next to the question text, so
                // the clip can be played through onPlayMedia.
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

                // Image question with image options: the question picture is the first media
                // entry, and handlingImageOptionsVisibility loads each option's picture.
                currentQuestion.questionCategory == "image"
                        && currentQuestion.optionCategory == "image" -> {

                    requireView().findViewById<View>(R.id.incImageOptions).visibility =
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

            // Text question with image options, handled here because the when above has no branch
            // for this pair.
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
        // Reorder question answered before: the stored order is shown read-only, because
        // getMovementFlags returns no drag flags while orderAnswered is set.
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

            // Example: options with (order, selectedOrder) of (1,1), (2,3) and (3,2) get correct
            // flags true, false and false, so the red cross is shown. The green tick appears only
            // when every pair matches.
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

            // The adapter gets the stored order with its correct flags, and the button reads Next.
            // Submit is enabled so the user can move on.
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
            toggleSubmitButton(true)
        }

        binding.question = currentQuestion
        // Hands this fragment, a CurrentQuestionHandler, to the layout's handler binding variable.
        binding.handler = this

        binding.tvQuestionNumber.text =
            getString(
                R.string.label_question_no,
                currentQuestionNumber, totalQuestions
            )

        // ScreenUtils chooses the text size from the length of the question text.
        binding.tvQuestionText.textSize =
            ScreenUtils.getTextFont(currentQuestion.questionText.length)

        // Must run before updateOptionsUi and the long-press loop below, because both read the
        // slot arrays that initOptions fills.
        initOptions()
        // For subjective answers, the submit button is enabled only while the field holds text.
        // Clearing the field disables the button again.
        binding.etSubjectiveOption.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val isTextNotEmpty = !s.isNullOrEmpty()
                toggleSubmitButton(isTextNotEmpty)
            }
        })

        // A long press on an image option shows that option's first media entry full screen. Only
        // image questions have non-null slots here, so other question types register nothing.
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
        // Written directly here and again through setCurrentQuestionAnswered in onResume. Both
        // derive the value from submittedAnsId.
        quizViewModel.currentQuestionAnswered = currentQuestion.submittedAnsId != null

        // Fills and shows one text button for each option and hides the unused slots.
        updateOptionsUi()
    }

    private fun aligningGreenTickIconReorder() {
        // Vertical bias depends on the option count: 2 options give 0.725, 3 give 0.6, and any
        // other count, including 4, gives 0.5. A bias of 0.5 centres the icon within its
        // constraints, and a larger bias places it lower.
        if (currentQuestion.optionList.size == 2){
            val layoutParams = binding.ivRearrangeCorrectWrong.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.verticalBias = 0.725f  // Adjust bias for 2 options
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


    private fun handlingImageOptionsVisibility() {

        // Loads the first media entry of each option into the matching image slot and hides the
        // slots beyond the option count. For example, 3 options fill slots 1 to 3 and hide slot 4.
        // Counts other than 2, 3 and 4 change nothing, and nothing is loaded while there is no
        // context.
        when (currentQuestion.optionList.size) {
            2 -> {
                context?.let {
                    val ivOptionImage2 = currentQuestion.optionList[0].media[0]
                    val imageOption1 = requireView().findViewById<RoundedImageView>(R.id.ivImageOption1)
                    ImageUtils.loadImageWithoutAnimation(it, ivOptionImage2, R.drawable.img_activity_default_placeholder,imageOption1)
                    val ivOptionImage3 = currentQuestion.optionList[1].media[0]
                    val imageOption2 = requireView().findViewById<RoundedImageView>(R.id.ivImageOption2)
                    ImageUtils.loadImageWithoutAnimation(it, ivOptionImage3, R.drawable.img_activity_default_placeholder,imageOption2)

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

                    val imageOption4 = requireView().findViewById<RoundedImageView>(R.id.ivImageOption4)
                    imageOption4.visibility = View.GONE
                }

            }
            4 -> {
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

    private fun handlingAudioOptionsVisibility(){

        // Shows one audio row per option and hides the rest; for example, 2 options show rows 1
        // and 2 only. Counts outside 2 to 4 leave the layout's own visibility untouched.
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
     * Enabled gives the enabled background and white text. Disabled gives the unselected
     * background and half-white text, and the button ignores taps.
     */
    private fun toggleSubmitButton(isEnabled: Boolean) {
        val submitButton = binding.btnSubmit

        if (isEnabled) {
            submitButton.isEnabled = true
            submitButton.setBackgroundResource(R.drawable.background_quiz_button_enabled) // Set background for enabled state
            submitButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white)) // Set text color for enabled state
        } else {
            submitButton.isEnabled = false
            submitButton.setBackgroundResource(R.drawable.background_quiz_button_unselected) // Set background for disabled state
            submitButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_50)) // Set text color for disabled state
        }
    }

    private fun initOptions() {


        with(binding) {
            // Binds the four slots of the current option category to the matching views of the
            // included layout.
            when (currentQuestion.optionCategory) {
                "text" -> {
                    buttonOptions[0] = incTextOptions.btnOption1
                    buttonOptions[1] = incTextOptions.btnOption2
                    buttonOptions[2] = incTextOptions.btnOption3
                    buttonOptions[3] = incTextOptions.btnOption4

                    // Every text option that is present gets the purple circle as its end
                    // drawable. The loop runs up to optionList.size, so a text question must have
                    // at most four options.
                    for (i in 0..<currentQuestion.optionList.size) {

                        buttonOptions[i]?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                requireContext(), R.drawable.background_purple_circle
                            ), null
                        )

                    }

                }

                "image" -> {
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

    // Rearranging options code
    private fun setupOptionRearranging() {
        // Drag support for the reorder rows; it is attached to rvRearrangeOptions at the end of
        // this method.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Up and down drags are allowed only while orderAnswered is null. Swiping is never
                // enabled because the swipe flags are 0.
                val dragFlags = if (currentQuestion.orderAnswered == null) {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                } else {
                    currentQuestion.orderAnswered
                    0
                }
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // Rows of different view types are never swapped.
                if (viewHolder.itemViewType != target.itemViewType) {
                    return false
                }

                // Moves the item inside the adapter's own list and then notifies the move.
                // Example: dragging [A, B, C] from 0 to 2 removes A, giving [B, C], and inserts it
                // at 2, giving [B, C, A].
                val fromPosition = viewHolder.layoutPosition
                val toPosition = target.layoutPosition

                // The target position must lie inside the list as it was before the removal.
                if (optionsAdapter.optionsList.size > toPosition) {
                    optionsAdapter.optionsList.add(
                        toPosition, optionsAdapter.optionsList.removeAt(fromPosition)
                    )
                    recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)

                    return true
                }

                return false
            }

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // Only the start of a drag dims the row to half alpha and gives haptic feedback.
                // clearView restores full alpha.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder?.itemView?.alpha = 0.5f
                    requireContext().startHapticAnimation()
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1f
                // From here on, a submit sends afterRearrangedList instead of the original order.
                checkIfUserRearrangesOrNot = true
                requireContext().startHapticAnimation()

                // Rebuilds the user's order from the rows at adapter positions 0 to n−1. It reads
                // the id from the hidden idholder text and the label from btnOption1, so each of
                // those rows must be bound to a view holder when the drag ends.
                afterRearrangedList.clear()

                for (i in 0 until currentQuestion.optionList.size) {
                    val newOption = OptionDetail()
                    newOption.id = recyclerView.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.idholder).text.toString()
                    newOption.optionText = recyclerView.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<CustomButton>(R.id.btnOption1).text.toString()
                    afterRearrangedList.add(i, newOption)
                }
                for (i in 0 until afterRearrangedList.size) {
                    AppLog.d("New Rearranged list", afterRearrangedList[i].optionText)
                }
                // Sorts currentQuestion.optionList in place. afterRearrangedList keeps its own
                // order because its entries are separate objects in a separate list.
                getCorrectOrder()
            }

            // Points correctOrderedList at optionList and, when there are two or more options,
            // sorts that shared list with OptionSortComparator.
            fun getCorrectOrder() {
                correctOrderedList = currentQuestion.optionList
                if (correctOrderedList.size > 1){
                    correctOrderedList.sortWith(OptionSortComparator())
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }
        })

        itemTouchHelper.attachToRecyclerView(binding.rvRearrangeOptions)
    }

    /**
     * optionNo 0 to 3 plays the first media entry of that option, and 5 plays the question's first
     * media entry. Any other value leaves the URI null. When isQuestion is false, optionNo must be
     * 0 to 3 because it indexes audioProgressOptions.
     */
    private fun prepareMediaPlayer(isQuestion: Boolean, optionNo: Int) {
        // optionNo chooses the clip URI of an option or of the question. Values other than 0 to 3
        // and 5 leave afterUri null.
        val numberOfOptions = currentQuestion.optionList.size
        var afterUri: Uri? = null
        when (optionNo) {
            0 -> {
                val stringUri = currentQuestion.optionList[0].media[0]
                afterUri = stringUri.toUri()
            }

            1 -> {
                val stringUri = currentQuestion.optionList[1].media[0]
                afterUri = stringUri.toUri()
            }

            2 -> {
                val stringUri = currentQuestion.optionList[2].media[0]
                afterUri = stringUri.toUri()
            }

            3 -> {
                val stringUri = currentQuestion.optionList[3].media[0]
                afterUri = stringUri.toUri()
            }

            5 ->{
              afterUri = currentQuestion.media[0].toUri()
            }
        }

        // MediaPlayer.create returns a prepared player, or null when creation fails; with null, no
        // seek bar maximum or completion listener is set. The maximum equals the duration in
        // milliseconds, so progress can be written straight from currentPosition.
        mediaPlayer = MediaPlayer.create(context, afterUri)
        if (mediaPlayer != null) {
            if (isQuestion) {
                binding.sbPlayer.max = mediaPlayer!!.duration
            } else {
                audioProgressOptions[optionNo]?.max = mediaPlayer!!.duration
            }
            // On completion the clip is stopped, every play icon and progress bar is reset, the
            // player is released and the polling loop is cancelled. The next tap therefore
            // prepares the clip again from the start.
            mediaPlayer!!.setOnCompletionListener { mp ->
                mp.stop()
                onAudioCompletion()
                disposeMediaPlayer()
                handler?.removeCallbacksAndMessages(null)
            }
        }
        // This is called on the main thread, so runOnUiThread runs the runnable at once. The
        // runnable then reposts itself every 50 ms until disposeMediaPlayer or completion clears
        // the handler's callbacks.
        requireActivity().runOnUiThread(object : Runnable {
            override fun run() {
                if (mediaPlayer != null) {
                    val currentPosition =
                        mediaPlayer!!.currentPosition / 1000
                    // Timer example: a currentPosition of 75,300 ms gives 75 s, which is 1 minute
                    // and 15 seconds and is shown as "01:15".
                    val minutes = currentPosition / 60
                    val seconds = currentPosition % 60
                    if (isQuestion) {
                        binding.sbPlayer.progress = mediaPlayer!!.currentPosition
                        binding.tvPlayerTimer.text = String.format(
                            Locale.US, "%02d:%02d", minutes, seconds
                        )
                    } else {
                        // An option clip moves only its own progress bar; the question's seek bar
                        // and timer are left alone.
                        audioProgressOptions[optionNo]?.progress = mediaPlayer!!.currentPosition
                    }
                }
                if (handler != null) {
                    handler!!.postDelayed(this, 50)
                }
            }
        })
        // Only drags made by the user seek. Progress set by the polling loop has fromUser false
        // and is ignored here.
        binding.sbPlayer.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    if (mediaPlayer != null) {
                        mediaPlayer!!.seekTo(progress)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    private fun onAudioCompletion() {
        // Resets the question player and all four option players to their start state together,
        // because this runs without knowing which clip finished.
        binding.sbPlayer.progress = 0
        binding.ivPlayMedia.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_play_collapsed
            )
        )
        binding.incAudioOptions.pbAudioOption1.progress = 0
        binding.incAudioOptions.pbAudioOption2.progress = 0
        binding.incAudioOptions.pbAudioOption3.progress = 0
        binding.incAudioOptions.pbAudioOption4.progress = 0
        binding.incAudioOptions.ivPlayPauseAudioOption1.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_play_collapsed
            )
        )
        binding.incAudioOptions.ivPlayPauseAudioOption2.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_play_collapsed
            )
        )
        binding.incAudioOptions.ivPlayPauseAudioOption3.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_play_collapsed
            )
        )
        binding.incAudioOptions.ivPlayPauseAudioOption4.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_play_collapsed
            )
        )
    }

    private fun disposeMediaPlayer() {
        // stop, reset and release run in that order. A RuntimeException from a player whose state
        // does not allow them is caught and printed, and the field is cleared either way, so the
        // next play prepares a new player.
        try {
            mediaPlayer?.apply {
                stop()
                reset()
                release()
                // Clears every pending callback of the shared handler, which also ends the
                // progress loop.
                handler?.removeCallbacksAndMessages(null)
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        mediaPlayer = null
    }

    private fun playPauseMedia(isQuestion: Boolean, optionSelected : Int) {
        // Reset and release the previously playing audio when a different one is selected.
        if (audioPlayingOption != -1) {
            // audioPlayingOption remembers the last source: 0 to 3 for an option, 5 for the
            // question. Example: option 1 is playing and option 2 is tapped. Bar 1 returns to 0
            // with a play icon, then option 2 is prepared and started with a pause icon.
            if (optionSelected != audioPlayingOption){
                if (audioPlayingOption != 5) {
                    audioProgressOptions[audioPlayingOption]?.progress = 0
                    audioPlayerIcons[audioPlayingOption]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_play_collapsed
                        )
                    )
                }
                else{
                    binding.sbPlayer.progress = 0
                    binding.ivPlayMedia.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_play_collapsed
                        )
                    )
                }
                disposeMediaPlayer()
            }
        }
        // A missing player is prepared for the requested source. A player that is kept, such as
        // one paused in onStop for the same source, is reused.
        if (mediaPlayer == null){
            prepareMediaPlayer(isQuestion,optionSelected)
        }
        if (mediaPlayer != null) {
            audioPlayingOption = optionSelected
            // Tapping the same source again toggles it: a playing clip pauses and shows the play
            // icon, and a paused clip starts and shows the pause icon.
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
                if (isQuestion) {
                    binding.ivPlayMedia.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_play_collapsed
                        )
                    )
                } else {
                    audioPlayerIcons[optionSelected]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_play_collapsed
                        )
                    )
                }
            } else {
                mediaPlayer!!.start()
                if (isQuestion) {
                    binding.ivPlayMedia.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_pause_collapsed
                        )
                    )
                } else {
                    audioPlayerIcons[optionSelected]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_pause_collapsed
                        )
                    )
                }
            }
        }
    }

    /**
     * Starts the request for this question, then updates local state at once without waiting for
     * the response.
     */
    private fun submitCurrentQuestion() {

        // Flash quizzes also request the selected child's details through StoryViewModel, and
        // nothing here waits for that result.
        if (TYPE == "flash_mcq") {
            storyViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        }

        // Picks the request from TYPE and subCategory. A reorder question sends a request only
        // while orderAnswered is null, and an activity quiz whose shareExperienceType is
        // "exp_reading" goes to the reading-challenge requests.
        when (TYPE) {
            "story_mcq" -> {
                if (currentQuestion.subCategory == "normal") submitStoryQuestion()
                else if (currentQuestion.subCategory == "reorder") {
                    if (currentQuestion.orderAnswered == null) rearrangeSubmitStoryQuestion()
                }

            }
            "activity_mcq" -> {
                if (Utils.isNotEmpty(shareExperienceType) &&
                    shareExperienceType == "exp_reading"
                ) {

                    if (currentQuestion.subCategory == "normal") submitReadingChallengeQuestion()
                    else if (currentQuestion.subCategory == "reorder") {
                        if (currentQuestion.orderAnswered == null) rearrangeSubmitReadingChallengeQuestion()
                    }

                } else {


                    if (currentQuestion.subCategory == "normal") submitActivityQuestion()
                    else if (currentQuestion.subCategory == "reorder") {
                        if (currentQuestion.orderAnswered == null) rearrangeSubmitActivityQuestion()
                    }


                }
            }


            "flash_mcq" -> {

                if (currentQuestion.subCategory == "normal") submitFlashQuizQuestion()
                else if (currentQuestion.subCategory == "reorder") {
                    if (currentQuestion.orderAnswered == null) rearrangeSubmitFlashQuestion()
                }
            }
        }

        when {
            // This block runs right after the request starts, before its response arrives, and it
            // branches on optionType rather than subCategory.
            currentQuestion.optionType == "quiz_option_type_subjective" -> {
                Utils.showKeyboard(requireActivity(), false)
                listener.onAdapterResponded("question_progress_update")
                quizViewModel.setCurrentQuestionAnswered(true)
            }

            currentQuestion.optionType == "quiz_option_type_rearrange" -> {
                quizViewModel.setCurrentQuestionAnswered(true)
                listener.onAdapterResponded("question_progress_update")
                // Shows the tick or cross icon for 2000 ms. The response handlers set its image,
                // and showCorrectOrderAfterDelay hides it again after 2500 ms.
                binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE
                binding.ivRearrangeCorrectWrong.handler.postDelayed(
                    {
                        binding.ivRearrangeCorrectWrong.visibility = View.GONE
                    },
                    2000
                )

            }
            else -> {
                // The selected option is stored as the submitted answer
                currentQuestion.submittedAnsId = selectedOption.toString()
                // Example: selecting option 2 stores "2", an index written as a string. Even -1
                // becomes "-1", which is non-null, so the question then counts as answered.
                quizViewModel.setCurrentQuestionAnswered(currentQuestion.submittedAnsId != null)
            }
        }
    }

    private fun rearrangeSubmitStoryQuestion() {
            // Builds the story answer as (option id, position) pairs, with positions numbered from
            // 1. Example: rows dragged to C, A, B send (C,1), (A,2), (B,3). With no drag, the
            // options go out in optionList order.
            val submitMcqAnswer = SubmitMcqAnswer()
            val orderAnswered = ArrayList<RearrangeOrderedAnswered>()
            val ordered = ArrayList<RearrangeOrderedAnswered>()
            submitMcqAnswer.storyId = storyId
            submitMcqAnswer.questionId = currentQuestion.questionId

            if (checkIfUserRearrangesOrNot) {
                for (i in 0 until afterRearrangedList.size) {
                    orderAnswered.add(RearrangeOrderedAnswered(afterRearrangedList[i].id, i + 1))
                }
                submitMcqAnswer.rearrangeOrderAnsweredList = orderAnswered
            } else {
                for (i in 0 until currentQuestion.optionList.size) {
                    ordered.add(RearrangeOrderedAnswered(currentQuestion.optionList[i].id, i + 1))
                }
                submitMcqAnswer.rearrangeOrderAnsweredList = ordered
            }

            // The request runs on the io scheduler and its result is handled on the main thread. A
            // loader covers the screen from subscription until success or error, and the
            // subscription is kept in compositeDisposable.
            compositeDisposable.add(storyViewModel
                .requestSubmitStoryQuestion(submitMcqAnswer, "5.9.1.7", "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { Utils.showDefaultLoader(requireContext(), getString(R.string.loading)) }

                .subscribe(
                    { wrapper ->
                        Utils.hideLoader()
                            // Submit stays disabled while the result is on screen, even though it
                            // already uses the enabled look and the Next label. Only
                            // showCorrectOrderAfterDelay enables it again.
                            binding.btnSubmit.isEnabled = false
                            binding.btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
                            binding.btnSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                            binding.btnSubmit.text = getString(R.string.label_button_next)
                            // Sorts optionList itself by order, so that position i now holds the
                            // option whose order value is the i-th smallest.
                            correctOrderedList = currentQuestion.optionList
                            if (correctOrderedList.size > 1) {
                                correctOrderedList.sortBy { it.order }
                            }
                            // Compares the ids place by place. Example: the correct order A, B, C
                            // against the user's order A, C, B marks A true and the other two
                            // false. showGreenTick is then false and the cross appears.
                            for (i in 0 until currentQuestion.optionList.size) {
                                if(checkIfUserRearrangesOrNot) {
                                    correctOrderedList[i].correct = correctOrderedList[i].id == afterRearrangedList[i].id
                                    afterRearrangedList[i].correct =
                                        correctOrderedList[i].id == afterRearrangedList[i].id
                                }

                                else currentQuestion.optionList[i].correct = correctOrderedList[i].id == initialList[i].id
                            }
                            if (checkIfUserRearrangesOrNot) showGreenTick = correctOrderedList.all { it.correct }
                            else showGreenTick = currentQuestion.optionList.all { it.correct }

                            if (showGreenTick) {
                                view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                                    View.VISIBLE
                                view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                                    .setImageResource(R.drawable.ic_green_tick)
                            } else {
                                view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                                    View.VISIBLE
                                view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                                    .setImageResource(R.drawable.ic_red_cross_80)
                            }

                            // The user's own order is shown first, with its correct flags. The
                            // correct order replaces it 2.5 seconds later.
                            if(checkIfUserRearrangesOrNot) optionsAdapter.updateData(afterRearrangedList)
                            else optionsAdapter.updateData(initialList)

                            showCorrectOrderAfterDelay()
                    },
                    { e ->
                        Utils.hideLoader()
                        handleError(e)
                    }
                ))
    }

    private fun showCorrectOrderAfterDelay() {
        // A Handler created without arguments uses the calling thread's looper. Here that is the
        // main thread, because the response is observed there.
        val handler = Handler()
        handler.postDelayed({

            // Enables submit again, which now acts as Next. The rows then switch to the sorted
            // correct order, with every row marked correct.
            binding.btnSubmit.isEnabled = true

            // Mark options as correct before updating the adapter
            val size = currentQuestion.optionList.size
            for (i in 0 until size) {
                correctOrderedList[i].correct = true
            }

            optionsAdapter.updateData(correctOrderedList)

            // Hide the tick/cross icon
            view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility = View.GONE

        }, 2500) // 2.5 seconds delay to show the correct order
    }

    /**
     * Follows the same flow as the story reorder submit but sends to the flash quiz endpoint with
     * newsFreadId. The correct order comes from OptionDetailSortComparator rather than from a sort
     * by order.
     */
    private fun rearrangeSubmitFlashQuestion() {
        val submitMcqAnswer = SubmitMcqAnswer()
        val rearrangedList = ArrayList<RearrangeOrderedAnswered>()
        val initialOrderedList = ArrayList<RearrangeOrderedAnswered>()

        submitMcqAnswer.newsFreadId = freadId
        submitMcqAnswer.questionId = currentQuestion.questionId

        // Decide which list to use based on the flag
        if (checkIfUserRearrangesOrNot) {
            // User actually rearranged the list
            for (i in afterRearrangedList.indices) {
                val option = afterRearrangedList[i]
                val rearrangeOrderedAnswered = RearrangeOrderedAnswered(option.id, i + 1)
                rearrangedList.add(rearrangeOrderedAnswered)
            }
            submitMcqAnswer.rearrangeOrderAnsweredList = rearrangedList
        } else {
            // User did not rearrange, so send initial order
            for (i in currentQuestion.optionList.indices) {
                val option = currentQuestion.optionList[i]
                val rearrangeOrderedAnswered = RearrangeOrderedAnswered(option.id, i + 1)
                initialOrderedList.add(rearrangeOrderedAnswered)
            }
            submitMcqAnswer.rearrangeOrderAnsweredList = initialOrderedList
        }

        compositeDisposable.add(
            newsFreadViewModel.submitFlashQuizMcqAnswer(submitMcqAnswer, "5.9.1.7", "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
                }
                .subscribe({ wrapper ->
                    Utils.hideLoader()

                    // Change button text to "Next"
                    binding.btnSubmit.apply {
                        isEnabled =false
                        setBackgroundResource(R.drawable.background_quiz_button_enabled)

                        setTextColor(ContextCompat.getColor(requireContext(),  R.color.white))
                        text = getString(R.string.label_button_next)
                    }
                    correctOrderedList = currentQuestion.optionList

                    if (correctOrderedList.size > 1) {
                        correctOrderedList.sortWith(OptionDetailSortComparator())
                    }

                    // Compare user order with correct order to determine green tick/cross
                    val size = currentQuestion.optionList.size
                    // Without a drag, the order in which the options were first shown
                    // (initialList) is compared with the sorted list, so that original order
                    // counts as the user's answer.
                    for (i in 0 until size) {
                        if (checkIfUserRearrangesOrNot) {
                            correctOrderedList[i].correct = correctOrderedList[i].id == afterRearrangedList[i].id
                            afterRearrangedList[i].correct = correctOrderedList[i].id == afterRearrangedList[i].id
                        } else {
                            currentQuestion.optionList[i].correct = correctOrderedList[i].id == initialList[i].id
                        }
                    }

                    // Determine green tick/cross
                    showGreenTick = if (checkIfUserRearrangesOrNot) {
                        correctOrderedList.all { it.correct }
                    } else {
                        currentQuestion.optionList.all { it.correct }
                    }

                    if (showGreenTick) {
                        view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic_green_tick)
                        }
                    } else {
                        view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic_red_cross_80)
                        }
                    }

                    // Show the user selected answer with icon (green tick/red cross)
                    if (checkIfUserRearrangesOrNot) {
                        optionsAdapter.updateData(afterRearrangedList)
                    } else {
                        optionsAdapter.updateData(initialList)
                    }
                    showCorrectOrderAfterDelay()

                }, { error ->
                    Utils.hideLoader()
                    handleError(error)
                })
        )
    }

    /**
     * Reading-challenge reorder submit: activityId goes out as readingId, and the correct order is
     * optionList sorted by order.
     */
    private fun rearrangeSubmitReadingChallengeQuestion() {
        val submitReadingChallengeQuestion = SubmitMcqAnswer()

        val rearrangeOrderedAnsweredList = mutableListOf<RearrangeOrderedAnswered>()
        val rearrangeOrderedAnsweredList1 = mutableListOf<RearrangeOrderedAnswered>()
        submitReadingChallengeQuestion.readingId = activityId
        submitReadingChallengeQuestion.questionId = currentQuestion.questionId

        if (checkIfUserRearrangesOrNot) {
            afterRearrangedList.forEachIndexed { index, option ->
                val objRearrange = RearrangeOrderedAnswered(option.id, index + 1)
                rearrangeOrderedAnsweredList.add(objRearrange)
            }
            submitReadingChallengeQuestion.rearrangeOrderAnsweredList = rearrangeOrderedAnsweredList
        } else {

            currentQuestion.optionList.forEachIndexed { index, option ->
                val objRearrange = RearrangeOrderedAnswered(option.id, index + 1)
                rearrangeOrderedAnsweredList1.add(objRearrange)
            }
            submitReadingChallengeQuestion.rearrangeOrderAnsweredList = rearrangeOrderedAnsweredList1
        }


        compositeDisposable.add(
            homeViewModel.requestSubmitReadingQuestion(
                submitReadingChallengeQuestion,
                "5.9.1.7",
                "android"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
                }
                .subscribe({
                    Utils.hideLoader()

                    binding.apply {
                        btnSubmit.isEnabled = false
                        btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
                        btnSubmit.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        btnSubmit.text = getString(R.string.label_button_next)
                    }

                    correctOrderedList = currentQuestion.optionList
                    // корректный порядок

                    if (correctOrderedList.size > 1) {
                        correctOrderedList.sortBy { it.order }
                    }


                    (0 until currentQuestion.optionList.size).forEach { index ->

                        if (checkIfUserRearrangesOrNot) {
                            correctOrderedList[index].correct =
                                correctOrderedList[index].id == afterRearrangedList[index].id

                            afterRearrangedList[index].correct =
                                correctOrderedList[index].id == afterRearrangedList[index].id
                        } else {
                            currentQuestion.optionList[index].correct =
                                correctOrderedList[index].id == initialList[index].id
                        }


                    }

                    if (checkIfUserRearrangesOrNot) {
                        showGreenTick = correctOrderedList.all { it.correct }
                    } else {
                        showGreenTick = currentQuestion.optionList.all { it.correct }
                    }


                    // The if returns the same value it tests, so showGreenTick keeps its value
                    // while the icon is set.
                    showGreenTick = if (showGreenTick) {

                        view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                            View.VISIBLE

                        view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                            .setImageResource(R.drawable.ic_green_tick)
                        true


                    } else {

                        view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                            View.VISIBLE

                        view!!.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                            .setImageResource(R.drawable.ic_red_cross_80)
                        false
                    }


                    if (checkIfUserRearrangesOrNot) {
                        optionsAdapter.updateData(afterRearrangedList)
                    } else {
                        optionsAdapter.updateData(initialList)
                    }


                    showCorrectOrderAfterDelay()


                }, {
                    Utils.hideLoader()
                    handleError(it)
                })
        )
    }

    // Submits the order of the options (rearranged or as shown) as the answer
    private fun rearrangeSubmitActivityQuestion() {
        // Create request body
        val mcqAns = SubmitMcqAnswer()
        // Activity reorder submit. Unlike the other reorder submits, it passes no version
        // arguments and sorts by correctOrder instead of order.
        val rearrangeOrderedAnsweredList: MutableList<RearrangeOrderedAnswered> = mutableListOf()
        val rearrangeOrderedAnsweredListAsItWas: MutableList<RearrangeOrderedAnswered> =
            mutableListOf()

        mcqAns.activityId = activityId
        mcqAns.questionId = currentQuestion.questionId

        if (checkIfUserRearrangesOrNot) {
            for (i in afterRearrangedList.indices) {
                rearrangeOrderedAnsweredList.add(
                    RearrangeOrderedAnswered(
                        afterRearrangedList[i].id,
                        i + 1
                    )
                )
            }
            mcqAns.rearrangeOrderAnsweredList = rearrangeOrderedAnsweredList
        } else {
            for (i in currentQuestion.optionList.indices) {
                rearrangeOrderedAnsweredListAsItWas.add(
                    RearrangeOrderedAnswered(
                        currentQuestion.optionList[i].id, i + 1
                    )
                )
            }
            mcqAns.rearrangeOrderAnsweredList = rearrangeOrderedAnsweredListAsItWas
        }

        // Initiate request
        homeViewModel.requestSubmitActivityQuestion(
            mcqAns
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
        }.subscribe(
            { mcqResponse ->
                Utils.hideLoader()
                // Request completed
                binding.apply {
                    // btnSubmit resolves through the binding receiver. The inner apply makes the
                    // fragment's fields and getString reachable in the same block.
                    this@CurrentQuestionFragment.apply {
                        btnSubmit.isEnabled = false
                        btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
                        btnSubmit.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        btnSubmit.text = getString(R.string.label_button_next)
                        correctOrderedList = currentQuestion.optionList
                        correctOrderedList.sortBy { it.correctOrder }
                        // Only correctness flags are set here. The loop indexes
                        // afterRearrangedList and initialList by optionList's positions, so
                        // those lists must be at least as long as optionList.
                        for (i in currentQuestion.optionList.indices) {
                            if (checkIfUserRearrangesOrNot) {
                                correctOrderedList[i].correct =
                                    correctOrderedList[i].id == afterRearrangedList[i].id
                                afterRearrangedList[i].correct =
                                    correctOrderedList[i].id == afterRearrangedList[i].id
                            } else {
                                // optionList is already sorted by correctOrder at this point.
                                // initialList supplies the order the options were shown in,
                                // which stands for the user's answer when nothing was moved.
                                currentQuestion.optionList[i].correct =
                                    correctOrderedList[i].id == initialList[i].id
                            }
                        }
                        if (checkIfUserRearrangesOrNot) {
                            showGreenTick = correctOrderedList.all { it.correct }
                        } else {
                            showGreenTick = currentQuestion.optionList.all { it.correct }
                        }

                        if (showGreenTick) {
                            requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                                VISIBLE
                            requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                                .setImageResource(R.drawable.ic_green_tick)
                        } else if (!showGreenTick) {
                            requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                                VISIBLE
                            requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                                .setImageResource(R.drawable.ic_red_cross_80)
                        }
                        if (checkIfUserRearrangesOrNot){
                            optionsAdapter.updateData(afterRearrangedList)
                        } else {
                            optionsAdapter.updateData(initialList)
                        }
                        showCorrectOrderAfterDelay()
                    }
                }
            },
            { error ->
                // Request failed or some other error
                Utils.hideLoader()
                handleError(error)
            }
        ).let {
            // The subscription is added to compositeDisposable after it is created, with the same
            // effect as the chained form used above.
            compositeDisposable.add(it)
        }
    }

    /**
     * Checks if question is already answered or not
     */
    private fun checkIfAlreadyAnswered() {
        // Rebuilds the answered state after a resume: the Next label, disabled options, and
        // redrawn correct and wrong marks. submittedAnsId must be non-null whenever the view model
        // flag is set, because it is read with !!.
        if (quizViewModel.currentQuestionAnsered) {
            listener?.onAdapterResponded("question_progress_update")
            binding.apply {
                btnSubmit.isEnabled = true
                btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
                btnSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                btnSubmit.text = getString(R.string.label_button_next)
                disableOptions()
                // For the story ids listed here, the submitted option is drawn through the verdict
                // overload with true, so it shows as correct without being compared with
                // validOptionId. Other stories are compared locally. An id that is not found gives
                // position -1, which draws nothing.
                if (storyId == "1fd215c9-de2e-474b-af8e-89c307abc302" || storyId == "62e7af48-1d30-4649-a522-cd65effd484f" || storyId == "909ebc2b-1aa3-4dc4-aaa2-c3cc2ffc3044" || storyId == "f2969bc3-567d-4795-8b42-8f712484c5ad" || storyId == "e8507b60-9841-48d0-8015-9cb9fee73003" || storyId == "5c26e8cf-ad0b-47d9-bc5b-fffd3d5a9eb0" || storyId == "9fbdbfbd-99fd-4e85-b482-633e21c57002" || storyId == "ec88e52b-fb3e-48a0-8e2d-456a30eacbff" || storyId == "eade6d35-d6ca-459a-8256-e1e6a987e542") {
                    showCorrectAnswerUi(
                        getOptionPosFromId(currentQuestion.submittedAnsId!!),
                        true
                    )
                } else {
                    showCorrectAnswerUi(getOptionPosFromId(currentQuestion.submittedAnsId!!))
                }
            }
        }
    }

    /**
     * Return the position of the option on the basis of its id
     * @param optionId: Option id of the option
     * @return position: Position of given option
     */
    private fun getOptionPosFromId(optionId: String): Int {
        // A linear scan that returns the first index whose id matches. Example: ids [a, b, c] and
        // optionId b give 1, and an id missing from the list gives -1.
        for (i in currentQuestion.optionList.indices) {
            if (currentQuestion.optionList[i].id == optionId)
                return i
        }
        return -1
    }

    /**
     * Retrieves data from parent fragment to initiate quiz.
     */
    private fun getQuizDataFromParentFragment() {
        // Requires quizViewModel, so it runs in initComponents after the view model lookup.
        reqFrom = quizViewModel.reqFrom
        TYPE = quizViewModel.quizType
        activityId = quizViewModel.activityId
        shareExperienceType = quizViewModel.shareExperienceType
        storyId = quizViewModel.storyId
        storyType = quizViewModel.storyType
        freadId = quizViewModel.freadId
        freadName = quizViewModel.freadName
        freadDate = quizViewModel.freadDate
    }

    /**
     * Disables options for already submitted answers
     */
    private fun disableOptions() {
        // Options Buttons
        for (buttonOption in buttonOptions) {
            // Null slots from option categories not in use are skipped by the safe calls.
            buttonOption?.isEnabled = false
        }

        // Image Buttons For Options
        for (imageButtonOption in imageButtonOptions) {
            imageButtonOption?.isEnabled = false
        }

        // Audio Options Buttons
        for (optionIndex in audioOptionsButtons.indices) {
            audioOptionsButtons[optionIndex]?.isEnabled = false
            // The audio play areas also lose their click listeners, so their clips can no longer
            // be played.
            audioOptionsProgress[optionIndex]?.setOnClickListener(null)
        }
    }

    /**
     * Sets Data Inside Options Text Views And Manages Their Visibility Accordingly
     */
    private fun updateOptionsUi() {
        // Only the text buttons are touched; for image and audio questions buttonOptions is all
        // null. Example: 3 options show and label slots 0 to 2, and the second loop then hides
        // slot 3.
        var optionVisibleIndex = 0
        for (i in currentQuestion.optionList.indices) {
            if (i >= 4) break
            // Text Options Buttons
            buttonOptions[i]?.visibility = VISIBLE
            buttonOptions[i]?.text = currentQuestion.optionList[i].optionText

            optionVisibleIndex++
        }
        for (i in optionVisibleIndex until 4) {
            // Text Options Buttons
            buttonOptions[i]?.visibility = GONE
        }
    }

    /**
     * Unselect the selected option
     */
    private fun unselectThisOption(optionSelected: Int) {
        // -1 means nothing has been selected yet, which takes the question-audio branch below.
        if (optionSelected != -1) {
            isAudioOptionSelected = false

            // update currently selected option in question list
            currentQuestion.optionList[optionSelected].selected = false

            // update ui for currently selected option
            when (currentQuestion.optionCategory) {
                "text" -> {
                    buttonOptions[optionSelected]?.apply {
                        this.setBackgroundResource(com.application.freadom.R.drawable.background_quiz_option_unselected)
                        // Removes the purple circle end drawable. updateOptionsSelectedUi puts it
                        // back on every option.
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
                    // Releasing the player stops the old option's clip before the new selection
                    // starts its own.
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
                    // Uses the field selectedOption. At the only call site shown,
                    // onOptionSelected, it equals optionSelected.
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
                // Only a clip that is playing is released. While a player exists, the question
                // play icon and seek bar are reset in either case.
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
                // Puts the purple circle back on every option before the selected option gets the
                // selected background and dark text.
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
                // Choosing an audio option plays it automatically when no player is loaded. The
                // option is also recorded as the playing source, so a later tap on another source
                // resets this one.
                if (mediaPlayer == null) {
                    prepareMediaPlayer(false, selectedOption)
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
                // The icon follows the real player state: pause while playing, and play otherwise,
                // including when creation failed.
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
        // Stores the result in the shared view model and passes any recommended story to
        // StoryViewModel before this page is updated.
        quizViewModel.setMcqResponse(mcqResponse.result)
        quizViewModel.getMCQResponse()?.recommendedStory?.let { storyDetail ->
            storyViewModel.updateStoryDetail(storyDetail)
        }
        mcqResponse.isSuccess
        shouldSubmitCurrentQuestion = true
        listener.onAdapterResponded("question_progress_update")

        binding.btnSubmit.text = getString(com.application.freadom.R.string.label_button_next)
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
            // Uses the server's isValidAnswer. When result is null, no mark is drawn.
            mcqResponse.result?.let { it1 -> showCorrectAnswerUi(selectedOption, it1.isValidAnswer) }
        } else {
            // All other stories are judged locally against validOptionId.
            showCorrectAnswerUi(selectedOption)
        }
    }

    /**
     * Show correct answer after question submit
     * @param optionSelected option selected by the user
     */
    private fun showCorrectAnswerUi(optionSelected: Int) {
        // Marks the selected option correct first, then overwrites that with the real verdict. A
        // wrong pick turns the question number red, sets allAnswerCorrect to false and crosses the
        // pick; the valid option is then marked green and blinks.
        if (optionSelected != -1) {
            updateCorrectOrWrongOption(optionSelected, true)
            if (currentQuestion.validOptionId == (currentQuestion.optionList[optionSelected]).id) {
                requireContext().startHapticAnimation(140L)
                updateQuestionNumberBackground(true)
                updateCorrectOrWrongOption(optionSelected, true)
            } else {
                updateQuestionNumberBackground(false)
                quizViewModel.allAnswerCorrect = false
                updateCorrectOrWrongOption(optionSelected, false)
                when (currentQuestion.optionCategory) {
                    "text" -> {
                        // Walks the four slots and indexes optionList with the same i. The valid
                        // option must therefore be found before i reaches optionList.size.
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
        // Draws the same way as the other overload, but the verdict comes from the caller instead
        // of validOptionId. The valid option is still located by validOptionId.
        if (optionSelected != -1) {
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
        // Blinks only when the view model reports the question as answered. For image options,
        // both the picture and its tick icon blink.
        if (quizViewModel.currentQuestionAnsered) {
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

    private fun updateQuestionNumberBackground(correct: Boolean) {
        // change the background of the textview at the top for indicating the correct and wrong answer
        val tvQuestionNumber = binding.tvQuestionNumber
        if (correct) {
            // Green background for a correct answer and red for a wrong one; the text stays white
            // in both cases.
            tvQuestionNumber.setBackgroundResource(R.drawable.background_green_rounded)
            tvQuestionNumber.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
        } else {
            tvQuestionNumber.setBackgroundResource(R.drawable.background_red_rounded)
            tvQuestionNumber.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
        }
    }

    private fun updateCorrectOrWrongOption(optionSelectedIndex: Int, isCorrect: Boolean) {
        when (currentQuestion.optionCategory) {
            "text" -> {
                // Correct gives the correct-answer background, a white tick and white text. Wrong
                // gives the selected background, a red cross and dark text.
                buttonOptions[optionSelectedIndex]?.let { optionSelected ->
                    if (isCorrect) {
                        optionSelected.setBackgroundResource(R.drawable.background_quiz_correct_answer)
                        optionSelected.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_white_tick
                            ),
                            null
                        )
                        optionSelected.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorWhite
                            )
                        )
                    } else {
                        optionSelected.setBackgroundResource(R.drawable.background_quiz_option_selected)
                        optionSelected.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_red_cross
                            ),
                            null
                        )
                        optionSelected.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black_variant_four
                            )
                        )
                    }
                }
            }

            "image" -> {
                // Image options get a green or red border and a matching tick or cross icon over
                // the picture.
                if (isCorrect) {
                    imageButtonOptions[optionSelectedIndex]?.setBorderWidth(
                        R.dimen.margin_regular_8
                    )
                    imageButtonOptions[optionSelectedIndex]?.borderColor =
                        ContextCompat.getColor(requireContext(), R.color.greenVariantOne)
                    imageCorrectOrWrongIconsOptions[optionSelectedIndex]?.visibility = View.VISIBLE
                    imageCorrectOrWrongIconsOptions[optionSelectedIndex]?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_white_green_tick)
                    )
                    imageCorrectOrWrongIconsOptions[optionSelectedIndex]?.borderColor =
                        ContextCompat.getColor(requireContext(), R.color.greenVariantOne)

                } else {
                    imageButtonOptions[optionSelectedIndex]?.setBorderWidth(
                        R.dimen.margin_regular_8
                    )
                    imageButtonOptions[optionSelectedIndex]?.borderColor =
                        ContextCompat.getColor(requireContext(), R.color.red)
                    imageCorrectOrWrongIconsOptions[optionSelectedIndex]?.visibility = View.VISIBLE
                    imageCorrectOrWrongIconsOptions[optionSelectedIndex]?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_white_red_cross)
                    )
                    imageCorrectOrWrongIconsOptions[optionSelectedIndex]?.borderColor =
                        ContextCompat.getColor(requireContext(), R.color.red)

                }
            }

            "audio" -> {
                // The play area is hidden, so a marked audio option can no longer be played. The
                // row is then coloured and the tick or cross is shown.
                audioOptionsProgress[optionSelectedIndex]?.visibility = View.GONE
                if (isCorrect) {
                    audioOptionsButtons[optionSelectedIndex]?.setBackgroundResource(R.drawable.background_quiz_correct_answer)
                    audioTextOptions[optionSelectedIndex]?.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                    audioCorrectOrWrongIconsOptions[optionSelectedIndex]?.visibility =
                        View.VISIBLE
                    audioCorrectOrWrongIconsOptions[optionSelectedIndex]?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_white_tick)
                    )
                } else {
                    audioOptionsButtons[optionSelectedIndex]?.setBackgroundResource(R.drawable.background_quiz_option_selected)
                    audioTextOptions[optionSelectedIndex]?.setTextColor(ContextCompat.getColor(requireContext(),R.color.black_variant_four))
                    audioCorrectOrWrongIconsOptions[optionSelectedIndex]?.visibility =
                        View.VISIBLE
                    audioCorrectOrWrongIconsOptions[optionSelectedIndex]?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_red_cross)
                    )
                }
            }

            "quiz_option_type_rearrange" -> {
                // Reached when optionCategory equals this value. The adapter item gets a
                // background key, and only that row is redrawn.
                val item = optionsAdapter.optionsList[optionSelectedIndex] as OptionDetail
                item.optionBackground =
                    if (isCorrect) "quiz_option_rearrange_correct" else "quiz_option_rearrange_wrong"
                optionsAdapter.notifyItemChanged(optionSelectedIndex)
            }

        }
    }


    private fun registerSubmitQuestionEventClevertap(
        question: QuestionDetail,
        contentId: String?,
        contentType: String,
        selectedOption: String, result: Boolean
    ) {
        Log.d("SUBMIT EVENT", "SUBMIT EVENT")
        val map = HashMap<String, Any>()
        // Child id and view id come from preferences. contentId depends on TYPE: newsFreadId for
        // flash quizzes, the passed contentId (or empty) for activities, and storyId for stories.
        // Any other TYPE omits the key, so the passed contentId is used only for activities.
        val viewId = Prefs.getPrefsString("view_id")
        val userId = Prefs.getPrefsString("selectedChildId")
        map["child_id"] = userId
        map["questionId"] = question.questionId
        when (TYPE) {
            "flash_mcq" -> map["contentId"] = question.newsFreadId
            "activity_mcq" -> map["contentId"] = contentId ?: ""
            "story_mcq" -> map["contentId"] = question.storyId
        }
        map["Content Type"] = contentType
        map["view_id"] = viewId
        map["OptionSelected"] = selectedOption
        map["RESULT"] = result
        // OptionSelected carries the option id that the submit methods pass in, not the option's
        // index.
        sendCleverTapEvent("Submitquestion", map)

    }

    private fun registerSubmitQuestionEventFirebaseFacebook(
        question: QuestionDetail,
        contentId: String?,
        contentType: String,
        selectedOption: String, result: Boolean
    ) {
        // Uses the same keys and the same contentId choice as the CleverTap event, put into a
        // Bundle with RESULT as a boolean.
        val bundle = Bundle()
        val viewId = Prefs.getPrefsString("view_id")
        val userId = Prefs.getPrefsString("selectedChildId")
        bundle.putString("child_id", userId)
        bundle.putString("questionId", question.questionId)
        when (TYPE) {
            "flash_mcq" -> bundle.putString("contentId", question.newsFreadId)
            "activity_mcq" -> bundle.putString("contentId", contentId ?: "")
            "story_mcq" -> bundle.putString("contentId", question.storyId)
        }
        bundle.putString("Content Type", contentType)
        bundle.putString("view_id", viewId)
        bundle.putString("OptionSelected", selectedOption)
        bundle.putBoolean("RESULT", result)
        sendFirebaseEvent("Submitquestion", bundle)

    }

    private fun registerSubmitQuestionEventBranch(
        question: QuestionDetail,
        contentId: String?,
        contentType: String,
        selectedOption: String, result: Boolean
    ) {

        // Uses the same keys again as custom data on a Branch event. Those values are strings, so
        // RESULT is sent as "true" or "false".
        val branchEvent = BranchEvent("Submitquestion")
        val viewId = Prefs.getPrefsString("view_id")
        val userId = Prefs.getPrefsString("selectedChildId")
        branchEvent.addCustomDataProperty("child_id", userId)
        branchEvent.addCustomDataProperty("questionId", question.questionId)
        when (TYPE) {
            "flash_mcq" -> branchEvent.addCustomDataProperty("contentId", question.newsFreadId)
            "activity_mcq" -> branchEvent.addCustomDataProperty("contentId", contentId ?: "")
            "story_mcq" -> branchEvent.addCustomDataProperty("contentId", question.storyId)
        }
        branchEvent.addCustomDataProperty("Content Type", contentType)
        branchEvent.addCustomDataProperty("view_id", viewId)
        branchEvent.addCustomDataProperty("OptionSelected", selectedOption)
        branchEvent.addCustomDataProperty("RESULT", result.toString())
        branchEvent.logEvent(requireContext())

    }

    private fun registerViewQuestionEventClevertap(question: QuestionDetail) {
        val map = HashMap<String, Any>()
        val viewId = Prefs.getPrefsString("view_id")
        // Content id and type come from this fragment's own fields rather than from the question,
        // and story views also carry story_type. Missing ids are replaced by empty strings.
        map["questionId"] = question.questionId
        map["view_id"] = viewId
        when (TYPE) {
            "flash_mcq" -> {
                map["contentId"] = freadId ?: ""
                map["Content Type"] = "Fread news"
            }

            "activity_mcq" -> {
                map["contentId"] = activityId ?: ""
                map["Content Type"] = "Activity"
            }

            "story_mcq" -> {
                map["contentId"] = storyId ?: ""
                map["Content Type"] = "Story"
                map["story_type"] = storyType ?: ""
            }
        }
        // the view event is sent only once per fragment
        if (!isViewEventTriggered) {
            sendCleverTapEvent("Viewquestion", map)
            isViewEventTriggered = true
        }
    }


    private fun submitStoryQuestion() {
        val submitMcqAnswer = SubmitMcqAnswer()
        // Builds the story answer with the chosen option's id and sends it. The option id is set
        // only when the list is non-empty and selectedOption is below its size.
        submitMcqAnswer.setChildId(Prefs.getPrefsString("selectedChildId"))
        submitMcqAnswer.setStoryId(storyId)
        submitMcqAnswer.setQuestionId(currentQuestion.questionId)
        if (currentQuestion.optionList.isNotEmpty() && currentQuestion.optionList.size > selectedOption) {
            submitMcqAnswer.setOptionId(currentQuestion.optionList[selectedOption].id)
        }
        compositeDisposable.add(
            storyViewModel.requestSubmitStoryQuestion(
                submitMcqAnswer,
                "5.9.1.7",
                "android"
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showDefaultLoader(
                        requireContext(),
                        getString(R.string.loading)
                    )
                }
                .subscribe(
                    {
                        Utils.hideLoader()
                        // Inside this block, selectedOption is a local holding the option id,
                        // which shadows the index field. Each event reports the server's
                        // isValidAnswer, or false when result is null.
                        if (currentQuestion.optionList.isNotEmpty() && currentQuestion.optionList.size > selectedOption) {
                            val selectedOption = currentQuestion.optionList[selectedOption].id
                            registerSubmitQuestionEventClevertap(
                                currentQuestion,
                                storyId,
                                "Story",
                                selectedOption,
                                it.result?.isValidAnswer ?: false
                            )
                            registerSubmitQuestionEventFirebaseFacebook(
                                currentQuestion,
                                storyId,
                                "Story",
                                selectedOption,
                                it.result?.isValidAnswer ?: false
                            )
                            registerSubmitQuestionEventBranch(
                                currentQuestion,
                                storyId,
                                "Story",
                                selectedOption,
                                it.result?.isValidAnswer ?: false
                            )
                        }
                        // Runs on every success, even when no analytics event was sent.
                        updateQuestionSubmittedUI(it)
                    }, {
                        Utils.hideLoader()
                        handleError(it)
                    }
                )
        )

    }

    private fun submitReadingChallengeQuestion() {
        // Inside with, unqualified names resolve on the request object first, so the fragment's
        // activityId needs the this@CurrentQuestionFragment qualifier.
        with(SubmitMcqAnswer()) {
            childId = Prefs.getPrefsString("selectedChildId")
            readingId = this@CurrentQuestionFragment.activityId
            questionId = currentQuestion.questionId
            if (currentQuestion.optionList.isNotEmpty() && currentQuestion.optionList.size > selectedOption) {
                optionId = currentQuestion.optionList[selectedOption].id
            }
            // Reading answers go to HomeViewModel's reading endpoint and are reported as Activity
            // content.
            homeViewModel.requestSubmitReadingQuestion(this,"5.9.1.7", "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showDefaultLoader(requireContext(),getString(R.string.loading))
                }
                .subscribe({
                    Utils.hideLoader()

                    var selectedOptionId = ""
                    if (currentQuestion.optionList.isNotEmpty() && currentQuestion.optionList.size > selectedOption) {
                        selectedOptionId = currentQuestion.optionList[selectedOption].id
                        registerSubmitQuestionEventClevertap(
                            currentQuestion, this@CurrentQuestionFragment.activityId, "Activity", selectedOptionId, it.result?.isValidAnswer() ?: false)
                        registerSubmitQuestionEventFirebaseFacebook(currentQuestion, this@CurrentQuestionFragment.activityId, "Activity",
                                selectedOptionId, it.result?.isValidAnswer() ?: false)
                        registerSubmitQuestionEventBranch(currentQuestion, this@CurrentQuestionFragment.activityId, "Activity",
                                selectedOptionId, it.result?.isValidAnswer() ?: false)
                    }


                    updateQuestionSubmittedUI(it)
                },{
                    Utils.hideLoader()
                    handleError(it)
                })
                .also {
                    compositeDisposable.add(it)
                }
        }
    }

    private fun submitActivityQuestion() {
        with(SubmitMcqAnswer()) {
            childId = Prefs.getPrefsString("selectedChildId")
            // SubmitMcqAnswer has its own activityId, which is why the fragment's value is reached
            // through the qualifier.
            activityId = this@CurrentQuestionFragment.activityId
            questionId = currentQuestion.questionId
            if (currentQuestion.optionList.isNotEmpty() && currentQuestion.optionList.size > selectedOption) {
                optionId = currentQuestion.optionList[selectedOption].id
            }
            homeViewModel.requestSubmitActivityQuestion(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
                }
                .subscribe({

                    Utils.hideLoader()

                    var selectedOptionId = ""
                    if (currentQuestion.optionList.isNotEmpty() && currentQuestion.optionList.size > selectedOption) {
                        selectedOptionId = currentQuestion.optionList[selectedOption].id
                        registerSubmitQuestionEventClevertap(
                            currentQuestion, this@CurrentQuestionFragment.activityId, "Activity", selectedOptionId, it.result?.isValidAnswer() ?: false)
                        registerSubmitQuestionEventFirebaseFacebook(currentQuestion, this@CurrentQuestionFragment.activityId, "Activity",
                                selectedOptionId, it.result?.isValidAnswer() ?: false)
                        registerSubmitQuestionEventBranch(currentQuestion, this@CurrentQuestionFragment.activityId, "Activity",
                                selectedOptionId, it.result?.isValidAnswer() ?: false)
                    }

                    updateQuestionSubmittedUI(it)
                },{
                    Utils.hideLoader()
                    handleError(it)
                })
                .also {
                    compositeDisposable.add(it)
                }
        }
    }

    private fun submitFlashQuizQuestion() {

        with(SubmitMcqAnswer()) {
            childId = Prefs.getPrefsString("selectedChildId")
            newsFreadId = freadId
            questionId = currentQuestion.questionId

            var selectedOptionId = ""
            // Membership in indices excludes -1 and any value past the end. Without a valid
            // selection, the request carries no option id and the events report an empty one.
            if (selectedOption in currentQuestion.optionList.indices) {
                selectedOptionId = currentQuestion.optionList[selectedOption].id
                optionId = selectedOptionId
            }

            newsFreadViewModel.submitFlashQuizMcqAnswer(this,"5.9.1.7", "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showDefaultLoader(requireContext(),getString(R.string.loading))
                }
                .subscribe({

                    Utils.hideLoader()

                    // Unlike the story and activity submits, the three events are sent on every
                    // success, with "Fread news" as the content type.
                    registerSubmitQuestionEventClevertap(
                        currentQuestion, freadId, "Fread news", selectedOptionId, it.result?.isValidAnswer() ?: false)
                    registerSubmitQuestionEventFirebaseFacebook(currentQuestion, freadId, "Fread news",
                        selectedOptionId, it.result?.isValidAnswer() ?: false)
                    registerSubmitQuestionEventBranch(currentQuestion, freadId, "Fread news",
                        selectedOptionId, it.result?.isValidAnswer() ?: false)

                    updateQuestionSubmittedUI(it)
                },{
                    Utils.hideLoader()
                    handleError(it)
                })
                .also {
                    compositeDisposable.add(it)
                }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment CurrentQuestionFragment.
         */
        @JvmStatic
        fun newInstance(args: Bundle) =
            CurrentQuestionFragment().apply {
                // extractArguments reads "arg1" (the question as JSON), "arg2" (the total) and
                // "arg3" (the question number) from this bundle.
                arguments = args
            }
    }
}
