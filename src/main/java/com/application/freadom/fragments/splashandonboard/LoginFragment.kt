/*
 * Collects a phone number, a dial code from a country picker and a WhatsApp opt-in, asks
 * UserViewModel to send an OTP, and on success opens the OTP screen with JSON copies of the OTP
 * and parent sign-up requests. onViewCreated reads the arguments before initComponents launches
 * the phone-number hint picker, wires the picker, the text watcher and the view model. A Continue
 * tap validates the length, disables the button for up to 30 seconds and subscribes to requestOTP.
 * Error codes 40001 and 40002 open a bottom sheet that either resends the OTP as a login or opens
 * the grade screen.
 */
package com.application.freadom.fragments.splashandonboard

import android.app.PendingIntent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.application.freadom.R
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.customviews.CustomEditText
import com.application.freadom.databinding.FragmentLoginBinding
import com.application.freadom.extensions.registrationSpannableString
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.miscellaneous.PhoneNumberErrorBottomSheet
import com.application.freadom.modals.request.ParentSignUpRequest
import com.application.freadom.modals.request.SendOtpRequest
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.yesterselga.countrypicker.CountryPicker
import com.yesterselga.countrypicker.CountryPickerListener
import com.yesterselga.countrypicker.Theme
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * Acts as the country picker's listener and, through binding.handler, as the layout's LoginHandler
 * for back, country-code and Continue actions.
 */
class LoginFragment : BaseFragment(), CountryPickerListener, LoginHandler {
    companion object {
        /**
         * @param arguments Bundle to be set a an argument of the Fragment.
         * @return a new instance of LoginFragment.
         */
        fun newInstance(arguments: Bundle) = LoginFragment().apply { this.arguments = arguments }
    }

    private lateinit var binding: FragmentLoginBinding

    /**
     * Assigned only in requestSendOtp; handleSendOtpResponse and prepareRequestForSignUp read it,
     * so they must run after a send has started.
     */
    private lateinit var otpRequest: SendOtpRequest
    private var picker: CountryPicker? = null
    /**
     * Kept with a one-character prefix because requestSendOtp drops the first character before
     * converting, e.g. "+91" becomes 91.
     */
    private var selectedCountryCode = "+91"
    private var selectedCountry = "India"
    private lateinit var userViewModel: UserViewModel
    private val CREDENTIAL_PICKER_REQUEST = 1
    /**
     * Set only when "arg1" is non-empty, yet handleSendOtpResponse reads it whenever
     * isSchoolCodeFlow is true, so callers passing "arg2" true must also pass "arg1".
     */
    private lateinit var schoolDetail: SchoolDetail
    private var isSchoolCodeFlow: Boolean = false

    private var isTeacher = false

    // Registers a callback to be invoked when an activity returns a result.
    private val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            //This callback will be triggered when hint is retrieved.
            val intent = result.data
            // Handles the hint picker result; without a returned intent or credential the field is
            // left unchanged.
            if (intent != null) {
                val credential = intent.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                if (credential != null) {
                    //Retrieve the selected credential
                    //Parse the phone number without a default region
                    val phoneUtils = PhoneNumberUtil.getInstance()
                    try {
                        // With an empty default region the credential id must be in international
                        // form, e.g. a "+91" number yields only its national digits; other input
                        // throws NumberParseException and nothing is filled in.
                        val phoneNumber = phoneUtils.parse(credential.id, "")
                        // Setting the text fires the TextWatcher, so a hint longer than six digits
                        // enables Continue; the picked number's country code does not change
                        // selectedCountryCode.
                        binding.etPhoneNumber.setText(phoneNumber.nationalNumber.toString())
                        binding.etPhoneNumber.clearFocus()
                    } catch (e: NumberParseException) {
                        System.err.println("NumberParseException was thrown: $e")
                    }
                }
            }
            if (result.resultCode == 1001) {
                lifecycleScope.launch {
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * extractArguments must run first, since the hint picker and later requests rely on the flags
     * it reads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as LoginSignUpActivity).updateStatusBarColor("#1a0640")

        extractArguments()
        initComponents()
    }

    /**
     * "arg1" carries a SchoolDetail as JSON; "isTeacher" and "arg2" default to false when absent.
     */
    private fun extractArguments() {
        val bundle = requireArguments()
        if (Utils.isNotEmpty(bundle.getString("arg1"))) {
            schoolDetail = JsonUtils.objectify(
                bundle.getString("arg1"),
                    SchoolDetail::class.java
            ) as SchoolDetail

        }
        isTeacher = bundle.getBoolean("isTeacher")
        isSchoolCodeFlow = bundle.getBoolean("arg2", false)
        debugLog("login frag isteacher..." + isTeacher)
    }

    /**
     * Runs after onViewCreated, so it overrides the disableFields call in initComponents;
     * onContinueButtonClick still checks the length.
     */
    override fun onResume() {
        super.onResume()
        enableFields()
    }

    /**
     * Asks the credentials API for a phone-number hint; the chosen value comes back through
     * resolutionForResult.
     */
    private fun requestHint() {
        val hintRequest =
            HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
        val intent: PendingIntent = Credentials.getClient(requireActivity())
            .getHintPickerIntent(hintRequest)
        val request = IntentSenderRequest.Builder(intent).build()
        resolutionForResult.launch(request)
    }

    private fun initComponents() {

        requestHint()
        binding.tvWelcome.registrationSpannableString(
                11,
            23,
                getString(R.string.font_bold)
        )
        // Instantiate the CountryPicker...
        picker = CountryPicker.newInstance("Select Country", Theme.LIGHT)
        picker?.setListener(this)
        disableFields()
        binding.handler = this
        binding.countryCode = selectedCountryCode

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
                // Seven or more characters enable Continue; clearing down to six or fewer disables
                // it again.
                if (value != null && value.length > 6)
                    enableFields()
                else
                    disableFields()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Scoped to this fragment, so the view model is kept across configuration changes but not
        // shared with the activity.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)

    }

    /**
     * Closes the dialog and updates the shown code; the name is saved under "country" only after
     * an OTP is sent.
     */
    override fun onSelectCountry(
        name: String,
        code: String,
        dialCode: String,
        flagDrawableResID: Int
    ) {
        picker?.dismiss()
        selectedCountryCode = dialCode
        binding.countryCode = selectedCountryCode
        selectedCountry = name
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onCountryCodeClick() {
        // The picker is shown through childFragmentManager, which needs the fragment attached.
        if (isAdded) { // fragment is attached to its activity
            picker?.show(childFragmentManager, "COUNTRY_PICKER")
        }
    }

    override fun onContinueButtonClick() {
        requireContext().startHapticAnimation()
        // Accepts 7 to 15 characters inclusive: 6 digits shows tvInvalid, 10 digits goes on to the
        // send.
        if (binding.etPhoneNumber.text.toString().isNotEmpty() && binding.etPhoneNumber.text.toString().length > 6 && binding.etPhoneNumber.text.toString().length <= 15) {
            // The timed disable re-enables Continue after 30 seconds even if no response arrives.
            disableFields(true)
            if (NetworkUtils.isInternetConnected(requireContext())) {
                requestSendOtp();
            } else {
                enableFields()
                Utils.showToast(requireContext(), getString(R.string.error_internet))
            }
        } else {
            binding.tvInvalid.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the OTP request from the field, logs analytics, and subscribes; results return on the
     * main thread to the two handlers below.
     */
    private fun requestSendOtp() {
        try {
            Utils.showLoader(activity, getString(R.string.loading))
            otpRequest = SendOtpRequest()
            otpRequest.contactNumber =
                requireView().findViewById<CustomEditText>(R.id.etPhoneNumber).text.toString()
            cleverTapSubmitPhoneNumberEventRegister(
                binding.etPhoneNumber.text.toString(),
                "onboarding_phonenumber_register"
            )
            firebaseSubmitPhoneNumberEventRegister(
                binding.etPhoneNumber.text.toString(),
                "onboarding_phonenumber_register"
            )
            // A dial code that is not numeric after its first character throws here and is caught
            // below, re-enabling Continue.
            otpRequest.countryCode = selectedCountryCode.substring(1).toInt()
            otpRequest.userType = "parent"
            otpRequest.recieveWhatsappAlert = binding.ckWhatsAppAlert.isChecked
            Prefs.setPrefs("MSG-whatsapp", binding.ckWhatsAppAlert.isChecked)
            // Adding to compositeDisposable ties the subscription to the lifecycle handled by
            // BaseFragment.
            compositeDisposable.add(userViewModel.requestOTP(otpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSendOtpResponse, this::handleCustomError))
        } catch (e: Exception) {
            enableFields()
            e.printStackTrace()
        }
    }

    /**
     * Becomes true only when the user chooses LOGIN in the already-registered sheet, and travels
     * to the OTP screen as "arg1".
     */
    private var isLoginAction = false

    internal fun handleCustomError(t: Throwable) {
        AppLog.d("Exception in otp", t.message)
        enableFields()
        // The error message is treated as a numeric code; a null message matches neither branch
        // and only re-enables Continue.
        when (t.message?.toInt()) {
            40001 -> {
                moveToLoginFlowFromSignUpFlow()
            }
            40002 -> {
                moveToSignUpFlowFRomLoginFlow()
            }
        }
    }

    /**
     * A false result only logs, leaving Continue disabled until the 30-second timer ends.
     */
    internal fun handleSendOtpResponse(isSent: Boolean) {
        if (!isSent) {
            AppLog.d("Error in otp", "Error in otp")
        } else {
            Prefs.setPrefs("country", selectedCountry)
            val bundle = Bundle()
            bundle.putString(
                "userPhone",
                    requireView().findViewById<CustomEditText>(R.id.etPhoneNumber).text.toString()
            )
            // The OTP screen receives the login flag, the OTP request and a prepared sign-up
            // request so it can finish either login or registration.
            bundle.putBoolean("arg1", isLoginAction)
            bundle.putString("arg2", JsonUtils.jsonify(otpRequest))
            bundle.putString("arg3", JsonUtils.jsonify(prepareRequestForSignUp()))
            // School data is forwarded only in the school-code flow.
            if (isSchoolCodeFlow) {
                bundle.putString("arg4", JsonUtils.jsonify(schoolDetail))
                bundle.putBoolean("arg5", isSchoolCodeFlow)
            }
            bundle.putBoolean("isTeacher", isTeacher)
            openFragment(FRAG_SIGNIN_OTP, bundle)
        }
    }

    /**
     * Copies number and country code from the last OTP request and adds device id, device type and
     * the stored "fcmToken".
     */
    private fun prepareRequestForSignUp(): ParentSignUpRequest {
        var signUpRequest = ParentSignUpRequest()
        signUpRequest.contact_no = otpRequest.contactNumber
        signUpRequest.user_type = "parent"
        signUpRequest.countryCode = otpRequest.countryCode
        signUpRequest.deviceId = Utils.getDeviceId(context)
        signUpRequest.deviceType = "android"
        signUpRequest.deviceToken = Prefs.getPrefsString("fcmToken")
        return signUpRequest
    }

    /**
     * Shown for error 40002; the keyboard is hidden first so the sheet is not covered.
     */
    private fun moveToSignUpFlowFRomLoginFlow() {
        Utils.showKeyboard(activity, false)
        PhoneNumberErrorBottomSheet("Uh oh! This phone number is not registered with us",
            "Sign Up",
            object : PhoneNumberErrorClickAction {
                override fun onPositiveButtonClicked() {
                    var bundle = Bundle()
                    bundle.putInt("arg_code", FRAG_SELECT_GRADE)
                    // Opens screen FRAG_SELECT_GRADE with an empty Bundle; the local bundle
                    // holding "arg_code" is not passed on.
                    this@LoginFragment.openFragment(FRAG_SELECT_GRADE, Bundle())
                }

                override fun onNegativeButtonClicked() {
                }
            }).show(parentFragmentManager, null)
    }

    /**
     * Shown for error 40001; accepting marks the action as a login and resends the OTP with the
     * number currently in the field.
     */
    private fun moveToLoginFlowFromSignUpFlow() {
        Utils.showKeyboard(activity, false)
        PhoneNumberErrorBottomSheet("Yay! This number is already registered",
            "LOGIN",
            object : PhoneNumberErrorClickAction {
                override fun onPositiveButtonClicked() {
                    isLoginAction = true
                    if (NetworkUtils.isInternetConnected(context)) {
                        requestSendOtp();
                    } else {
                        enableFields()
                        Utils.showToast(context, getString(R.string.error_internet))
                    }
                }

                override fun onNegativeButtonClicked() {
                }
            }).show(parentFragmentManager, null)
    }

    /**
     * Sends the event name with the device id and phone number to CleverTap through the base
     * fragment.
     */
    private fun cleverTapSubmitPhoneNumberEventRegister(phoneNumber: String, string: String) {
        var cleverTapRequest: HashMap<String, String> = HashMap()
        var device_id = Utils.getDeviceId(requireContext())
        cleverTapRequest.put("device_id", device_id)
        cleverTapRequest.put("phonenumber", phoneNumber)
        sendCleverTapEvent(string, cleverTapRequest)
    }

    /**
     * Mirrors the CleverTap event with the same keys as a Firebase event bundle.
     */
    private fun firebaseSubmitPhoneNumberEventRegister(phoneNumber: String, string: String) {
        var bundle = Bundle()
        var device_id = Utils.getDeviceId(requireContext())
        bundle.putString("device_id", device_id)
        bundle.putString("phonenumber", phoneNumber)
        sendFirebaseEvent(string, bundle)
    }

    /**
     * Only the Continue button is dimmed to 0.6 alpha and disabled; with isTimed a 30000 ms
     * countdown with 1000 ms ticks re-enables it on finish.
     */
    private fun disableFields(isTimed: Boolean = false) {
        binding.btnContinue.alpha = 0.6F
        binding.btnContinue.isEnabled = false
        if (isTimed) {
            val timer = object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    enableFields()
                }
            }
            timer.start()
        }
    }

    /**
     * Restores full opacity and enables Continue; called after errors, on resume and by the timer.
     */
    private fun enableFields() {
        binding.btnContinue.alpha = 1.0f
        binding.btnContinue.isEnabled = true
    }

}
