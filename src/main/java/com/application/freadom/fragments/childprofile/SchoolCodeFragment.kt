/*
 * Lets a user type a six-character school code, looks the school up and then moves on according to
 * the flow that opened the screen. extractArguments reads the launch flags first. Each complete
 * code starts requestForSchoolCodeDetailWithoutToken, whose success stores schoolDetail,
 * validSchoolCode and isSchoolCodeValid and enables the continue button. onContinueButtonClick
 * reads that shared state to open the teacher signup, grade selection or parent login screen, or
 * to update the selected child's school. Requests run on the io scheduler, deliver on the main
 * thread and are held in compositeDisposable.
 */
package com.application.freadom.fragments.childprofile

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.databinding.FragmentSchoolCodeBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.registrationSpannableString
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.SchoolUpdateRequest
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.mukesh.OtpView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Serves as its own SchoolCodeHandler, set as binding.handler, so the layout's dismiss and
 * continue clicks come back to onDismissButtonClicked and onContinueButtonClick.
 */
class SchoolCodeFragment : BaseFragment(), SchoolCodeHandler {
    private lateinit var userViewModel: UserViewModel
    /**
     * Read from "arg1". True sends continue to screen navigation; false sends it to
     * updateSchoolForChild. Also bound to the layout as isOnBoardingFlow.
     */
    private var isSchoolCodeFlow: Boolean = false
    /**
     * Read from "arg2" with an empty-string fallback, so it is set once extractArguments has run;
     * a non-empty value selects the grade selection path.
     */
    private lateinit var schoolCodeType: String
    private var isFromSpeechOlympiad: Boolean = false
    /**
     * Holds the code as returned by the last successful lookup; updateSchoolForChild sends this
     * value rather than the typed text.
     */
    private var validSchoolCode: String? = null
    private var currentSchoolCode: String? = null
    /**
     * Set false when each six-character code is entered and after a lookup that returns no code;
     * set true only by a lookup that does.
     */
    private var isSchoolCodeValid: Boolean = false
    /**
     * Assigned only on a successful lookup. moveToAddProfileFlow reads it without a check; this
     * works because the continue button starts disabled and only a successful lookup enables it.
     */
    private lateinit var schoolDetail: SchoolDetail
    lateinit var binding: FragmentSchoolCodeBinding
    /**
     * Item backgrounds for the OTP boxes: errorDrawable after a rejected lookup, validDrawable
     * after a success or while the code is being edited.
     */
    lateinit var errorDrawable: GradientDrawable
    lateinit var validDrawable: GradientDrawable
    /**
     * Read from "arg4" and consulted only when isSchoolCodeFlow is true.
     */
    private var isAddTeacherProfileFlow: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSchoolCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initComponents, which binds isSchoolCodeFlow into the layout and relies
        // on it when continue is pressed.
        extractArguments()

        configViewInitialPositionsOfOTPView()

        initComponents()

    }

    private fun extractArguments() {
        // Throws if the fragment has no arguments, which newInstance supplies; missing boolean
        // keys read as false.
        requireArguments().apply {
            isSchoolCodeFlow = getBoolean("arg1")
            schoolCodeType = getString("arg2") ?: ""
            isFromSpeechOlympiad = getBoolean("arg3")
            isAddTeacherProfileFlow = getBoolean("arg4")
        }
    }


    private fun initComponents() {
        // The button stays disabled until a lookup succeeds.
        disableFields()
        binding.customTextView3.registrationSpannableString(14, 27, getString(R.string.font_bold))
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)

        binding.handler = this
        binding.isOnBoardingFlow = isSchoolCodeFlow
        binding.schoolCodeOtpView.requestFocus()

        binding.schoolCodeOtpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, "AB12C" takes the else branch and clears the school name; typing a
                // sixth character starts a lookup. Removing a character from a full code also
                // takes the else branch.
                if (text != null && text.length == 6) {
                    // full six-character code entered
                    currentSchoolCode = text.toString()
                    // Every full code is looked up, in and outside the school-code flow; the
                    // previous result stops counting as valid until the new lookup succeeds.
                    isSchoolCodeValid = false
                    requestForSchoolCodeDetailWithoutToken()
                    // Hides the keyboard once six characters are entered.
                    Utils.showKeyboard(activity, false)
                } else {

                    // Guards against the watcher firing before validDrawable has been assigned.
                    if (this@SchoolCodeFragment::validDrawable.isInitialized) {
                        binding.schoolCodeOtpView.setItemBackground(validDrawable)
                    }
                    // Clears the view directly, while the success path sets it through
                    // binding.schoolName.
                    binding.tvSchoolName.text = ""
                    binding.descriptionText = ""

                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun configViewInitialPositionsOfOTPView() {
        // Attaches InitialPositionListener to llOtpView's layout passes, giving it the fragment as
        // well as the view.
        binding.llOtpView.viewTreeObserver.addOnGlobalLayoutListener(InitialPositionListener(binding.llOtpView, this@SchoolCodeFragment))
    }

    override fun onDismissButtonClicked() {
        navigateBack()
    }

    override fun onContinueButtonClick() {
        // Routing: school code flow plus teacher flag goes to teacher signup, school code flow
        // alone goes to moveToSchoolCodeFlow, and anything else updates the child's school.
        if (isSchoolCodeFlow) {
            if (isAddTeacherProfileFlow)
                moveToAddProfileFlow()
            else
                moveToSchoolCodeFlow()
        } else {
            updateSchoolForChild()
        }
    }

    private fun requestForSchoolCodeDetailWithoutToken() {
        // Uses currentSchoolCode, which was just set by the text watcher. The loader shows on
        // subscribe; failures go to handleError.
        compositeDisposable.add(userViewModel.getSchoolDetailWithoutToken(currentSchoolCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                .subscribe({ detail: SchoolDetail ->
                    Utils.hideLoader()
                    // A response with a null or empty schoolCode means the code was not
                    // recognised. It is shown as an inline message, not treated as an error.
                    if (!detail.schoolCode.isNullOrEmpty()) {
                        binding.schoolCodeOtpView.setItemBackground(validDrawable)
                        enableFields()
                        schoolDetail = detail
                        validSchoolCode = detail.schoolCode
                        isSchoolCodeValid = true
                        binding.schoolName = detail.name
                        binding.descriptionText = ""
                        if (::schoolDetail.isInitialized) {
                            cleverTapEventSchoolCode()
                        }
                    } else {
                        Utils.hideLoader()
                        isSchoolCodeValid = false
                        disableFields()
                        binding.schoolCodeOtpView.setItemBackground(errorDrawable)
                        binding.descriptionText = getString(R.string.enter_valid_school_code_message)
                    }
                },
                        { error -> handleError(error) }
                ))
    }

    private fun handleCodeError(error: Throwable) {
        Utils.hideLoader()
        binding.schoolCodeOtpView.setItemBackground(errorDrawable)
        binding.tvInvalid.text = getString(R.string.enter_valid_school_code_message)
        binding.tvInvalid.visibility = View.VISIBLE
    }

    private fun moveToSchoolCodeFlow() {
        val bundle = Bundle()
        // Does nothing unless a lookup has succeeded and the school code flow is active.
        if (::schoolDetail.isInitialized && isSchoolCodeFlow) {
            // A non-empty schoolCodeType first fetches the next grade list; otherwise the school
            // JSON goes straight to screen FRAG_PARENT_LOGIN.
            if (::schoolCodeType.isInitialized && schoolCodeType.isNotEmpty()) {
                requestChildNextGrade(bundle)
            } else {
                // The parent login screen receives the school as JSON under "arg1" and the flow
                // flag under "arg2".
                bundle.putString("arg1", JsonUtils.jsonify(schoolDetail))
                bundle.putBoolean("arg2", isSchoolCodeFlow)
                openFragment(FRAG_PARENT_LOGIN, bundle)
            }
        }

    }

    private fun moveToAddProfileFlow() {
        val bundle = Bundle()
        // The signup screen gets the teacher flag, the school id under "arg1" and this screen's
        // incoming "arg5" forwarded as "arg2".
        bundle.putBoolean("is_teacher", true)
        bundle.putString("arg1", schoolDetail.id)
        bundle.putString("arg2", requireArguments().getString("arg5"))
        openFragment(FRAG_CHILD_SIGNUP, bundle)
    }

    private fun requestChildNextGrade(bundle: Bundle) {
        compositeDisposable.add(userViewModel.requestChildNextGrade("5.9.1.7", "android")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Utils.showLoader(requireContext(), getString(R.string.loading))
            }
            .subscribe({
                Utils.hideLoader()
                val list = ArrayList<GradeDetail>()
                // The stored user's grade, if any, goes first. For example, user grade G and
                // fetched grades [A, B] give [G, A, B]; with no user or grade the list is [A, B].
                getUser(requireContext())?.grade?.let(list::add)
                list.addAll(it)
                bundle.putString("arg1", JsonUtils.jsonify(list))
                bundle.putString("arg2", JsonUtils.jsonify(getUser(requireContext())))
                // The grade screen also receives the stored user and the school as JSON, plus
                // "arg4" always true and the speech olympiad flag under "arg6".
                bundle.putString("arg3", JsonUtils.jsonify(schoolDetail))
                bundle.putBoolean("arg4", true)
                if (::schoolCodeType.isInitialized && schoolCodeType.isNotEmpty()) {
                    bundle.putString("arg5", schoolCodeType)
                }
                bundle.putBoolean("arg6", isFromSpeechOlympiad)
                openFragment(FRAG_SELECT_GRADE, bundle)
            }, {
                // On failure the loader is hidden and the user stays on this screen without a
                // message.
                Utils.hideLoader()
            }))
    }

    private fun updateSchoolForChild() {
        val request = SchoolUpdateRequest()
        // The child id comes from the "selectedChildId" preference.
        request.setChildId(Prefs.getPrefsString("selectedChildId"))
        val otpView: OtpView = requireView().findViewById(R.id.schoolCodeOtpView)
        // Needs exactly six characters and isSchoolCodeValid; that flag and validSchoolCode are
        // set by a successful school code lookup.
        if (otpView.text != null && otpView.text?.length == 6 && isSchoolCodeValid) {
            request.schoolCode = validSchoolCode
            compositeDisposable.add(userViewModel.updateSchoolForChild(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                    .subscribe({ isUpdated: Boolean ->
                        Utils.hideLoader()
                        // A false result only hides the loader and keeps the screen open.
                        if (isUpdated) {
                            navigateBack()
                        }
                    },
                            { error -> handleError(error) }
                    ))
        } else {
            // Shown for a short code or when no successful lookup has marked the code valid.
            Utils.showToast(activity, "Enter valid code")
        }
    }

    private fun cleverTapEventSchoolCode() {
        // Null code or tag values are sent as empty strings so every key is present in the
        // "SchoolCode" event.
        val params = HashMap<String, String>()
        params["child_school"] = schoolDetail.name
        params["school_code"] = schoolDetail.schoolCode ?: ""
        params["school_tag"] = schoolDetail.schoolTag ?: ""

        sendCleverTapEvent("SchoolCode", params)
    }


    private fun disableFields() {
        // Dims to 60% opacity and disables the button. Called at startup and after a rejected
        // lookup.
        binding.btnContinue.alpha = 0.6f
        binding.btnContinue.isEnabled = false
    }

    private fun enableFields() {
        binding.btnContinue.alpha = 1f
        binding.btnContinue.isEnabled = true
    }

    companion object {
        /**
         * Callers pass the launch bundle: booleans "arg1", "arg3" and "arg4", string "arg2", and
         * "arg5", which the teacher flow forwards.
         */
        fun newInstance(args: Bundle): SchoolCodeFragment {
            val schoolCodeFragment = SchoolCodeFragment()
            schoolCodeFragment.arguments = args
            return schoolCodeFragment
        }
    }
}
