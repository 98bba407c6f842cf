/*
 * Shows the intro screen for the English fluency test. It fills two fixed lists of steps and
 * instructions, loads the child's past test reports and fluency details through view models, and
 * sends button taps to the test, report and trial-class screens. onViewCreated sets up the toolbar
 * fade, parses the module details from the arguments, and then initComponents binds this class as
 * the handler and starts the requests. The fluency-detail response decides which article request
 * runs. The shared report list, user detail and article fields are read later by
 * onTakeTestButtonCallBack to choose between a completion dialog and the recording screen.
 */
package com.application.freadom.fragments.cmfluency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.cmfluency.CmFluencyTestReportsAdapter
import com.application.freadom.adapters.cmfluency.FluencyInstructionsAdapter
import com.application.freadom.adapters.cmfluency.FluencyPointsAdapter
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.controller.database.entity.fluencyTest.ChildFluencyTestReports
import com.application.freadom.databinding.FragmentFluencyIntroBinding
import com.application.freadom.dialog.CmFluencyStoryCompleteDialog
import com.application.freadom.dialog.CmFluencyStoryCompleteHandler
import com.application.freadom.extensions.cmFluencyDeepLink
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.CmFluencyInstructionsModel
import com.application.freadom.modals.CmFluencyPointsModel
import com.application.freadom.modals.response.cmfluency.CmFluencyArticle
import com.application.freadom.modals.response.cmfluency.CmfModuleListDetails
import com.application.freadom.modals.response.cmfluency.FluencyUserDetail
import com.application.freadom.modals.response.cmfluency.TestReport
import com.application.freadom.repository.ChildDataRepository
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.ChildDataViewModel
import com.application.freadom.viewmodels.ChildDataViewModelFactory
import com.application.freadom.viewmodels.CmFluencyViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.abs
import org.json.JSONObject

/**
 * Serves as the layout's data-binding handler (set in initComponents) and as the completion
 * dialog's handler, which is passed to CmFluencyStoryCompleteDialog.newInstance.
 */
class FluencyIntroFragment : BaseFragment(), FluencyIntroHandler, CmFluencyStoryCompleteHandler {

    private lateinit var binding: FragmentFluencyIntroBinding
    /**
     * Built lazily through a factory that takes the application's ChildDataRepository; here it is
     * only used to store fetched reports locally.
     */
    private val childDataViewModel: ChildDataViewModel by viewModels {
        val application = requireActivity().application as FreadomApplication
        val childDataRepository: ChildDataRepository = application.childDataRepository
        ChildDataViewModelFactory(childDataRepository)
    }
    private lateinit var cmFluencyViewModel: CmFluencyViewModel
    private lateinit var trialClassViewModel: TrialClassViewModel
    /**
     * Starts empty so the take-test checks and onPDFViewerClicked can read it before the reports
     * response arrives; the response replaces it as a whole.
     */
    private var cmFluencyReportList: List<TestReport> = emptyList()
    /**
     * Stays null until one of the two article requests succeeds; if it is still null when the test
     * starts, "arg1" is left out of the bundle.
     */
    private var cmFluencyArticle: CmFluencyArticle? = null
    private lateinit var fluencyPointsAdapter: FluencyPointsAdapter
    private lateinit var fluencyInstructionsAdapter: FluencyInstructionsAdapter
    private lateinit var cmFluencyTestReportsAdapter: CmFluencyTestReportsAdapter
    /**
     * Parsed from the "arg1" argument in extractArguments and forwarded to the recording screen as
     * "arg3".
     */
    private var newsCmfDetails: CmfModuleListDetails? = null
    /**
     * Stays null until the detail request succeeds, and remains null if that request fails; the
     * second rule in onTakeTestButtonCallBack depends on that null.
     */
    private var fluencyUserDetail: FluencyUserDetail? = null
    /**
     * Read once from a remote feature flag in initComponents and decides whether the live-class
     * eligibility request is made.
     */
    private var isFliveBannerVisible = false

    companion object {
        private val TAG = FluencyIntroFragment::class.java.simpleName
        /**
         * The args should carry "arg1" as a JSON string of CmfModuleListDetails, which
         * extractArguments parses.
         */
        fun newInstance(args: Bundle): FluencyIntroFragment {
            val fragment = FluencyIntroFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a field because every later step, including the toolbar listener and the request
        // callbacks, writes through the binding.
        binding = FragmentFluencyIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, since the listener is attached to
        // binding.appBarLayout.
        animateToolBar()
        extractArguments()
        initComponents()
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onShareButtonCallBack() {
        cmFluencyDeepLink(requireContext())
    }

    //CM Fluency Handler Callbacks
    override fun onTakeTestButtonCallBack() {
        // First rule: if the user detail says the test is completed, at least one report exists
        // and the user's school code differs from the fixed value, the completion dialog is shown
        // in place of the test.
        if (fluencyUserDetail?.is_completed == true && cmFluencyReportList.isNotEmpty() && getUser(
                requireContext()
            )?.schoolCode != "qelzlj"
        ) {
            CmFluencyStoryCompleteDialog.newInstance(
                null,
                this
            ).show(childFragmentManager, TAG)
            return
        }
        // Second rule: with no user detail loaded (request pending or failed), more than two
        // reports also show the dialog. For example, 3 reports show it and 2 reports let the test
        // open.
        if (fluencyUserDetail == null && cmFluencyReportList.size > 2 && getUser(requireContext())?.schoolCode != "qelzlj") {
            CmFluencyStoryCompleteDialog.newInstance(
                null,
                this
            ).show(childFragmentManager, TAG)
            return
        }
        // The start events are sent only on the path that actually opens the recording screen.
        registerCleverTapCmFluencyTestStartEvent()
        mixPanelTakeTestEvent()
        val bundle = Bundle()
        // Each key is added only when its value is non-null, so the receiving screen can find any
        // of arg1, arg2 or arg3 missing.
        cmFluencyArticle?.let {
            bundle.putString("arg1", JsonUtils.jsonify(it))
        }
        fluencyUserDetail?.let {
            bundle.putString("arg2", JsonUtils.jsonify(it))
        }
        newsCmfDetails?.let { bundle.putString("arg3", JsonUtils.jsonify(newsCmfDetails)) }
        // FRAG_CM_FLUENCY_RECORDING selects the test screen inside openFragment;
        // FRAG_CM_FLUENCY_TEST_REPORT and FRAG_CM_FLUENCY_REPORT below select the report list and
        // the single report view.
        openFragment(FRAG_CM_FLUENCY_RECORDING, bundle)
    }

    override fun onSeeAllButtonCallBack() {
        moveToCmFluencyTestReportSection()
    }

    override fun onInstructionHideShowCallBack() {
        // A null value counts as not true, so the first tap sets it to true and later taps toggle
        // it.
        binding.isInstructionVisible = binding.isInstructionVisible != true
    }

    override fun onBookTrialClassCallBack() {
        // Runs before the navigation so that a new view_flow_id is stored in prefs before the
        // trial-class screen opens.
        registerEventForFliveBannerCleverTap()
        Bundle().run {
            // FRAG_FLIVE_INTRO is passed as "arg_code" to the trial-class activity.
            putInt("arg_code", FRAG_FLIVE_INTRO)
            (requireActivity() as BaseActivity).moveToTrialClassActivity(
                this,
                false
            )
        }
    }

    override fun onBackToFeedCallBack() {
        finishActivity()
    }

    override fun onViewReportButtonCallBack() {
        moveToCmFluencyTestReportSection()
    }

    private fun animateToolBar() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            AppLog.d("Vertical offset : ", abs(verticalOffset).toString())
            AppLog.d("App bar scroll offset : ", appBarLayout?.totalScrollRange.toString())
            AppLog.d("Alpha offset : ", abs(verticalOffset / appBarLayout.totalScrollRange).toString())
            // The alpha grows as the bar collapses. With totalScrollRange 200, an offset of 0
            // gives 0, -100 gives 0.5 and -200 gives 1. Float division is used here; the log line
            // above uses integer division.
            binding.myToolBar.alpha = abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
        })
    }

    private fun extractArguments() {
        // Parses the "arg1" JSON string from the arguments into the module details, which are only
        // forwarded when the test starts.
        newsCmfDetails = JsonUtils.objectify(
            requireArguments().getString("arg1") ?: "",
            CmfModuleListDetails::class.java
        ) as CmfModuleListDetails
    }

    private fun initComponents() {
        binding.handler = this
        cmFluencyViewModel = ViewModelProvider(this)[CmFluencyViewModel::class.java]
        trialClassViewModel = ViewModelProvider(this)[TrialClassViewModel::class.java]
        // Reads the feature flag and falls back to true when the flag has no value.
        isFliveBannerVisible = CleverTapAnalytics.getInstance(requireContext().applicationContext).cleverTapApi.featureFlag().get("isFliveBannerVisible", true)
        AppLog.e(TAG,"isFliveBannerVisible  =  $isFliveBannerVisible" )
        binding.tvToolBarTitle.text = getString(R.string.english_fluency_test)
        binding.incTagLayout.tvTag1.visibility = View.VISIBLE
        binding.incTagLayout.tvTag1.text = getString(R.string.reading)
        binding.incTagLayout.tvTag2.visibility = View.VISIBLE
        binding.incTagLayout.tvTag2.text = getString(R.string.speaking)
        // The eligibility request is skipped when the flag is off, so isLiveClassAvailable keeps
        // its layout default.
        if (isFliveBannerVisible) {
            requestLiveClassesEligibilityAPI()
        }
        setFluencyPointsAdapter()
        setFluencyInstructionsAdapter()
        setTestReportsAdapter()
        // The reports and user-detail requests are started together and their responses can arrive
        // in either order.
        requestCmFluencyTestReports()
        requestFluencyDetailForUser()
    }

    //Request API to get fluency details of the user
    private fun requestFluencyDetailForUser() {
        val disposable: Disposable =
            cmFluencyViewModel.requestFluencyDetailForUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
                    fluencyUserDetail = data
                    // Live-class users get the article tied to their passage_id; all other users
                    // get the article chosen by grade.
                    if (data.is_flive_user) {
                        requestCmFluencyArticlesForFliveUser(data.passage_id)
                    } else {
                        requestCmFluencyArticles()
                    }
                }, { e ->
                    requestCmFluencyArticles()
                    e.printStackTrace()
                })
        compositeDisposable.add(disposable)
    }

    private fun requestLiveClassesEligibilityAPI() {
        val disposable: Disposable =
            trialClassViewModel.requestLiveClassesEligibilityAPI().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
                    if (!data.is_upcoming_class && (data.classes_subscription_status.equals(
                            "trial",
                            ignoreCase = true
                        ) || data.classes_subscription_status.equals("subscribed", ignoreCase = true))
                    ) {
                        binding.isLiveClassAvailable = true
                    }
                }, { e ->
                    e.printStackTrace()
                })
        compositeDisposable.add(disposable)
    }

    private fun moveToCmFluencyTestReportSection() {
        val bundle = Bundle()
        // Passes false as "arg1" to the report list screen; both the see-all button and the
        // view-report button send this same value.
        bundle.putBoolean("arg1", false)
        openFragment(FRAG_CM_FLUENCY_TEST_REPORT, bundle)
    }

    private fun setFluencyPointsAdapter() {
        binding.rvFluencyPoints.layoutManager = LinearLayoutManager(requireContext())
        fluencyPointsAdapter = FluencyPointsAdapter()
        binding.rvFluencyPoints.adapter = fluencyPointsAdapter
        binding.rvFluencyPoints.isNestedScrollingEnabled = false
        // Both static lists built below hold exactly three rows of an icon and a string resource,
        // and nested scrolling is turned off so the outer layout does the scrolling.
        fluencyPointsAdapter.getFluencyPointsList(makeCmFluencyListData())
    }

    private fun makeCmFluencyListData(): List<CmFluencyPointsModel> {
        val list: MutableList<CmFluencyPointsModel> = mutableListOf()
        list.add(
            CmFluencyPointsModel(
                R.drawable.ic_record_fluency_story,
                getString(R.string.record_story_message)
            )
        )
        list.add(
            CmFluencyPointsModel(
                R.drawable.ic_submit_fluency_recording,
                getString(R.string.submit_recording_message)
            )
        )
        list.add(
            CmFluencyPointsModel(
                R.drawable.ic_feedback_fluency_recording,
                getString(R.string.teachers_feedback_message)
            )
        )
        return list
    }

    private fun setFluencyInstructionsAdapter() {
        binding.rvFluencyTestInstructions.layoutManager = LinearLayoutManager(requireContext())
        fluencyInstructionsAdapter = FluencyInstructionsAdapter()
        binding.rvFluencyTestInstructions.adapter = fluencyInstructionsAdapter
        binding.rvFluencyTestInstructions.isNestedScrollingEnabled = false
        fluencyInstructionsAdapter.setFluencyInstructionsList(makeCmFluencyInstructionsData())
    }

    private fun makeCmFluencyInstructionsData(): List<CmFluencyInstructionsModel> {
        val list: MutableList<CmFluencyInstructionsModel> = mutableListOf()
        list.add(
            CmFluencyInstructionsModel(
                R.drawable.ic_noise_fluency,
                getString(R.string.no_noise_message)
            )
        )
        list.add(
            CmFluencyInstructionsModel(
                R.drawable.ic_read_fluency_message,
                getString(R.string.read_fluency_text_message)
            )
        )
        list.add(
            CmFluencyInstructionsModel(
                R.drawable.ic_record_fluency,
                getString(R.string.record_review_fluency_message)
            )
        )
        return list
    }

    private fun setTestReportsAdapter() {
        binding.rvReports.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        cmFluencyTestReportsAdapter =
            CmFluencyTestReportsAdapter(::onPDFViewerClicked, true)
        binding.rvReports.adapter = cmFluencyTestReportsAdapter
    }

    private fun onPDFViewerClicked(position: Int) {
        registerCleverTapCmFluencyTestViewReportsEvent()
        val bundle = Bundle()
        // The position indexes cmFluencyReportList, the same list that was handed to the adapter,
        // so adapter positions and list entries line up.
        bundle.putString("arg1", JsonUtils.jsonify(cmFluencyReportList.get(position)))
        openFragment(FRAG_CM_FLUENCY_REPORT, bundle)
    }

    private fun requestCmFluencyTestReports() {
        val disposable: Disposable =
            cmFluencyViewModel.requestTestReports(getUser(requireContext())?.id ?: "")
                .subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
                cmFluencyReportList = data
                // An empty response sets isTestReport to false, so the layout can hide the reports
                // section.
                binding.isTestReport = data.isNotEmpty()
                cmFluencyTestReportsAdapter.setCmFluencyTestReportList(cmFluencyReportList)
                // The fetched reports are saved locally with the user's id, so the stored copy
                // mirrors the latest response; nothing is saved when no user is available.
                getUser(requireContext())?.let { user ->
                    childDataViewModel.saveFluencyTestReports(ChildFluencyTestReports(
                        user.id,data))
                }
                AppLog.d("success", "success")
            }, { e ->
                Utils.showToast(requireContext(), e.message)
            })
        compositeDisposable.add(disposable)
    }

    private fun requestCmFluencyArticlesForFliveUser(passageId: String) {
        val disposable: Disposable =
            cmFluencyViewModel.getCmFluencyArticlesForFliveUser(passageId).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { data ->
                    cmFluencyArticle = data
                    AppLog.d("tag", "success")
                }, { e ->
                    Utils.showToast(requireContext(), e.message)
                }
            )
        compositeDisposable.add(disposable)
    }

    private fun requestCmFluencyArticles() {
        val disposable: Disposable =
            cmFluencyViewModel.getCmFluencyArticles(getUser(requireContext())?.grade?.gradeName ?: "").subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { data ->
                    cmFluencyArticle = data
                    AppLog.d("tag", "success")
                }, { e ->
                    Utils.showToast(requireContext(), e.message)
                }
            )
        compositeDisposable.add(disposable)
    }

    private fun registerCleverTapCmFluencyTestStartEvent() {
        val eventData = HashMap<String, Any>()
        // view_id is read from the shared view_flow_id pref, which the banner tap handler
        // rewrites, so these events carry the last stored flow id.
        eventData["view_id"] = (Prefs.getPrefsString("view_flow_id"))
        eventData["child_level"] = (getUser(requireContext())?.level ?: "")
        sendCleverTapEvent("fluency_test_start", eventData)
    }

    private fun registerCleverTapCmFluencyTestViewReportsEvent() {
        val eventData = HashMap<String, Any>()
        eventData["view_id"] = (Prefs.getPrefsString("view_flow_id"))
        eventData["child_level"] = (getUser(requireContext())?.level ?: "")
        sendCleverTapEvent("fluency_test_view_reports", eventData)
    }

    private fun registerEventForFliveBannerCleverTap() {
        val eventData = HashMap<String, Any>()
        val viewId = Utils.getRandomUUID()
        // A fresh random id is stored before sending, so this event and later events that read
        // view_flow_id share the same id.
        Prefs.setPrefs("view_flow_id", viewId)
        eventData["view_id"] = viewId
        eventData["source_page_id"] = "flive_intro_page"
        sendCleverTapEvent("open_trial_class", eventData)
    }

    private fun mixPanelTakeTestEvent() {
        val eventData = JSONObject()
        eventData.put("view_id", Prefs.getPrefsString("view_flow_id"))
        // The Mixpanel start event uses a fixed source page id and the same stored view_flow_id as
        // the CleverTap start event.
        eventData.put("source_page_id", "Speaking Olympiad Page")
        sendMixPanelEvent("fluency_test_start", eventData)
    }

    override fun onCloseButtonCallBack() {
    }
}
