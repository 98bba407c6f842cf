/*
 * Runs a three-step fluency module screen: reading a story, taking a quiz, then opening a speaking
 * step, with test report cards shown in a horizontal list. On creation it starts requests for the
 * user's fluency detail, the test reports and the module lists, then unlocks steps from the last
 * completed step the server reports. Clicks on steps 1 and 3 depend on the test report state held
 * in ChildDataViewModel; while that state is not ready, a click only sets a flag and shows a
 * loader. The report observer later calls the same handler again. Story and quiz screens load into
 * flContainer while the main scroll view is hidden, and finishing a step reports it back to the
 * server.
 */
package com.application.freadom.fragments.cmfluency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.CmFluencyActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.cmfluency.CmFluencyTestReportsAdapter
import com.application.freadom.databinding.FragmentFluencyCheckerBinding
import com.application.freadom.dialog.CmFluencyStoryCompleteDialog
import com.application.freadom.dialog.CmFluencyStoryCompleteHandler
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.makeTextBold
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.gameQuiz.QuizGameFragment
import com.application.freadom.fragments.gameQuiz.QuizGameSecondThemeFragment
import com.application.freadom.fragments.individualactivitiesandthemes.NewQuizFragment
import com.application.freadom.fragments.stories.FileDisplayFragment
import com.application.freadom.fragments.stories.NewStoryDescriptionFragment
import com.application.freadom.modals.request.CMFProgressRequest
import com.application.freadom.modals.request.CmFluencyFeatureUpdateRequest
import com.application.freadom.modals.response.cmfluency.CmfModuleListData
import com.application.freadom.modals.response.cmfluency.CmfModuleListDetails
import com.application.freadom.modals.response.cmfluency.FluencyUserDetail
import com.application.freadom.modals.response.cmfluency.TestReport
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.repository.FluencyTestReportState
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.ChildDataViewModel
import com.application.freadom.viewmodels.ChildDataViewModelFactory
import com.application.freadom.viewmodels.CmFluencyViewModel
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as the click handler for the step layout and for the story-complete dialog, whose callbacks
 * lead to reports, the feed or nothing.
 */
class FluencyCheckerFragment : BaseFragment(), CmfCheckerHandler, CmFluencyStoryCompleteHandler {
    private lateinit var binding: FragmentFluencyCheckerBinding
    private lateinit var cmFluencyViewModel: CmFluencyViewModel
    private lateinit var quizGameViewModel: QuizGameViewModel
    /**
     * Null until requestCmfModule succeeds; the step handlers and analytics read only the first
     * entry of each list.
     */
    private var storyList: ArrayList<CmfModuleListDetails>? = null
    private var newsFeedList: ArrayList<CmfModuleListDetails>? = null
    private var quizList: ArrayList<CmfModuleListDetails>? = null
    /**
     * Stays null until requestFluencyDetailForUser returns; onClickStep1 treats null as a reason
     * to show the completion dialog.
     */
    private var fluencyUserDetail: FluencyUserDetail? = null
    private var quizGameListData: QuizGameListData? = null
    private lateinit var cmFluencyTestReportsAdapter: CmFluencyTestReportsAdapter
    /**
     * Replaced on every report state change by the observer in initComponents; starts empty, so
     * counts are zero before the first emission.
     */
    private var cmFluencyReportList: List<TestReport> = listOf()
    /**
     * True while a step screen fills flContainer and the scroll view is hidden; permission results
     * are forwarded only in that case.
     */
    var isMainViewHide = false
    /**
     * Marks a step 1 or step 3 click that is waiting for report data; the report observer re-runs
     * the matching handler while its flag is set.
     */
    var isStep1Clicked: Boolean = false
    var isStep3Clicked: Boolean = false

    /**
     * Scoped to this fragment and built from the application's child data repository, so the cast
     * assumes the app runs as FreadomApplication.
     */
    private val childDataViewModel: ChildDataViewModel by viewModels {
        ChildDataViewModelFactory((requireActivity().application as FreadomApplication).childDataRepository)
    }


    companion object {
        val TAG = FluencyCheckerFragment::class.simpleName
        /**
         * The bundle is attached as-is, with no keys read from it in this class.
         */
        fun newInstance(args: Bundle?): FluencyCheckerFragment {
            val fragment = FluencyCheckerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFluencyCheckerBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup happens here rather than in onCreateView because it needs viewLifecycleOwner
        // and the bound views.
        initComponents()
    }

    /**
     * Users whose school code equals the fixed code skip every report check and go straight to the
     * story. For other users, a network load with no reports yet shows a loader and keeps
     * isStep1Clicked set, so the observer calls back. A LOADING or ERROR state triggers a new
     * report fetch and also leaves the flag set. Any other state clears the flag and decides
     * between the completion dialog and the story flow.
     */
    override fun onClickStep1() {
        registerCleverTapStepOneClickEvent()
        val currentUser = requireContext().getUser()
        if (currentUser?.schoolCode == "qelzlj") {
            openCmFluencyFlow()
        } else {
            isStep1Clicked = true
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            if (childDataViewModel.childFluencyTestReportsState.value is FluencyTestReportState.NETWORK_LOADING && childDataViewModel.childFluencyTestReportsState.value?.testReports == null) {
                Utils.showLoader(requireContext(), getString(R.string.loading))
            } else if (childDataViewModel.childFluencyTestReportsState.value !is FluencyTestReportState.LOADING && childDataViewModel.childFluencyTestReportsState.value !is FluencyTestReportState.ERROR) {
                isStep1Clicked = false
                // A completed fluency detail blocks the story only when reports also exist; a
                // completed user with no reports falls through to the yearly count check.
                if (fluencyUserDetail != null && fluencyUserDetail?.is_completed == true && cmFluencyReportList.isNotEmpty()) {
                    debugLog("this one..." + (fluencyUserDetail != null))
                    val cmFluencyStoryCompleteDialog =
                        CmFluencyStoryCompleteDialog.newInstance(null, this)
                    cmFluencyStoryCompleteDialog.show(childFragmentManager, TAG)
                } else {
                    // Counts submitted dates parsed as yyyy-MM-dd within the current April to
                    // March year; for example four reports this year give 4, which is above 3 and
                    // shows the dialog.
                    val countsRecords = countRecordsInAcademicYear(cmFluencyReportList.mapNotNull {
                        simpleDateFormat.parse(it.submitted)
                    })
                    if (countsRecords > 3) {
                        val cmFluencyStoryCompleteDialog =
                            CmFluencyStoryCompleteDialog.newInstance(null, this)
                        cmFluencyStoryCompleteDialog.show(childFragmentManager, TAG)
                    } else if (fluencyUserDetail == null) {
                        debugLog("no, this one..." + (fluencyUserDetail != null))
                        val cmFluencyStoryCompleteDialog =
                            CmFluencyStoryCompleteDialog.newInstance(null, this)
                        cmFluencyStoryCompleteDialog.show(childFragmentManager, TAG)
                    } else {
                        openCmFluencyFlow()
                    }
                }
            } else {
                val currentUser = requireContext().getUser()
                // An empty id is sent when no user is stored; the resulting state change re-enters
                // this method through the observer.
                childDataViewModel.getChildFluencyTestReports(currentUser?.id ?: "")
            }

        }
    }

    /**
     * Needs the module lists; if they are missing it only requests them again, and the user must
     * tap step 1 once more to start the story.
     */
    private fun openCmFluencyFlow() {
        if (!storyList.isNullOrEmpty()) {
            (requireActivity() as CmFluencyActivity).updateProgress(30)
            hideFluencyCheckerUI()
            val newStoryArguments = Bundle()
            newStoryArguments.putString("arg1", "")
            // Only the first story's content id is passed; the other keys carry fixed values that
            // NewStoryDescriptionFragment reads by position name.
            newStoryArguments.putString("arg2", storyList?.get(0)?.content_id)
            newStoryArguments.putString("arg5", "")
            newStoryArguments.putString("arg6", "Speaking Olympiad Page")
            newStoryArguments.putBoolean("arg7", true)
            val newNewStoryDescriptionFragment =
                NewStoryDescriptionFragment.newInstance(newStoryArguments)
            val fragmentTransaction: FragmentTransaction =
                childFragmentManager.beginTransaction()
            // Uses add, unlike the other step screens which use replace, so an earlier child
            // fragment stays in the container beneath it.
            fragmentTransaction.add(binding.flContainer.id, newNewStoryDescriptionFragment)
            fragmentTransaction.commit()
        } else {
            requestCmfModule()
        }
    }

    /**
     * Called by the story screen when the user leaves step 1 early; it restores the main view
     * without recording completion.
     */
    fun backFromStepOne() {
        showFluencyCheckerUI()
    }

    /**
     * Replaces whatever child occupies flContainer, so the story screen is removed rather than
     * stacked.
     */
    fun openFileDisplayFragment(data: Bundle) {
        val fileDisplayFragment: Fragment = FileDisplayFragment.newInstance(data)
        val fragmentTransaction =
            childFragmentManager.beginTransaction()
        fragmentTransaction.replace(binding.flContainer.id, fileDisplayFragment)
        fragmentTransaction.commit()
    }

    fun openNewQuizFragment(data: Bundle) {
        isMainViewHide = false
        val newQuizFragment: Fragment = NewQuizFragment.newInstance(data)
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(binding.flContainer.id, newQuizFragment)
        fragmentTransaction.commit()
    }

    /**
     * Does nothing when modules never loaded. Otherwise it marks the first story complete, which
     * also refreshes the step UI on success, and separately posts step 1 as the user's progress.
     */
    fun stepOneCompleted() {
        storyList?.let { storyList ->
            storyList[0].id?.let { updateFeatureComplete(it, 1) }
            updateStepsProgressOnServer(1)
        }
    }

    /**
     * Fetches quiz details first; the quiz screen opens only after that request succeeds, and a
     * failure just prints the stack trace.
     */
    override fun onClickStep2() {
        fetchingQuizDetailsThroughAPI()
    }

    /**
     * Same pattern as step one, but it skips an empty quiz list instead of indexing into it.
     */
    fun stepTwoCompleted() {
        quizList?.let { quizList ->
            if (quizList.isNotEmpty()) {
                quizList[0].id?.let { updateFeatureComplete(it, 2) }
                updateStepsProgressOnServer(2)
            }
        }
    }

    /**
     * The fixed school code bypasses report checks. For others, only a NETWORK_RETRIEVED state
     * lets the click proceed, and more than two reports of any date show the dialog; for example
     * three reports in total block step 3. Any other state shows a loader and leaves
     * isStep3Clicked set for the observer to retry.
     */
    override fun onClickStep3() {
        val currentUser = requireContext().getUser()
        if (currentUser?.schoolCode == "qelzlj") {
            registerCleverTapStepThreeClickEvent()
            mixPanelStepThreeClickEvent()
            newsFeedList?.let {
                val arguments = Bundle()
                arguments.putString("arg1", JsonUtils.jsonify(it[0]))
                openFragment(FRAG_CM_FLUENCY, arguments)
            }
        } else {
            isStep3Clicked = true
            if (childDataViewModel.childFluencyTestReportsState.value is FluencyTestReportState.NETWORK_RETRIEVED) {
                isStep3Clicked = false
                if (cmFluencyReportList.size > 2) {
                    val cmFluencyStoryCompleteDialog =
                        CmFluencyStoryCompleteDialog.newInstance(null, this)
                    cmFluencyStoryCompleteDialog.show(childFragmentManager, TAG)
                } else {
                    registerCleverTapStepThreeClickEvent()
                    mixPanelStepThreeClickEvent()
                    newsFeedList?.let {
                        val arguments = Bundle()
                        arguments.putString("arg1", JsonUtils.jsonify(it[0]))
                        openFragment(FRAG_CM_FLUENCY, arguments)
                    }
                }
            } else {
                Utils.showLoader(requireContext(), getString(R.string.loading))
            }
        }
    }

    /**
     * The dialog's see-all and view-report callbacks open the same report section; the view-report
     * path is also gated on premium access.
     */
    override fun onSeeAllButtonCallBack() {
        moveToCmFluencyTestReportSection()
    }

    private fun moveToCmFluencyTestReportSection() {
        val bundle = Bundle().apply {
            // Passed as false to the report section.
            putBoolean("arg1", false)
        }
        openFragment(FRAG_CM_FLUENCY_TEST_REPORT, bundle)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // File permission requests come from FileDisplayFragment inside flContainer, so results
        // are handed down only while that container is showing.
        if (isMainViewHide) {
            val fragment = childFragmentManager.findFragmentById(binding.flContainer.id)
            if (fragment is FileDisplayFragment) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onBackToFeedCallBack() {
        finishActivity()
    }

    override fun onCloseButtonCallBack() {

    }

    override fun onViewReportButtonCallBack() {
        // Returns quietly when BaseActivity denies premium access, and leaves any prompt to
        // BaseActivity.
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) {
            return
        }
        moveToCmFluencyTestReportSection()
    }

    /**
     * Assumes the host is CmFluencyActivity and sets its header and default progress. Steps 2 and
     * 3 start dimmed and disabled until module data or a completion unlocks them. The adapter is
     * created before the observer is attached because each state emission pushes the report list
     * into it.
     */
    private fun initComponents() {
        (requireActivity() as CmFluencyActivity).setHeaderName(getString(R.string.english_fluency_test))
        (requireActivity() as CmFluencyActivity).updateProgress()
        binding.handler = this
        cmFluencyViewModel = ViewModelProvider(this)[CmFluencyViewModel::class.java]
        quizGameViewModel = ViewModelProvider(this)[QuizGameViewModel::class.java]
        disableFields(binding.llQuizAbility)
        disableFields(binding.llSpeakingOlympiad)
        requestFluencyDetailForUser()
        setTestReportsAdapter()
        requestCmFluencyTestReports()
        requestCmfModule()
        // Each emission refreshes the list and the isTestReport binding flag, then replays any
        // pending step click, which completes a click made before reports arrived.
        childDataViewModel.childFluencyTestReportsState.observe(viewLifecycleOwner) {
            debugLog("test report state..." + it + ".." + it.testReports)
            cmFluencyReportList = it.testReports.orEmpty()
            binding.isTestReport = cmFluencyReportList.isNotEmpty()
            cmFluencyTestReportsAdapter.setCmFluencyTestReportList(cmFluencyReportList)
            if (isStep1Clicked) {
                onClickStep1()
            }
            if (isStep3Clicked) {
                onClickStep3()
            }
        }
    }

    /**
     * Stores the result only; nothing on screen changes when it arrives, and errors leave
     * fluencyUserDetail null.
     */
    private fun requestFluencyDetailForUser() {
        compositeDisposable.add(
            cmFluencyViewModel.requestFluencyDetailForUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    fluencyUserDetail = it
                }, {
                    it.printStackTrace()
                })
        )
    }

    private fun setTestReportsAdapter() {
        binding.rvReports.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.HORIZONTAL, false
        )
        // The click callback gives an adapter position that indexes cmFluencyReportList, which the
        // adapter is kept in sync with by the observer.
        cmFluencyTestReportsAdapter = CmFluencyTestReportsAdapter(
            { position -> onPDFViewerClicked(position) }, true
        )
        binding.rvReports.adapter = cmFluencyTestReportsAdapter
    }

    internal fun onPDFViewerClicked(position: Int) {
        registerCleverTapCmFluencyTestViewReportsEvent()
        val arguments = Bundle()
        // The chosen report is serialised to JSON and handed to the report screen under arg1.
        arguments.putString("arg1", JsonUtils.jsonify(cmFluencyReportList[position]))
        openFragment(FRAG_CM_FLUENCY_REPORT, arguments)
    }

    private fun requestCmFluencyTestReports() {
        debugLog("reqest fluency reports")
        childDataViewModel.getChildFluencyTestReports(requireContext().getUser()?.id ?: "")
    }

    /**
     * Clears pending clicks so a report state change after the user leaves does not reopen a
     * dialog or screen from the background.
     */
    override fun onPause() {
        super.onPause()
        isStep1Clicked = false
        isStep3Clicked = false
    }

    /**
     * Sends an empty grade id when the user or grade is missing. On success it fills the three
     * module lists and restores step ticks from the server's last completed step.
     */
    private fun requestCmfModule() {
        val gradeId = requireContext().getUser()?.grade?.gradeId ?: ""
        compositeDisposable.add(
            cmFluencyViewModel.requestCmfModule(gradeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    storyList = it.story
                    newsFeedList = it.news_feed
                    quizList = it.quiz
                    checkStepsCompleted(it)
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Only values 1 and 2 change the UI; 0, 3 or any other value leave the initial state, with
     * step 1 open and steps 2 and 3 disabled.
     */
    private fun checkStepsCompleted(cmfModuleDataList: CmfModuleListData) {
        when (cmfModuleDataList.last_completed_step) {
            1 -> {
                makeStepOneComplete()
                enableStepTwo()
            }

            2 -> {
                makeStepOneComplete()
                makeStepTwoComplete()
                enableStepThree()
            }
        }
    }

    /**
     * Reads the first quiz from quizList, which is filled by requestCmfModule, so the step 2 click
     * depends on module data having loaded.
     */
    private fun fetchingQuizDetailsThroughAPI() {
        compositeDisposable.add(
            quizGameViewModel.requestQuizDetailsData(quizList!![0].content_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    hideFluencyCheckerUI()
                    quizGameListData = it
                    registerCleverTapStepTwoClickEvent()
                    mixPanelStepTwoClickEvent()
                    val resultDataArgument = Bundle()
                    resultDataArgument.putString("arg1", JsonUtils.jsonify(quizGameListData))
                    resultDataArgument.putBoolean("arg2", true)

                    // quiz_type 0 selects the first quiz theme, and any other value, including
                    // null, selects the second theme.
                    val quizGameFragment: BaseFragment =
                        if (quizGameListData?.quiz_type == 0) QuizGameFragment.newInstance(
                            resultDataArgument
                        ) else QuizGameSecondThemeFragment.newInstance(
                            resultDataArgument
                        )
                    val fragmentTransaction: FragmentTransaction =
                        childFragmentManager.beginTransaction()
                    fragmentTransaction.replace(binding.flContainer.id, quizGameFragment)
                    fragmentTransaction.commit()

                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Marks one module as complete on the server and, on success, returns to the main view and
     * updates the ticks for the given step. This file passes only steps 1 and 2; step 3 would only
     * show its tick.
     */
    private fun updateFeatureComplete(cmfModuleId: String, step: Int) {
        val request = CmFluencyFeatureUpdateRequest(cmfModuleId)
        compositeDisposable.add(
            cmFluencyViewModel.updateFeatureCompleteCmFluency(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The main view is restored only after the server confirms, so a failed update
                    // leaves the child screen visible and goes to handleError.
                    showFluencyCheckerUI()
                    when (step) {
                        1 -> {
                            makeStepOneComplete()
                            enableStepTwo()
                        }

                        2 -> {
                            makeStepTwoComplete()
                            enableStepThree()
                        }

                        3 -> binding.ivThirdStep.visibility = View.VISIBLE
                    }
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * The tick shows step 1 as done, and disabling its layout stops it being started again.
     */
    private fun makeStepOneComplete() {
        binding.ivFirstStep.visibility = View.VISIBLE
        disableFields(binding.llStepOne)
    }

    /**
     * Sets the host progress bar to 60 and swaps the tooltip to the step 2 message.
     */
    private fun enableStepTwo() {
        enableFields(binding.llQuizAbility)
        (requireActivity() as CmFluencyActivity).updateProgress(60)
        binding.tvTooltip.text = getString(R.string.step_msg2)
        // The numbers given to makeTextBold are fixed values tied to the text of step_msg2, so
        // changing that string may mean changing them too.
        makeTextBold(binding.tvTooltip, 23, 31)
    }

    private fun makeStepTwoComplete() {
        binding.ivSecondStep.visibility = View.VISIBLE
        disableFields(binding.llQuizAbility)
    }

    private fun enableStepThree() {
        enableFields(binding.llSpeakingOlympiad)
        (requireActivity() as CmFluencyActivity).updateProgress(100)
        binding.tvTooltip.text = getString(R.string.step_msg3)
        // These numbers are tied to the text of step_msg3 in the same way as the step 2 tooltip.
        makeTextBold(binding.tvTooltip, 9, 17)
    }

    /**
     * Toggles the scroll view and flContainer in opposite directions together with isMainViewHide,
     * so exactly one of the two is visible.
     */
    fun showFluencyCheckerUI() {
        isMainViewHide = false
        binding.scrollView.visibility = View.VISIBLE
        binding.flContainer.visibility = View.GONE
    }

    private fun hideFluencyCheckerUI() {
        isMainViewHide = true
        binding.scrollView.visibility = View.GONE
        binding.flContainer.visibility = View.VISIBLE
    }

    /**
     * Dimmed views stay visible at 60 percent opacity but are disabled; enableFields restores full
     * opacity.
     */
    private fun disableFields(disableView: LinearLayout) {
        disableView.isEnabled = false
        disableView.alpha = 0.6f
    }

    private fun enableFields(enableView: LinearLayout) {
        enableView.isEnabled = true
        enableView.alpha = 1.0f
    }

    /**
     * Separate from updateFeatureComplete: it records the step number for the user, and success
     * only logs the returned step without changing the UI.
     */
    private fun updateStepsProgressOnServer(step: Int) {
        compositeDisposable.add(
            cmFluencyViewModel.updateCMFProgress(CMFProgressRequest(step))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    AppLog.e(TAG, "Updated Step " + response.cmf_module_step)
                }, {
                    handleError(it)
                })
        )
    }

    private fun registerCleverTapCmFluencyTestViewReportsEvent() {
        val map = HashMap<String, Any>()
        // The same view flow id from preferences is attached to every analytics event in this
        // class.
        map["view_id"] = Prefs.getPrefsString("view_flow_id")
        map["child_level"] = requireContext().getUser()?.level ?: ""
        sendCleverTapEvent("fluency_test_view_reports", map)
    }

    private fun registerCleverTapStepOneClickEvent() {
        val map = HashMap<String, Any>()
        map["view_id"] = Prefs.getPrefsString("view_flow_id")
        // story_id is added only when a first story with a content id exists, so a click before
        // modules load sends the event without it.
        if (!storyList.isNullOrEmpty()) {
            storyList?.get(0)?.content_id?.let {
                map["story_id"] = it
            }
        }
        map["source_page_id"] = "Speaking Olympiad Page"
        sendCleverTapEvent("cmf_module_step_one", map)
    }

    private fun registerCleverTapStepThreeClickEvent() {
        val map = HashMap<String, Any>()
        map["view_id"] = Prefs.getPrefsString("view_flow_id")
        map["source_page_id"] = "Speaking Olympiad Page"
        sendCleverTapEvent("cmf_module_step_three", map)
    }

    private fun registerCleverTapStepTwoClickEvent() {
        val map = HashMap<String, Any>()
        map["view_id"] = Prefs.getPrefsString("view_flow_id")
        // quiz_id is included only when the quiz list has a first entry with a content id.
        if (!quizList.isNullOrEmpty()) {
            quizList?.get(0)?.content_id?.let {
                map["quiz_id"] = it
            }
        }
        map["source_page_id"] = "Speaking Olympiad Page"
        sendCleverTapEvent("cmf_module_step_two", map)
    }

    private fun mixPanelStepTwoClickEvent() {
        // Mirrors the step two CleverTap event with the same keys, sent through Mixpanel as a
        // JSONObject.
        val map = JSONObject()
        if (!quizList.isNullOrEmpty()) {
            quizList?.get(0)?.content_id?.let {
                map.put("quiz_id", it)
            }
        }
        map.put("view_id", Prefs.getPrefsString("view_flow_id"))
        map.put("source_page_id", "Speaking Olympiad Page")
        sendMixPanelEvent("cmf_module_step_two", map)
    }

    private fun mixPanelStepThreeClickEvent() {
        val map = JSONObject()
        map.put("view_id", Prefs.getPrefsString("view_flow_id"))
        map.put("source_page_id", "Speaking Olympiad Page")
        sendMixPanelEvent("cmf_module_step_three", map)
    }

    /**
     * Takes a 1-based month and subtracts one for Calendar's zero-based months. The time of day is
     * not reset, so the result carries the current clock time.
     */
    fun createDate(year: Int, month: Int, day: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, day)
        return calendar.time
    }

    // Academic year runs from April 1 to March 31
    private fun countRecordsInAcademicYear(dates: List<Date>): Int {
        // Calendar.MONTH is zero-based, so one is added to compare with April as 4.
        val currentCalendar = Calendar.getInstance()
        val currentMonth = currentCalendar.get(Calendar.MONTH) + 1

        // From April onward the year starts in the current year; for example on 15 January 2025
        // the month is 1, giving a start in 2024 and an end in 2025.
        val academicStart =
            if (currentMonth >= 4) currentCalendar.get(Calendar.YEAR) else currentCalendar.get(
                Calendar.YEAR
            ) - 1

        val academicEnd =
            if (currentMonth >= 4) currentCalendar.get(Calendar.YEAR) + 1 else currentCalendar.get(
                Calendar.YEAR
            )

        val startDate = createDate(academicStart, 4, 1)
        val endDate = createDate(academicEnd, 3, 31)
        debugLog("start date.." + startDate + "...end date..." + endDate)
        var count = 0
        for (date in dates) {
            debugLog("date..." + date)
            // Both comparisons are strict, and the bounds carry the current time of day. A report
            // dated exactly on 1 April at midnight is before startDate and is not counted, while
            // one dated 31 March at midnight is counted.
            if (date.after(startDate) && date.before(endDate)) {
                count++
            }
        }
        debugLog("count..." + count)
        return count
    }
}
