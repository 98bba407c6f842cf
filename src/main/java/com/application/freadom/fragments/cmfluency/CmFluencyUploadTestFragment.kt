/*
 * Collects the child's name, phone and email, submits a reading-fluency recording for scoring, and
 * moves the screen through staged panels until a report or a streaks summary is shown. Serialized
 * request and detail objects arrive as JSON bundle arguments, are parsed once the view exists, and
 * decide which later steps run. A submit sends an event, a communication request and a metrics
 * request; the metrics response either finishes the flow or triggers a report-processing request.
 * The progress bar steps from 30 to 60 to 90 as those stages advance, and the streaks summary is
 * the final panel.
 */
package com.application.freadom.fragments.cmfluency

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentCmFluencyUploadTestBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.makeTextColorChange
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.flashQuizFlow.NewsFeedDetailFragment
import com.application.freadom.fragments.individualactivitiesandthemes.NewQuizFragment
import com.application.freadom.modals.request.CMFProgressRequest
import com.application.freadom.modals.request.CmFluencyMetricRequest
import com.application.freadom.modals.response.cmfluency.CmfModuleListDetails
import com.application.freadom.modals.response.cmfluency.FluencyUserDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.CmFluencyViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Implements CmFluencyUploadTestHandler and assigns itself to the binding, so the layout's back,
 * submit, view-report and back-to-feed buttons call the overrides below.
 */
class CmFluencyUploadTestFragment : BaseFragment(), CmFluencyUploadTestHandler {

    private lateinit var binding: FragmentCmFluencyUploadTestBinding
    private lateinit var cmFluencyViewModel: CmFluencyViewModel
    /**
     * Parsed from argument arg1; submission does nothing while it is null, and later calls
     * dereference it with !!, relying on that guard.
     */
    private var cmFluencyMetricRequest: CmFluencyMetricRequest? = null
    /**
     * Parsed from arg3; when present, it decides whether the embedded detail fragment is loaded
     * and whether the timer reveals its container.
     */
    private var newsCmfDetails: CmfModuleListDetails? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set to true by either path that receives a Processed status; it is public, so code outside
     * this class can read it.
     */
    var isReportGenerated: Boolean = false
    /**
     * Parsed from arg2; when null, a processed report skips the per-user completion update.
     */
    private var fluencyUserDetail: FluencyUserDetail? = null

    companion object {
        private val TAG = CmFluencyUploadTestFragment::class.java.simpleName
        /**
         * Countdown length in milliseconds; with the 1000 ms tick it gives roughly three ticks
         * before the report panel switches.
         */
        private const val COUNTDOWN_TIMER = 3000L
        fun newInstance(arguments: Bundle): CmFluencyUploadTestFragment =
            CmFluencyUploadTestFragment().apply {
                this.arguments = arguments
            }
    }

    private lateinit var userViewModel: UserViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCmFluencyUploadTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Arguments must be parsed before initComponents, because initComponents checks newsCmfDetails
     * to decide whether to load the embedded fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArguments()
        initComponents()
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    /**
     * Checks run in this order: connectivity, a parsed metric request, then form validation. The
     * first failing check stops the submit, and only the connectivity failure shows a toast from
     * this method.
     */
    override fun onSubmitButtonCallBack() {
        if (NetworkUtils.isInternetConnected(requireContext())) {
            if (cmFluencyMetricRequest != null) {
                if (checkInputValidation()) {
                    registerCleverTapCmFluencySubmitRecordingEvent()
                    requestCMFCommunication()
                    requestCmFluencyMetrics()
                }
            }
        } else
            Utils.showToast(requireContext(), getString(R.string.error_internet))
    }

    /**
     * Fire-and-forget call: success is only logged, failure only printed, and neither outcome
     * affects the screen or the metrics request that follows.
     */
    private fun requestCMFCommunication() {
        compositeDisposable.add(cmFluencyViewModel.requestCmfCommunication()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                AppLog.e(TAG, it.toString())
            }, {
                it.printStackTrace()
            })
        )
    }

    /**
     * Opens screen FRAG_CM_FLUENCY_TEST_REPORT with arg1 set to true; the button is shown only
     * once a report is marked processed.
     */
    override fun onViewReportButtonCallBack() {
        val bundle = Bundle()
        bundle.putBoolean("arg1", true)
        openFragment(FRAG_CM_FLUENCY_TEST_REPORT, bundle)
    }

    override fun onBackToFeedButtonCallBack() {
        finishActivity()
    }

    /**
     * Each key is parsed only when its string is present; a missing key leaves the matching field
     * null rather than failing.
     */
    private fun extractArguments() {
        val arguments = requireArguments()
        if (arguments.getString("arg1") != null) {
            cmFluencyMetricRequest = JsonUtils.objectify(
                arguments.getString("arg1"), CmFluencyMetricRequest::class.java
            ) as CmFluencyMetricRequest
        }
        if (arguments.getString("arg2") != null) {
            fluencyUserDetail = JsonUtils.objectify(
                arguments.getString("arg2"), FluencyUserDetail::class.java
            ) as FluencyUserDetail
        }
        if (arguments.getString("arg3") != null) {
            newsCmfDetails = JsonUtils.objectify(
                arguments.getString("arg3") ?: "", CmfModuleListDetails::class.java
            ) as CmfModuleListDetails
        }
    }

    /**
     * The ViewModels are fetched from this fragment as owner, so later calls to
     * ViewModelProvider(this) with the same class return the same instances.
     */
    private fun initComponents() {
        binding.handler = this
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        cmFluencyViewModel = ViewModelProvider(this).get(CmFluencyViewModel::class.java)
        // Colors only the final character of each label: for a label of length 5 the range is 4 to
        // 5.
        makeTextColorChange(
            binding.tvName,
            0XFFFF0000.toInt(),
            binding.tvName.text.toString().length - 1,
            binding.tvName.text.toString().length
        )
        makeTextColorChange(
            binding.tvGrade,
            0XFFFF0000.toInt(),
            binding.tvGrade.text.toString().length - 1,
            binding.tvGrade.text.toString().length
        )

        makeTextColorChange(
            binding.tvPhoneNumber,
            0XFFFF0000.toInt(),
            binding.tvPhoneNumber.text.toString().length - 1,
            binding.tvPhoneNumber.text.toString().length
        )
        makeTextColorChange(
            binding.tvEmailId,
            0XFFFF0000.toInt(),
            binding.tvEmailId.text.toString().length - 1,
            binding.tvEmailId.text.toString().length
        )
        // Both observers run after the ViewModels are assigned; the form fields are filled from
        // the stored child profile and the user lookup.
        if (newsCmfDetails != null)
            loadBuzzFragment()
        observeUserDetail()
        observeSelectedChildDetails()
    }

    /**
     * The detail fragment gets content_id as arg2 and true as arg3, and is added to flContainer;
     * openMCQFragment later replaces whatever is in that container.
     */
    private fun loadBuzzFragment() {
        val bundle = Bundle()
        bundle.putString("arg2", newsCmfDetails?.content_id)
        bundle.putBoolean("arg3", true)
        val fragment = NewsFeedDetailFragment.newInstance(bundle)
        childFragmentManager.beginTransaction()
            .add(binding.flContainer.id, fragment)
            .commit()
    }

    /**
     * Public entry that advances the progress bar to 90 and swaps the container's content for a
     * quiz fragment built from the given bundle.
     */
    fun openMCQFragment(data: Bundle) {
        binding.clGeneratingReport.visibility = View.VISIBLE
        binding.progressBar.progress = 90
        val fragment: Fragment = NewQuizFragment.newInstance(data)
        childFragmentManager.beginTransaction().replace(binding.flContainer.id, fragment).commit()
    }

    /**
     * Triggers a profile sync, then reads the stored user 500 ms later on the main looper instead
     * of waiting for any completion signal from the sync.
     */
    fun showStreaksUI(data: Bundle) {
        AppLog.e(TAG, data.toString())
        ViewModelProvider(this).get(UserViewModel::class.java).syncChildProfile()
        Handler(Looper.getMainLooper()).postDelayed({
            updateUIForStreaks()
        }, 500)
    }

    /**
     * Hides every earlier panel so that only the streaks scroll view remains visible; the counts
     * come from the locally stored user and show "null" when none is found.
     */
    private fun updateUIForStreaks() {
        binding.tvStreaksCount.text = getUser(requireContext())?.streak.toString()
        binding.tvFreadosCount.text = getUser(requireContext())?.freadomPoints.toString()
        binding.clFluencyTest.visibility = View.GONE
        binding.clCreatingReport.visibility = View.GONE
        binding.clGeneratingReport.visibility = View.GONE
        binding.cvContainer.visibility = View.GONE
        binding.scrollViewStreaks.visibility = View.VISIBLE
    }

    /**
     * Reports step value 3 to the server; success only logs the returned step, while failure goes
     * to handleError.
     */
    private fun updateStepsProgressOnServer() {
        compositeDisposable.add(cmFluencyViewModel.updateCMFProgress(CMFProgressRequest(3))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                AppLog.e(TAG, "Updated Step ${it.cmf_module_step}")
            }, {
                handleError(it)
            })
        )
    }

    /**
     * Stops at the first failing field in the order name, phone, email present, email format, and
     * shows only that field's toast; it returns true only when all four checks pass.
     */
    private fun checkInputValidation(): Boolean {
        if (!Utils.isNotEmpty(binding.etName.text.toString().trim()))
            Utils.showToast(requireContext(), getString(R.string.name_empty))
        else if (!Utils.isNotEmpty(binding.etPhoneNumber.text.toString().trim()))
            Utils.showToast(requireContext(), getString(R.string.phone_field_empty))
        else if (!Utils.isNotEmpty(binding.etEmailId.text.toString().trim()))
            Utils.showToast(requireContext(), getString(R.string.email_field_empty))
        else if (!Utils.isValidEmail(binding.etEmailId.text.toString().trim()))
            Utils.showToast(
                requireContext(), getString(R.string.email_field_wrong)
            )
        else return true
        return false
    }

    /**
     * Looks up the user by the stored userId and fills the contact fields on the main thread once
     * the lookup emits.
     */
    private fun observeUserDetail() {
        compositeDisposable.add(
            userViewModel.getUser(Prefs.getPrefsString("userId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateUserDetails(it)
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * An empty contact number enables the phone field so it can be typed in; a present number is
     * filled in and the field keeps its layout-defined enabled state.
     */
    private fun updateUserDetails(user: User?) {
        if (user != null) {
            if (user.contactNo.isNotEmpty())
                binding.etPhoneNumber.setText(user.contactNo.toString())
            else
                binding.etPhoneNumber.isEnabled = true
            binding.etEmailId.setText(user.email)
        }
    }

    private fun observeSelectedChildDetails() {
        val childUser = getUser(requireContext())
        binding.etName.setText(childUser?.name ?: "")
        binding.etGrade.setText(childUser?.grade?.gradeName ?: "")
    }

    /**
     * The doOnSubscribe sits after subscribeOn, so its block runs on the thread that subscribes
     * (here the main thread), which lets startBuzzFlow change views safely before the network call
     * starts on the io scheduler.
     */
    private fun requestCmFluencyMetrics() {
        compositeDisposable.add(cmFluencyViewModel.requestCmFluencyMetrics(cmFluencyMetricRequest!!)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                updateStepsProgressOnServer()
                startBuzzFlow()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Three outcomes: Error shows a toast and leaves the screen, Processed finishes
                // immediately, and any other status hands off to the report-processing request.
                if (it.status == "Error") {
                    Utils.showToast(requireContext(), getString(R.string.recording_error_message_cmf))
                    navigateBack()
                } else if (it.status == "Processed") {
                    binding.btnViewReport.visibility = View.VISIBLE
                    isReportGenerated = true
                    if (fluencyUserDetail != null) {
                        updateFluencyForUser()
                    }
                } else {
                    requestCMFluencyReportProcessing()
                }
            }, {
                var message = it.message
                // Replace the raw server error for a blank recording with a readable message
                if (message == "{\"errorMessage\":\"Audio is blank\",\"errorType\":\"errorString\"}") {
                    message = "Audio is Blank. Please Record Properly."
                }
                Utils.showAlertDialog(
                    requireContext(),
                    message,
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.mipmap.ic_app_launcher_rounded
                    ),
                    RequestMetricsAlertListener(this),
                    getString(R.string.ok)
                )
            })
        )
    }

    /**
     * Shows the creating-report panel at progress 30 and hides the container; the timer below then
     * advances to 60 and reveals the container.
     */
    private fun startBuzzFlow() {
        binding.clFluencyTest.visibility = View.GONE
        binding.clGeneratingReport.visibility = View.VISIBLE
        binding.progressBar.progress = 30
        binding.clCreatingReport.visibility = View.VISIBLE
        binding.cvContainer.visibility = View.GONE
        binding.scrollViewStreaks.visibility = View.GONE
        countDownTimer = object : CountDownTimer(COUNTDOWN_TIMER, 1000) {
            override fun onTick(remainingTime: Long) {
                // Logs whole seconds left by integer division, e.g. 2999 ms prints 2.
                AppLog.e(TAG, "Remaining Time - ${remainingTime / 1000}")
            }

            override fun onFinish() {
                // Without module details no embedded fragment was added, so the panels stay on the
                // creating-report view when the timer ends.
                if (newsCmfDetails != null) {
                    binding.clFluencyTest.visibility = View.GONE
                    binding.clGeneratingReport.visibility = View.VISIBLE
                    binding.progressBar.progress = 60
                    binding.clCreatingReport.visibility = View.GONE
                    binding.cvContainer.visibility = View.VISIBLE
                    binding.scrollViewStreaks.visibility = View.GONE
                }
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Any status other than Processed is treated like an error here: a toast is shown and the
     * screen navigates back, with no further retry from this method.
     */
    private fun requestCMFluencyReportProcessing() {
        compositeDisposable.add(
            cmFluencyViewModel.requestCMFluencyReportProcessing(cmFluencyMetricRequest!!.process_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status == "Processed") {
                        binding.btnViewReport.visibility = View.VISIBLE
                        isReportGenerated = true
                        if (fluencyUserDetail != null)
                            updateFluencyForUser()
                    } else {
                        Utils.showToast(
                            requireContext(), getString(R.string.recording_error_message_cmf)
                        )
                        navigateBack()
                    }
                }, {
                    Utils.showAlertDialog(
                        requireContext(),
                        it.message,
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.mipmap.ic_app_launcher_rounded
                        ),
                        ReportProcessingAlertListener(this),
                        getString(R.string.ok)
                    )
                }))
    }

    /**
     * Runs only when fluencyUserDetail was parsed. It sends is_completed = true for that user's
     * id; the result is only logged, and failures are printed without any change to the UI.
     */
    private fun updateFluencyForUser() {
        val completed = CmFluencyCompleted()
        completed.is_completed = true
        compositeDisposable.add(cmFluencyViewModel.updateFluencyForUser(
            completed,
            fluencyUserDetail!!.id
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                AppLog.e(TAG, "UPDATED SUCCESSFULLY!")
            }, {
                it.printStackTrace()
            }))
    }

    /**
     * Builds the event map from the current form text and stored values, using an empty level when
     * no child user is found, and sends it under the name fluency_test_final_submission.
     */
    private fun registerCleverTapCmFluencySubmitRecordingEvent() {
        val eventData = HashMap<String, Any>()
        eventData["view_id"] = Prefs.getPrefsString("view_flow_id")
        eventData["child_level"] = getUser(requireContext())?.level ?: ""
        eventData["email"] = binding.etEmailId.text.toString()
        eventData["phonenumber"] = binding.etPhoneNumber.text.toString()
        eventData["name"] = binding.etName.text.toString()
        sendCleverTapEvent("fluency_test_final_submission", eventData)
    }
}
