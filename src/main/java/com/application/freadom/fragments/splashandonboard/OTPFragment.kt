/*
 * Runs the four-digit OTP step of phone login and sign-up. In onCreate it registers an SMS
 * Retriever receiver that can fill the code in automatically. In onViewCreated it sizes the OTP
 * boxes, reads the bundle arguments, starts loading the grade list and starts a 45 second resend
 * timer. Finishing the code enables Continue and stores currentOTP. Continue sends a
 * VerifyOtpRequest through UserViewModel on the io scheduler and handles the result on the main
 * thread. A successful response routes the user to home, to a login bottom sheet or to child
 * registration. Failures show role-mismatch or incorrect-OTP messages.
 */
package com.application.freadom.fragments.splashandonboard

import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.broadcast.OtpReceivedInterface
import com.application.freadom.broadcast.SmsBroadcastReceiver
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomButton
import com.application.freadom.databinding.FragmentOtpBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.miscellaneous.PhoneNumberErrorBottomSheet
import com.application.freadom.modals.request.ParentSignUpRequest
import com.application.freadom.modals.request.SendOtpRequest
import com.application.freadom.modals.request.VerifyOtpRequest
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.customexceptions.ApiFailureException
import com.application.freadom.utils.isTablet
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.mukesh.OtpView
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Acts as the binding's click handler through OtpScreenHandler and as the SMS receiver's listener
 * through OtpReceivedInterface, so both UI events and auto-read codes arrive here.
 */
class OTPFragment : BaseFragment(), OtpScreenHandler, OtpReceivedInterface {
    companion object {
        /**
         * The bundle keys are read by extractArguments: "arg1" is the login flag, "arg2" is
         * SendOtpRequest JSON, "arg3" is ParentSignUpRequest JSON, "arg4" is SchoolDetail JSON,
         * "arg5" is the school-code flag, and "isTeacher" is also read.
         */
        fun newInstance(args: Bundle?): OTPFragment {
            val fragment = OTPFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled asynchronously by updateGradeList and serialised by moveToChildRegistrationFlow, so
     * grades must have arrived before that step runs.
     */
    private lateinit var gradeList: List<GradeDetail>
    lateinit var binding: FragmentOtpBinding
    /**
     * Set only when "arg2" is present, but initComponents reads contactNumber right away, so
     * "arg2" is effectively required.
     */
    private lateinit var otpRequest: SendOtpRequest
    /**
     * Assigned only by the OTP completion listener; requestSubmitOtp reads it, and Continue only
     * proceeds once four digits are entered.
     */
    lateinit var currentOTP: String
    private lateinit var userViewModel: UserViewModel
    private var isLoginAction: Boolean = false
    private var isSchoolCodeFlow: Boolean = false
    /**
     * Both drawables are created inside the global layout callback, so they exist only after the
     * first layout pass; the isInitialized checks elsewhere re-run that setup if it has not
     * happened yet.
     */
    lateinit var validDrawable: GradientDrawable
    lateinit var errorDrawable: GradientDrawable
    /**
     * When present, its contact number and country code overwrite the user's before the user is
     * handed to child registration.
     */
    private var parentSignUpRequest: ParentSignUpRequest? = null
    private var isTeacher: Boolean = false

    /**
     * Assigned only when "arg4" is non-empty; moveToChildRegistrationFlow reads it only in the
     * school-code flow.
     */
    private lateinit var schoolDetail: SchoolDetail

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver is registered here and unregistered in onDestroy, so it covers the whole
        // fragment lifetime rather than just the view.
        initializeAutoReadOtp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View {
        // Inflate the layout for this fragment using data binding
        binding = FragmentOtpBinding.inflate(inflater, container, false)
        // This cast requires the host to be a LoginSignUpActivity; the same cast is repeated
        // wherever the fragment navigates home.
        val loginSignUpActivity = activity as LoginSignUpActivity
        loginSignUpActivity.updateStatusBarColor("#1a0640")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This only registers a layout listener that runs later. extractArguments must run before
        // initComponents, because initComponents reads otpRequest.
        configViewInitialPositionsOfOTPView()
        extractArguments()
        initComponents()
    }

    override fun onEditNumberClicked() {
        requireContext().startHapticAnimation()
        navigateBack()
    }

    override fun onResendOTPClicked() {
        requireContext().startHapticAnimation()
        // Resend by SMS and by call share handleResendSendOtpResponse, so either one restarts the
        // same countdown on success.
        if (NetworkUtils.isInternetConnected(context)) {
            requestResendOtp()
        } else {
            Utils.showToast(context, getString(R.string.error_internet))
        }
    }

    override fun onReceiveCallClicked() {
        requireContext().startHapticAnimation()
        if (NetworkUtils.isInternetConnected(context)) {
            requestCallForOTP()
        } else {
            Utils.showToast(context, getString(R.string.error_internet))
        }
    }

    private fun extractArguments() {
        val bundle: Bundle = this.requireArguments()
        bundle.getString("arg2")?.let { otpData ->
            otpRequest = JsonUtils.objectify(
                otpData,
                SendOtpRequest::class.java
            ) as SendOtpRequest
        }
        // A missing key yields false, so a bundle without "arg1", "arg5" or "isTeacher" is treated
        // as the default non-login, non-school, non-teacher case.
        isLoginAction = bundle.getBoolean("arg1")
        isTeacher = bundle.getBoolean("isTeacher", false)
        // Parsing only on non-empty strings leaves parentSignUpRequest null and schoolDetail
        // uninitialised when the keys are absent or blank.
        if (Utils.isNotEmpty(bundle.getString("arg3"))) {
            parentSignUpRequest = JsonUtils.objectify(
                bundle.getString("arg3"),
                ParentSignUpRequest::class.java
            ) as ParentSignUpRequest

            AppLog.d(
                "OTP Fragment parent Request", JsonUtils.jsonify(parentSignUpRequest)
            )
        }
        if (Utils.isNotEmpty(bundle.getString("arg4"))) {
            schoolDetail = JsonUtils.objectify(
                bundle.getString("arg4"),
                SchoolDetail::class.java
            ) as SchoolDetail
        }

        isSchoolCodeFlow = bundle.getBoolean("arg5")
    }

    private fun initComponents() {
        // Continue starts disabled and is enabled only by the completion listener once every box
        // is filled.
        disableFields()
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // The grade subscription feeds gradeList through updateGradeList, and requestGradesList
        // then triggers the load.
        observeGradeList()
        userViewModel.requestGradesList()
        binding.handler = this
        val phoneNumber = otpRequest.contactNumber
        // For example, country code "91" and number "9876543210" show as "+91 9876543210".
        binding.phoneNumber = "+" + otpRequest.countryCode + " " + phoneNumber
        binding.otpView.requestFocus()
        Utils.showKeyboard(activity, true, requireView().findViewById(R.id.otpView))
        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any edit, including removing a digit after completion, disables Continue again and
            // clears the error text, so a stale error never stays next to a changed code.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                disableFields()
                binding.otpErrorText = ""
                if (!this@OTPFragment::validDrawable.isInitialized) {
                    configViewInitialPositionsOfOTPView()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Fires when all four boxes are filled, stores the code for requestSubmitOtp and hides the
        // keyboard.
        binding.otpView.setOtpCompletionListener {
            requireContext().startHapticAnimation()
            enableFields()
            currentOTP = it
            Utils.showKeyboard(activity, false)
        }

        // Starting the countdown here keeps the resend and call buttons disabled for the first 45
        // seconds after the screen opens.
        waitToResendOTP()
    }

    private fun configViewInitialPositionsOfOTPView() {
        // This method decides the size, position and appearance of all textview
        // otpView exist inside linear layout.
        val llOtpView = binding.llOtpView
        llOtpView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener on its first call makes the sizing run once per
                // registration; measuredWidth and measuredHeight are only meaningful after layout.
                llOtpView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val screenDimensions = Utils.getScreenDimensions(activity)
                val width: Int
                val layoutWidth: Int
                if (isTablet(requireContext())) {
                    //Showing the otpBoxes center in tablet screen.
                    width = (screenDimensions[0].toFloat() / 1.5).toInt()
                    layoutWidth = (llOtpView.measuredWidth.toFloat() / 2).toInt()
                } else {
                    width = screenDimensions[0]
                    layoutWidth = llOtpView.measuredWidth
                }
                val height = llOtpView.measuredHeight

                val textView: OtpView = binding.otpView
                // Example on a phone: a screen width of 1080 gives a spacing of 29. A layout width
                // of 1000 gives a boxWidth of 250, an itemWidth of 221 and an item height of 186.
                // The radius is (250 − 73.19) × 0.341435 ≈ 60.4.
                val itemSpacing = (width.toDouble() * 0.02777).toInt()
                textView.setItemSpacing(itemSpacing)
                // Four items match the length checks in onContinueButtonClick and onOtpReceived.
                textView.setItemCount(4)
                val boxWidth = layoutWidth / 4
                val itemWidth = boxWidth - itemSpacing
                textView.setItemWidth(itemWidth)
                textView.setItemHeight((itemWidth * 0.84375).toInt())
                validDrawable = GradientDrawable()
                val radius =
                    (((boxWidth - width * 0.06777) * 0.341435)).toFloat()
                validDrawable.cornerRadius = radius
                validDrawable.setColor(Color.parseColor("#F0EFF1"))
                textView.setItemBackground(validDrawable)

                // Uses the same radius and fill as validDrawable plus a 2 px red stroke; it is
                // applied only by handleOtpError.
                errorDrawable = GradientDrawable()
                errorDrawable.cornerRadius = radius
                errorDrawable.setStroke(2, Color.parseColor("#d30b0b"))
                errorDrawable.setColor(Color.parseColor("#F0EFF1"))
            }
        })
    }

    private fun requestResendOtp() {
        Utils.showKeyboard(activity, false)
        // The loader is hidden in handleResendSendOtpResponse on success.
        Utils.showLoader(activity, getString(R.string.error_general))
        compositeDisposable.add(
            userViewModel.requestOTP(otpRequest).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { this.handleResendSendOtpResponse(it) }
            ) { this.handleError(it) }
        )
    }

    private fun requestCallForOTP() {
        Utils.showKeyboard(activity, false)
        Utils.showLoader(activity, getString(R.string.error_general))
        compositeDisposable.add(
            userViewModel.requestOTPOnCall(otpRequest).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { this.handleResendSendOtpResponse(it) }
            ) { this.handleError(it) }
        )
    }

    /**
     * Only a true result restarts the countdown; on false the buttons keep their current state.
     */
    private fun handleResendSendOtpResponse(isResent: Boolean) {
        Utils.hideLoader()
        if (isResent) {
            waitToResendOTP()
        }

    }

    private var timer: CountDownTimer? = null
    /**
     * Each call creates a new 45 second timer ticking every second and overwrites the reference.
     * The isAdded checks keep requireContext and getString from running after the fragment is
     * detached.
     */
    private fun waitToResendOTP() {
        val timerAmount = 45000
        timer = object : CountDownTimer(timerAmount.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (isAdded) {
                    // For example, 44 500 ms left shows 44 seconds, because the division
                    // truncates.
                    val seconds = millisUntilFinished / 1000
                    binding.btnResendOtp.text =
                        java.lang.String.format(getString(R.string.resend_otp), seconds)
                    setButtonDisable(binding.btnResendOtp)
                    setButtonDisable(binding.btnReceiveCall)
                }
            }

            override fun onFinish() {
                if (isAdded) {
                    binding.btnResendOtp.text = "RESEND OTP"
                    setButtonEnable(binding.btnResendOtp)
                    setButtonEnable(binding.btnReceiveCall)
                }
            }
        }
        timer?.start()
    }

    /**
     * Disable and enable keep the same background and differ only in the enabled flag and the text
     * colour.
     */
    private fun setButtonDisable(customButton: CustomButton) {
        customButton.isEnabled = false
        customButton.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.transparent_selector
        )
        customButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.grey_variant_seven
            )
        )
    }

    private fun setButtonEnable(customButton: CustomButton) {
        customButton.isEnabled = true
        customButton.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.transparent_selector
        )
        customButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.purple_70
            )
        )
    }


    override fun onContinueButtonClick() {
        requireContext().startHapticAnimation()
        // Checks the typed text itself, not currentOTP, so exactly four characters are needed to
        // submit.
        if (binding.otpView.text != null && binding.otpView.text!!.length == 4) {
            // Disabling before the request blocks repeated submits. Continue is re-enabled on no
            // connection here, or later by the success and error handlers.
            disableFields()
            if (NetworkUtils.isInternetConnected(context)) {
                requestSubmitOtp()
            } else {
                enableFields()
                Utils.showToast(context, getString(R.string.error_internet))
            }
        } else {
            Utils.showShortToast(activity, getString(R.string.enter_otp_message))
        }
    }

    private fun requestSubmitOtp() {
        Utils.showLoader(activity, getString(R.string.alert_wait))
        // The user type is always "parent"; the isTeacher flag is what the server sees to tell the
        // two roles apart.
        val verifyOtpRequest: VerifyOtpRequest = VerifyOtpRequest()
        verifyOtpRequest.setMobile(otpRequest.contactNumber)
        verifyOtpRequest.setCountryCode(otpRequest.countryCode)
        verifyOtpRequest.setKey(currentOTP)
        verifyOtpRequest.setDeviceId(Utils.getDeviceId(requireContext()))
        verifyOtpRequest.setDeviceType("android")
        verifyOtpRequest.setUserType("parent")
        verifyOtpRequest.setIsTeacher(isTeacher)
        verifyOtpRequest.setDeviceToken(Prefs.getPrefsString("fcmToken"))
        // The request carries the OTP and the device token, so its content is not logged
        AppLog.d("Verify On otp", "")
        compositeDisposable.add(
            userViewModel.verifyOTP(verifyOtpRequest).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { this.handleSubmitOtpResponse(it) }
            ) { this.handleOtpError(it) }
        )
    }

    /**
     * Records success analytics and resets the boxes to the valid style. It saves the user when
     * the account exists and records whether a location is known. It then routes an existing
     * account to the school-code sheet or the child check. A new account goes to a teacher error
     * or to child registration.
     */
    private fun handleSubmitOtpResponse(user: User) {

        Utils.hideLoader()
        cleverTapUserRegistrationEvent(true)
        firebaseUserRegistrationEvent(true)
        branchSubmitOTPEventRegister(true)
        if (!::validDrawable.isInitialized) {
            configViewInitialPositionsOfOTPView()
        }
        binding.otpView.setItemBackground(validDrawable)
        binding.otpErrorText = ""
        if (user.accountExists) {
            userViewModel.saveUser(user, true)
        }

        // A known location is stored in prefs; otherwise the host activity's intent is flagged so
        // location can be requested later.
        if (user.isLocationExist) {
            Prefs.setPrefs("is_user_location_exist", true)
            debugLog("location exist")
        } else {
            debugLog("location does not exist")
            requireActivity().intent.putExtra("shouldGetLocation", true)
        }

        (activity as BaseActivity).pushUserProfileToCleverTap(true, false)

        if (user.accountExists) {
            // In the school-code flow a phone number that already has an account is not signed up
            // again; the bottom sheet sends the user home instead.
            if (isSchoolCodeFlow) {
                moveToLoginFlowFromSignUpFlow(getString(R.string.your_phone_number_is_already_registered))
            } else {
                getChildList(user)
            }
        } else {
            // A teacher without an account stays on this screen with an error, and Continue is
            // re-enabled for another try.
            if(isTeacher){
                enableFields()
                binding.otpErrorText = getString(R.string.teacher_invalid)

            }else{
                moveToChildRegistrationFlow(user)
            }
        }
    }

    /**
     * Handles only ApiFailureException errors. Code 401 is a role mismatch: a teacher sees the
     * already-registered-as-student message, and anyone else sees the registered-as-teacher
     * message. Any other code is treated as a wrong OTP, with failure analytics and the red box
     * style.
     */
    private fun handleOtpError(throwable: Throwable) {
        val errorCode = (throwable as ApiFailureException).errorCode
        if (errorCode == 401) {
            if (isTeacher) {
                enableFields()
                binding.otpErrorText =
                    getString(R.string.already_registered_as_student)
            } else {
                enableFields()
                binding.otpErrorText = getString(R.string.registered_as_teacher)
            }
        } else {
            cleverTapUserRegistrationEvent(false)
            firebaseUserRegistrationEvent(false)
            branchSubmitOTPEventRegister(false)
            enableFields()
            if (!::errorDrawable.isInitialized) {
                configViewInitialPositionsOfOTPView()
            }
            binding.otpView.setItemBackground(errorDrawable)
            binding.otpErrorText = "INCORRECT OTP"
            binding.tvInvalid.visibility = View.VISIBLE
        }
    }

    /**
     * Both the positive and the negative button lead to goToHomeMain, so dismissing the sheet
     * either way leaves onboarding.
     */
    private fun moveToLoginFlowFromSignUpFlow(bottomSheetMessage: String) {
        val bottomSheet = PhoneNumberErrorBottomSheet(
            bottomSheetMessage,
            "LOGIN", object : PhoneNumberErrorClickAction {
                override fun onPositiveButtonClicked() {
                    val loginSignUpActivity = activity as LoginSignUpActivity
                    loginSignUpActivity.goToHomeMain()
                }

                override fun onNegativeButtonClicked() {
                    val loginSignUpActivity = activity as LoginSignUpActivity
                    loginSignUpActivity.goToHomeMain()
                }
            })
        bottomSheet.show(parentFragmentManager, null)
    }

    /**
     * The child registration bundle carries "arg1" with the grade list JSON and "arg2" with the
     * user JSON. In the school-code flow it also carries "arg3" with the school JSON and "arg4"
     * set to true, and "isTeacher" is always included.
     */
    private fun moveToChildRegistrationFlow(user: User) {
        val bundle = Bundle()
        bundle.putString("arg1", JsonUtils.jsonify(gradeList))
        parentSignUpRequest?.let {
            user.setContactNo(it.contact_no)
            user.setCountryCode(it.countryCode)
        }
        bundle.putString("arg2", JsonUtils.jsonify(user))
        if (isSchoolCodeFlow) {
            bundle.putString("arg3", JsonUtils.jsonify(schoolDetail))
            bundle.putBoolean("arg4", isSchoolCodeFlow)
        }
        bundle.putBoolean("isTeacher", isTeacher)
        openFragment(FRAG_CHILD_REGISTRATION, bundle)
    }

    /**
     * A true result goes to home, while false or an error goes to child registration, so a failed
     * lookup falls back to registering a child.
     */
    private fun getChildList(user: User) {
        Utils.showLoader(requireContext(), getString(R.string.loading))
        compositeDisposable.add(
            userViewModel.requestChildList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Utils.hideLoader()
                        if (it) {
                            val loginSignUpActivity = activity as LoginSignUpActivity
                            loginSignUpActivity.goToHomeMain()

                        } else {
                            moveToChildRegistrationFlow(user)
                        }
                    },
                    {
                        Utils.hideLoader()
                        moveToChildRegistrationFlow(user)
                    }
                )
        )
    }


    override fun onBackClicked() {
        navigateBack()
    }

    private fun disableFields() {
        binding.btnContinue.alpha = 0.6f
        binding.btnContinue.isEnabled = false
    }

    private fun enableFields() {
        binding.btnContinue.alpha = 1f
        binding.btnContinue.isEnabled = true
    }

    /**
     * Every emission replaces gradeList.
     */
    private fun observeGradeList() {
        compositeDisposable.add(
            userViewModel.getGradeList().subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                { this.updateGradeList(it) }
            ) { this.handleError(it) }
        )

    }

    private fun updateGradeList(gradeList: List<GradeDetail>) {
        this.gradeList = gradeList
    }


    private lateinit var mSmsBroadcastReceiver: SmsBroadcastReceiver

    /**
     * The receiver is registered on the activity, so onDestroy must unregister it from that same
     * activity.
     */
    private fun initializeAutoReadOtp() {
        // SmsBroadcastReceiver reports received OTPs back through OtpReceivedInterface,
        // which this fragment implements
        mSmsBroadcastReceiver = SmsBroadcastReceiver()
        mSmsBroadcastReceiver.setOnOtpListeners(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // registering broadcastReceiver
        activity?.registerReceiver(mSmsBroadcastReceiver, intentFilter)

        // starting the SMS retriever
        startSmsListener()
    }

    private fun startSmsListener() {
        // Getting an instance for SmsRetriever,
        // which belongs to google client api
        val mClient = SmsRetriever.getClient(requireActivity())
        // starting the sms retriever task,
        // So that it listens for an incoming sms message for a limited period of time
        val mTask = mClient.startSmsRetriever()
        // Both outcomes are ignored, so if the retriever fails to start, typing the code by hand
        // is the only path.
        mTask.addOnSuccessListener {
        }
        mTask.addOnFailureListener {
        }
    }


    // After getting the OTP from message we are setting to the OTP box
    override fun onOtpReceived(otp: String) {

        // Accepts only a non-empty four-character code while the fragment is attached. Setting the
        // text goes through the TextWatcher in initComponents, which clears any error and disables
        // Continue until completion.
        if (isAdded && requireView().findViewById<com.mukesh.OtpView?>(R.id.otpView) != null
            && Utils.isNotEmpty(otp) && otp.length == 4
        ) {
            requireView().findViewById<com.mukesh.OtpView>(R.id.otpView).setText(otp)
        }
        // The message is left empty so the received code is not written to the log.
        AppLog.i("Current otp received", "")
    }

    override fun onOtpTimeout() {
        AppLog.i("Current otp failure", "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initializeAutoReadOtp.
        requireActivity().unregisterReceiver(mSmsBroadcastReceiver)
    }

    /**
     * The three analytics helpers send the same status and phone number. The Firebase event name
     * uses underscores in place of spaces and parentheses.
     */
    private fun cleverTapUserRegistrationEvent(status: Boolean) {
        val cleverTapEventData = HashMap<String, Any>()
        cleverTapEventData["phonenumber"] = otpRequest.contactNumber
        cleverTapEventData["Status"] = status
        sendCleverTapEvent("Registration (Submit OTP)", cleverTapEventData)
    }

    private fun branchSubmitOTPEventRegister(status: Boolean) {
        val branchEvent = BranchEvent("Registration (Submit OTP)")
        // The status is sent as the string "true" or "false".
        branchEvent.addCustomDataProperty("Status", status.toString())
        branchEvent.addCustomDataProperty("phonenumber", otpRequest.contactNumber)
        branchEvent.logEvent(requireContext())
    }

    private fun firebaseUserRegistrationEvent(status: Boolean) {
        val data = Bundle().apply {
            this.putBoolean("Status", status)
            this.putString("phonenumber", otpRequest.contactNumber)
        }
        sendFirebaseEvent("Registration_Submit_OTP", data)
    }


}
