/*
 * Runs a multiple-choice quiz for an activity, a story or a news item inside a ViewPager, and then
 * routes the user onward. extractData must run before initComponents, because it sets the lateinit
 * type that the view-model setup and the question fetch read. The question list is fetched with
 * RxJava from one of several view models, and the pager adapter reports back through
 * onAdapterResponded string events. Those events move the shared currentQuestion index, which
 * drives both the visible page and the progress bar. After the last question, the fragment either
 * posts a daily streak update and opens a completion or streak screen, or, when the quiz was
 * already taken, returns to the caller or to the parent fluency fragment.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.individualactivitiesandthemes.QuestionsPagerAdapter
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentNewQuizBinding
import com.application.freadom.extensions.animateProgressBar
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.cmfluency.CmFluencyUploadTestFragment
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.DummyOptionModel
import com.application.freadom.modals.DummyQuestionModel
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.modals.response.newsFreadFlow.StreakStatusDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.CustomSpeedScroller
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Field

/**
 * Serves as the layout's handler (bound in initComponents) and as the listener passed to the pager
 * adapter, so all quiz navigation enters through onCancel and onAdapterResponded.
 */
class NewQuizFragment : BaseFragment(),
    NewQuizHandler, AdapterResponseListener {
    /**
     * Falls back to the activity/theme path when the incoming arguments carry no requested_from
     * value.
     */
    private var reqFrom = FRAG_ACTIVITY_OR_THEME_DETAIL
    /**
     * Set only by extractData and read by initializeQuizViewModelData, observeQuestionList and the
     * final step of onAdapterResponded, so none of these may run before extractData.
     */
    private lateinit var type: String
    private var activityId: String? = null
    private var storyId: String? = null
    private var storyType: String? = null
    private var freadId: String? = null
    private var freadName: String? = null
    private var freadDate: String? = null
    private var freadSource: String? = null
    private var shareExperienceType: String? = null
    /**
     * Read from the incoming Boolean argument arg4; when true, the last question closes the quiz
     * without calling updateDailyStreaks.
     */
    private var isQuizAlreadyTaken = false // true if the quiz is already taken
    private lateinit var binding: FragmentNewQuizBinding
    /**
     * Replaced as a whole by showQuestionList; its size is the denominator for the progress
     * percentage and the bound that decides when the quiz has ended.
     */
    private var questionList = mutableListOf<QuestionDetail>()
    /**
     * An empty value means the quiz is shown on its own; "story" or "news" means it is embedded in
     * a fluency parent fragment, which is then cast and called directly, and the close button is
     * hidden.
     */
    private var flowType: String? = ""
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var quizViewModel: QuizViewModel
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var newsFreadViewModel: NewsFreadViewModel
    private var questionListAdapter: QuestionsPagerAdapter? = null
    /**
     * Index of the page being shown; it stays -1 until a question list arrives, after which
     * setQuestionsAdapter resets it to 0.
     */
    private var currentQuestion = -1
    /**
     * Read from section_id in each branch of extractData and forwarded only to the story-completed
     * screen.
     */
    private lateinit var sectionId: String
    /**
     * When true, the flag is copied into outgoing bundles, and on the already-taken path it
     * becomes a RESULT_OK extra before the activity finishes.
     */
    private var isUnitTask: Boolean = false

    companion object {
        /**
         * All configuration travels in the Bundle, which extractData reads back in onViewCreated.
         */
        fun newInstance(bundle: Bundle) = NewQuizFragment().apply { arguments = bundle }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: the arguments must be parsed before components are initialised, because
     * initComponents starts the fetch that depends on type and the ids.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        initComponents()
        if (!flowType.isNullOrEmpty()) {
            binding.ivClose.visibility = View.GONE
        }
    }

    /**
     * Reached through the bound NewQuizHandler and leaves via navigateBack without touching
     * streaks or the quiz result.
     */
    override fun onCancel() {
        navigateBack()
    }

    /**
     * The cast assumes every event is a String, so any other object throws ClassCastException;
     * strings not matched below are ignored.
     */
    override fun onAdapterResponded(obj: Any) {
        when (obj as String) {
            "question_progress_update" -> {
                // This fills the bar as if the current question were finished, without moving the
                // index. Example: with 4 questions and currentQuestion 1, getCurrentProgress(2)
                // gives 50.
                animateProgressBar(binding.pbQuiz, getCurrentProgress(currentQuestion + 1))
            }
            "subjective_question_answered" -> {
                // The index is advanced first, so the bar and the page both use the new value.
                // Example: 4 questions at index 1 become index 2, the bar shows 50, and the pager
                // scrolls to page 2.
                ++currentQuestion
                animateProgressBar(binding.pbQuiz, getCurrentProgress(currentQuestion))
                binding.vpQuestions.setCurrentItem(currentQuestion, true);
            }
            "next_question_update" -> {
                // The index is incremented before the bound check, so passing the last question
                // (index == size) is what triggers the finishing branch below.
                currentQuestion++
                if (currentQuestion < questionList.size) {
                    binding.vpQuestions.setCurrentItem(currentQuestion, true);
                } else {
                    // This bundle feeds the completion screens: arg4 carries the JSON of the quiz
                    // view model's MCQ response when there is one, and isUnitTask is added only
                    // when true.
                    val bundle = Bundle()
                    val mcqResponse = quizViewModel.getMCQResponse()
                    mcqResponse?.let {
                        bundle.putString("arg4", JsonUtils.jsonify(it))
                    }
                    if (isUnitTask) {
                        bundle.putBoolean("isUnitTask", isUnitTask)
                    }
                    if (!isQuizAlreadyTaken) { // if quiz is already taken then we don't need to update streaks
                        // Each quiz type posts its own id with the action type "news", "activity"
                        // or "story"; these same strings later reach the streak screen as arg8.
                        when (type) {
                            "flash_mcq" -> {
                                // The news path receives a new empty Bundle, so the MCQ JSON and
                                // isUnitTask built above are not passed on.
                                updateDailyStreaks(Bundle(), freadId, "news")
                            }
                            "activity_mcq" -> {
                                updateDailyStreaks(bundle, activityId, "activity")
                            }
                            "story_mcq" -> {
                                updateDailyStreaks(bundle, storyId, "story")
                            }
                        }
                    } else {
                        // With no flowType, a unit task returns RESULT_OK with an isUnitTask extra
                        // and finishes the host activity, while any other quiz pops back.
                        if (flowType.isNullOrEmpty()) {
                            if (isUnitTask) {
                                requireActivity().setResult(
                                    Activity.RESULT_OK,
                                    Intent().putExtra("isUnitTask", true)
                                )
                                finishActivity()
                            } else {
                                navigateBack()
                            }
                        } else if (flowType == "story") {
                            (parentFragment as FluencyCheckerFragment).stepOneCompleted()
                        } else if (flowType == "news") {
                            // For an embedded news quiz that was already taken, the streak UI
                            // appears only for users who can access premium features; otherwise
                            // nothing further happens.
                            if ((activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) {
                                (parentFragment as CmFluencyUploadTestFragment).showStreaksUI(
                                    bundle
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * If the fragment has no arguments, every field keeps its default and the lateinit type and
     * sectionId stay unset.
     */
    private fun extractData() {
        arguments?.let {
            // reqFrom picks the quiz type: FRAG_ACTIVITY_OR_THEME_DETAIL activity,
            // FRAG_STORY_DETAIL story, FRAG_FLASH_NEWS_DETAIL news. Any other value leaves the
            // lateinit fields type and sectionId unset, and their first read throws.
            reqFrom = it.getInt("requested_from", FRAG_ACTIVITY_OR_THEME_DETAIL)
            // Here arg4 is read as a Boolean from the incoming arguments, while the outgoing
            // bundles built in this fragment use the same key for other values.
            isQuizAlreadyTaken = it.getBoolean("arg4", false)
            flowType = it.getString("arg5", "")
            isUnitTask = it.getBoolean("isUnitTask", false)
            when (reqFrom) {
                FRAG_ACTIVITY_OR_THEME_DETAIL -> {
                    type = "activity_mcq"
                    activityId = it.getString("arg1", "")
                    shareExperienceType = it.getString("arg3")
                    sectionId = it.getString("section_id", "")
                }
                FRAG_STORY_DETAIL -> {
                    type = "story_mcq"
                    storyId = it.getString("arg1", "")
                    storyType = it.getString("arg2")
                    sectionId = it.getString("section_id", "")
                }
                FRAG_FLASH_NEWS_DETAIL -> {
                    type = "flash_mcq"
                    freadId = it.getString("arg1", "")
                    freadName = it.getString("arg2")
                    freadDate = it.getString("arg3")
                    sectionId = it.getString("section_id", "")
                    freadSource = it.getString("arg7")
                }
            }
        }
    }

    /**
     * The result is a whole percentage matched to pbQuiz.max of 100, and it is truncated rather
     * than rounded. Example: 1 of 3 gives 33.33, which becomes 33. An empty list gives 0/0, a NaN
     * that toInt turns into 0.
     */
    private fun getCurrentProgress(progressQuestion: Int) =
        ((progressQuestion.toFloat() / questionList.size.toFloat()) * 100).toInt()

    /**
     * HomeViewModel, StoryViewModel and UserViewModel are scoped to this fragment. QuizViewModel
     * and NewsFreadViewModel are scoped to the activity, so their state is shared with other
     * screens in the same activity. The view models must exist before the two calls at the end.
     */
    private fun initComponents() {
        binding.handler = this
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        newsFreadViewModel = ViewModelProvider(requireActivity()).get(NewsFreadViewModel::class.java)
        quizViewModel = ViewModelProvider(requireActivity()).get(QuizViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)

        initializeQuizViewModelData()
        observeQuestionList()
    }

    /**
     * Pushes the parsed arguments into the shared QuizViewModel before the questions are loaded.
     */
    private fun initializeQuizViewModelData() {
        // The fragment's values are named as the view model's own properties, which would win inside with()
        val f = this@NewQuizFragment
        with(quizViewModel) {
            setReqFrom(f.reqFrom)
            setQuizType(type)
            // The ids are set only when present, so values from an earlier quiz in the same
            // activity may remain in the view model; the name and date are always set, even when
            // null.
            f.activityId?.let { setActivityId(it) }
            f.storyId?.let { setStoryId(it) }
            f.storyType?.let { setStoryType(it) }
            f.freadId?.let { setFreadId(it) }
            setFreadName(f.freadName)
            setFreadDate(f.freadDate)
            setShareExperienceType(f.shareExperienceType ?: "")
        }
    }

    /**
     * Picks the fetch for the quiz type; an activity quiz whose shareExperienceType is exactly
     * "exp_reading" uses the reading question list instead of the activity question list.
     */
    private fun observeQuestionList() {
        when (type) {
            "activity_mcq" -> {
                if (Utils.isNotEmpty(shareExperienceType) && shareExperienceType == "exp_reading") {
                    observeReadingQuestionsList()
                } else {
                    observeActivityQuestionsList()
                }
            }
            "story_mcq" -> {
                observeStoryQuestionList()
            }
            "flash_mcq" -> {
                observeFlashQuizQuestionList()
            }
        }
    }

    /**
     * The received list is copied into a new mutable list, so later changes to it on this
     * fragment's side do not affect the caller's list.
     */
    private fun showQuestionList(questionList: List<QuestionDetail>) {
        this.questionList = questionList.toMutableList()
        setQuestionsAdapter(this.questionList)
    }

    /**
     * Every call resets the index to 0, but the adapter, the progress maximum and the scroller are
     * set up only on the first call; a later list is stored in questionList without reaching the
     * adapter.
     */
    private fun setQuestionsAdapter(questionList: List<QuestionDetail>) {
        currentQuestion = 0

        if (questionListAdapter == null) {
            questionListAdapter = QuestionsPagerAdapter(
                questionList,
                childFragmentManager,
                this@NewQuizFragment
            )
            binding.vpQuestions.adapter = questionListAdapter
            binding.pbQuiz.max = 100
            setCustomScrollSpeed()
            if (currentQuestion != -1) {
                binding.vpQuestions.setCurrentItem(currentQuestion)
            }
        }
    }

    /**
     * Replaces ViewPager's private mScroller field through reflection with a CustomSpeedScroller
     * using a linear interpolator, which changes the animation of the smooth scrolls to the next
     * question.
     */
    private fun setCustomScrollSpeed() {
        try {
            val mScroller: Field = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true
            val scroller = CustomSpeedScroller(
                binding.vpQuestions.context,
                LinearInterpolator()
            )
            mScroller.set(binding.vpQuestions, scroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the streak status off the main thread, then passes it to updateChildStreakUI; on
     * error it hides the loader and shows the throwable message as a toast.
     */
    private fun requestChildStreakStatus() {
        // showing loader progress
        if (isAdded) {
            Utils.showLoader(requireContext(), getString(R.string.loading))
            ViewModelProvider(this).get(UserViewModel::class.java).getStreakStatus("False")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ streakStatusDetail ->
                    Utils.hideLoader()
                    updateChildStreakUI(streakStatusDetail)
                }, { throwable ->
                    Utils.hideLoader()
                    Utils.showToast(requireContext(), throwable.message)
                }).also { compositeDisposable.add(it) }
        }
    }

    /**
     * Adds keys to the bundle, which already holds the MCQ JSON in arg4: arg1 is the story id,
     * arg2 the quiz type, and arg3 the recommended story id when the MCQ response has one.
     */
    private fun moveToStoryCompletedScreen(data: Bundle) {
        storyId?.let { data.putString("arg1", it) }
        data.putString("arg2", type)

        val mcqResponse = quizViewModel.getMCQResponse()
        mcqResponse?.let { mcq ->
            mcq.getRecommendedStory()?.let {
                data.putString("arg3", it.getStoryId())
            }
        }
        data.putString("section_id", sectionId)

        openFragment(FRAG_STORY_COMPLETED, data)
    }

    /**
     * Posts the streak action, stores the returned streak on the locally saved user, then chooses
     * the next screen from flowType, the quiz type and whether the server reports the streak as
     * updated.
     */
    private fun updateDailyStreaks(data: Bundle, actionId: String?, actionType: String) {
        val request = AddStreaksRequest(actionId, actionType)
        userViewModel.updateDailyStreaks(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The streak is saved locally before the premium check below, so users without
                // premium access still have it stored but are not navigated anywhere.
                val user = getUser(requireContext())
                user?.setStreak(it.getResult().getStreak())
                userViewModel.updateUser(user)
                if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) return@subscribe

                /*
                 * If the daily streak was not updated by this request, move to the streak screen directly.
                 * Otherwise open the screen that belongs to the quiz type.
                 */
                if (flowType.isNullOrEmpty()) {
                    if (!it.getResult().getIsUpdated()) {
                        moveToStreakFragment(it.getResult().getIsUpdated(), actionType)
                        return@subscribe
                    }
                    // Reached only when the streak was updated: activity and story quizzes open
                    // their completion screens, while news quizzes go to the streak screen with
                    // isUpdated true.
                    when (type) {
                        "activity_mcq" -> {
                            moveToActivityCompletedScreen(data)
                        }
                        "story_mcq" -> {
                            moveToStoryCompletedScreen(data)
                        }
                        "flash_mcq" -> {
                            moveToStreakFragment(it.getResult().getIsUpdated(), actionType)
                        }
                    }
                } else if (flowType == "story") {
                    // When there is no parent fragment, nothing happens and the quiz stays on its
                    // last page.
                    parentFragment?.let {
                        (it as FluencyCheckerFragment).stepOneCompleted()
                    }
                } else if (flowType == "news") {
                    parentFragment?.let {
                        (it as CmFluencyUploadTestFragment).showStreaksUI(data)
                    }
                }
            }, { e -> handleError(e) }).also { compositeDisposable.add(it) }
    }

    /**
     * Opens the streak screen with arg2 set to whether all answers were correct, plus the action
     * type, the update flag and, for unit tasks only, isUnitTask.
     */
    private fun moveToStreakFragment(isStreakUpdated: Boolean, actionType: String) {
        val dataFeed = Bundle()
        dataFeed.putBoolean("arg2", quizViewModel.getAllAnswerCorrect())
        dataFeed.putString("arg8", actionType) // type
        dataFeed.putBoolean("arg9", isStreakUpdated) // is Updated
        if (isUnitTask) {
            dataFeed.putBoolean("isUnitTask", isUnitTask)
        }
        openFragment(FRAG_STREAKS, dataFeed)
    }

    /**
     * Adds the activity id, the quiz type and the share experience type to the bundle that already
     * holds the MCQ JSON, then opens the activity-completed screen.
     */
    private fun moveToActivityCompletedScreen(data: Bundle) {
        activityId?.let { data.putString("arg1", it) }
        data.putString("arg2", type)
        data.putString("arg3", shareExperienceType)
        openFragment(FRAG_DO_ACTIVITY_COMPLETED, data)
    }

    /**
     * A null status opens nothing; otherwise the streak type, the all-correct flag, the update
     * time and the news date, id and source go to the streak screen.
     */
    private fun updateChildStreakUI(streakStatusDetail: StreakStatusDetail?) {
        val dataFeed = Bundle()
        streakStatusDetail?.let {
            dataFeed.putString("arg1", streakStatusDetail.getType())
            dataFeed.putBoolean("arg2", quizViewModel.getAllAnswerCorrect())
            dataFeed.putBoolean("arg3", true)
            dataFeed.putString("arg4", it.getUpdatedTime())
            dataFeed.putString("arg5", freadDate)
            freadId?.let { freadId ->
                dataFeed.putString("arg6", freadId)
            }
            dataFeed.putString("arg7", freadSource) // fread source
            // FRAG_DO_MCQ tells the streak screen it was opened from the news streak-status path.
            dataFeed.putInt("requested_from", FRAG_DO_MCQ)
            openFragment(FRAG_STREAKS, dataFeed)
        }
    }

    /**
     * This and the three fetches below share one pattern: each is skipped when the fragment is
     * detached or its id is null, leaving the pager empty and currentQuestion at -1. On error,
     * each shows an empty list instead of an error message.
     */
    private fun observeFlashQuizQuestionList() {
        if (isAdded && freadId != null) {
            Utils.showLoader(requireContext(), getString(R.string.loading))
            newsFreadViewModel.getFlashQuizQuestionList(freadId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()
                    showQuestionList(it)
                }, {
                    Utils.hideLoader()
                    showQuestionList(mutableListOf())
                }).also { compositeDisposable.add(it) }
        }
    }

    /**
     * Uses the story view model and storyId, following the same loader, success and error handling
     * as the news fetch.
     */
    private fun observeStoryQuestionList() {
        if (isAdded && storyId != null) {
            Utils.showLoader(requireContext(), getString(R.string.loading))
            storyViewModel.getStoryQuestionList(storyId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()
                    showQuestionList(it)
                }, {
                    Utils.hideLoader()
                    showQuestionList(mutableListOf())
                }).also { compositeDisposable.add(it) }
        }
    }

    /**
     * Loads the activity questions for activityId through the fragment-scoped HomeViewModel.
     */
    private fun observeActivityQuestionsList() {
        if (isAdded && activityId != null) {
            Utils.showLoader(requireContext(), getString(R.string.loading))
            homeViewModel.getActivityQuestionList(activityId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe({
                    Utils.hideLoader()
                    showQuestionList(it)
                }, {
                    Utils.hideLoader()
                    showQuestionList(mutableListOf())
                }).also { compositeDisposable.add(it) }
        }
    }

    /**
     * Loads the reading questions for exp_reading activities, also through HomeViewModel and
     * activityId.
     */
    private fun observeReadingQuestionsList() {
        if (isAdded && activityId != null) {
            Utils.showLoader(requireContext(), getString(R.string.loading))
            homeViewModel.getReadingQuestionList(activityId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe({
                    Utils.hideLoader()
                    showQuestionList(it)
                }, {
                    Utils.hideLoader()
                    showQuestionList(mutableListOf())
                }).also { compositeDisposable.add(it) }
        }
    }

    /**
     * Builds six sample questions that share one four-option list and the same question id.
     * Together they cover text, image and audio questions paired with rearrange, audio, text,
     * subjective and image option types, and only the rearrange entries carry a
     * question_rearrange_answer.
     */
    private fun getDummyQuestions(): MutableList<DummyQuestionModel> {
        val questionList = mutableListOf<DummyQuestionModel>()
        val options = listOf(
            DummyOptionModel("1", false, "Option 1"),
            DummyOptionModel("2", false, "Option 2"),
            DummyOptionModel("3", false, "Option 3"),
            DummyOptionModel("4", false, "Option 4")
        )

        questionList.add(
            DummyQuestionModel(
                "questionId1",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
                questionCorrectOption = "2",
                options = options,
                questionType = "quiz_question_type_text",
                optionType = "quiz_option_type_rearrange",
                question_rearrange_answer = "4321"
            )
        )


        questionList.add(
            DummyQuestionModel(
                "questionId1",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an ",
                questionCorrectOption = "1",
                options = options,
                questionType = "quiz_question_type_text",
                optionType = "quiz_option_type_rearrange",
                question_rearrange_answer = "4321"
            )
        )

        questionList.add(
            DummyQuestionModel(
                "questionId1",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
                questionCorrectOption = "2",
                options = options,
                questionType = "quiz_question_type_text",
                optionType = "quiz_option_type_audio"
            )
        )

        questionList.add(
            DummyQuestionModel(
                "questionId1",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
                questionCorrectOption = "2",
                options = options,
                questionType = "quiz_question_type_image",
                optionType = "quiz_option_type_text"
            )
        )

        questionList.add(
            DummyQuestionModel(
                "questionId1",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
                questionCorrectOption = "2",
                options = options,
                questionType = "quiz_question_type_audio",
                optionType = "quiz_option_type_subjective"
            )
        )

        questionList.add(
            DummyQuestionModel(
                "questionId1",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
                questionCorrectOption = "2",
                options = options,
                questionType = "quiz_question_type_audio",
                optionType = "quiz_option_type_image"
            )
        )

        return questionList
    }
}
