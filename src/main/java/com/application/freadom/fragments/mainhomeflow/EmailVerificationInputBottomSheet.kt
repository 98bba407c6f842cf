/*
 * Shows a bottom sheet that verifies a parent's email with a one-time code, moving through
 * numbered steps held in verificationStepNo and copied into binding.stepNo. At step 1 onContinue
 * validates the typed email and asks EmailVerifyViewModel to send a code; a successful send moves
 * to step 2. At step 2, a four-digit code from the OTP view, or from Continue, goes through
 * checkOtp to the verify call; a true result moves to step 3 and sets isEmailVerified. The outcome
 * reaches EmailVerificationListener from onDismiss, or from onCommunityCallBack when the sheet was
 * opened with the community flag. Rx subscriptions are collected in compositeDisposable, which
 * onCreate creates and onDestroy clears.
 */
package com.application.freadom.fragments.mainhomeflow

import android.animation.LayoutTransition
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentEmailVerificationInputBottomSheetBinding
import com.application.freadom.extensions.makeTextColorChange
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.EmailVerifyViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Host activity must be a BaseActivity, because several paths cast requireActivity() to it and
 * would throw a ClassCastException otherwise.
 */
class EmailVerificationInputBottomSheet : AbstractBottomSheetDialogFragment(),
    EmailVerificationInputHandler {

    private lateinit var binding: FragmentEmailVerificationInputBottomSheetBinding
    /**
     * Read from the "arg1" argument; it decides whether onDismiss reports the result or leaves
     * that to onCommunityCallBack.
     */
    private var isFromFreadomCommunity = false
    /**
     * Set to true only in onVerifyEmailOtpSuccess, and passed to the listener as the final
     * outcome.
     */
    private var isEmailVerified = false
    private lateinit var emailVerifyViewModel: EmailVerifyViewModel
    private lateinit var compositeDisposable: CompositeDisposable
    private var parentDetail: User? = null
    /**
     * Assigned only by the OTP completion listener; the Continue path reads the OTP view's text
     * directly instead.
     */
    private lateinit var currentOTP: String
    /**
     * Starts at 1 and is only raised, by one after a sent email and by one after an accepted code,
     * so it runs 1, 2, 3.
     */
    private var verificationStepNo: Int = 1
    private var listener: EmailVerificationListener? = null

    companion object {
        fun newInstance(args: Bundle): EmailVerificationInputBottomSheet {
            val instance = EmailVerificationInputBottomSheet()
            instance.arguments = args
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentEmailVerificationInputBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: the view model must exist before getParentUser uses it, and parentDetail must
     * be loaded here before initComponents binds it in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
        emailVerifyViewModel = ViewModelProvider(this).get(EmailVerifyViewModel::class.java)
        extractArguments()
        getParentUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    fun setEmailVerificationListener(listener: EmailVerificationListener) {
        this.listener = listener
    }

    private fun extractArguments() {
        // Bundle.getBoolean returns false when the key is missing, so the sheet then behaves as
        // not opened from the community.
        isFromFreadomCommunity = requireArguments().getBoolean("arg1")
    }

    private fun getParentUser() {
        parentDetail = emailVerifyViewModel.getUserDetails(Prefs.getPrefsString("userId"))
    }

    override fun initComponents() {
        binding.llEmailVerification.layoutTransition =
            LayoutTransition().apply {
                setAnimateParentHierarchy(false)
            }
        binding.handler = this
        binding.stepNo = 1
        binding.parentUser = parentDetail
        binding.isFromFreadomCommunity = isFromFreadomCommunity
        binding.incEmailVerificationFirstStep.tvEmailFreadomCommunityHeading.makeTextColorChange(
            ContextCompat.getColor(requireContext(), R.color.colorPink),
            45,
            52
        )
        binding.incEmailVerificationThirdStep.tvFreadomCommunity.makeTextColorChange(
            ContextCompat.getColor(requireContext(), R.color.colorPink),
            35,
            43
        )
        // Fires when the OTP view is filled; the length check repeats the one in checkOtp, so only
        // four-character codes are submitted from here.
        binding.incEmailVerificationSecondStep.otpView.setOtpCompletionListener { code ->
            currentOTP = code
            Utils.showKeyboard(activity, false)
            if (currentOTP.length == 4) {
                sendEmailVerificationEvent("Submit OTP Email")
                checkOtp(currentOTP)
            }
        }
    }

    override fun onClose() {
        dismiss()
    }

    /**
     * Step 3 has no branch, so Continue there only rebinds the current step number.
     */
    override fun onContinue() {
        when (verificationStepNo) {
            1 -> {

                // An invalid address shows the step-one error and leaves the step at 1; no request
                // is made.
                if (Utils.isValidEmail(binding.incEmailVerificationFirstStep.etEmail.text.toString())) {
                    sendEmailVerificationEvent("Verify Email")
                    (requireActivity() as BaseActivity).pushUserProfileToCleverTap(false, true)
                    requestSendEmailOtp(binding.incEmailVerificationFirstStep.etEmail.text.toString())
                }
                else {
                    toggleEmailVerificationStepOneErrorState(true)
                }
            }
            2 -> {
                checkOtp(binding.incEmailVerificationSecondStep.otpView.text.toString())
                sendEmailVerificationEvent("Submit OTP Email")
            }
        }
        binding.stepNo = verificationStepNo
    }

    /**
     * Dismisses the sheet first, then reports isEmailVerified. This is the reporting path for the
     * community case, which onDismiss skips.
     */
    override fun onCommunityCallBack() {
        dismiss()
        listener?.let {
            it.onEmailVerification(isEmailVerified)
            (requireActivity() as BaseActivity).pushUserProfileToCleverTap(false, false)
        }
    }

    /**
     * The email is read from the step-one field each time, so the event carries whatever is typed
     * there. child_level falls back to an empty string when getUser returns null.
     */
    private fun sendEmailVerificationEvent(event:String) {
        val hashMap = hashMapOf<String,String>().apply {
            put("parent ID",Prefs.getPrefsString("userId"))
            put("Mobile Number",Prefs.getPrefsString("userPhone"))
            put("parent_email",binding.incEmailVerificationFirstStep.etEmail.text.toString())
            put("child_level",getUser(requireContext())?.gradeLevel ?: "")
        }
        sendCleverTapEvent(event,hashMap)
    }

    /**
     * doOnSubscribe sits below subscribeOn, so it runs on the subscribing (main) thread and can
     * safely touch the binding. Results come back on the main thread through observeOn.
     */
    private fun requestSendEmailOtp(email: String) {
        emailVerifyViewModel.sendOtpForEmailVerification(email)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                binding.isProgressVisible = true
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.isProgressVisible = false
                // When the server reports the email as not sent, the progress hides but the step
                // stays at 1 and no message is shown.
                if (it.isEmailSent) {
                    verificationStepNo += 1
                    binding.stepNo = verificationStepNo
                    moveToVerifyOtp()
                }
            }, {
                binding.isProgressVisible = false
                AppLog.e("error:${it.localizedMessage}")
                // The alert only shows the throwable's message with an OK button; both callbacks
                // are empty, so the step is unchanged and the user can retry.
                Utils.showAlertDialog(
                    requireContext(), it.message,
                    ContextCompat.getDrawable(requireContext(), R.mipmap.ic_app_launcher_rounded),
                    object : AlertDialogResponseListener {
                        override fun onYesButtonClicked() {
                        }

                        override fun onNoButtonClicked() {
                        }

                    }, "OK"
                )
            }).let {
                compositeDisposable.add(it)
            }
    }

    /**
     * Uses the same threading and progress handling as requestSendEmailOtp; the Boolean result is
     * passed to onVerifyEmailOtpSuccess.
     */
    private fun requestVerifyEmailOtp(email:String,otp:String) {
        emailVerifyViewModel.verifyOtpForEmailVerification(email,otp)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                binding.isProgressVisible = true
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.isProgressVisible = false
                onVerifyEmailOtpSuccess(it)
            }, {
                binding.isProgressVisible = false
                AppLog.e("error:${it.localizedMessage}")
                Utils.showAlertDialog(
                    requireContext(), it.message,
                    ContextCompat.getDrawable(requireContext(), R.mipmap.ic_app_launcher_rounded),
                    object : AlertDialogResponseListener {
                        override fun onYesButtonClicked() {
                        }

                        override fun onNoButtonClicked() {
                        }

                    }, "OK"
                )
            }).let {
                compositeDisposable.add(it)
            }
    }

    /**
     * For example, a true result at step 2 clears the OTP error, raises the step to 3 and marks
     * the email verified. A false result keeps step 2 and shows the OTP error.
     */
    private fun onVerifyEmailOtpSuccess(isOtpSuccess:Boolean) {
        if(isOtpSuccess) {
            toggleEmailVerificationStepTwoErrorState(false)
            verificationStepNo++
            isEmailVerified = true
        } else {
            toggleEmailVerificationStepTwoErrorState(true)
        }
        binding.stepNo = verificationStepNo
    }

    private fun moveToVerifyOtp() {
        toggleEmailVerificationStepOneErrorState(false)
        binding.incEmailVerificationSecondStep.otpView.requestFocus()
        Utils.showKeyboard(requireActivity(), true)
    }

    /**
     * Only a four-character code reaches the server; "12", for instance, shows the OTP error with
     * no request. The keyboard is hidden against the OTP view before the call goes out.
     */
    private fun checkOtp(currentOTP: String) {
        if(currentOTP.length == 4) {
            toggleEmailVerificationStepTwoErrorState(false)
            Utils.showKeyboard(
                requireActivity(),
                false,
                binding.incEmailVerificationSecondStep.otpView
            )
            requestVerifyEmailOtp(binding.incEmailVerificationFirstStep.etEmail.text.toString(),currentOTP)
        } else {
            toggleEmailVerificationStepTwoErrorState(true)
        }
        binding.stepNo = verificationStepNo
    }

    private fun toggleEmailVerificationStepOneErrorState(isFailed:Boolean) {
        binding.incEmailVerificationFirstStep.apply {
            if(isFailed) {
                tvErrorEmail.visibility = View.VISIBLE
                etEmail.setBackgroundResource(R.drawable.bg_rounded_error)
            } else {
                // INVISIBLE rather than GONE keeps the error text's space, so the layout does not
                // shift when the error toggles.
                tvErrorEmail.visibility = View.INVISIBLE
                etEmail.setBackgroundResource(R.drawable.background_border_grey_rounded_corner)
            }
        }
    }

    private fun toggleEmailVerificationStepTwoErrorState(isFailed:Boolean) {
        binding.incEmailVerificationSecondStep.apply {
            if (isFailed) {
                tvErrorOtp.visibility = View.VISIBLE
                // The error drawable is applied through setItemBackground, so the error look
                // covers the OTP item backgrounds and the normal grey border restores them.
                otpView.setItemBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_rounded_error
                    )
                )
            }
            else {
                tvErrorOtp.visibility = View.INVISIBLE
                otpView.setItemBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.background_border_grey_rounded_corner
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check covers the lateinit field in case onCreate never assigned it.
        // clear() disposes pending requests so their callbacks do not touch a destroyed binding.
        if(::compositeDisposable.isInitialized && !compositeDisposable.isDisposed)
            compositeDisposable.clear()
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        // Reports here only when not opened from the community. It also reports when the sheet is
        // closed without verification, passing isEmailVerified as false.
        if(listener != null && !isFromFreadomCommunity) {
            listener?.let {
                it.onEmailVerification(isEmailVerified)
                (requireActivity() as BaseActivity).pushUserProfileToCleverTap(false, false)
            }
        }
    }

}
