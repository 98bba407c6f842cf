/*
 * Shows the signed-in child's fluency test reports as a vertical list and lets each report be
 * opened in a separate report fragment. On every resume it asks the shared child-data view model
 * for the reports. An observer then keeps the list, the adapter and a progress bar in step with
 * each emitted state. A separate eligibility request can switch on a live-class banner. Several
 * analytics events are linked through a "view_flow_id" preference: one handler writes a fresh
 * value, and the other events read it back.
 */
package com.application.freadom.fragments.cmfluency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.CmFluencyActivity
import com.application.freadom.adapters.cmfluency.CmFluencyTestReportsAdapter
import com.application.freadom.databinding.FragmentCmFluencyTestReportBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.cmfluency.TestReport
import com.application.freadom.repository.FluencyTestReportState
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.ChildDataViewModel
import com.application.freadom.viewmodels.ChildDataViewModelFactory
import com.application.freadom.viewmodels.CmFluencyViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

class CmFluencyTestReportFragment : BaseFragment(), CmFluencyTestHandler {

    /**
     * Read from the boolean "arg1" argument, defaulting to false. It is passed to the layout
     * binding and decides whether back closes the whole activity or only this fragment.
     */
    var isFromTestCompletion = false
    /**
     * Replaced together with the adapter's data on every emitted state, so a clicked adapter
     * position indexes the same report here.
     */
    private var cmFluencyReportList = emptyList<TestReport>()

    private lateinit var binding: FragmentCmFluencyTestReportBinding
    private lateinit var cmFluencyViewModel: CmFluencyViewModel
    private lateinit var trialClassViewModel: TrialClassViewModel
    private lateinit var adapter: CmFluencyTestReportsAdapter

    /**
     * Created lazily on first access, in onViewCreated, with a factory built from the
     * application's child-data repository.
     */
    private val childDataViewModel: ChildDataViewModel by viewModels {
        val application = requireActivity().application as FreadomApplication
        ChildDataViewModelFactory(application.childDataRepository)
    }

    companion object {

        fun newInstance(args: Bundle): CmFluencyTestReportFragment {
            val fragment = CmFluencyTestReportFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCmFluencyTestReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read first because initUiComponents copies isFromTestCompletion into
        // the binding. initUiComponents also creates the adapter the observer below uses.
        extractArguments()
        initUiComponents()

        // A null testReports becomes an empty list, which clears the adapter. The progress bar
        // shows only while the state is NETWORK_LOADING and is hidden for every other state.
        childDataViewModel.childFluencyTestReportsState.observe(viewLifecycleOwner) {
            cmFluencyReportList = it.testReports ?: emptyList()
            adapter.setCmFluencyTestReportList(cmFluencyReportList)

            if (it is FluencyTestReportState.NETWORK_LOADING) binding.progressBar.visibility = View.VISIBLE
            else binding.progressBar.visibility = View.GONE
        }

        registerCleverTapCmFluencyTestViewReportsEvent()
        mixPanelViewReportsEvent()
    }

    override fun onResume() {
        super.onResume()
        // Requested on each resume, not once, so the list refreshes when the user comes back from
        // an opened report.
        requestCmFluencyTestReports()
    }

    override fun onBackButtonCallBack() {
        // After a just-finished test the whole activity closes; otherwise only this screen is
        // popped.
        if (isFromTestCompletion) finishActivity()
        else navigateBack()
    }

    override fun onBackToFeedButtonCallBack() {
        registerEventForExploreFreadomCleverTap()
        finishActivity()
    }

    override fun onBookTrialClassCallBack() {
        registerEventForFliveBannerCleverTap()
        val bundle = Bundle()
        // The trial class screen is opened with FRAG_FLIVE_INTRO under "arg_code", after a new
        // flow id has been stored by the event above.
        bundle.putInt("arg_code", FRAG_FLIVE_INTRO)
        (requireActivity() as BaseActivity).moveToTrialClassActivity(bundle, false)
    }

    private fun extractArguments() {
        isFromTestCompletion = requireArguments().getBoolean("arg1", false)
    }

    private fun initUiComponents() {
        (requireActivity() as CmFluencyActivity).setHeaderName(getString(R.string.test_report_text))
        binding.handler = this
        binding.isFromTestCompletion = isFromTestCompletion
        // Both view models are scoped to this fragment, not shared with the activity.
        cmFluencyViewModel = ViewModelProvider(this).get(CmFluencyViewModel::class.java)
        trialClassViewModel = ViewModelProvider(this).get(TrialClassViewModel::class.java)

        setTestReportsAdapter()
        requestLiveClassesEligibilityAPI()
    }

    private fun setTestReportsAdapter() {
        binding.rvTestReports.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = CmFluencyTestReportsAdapter({ position -> onPDFViewerClicked(position) }, false)
        binding.rvTestReports.adapter = adapter
    }

    /**
     * The position comes from the adapter's click callback. The chosen report is serialized to
     * JSON and passed under "arg1".
     */
    internal fun onPDFViewerClicked(position: Int) {
        openFragment(FRAG_CM_FLUENCY_REPORT, Bundle().apply {
            putString("arg1", JsonUtils.jsonify(cmFluencyReportList[position]))
        })
    }

    private fun requestCmFluencyTestReports() {
        // With no stored user, an empty id is sent.
        childDataViewModel.getChildFluencyTestReports(requireContext().getUser()?.id ?: "")
    }

    private fun requestLiveClassesEligibilityAPI() {
        compositeDisposable.add(
            trialClassViewModel.requestLiveClassesEligibilityAPI()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The banner turns on only when there is no upcoming class and the status is
                    // "trial" or "subscribed", ignoring case. For example, status "Subscribed"
                    // with is_upcoming_class false sets it. Nothing here ever sets it back to
                    // false.
                    if (!it.is_upcoming_class && (it.classes_subscription_status.equals(
                            "trial",
                            ignoreCase = true
                        )
                                || it.classes_subscription_status.equals(
                            "subscribed",
                            ignoreCase = true
                        ))
                    ) {
                        //show live class banner
                        binding.isLiveClassEligible = true
                    }
                }, {
                    // A failed request is only printed, and the banner keeps its current value.
                    it.printStackTrace()
                })
        )
    }

    private fun registerCleverTapCmFluencyTestViewReportsEvent() {
        val eventMap = HashMap<String, Any>()
        // An existing non-empty flow id is reused; otherwise a random one is used for this event
        // only and is not saved.
        var viewId = Utils.getRandomUUID()
        //it's existing session
        if (Prefs.getPrefsString("view_flow_id").isNotEmpty()) {
            viewId = Prefs.getPrefsString("view_flow_id")
        }
        eventMap["view_id"] = viewId
        eventMap["child_level"] = requireContext().getUser()?.level ?: ""
        sendCleverTapEvent("fluency_test_view_reports", eventMap)
    }

    private fun registerEventForFliveBannerCleverTap() {
        val eventMap = HashMap<String, Any>()
        val viewId = Utils.getRandomUUID()
        // Saved so that later events in this flow report the same view_id.
        Prefs.setPrefs("view_flow_id", viewId)
        eventMap["view_id"] = viewId
        eventMap["source_page_id"] =
            "Speaking Olympiad Page"
        sendCleverTapEvent("open_trial_class", eventMap)
    }

    private fun registerEventForExploreFreadomCleverTap() {
        val eventMap = HashMap<String, Any>()
        // This can be empty if no flow id has been stored yet.
        val viewId = Prefs.getPrefsString("view_flow_id")
        eventMap["view_id"] = viewId
        eventMap["source_page_id"] =
            "Speaking Olympiad Page"
        sendCleverTapEvent("cmf_explore_freadom", eventMap)
    }

    private fun mixPanelViewReportsEvent() {
        val properties = JSONObject()
        // Reads the stored flow id directly and does not fall back to a random one as the other
        // view-reports event does.
        properties.put("view_id", Prefs.getPrefsString("view_flow_id"))
        properties.put("source_page_id", "Speaking Olympiad Page")
        sendMixPanelEvent("fluency_test_view_reports", properties)
    }
}
