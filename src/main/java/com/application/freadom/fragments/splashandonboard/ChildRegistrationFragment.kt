/*
 * Collects a child's name and grade, plus a school section in the school-code flow and an Indian
 * state when the country code is 91, then signs up the parent account. Arguments from newInstance
 * supply the grade list, a partly filled child User, the school and two flags. When no grades are
 * passed, they are fetched through UserViewModel. Each picker dialog gets a JSON copy of its list
 * with the current choice marked, and reports back through a handler callback that stores the
 * choice and updates the start button. On submit, the child is saved as a pending record with a
 * stable id and a parent sign-up request is sent; a verified reply is saved and handed to
 * LoginSignUpActivity.
 */
package com.application.freadom.fragments.splashandonboard

import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentChildRegistrationBinding
import com.application.freadom.dialog.GetUserLocationDialog
import com.application.freadom.dialog.SelectGradeDialog
import com.application.freadom.dialog.SelectSectionDialog
import com.application.freadom.dialog.SelectStateDialog
import com.application.freadom.dialog.SelectStateDialogHandler
import com.application.freadom.extensions.registrationSpannableString
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.childprofile.GetUserLocationDialogHandler
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.StateItem
import com.application.freadom.modals.request.ParentSignUpRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.android.gms.location.LocationServices
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap
import java.util.Locale
import java.util.UUID

import org.json.JSONObject

/**
 * The fragment is the click handler for its own layout, through binding.handler, and the listener
 * for the grade, section, state and location dialogs, so every user choice comes back into one of
 * its override methods.
 */
class ChildRegistrationFragment : BaseFragment(), ChildRegistrationHandler, SelectGradeDialogHandler,
    SelectSectionDialogHandler, SelectStateDialogHandler, GetUserLocationDialogHandler {

    /**
     * Inflated in onCreateView; touching it before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentChildRegistrationBinding

    private lateinit var userViewModel: UserViewModel
    /**
     * Comes from the "arg2" JSON or is created on the first grade pick; its countryCode, contactNo
     * and signupToken later feed the sign-up request, and its grade feeds the section fetch and
     * analytics.
     */
    private lateinit var childDetails: User
    /**
     * Null until the first preparePendingChild call, then kept for the life of this fragment
     * instance.
     */
    private var pendingChildId: String? = null
    private var gradeList: List<GradeDetail> = listOf()
    /**
     * Filled only in the school-code flow by requestSchoolClassList; checkValidation requires a
     * section only while this list is non-empty.
     */
    private var sectionList: MutableList<SchoolClassDetail> = ArrayList()
    /**
     * The three selected fields keep the last dialog choice; their isSelected flag is what the
     * check methods use to re-mark the lists before a dialog is reopened.
     */
    private var selectedGradeDetail: GradeDetail? = null
    private var selectedSection: SchoolClassDetail? = null
    private var selectedState: StateItem? = null
    private lateinit var schoolDetail: SchoolDetail
    /**
     * Read from "arg4"; it decides whether a section must be picked and whether picking a grade
     * triggers a section fetch.
     */
    private var isSchoolCodeFlow: Boolean = false
    private var isTeacher: Boolean = false

    /**
     * Names offered in the state dialog, which is shown only when the child's countryCode is 91.
     */
    val stateList = listOf(
        "Andaman and Nicobar Islands",
        "Andhra Pradesh",
        "Arunachal Pradesh",
        "Assam",
        "Bihar",
        "Chandigarh",
        "Chhattisgarh",
        "Dadra and Nagar Haveli and Daman and Diu",
        "Delhi",
        "Goa",
        "Gujarat",
        "Haryana",
        "Himachal Pradesh",
        "Jammu and Kashmir",
        "Jharkhand",
        "Karnataka",
        "Kerala",
        "Ladakh",
        "Lakshadweep",
        "Madhya Pradesh",
        "Maharashtra",
        "Manipur",
        "Meghalaya",
        "Mizoram",
        "Nagaland",
        "Odisha",
        "Puducherry",
        "Punjab",
        "Rajasthan",
        "Sikkim",
        "Tamil Nadu",
        "Telangana",
        "Tripura",
        "Uttar Pradesh",
        "Uttarakhand",
        "West Bengal"
    )


     /**
      * Built once, all unselected, when the fragment is constructed; checkForSelectedState mutates
      * these same objects, so the mark survives between dialog openings.
      */
     var stateItemList = stateList.map { StateItem(it,false) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChildRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Arguments are parsed first because initComponents reads isSchoolCodeFlow,
     * childDetails.countryCode and gradeList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArguments()
        initComponents()
    }

    /**
     * Child registration fragment interactions
     */
    override fun onBackButtonCallBack() {
        navigateBack()
    }

    /**
     * Clears any grade error before opening, so the field looks normal while the user chooses.
     */
    override fun onPickGradeCallBack() {
        binding.gradeError = ""
        binding.tvGradeSelect.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.grey_round_corners_selector
        )
        val bundle = Bundle()
        checkForSelectedGrade()
        // The dialog gets a JSON copy under "arg1"; the chosen grade returns through
        // onSelectGradeCallBack, not through this list.
        bundle.putString("arg1", JsonUtils.jsonify(gradeList))
        val selectGradeDialog = SelectGradeDialog.newInstance(bundle, this)
        selectGradeDialog.show(childFragmentManager, TAG)
    }

    /**
     * With a selected grade whose gradeId is 3, only the entry with gradeId 3 ends up marked;
     * every other entry is unmarked. With no selection, the flags are left as they are.
     */
    private fun checkForSelectedGrade() {
        if (selectedGradeDetail != null && selectedGradeDetail!!.isGradeSelected) {
            gradeList.forEach { gradeDetail: GradeDetail -> gradeDetail.isGradeSelected = (gradeDetail.gradeId == selectedGradeDetail!!.gradeId) }
        }
    }

    private fun checkForSelectedState() {
        if (selectedState != null && selectedState!!.isSelected) {
            stateItemList.forEach { stateItem -> stateItem.isSelected = (stateItem.state == selectedState!!.state) }
        }
    }

    /**
     * Same pattern as the grade picker; the chosen section returns through
     * onSelectSectionCallBack.
     */
    override fun onPickSectionCallBack() {
        binding.sectionError = ""
        binding.tvPickSection.background = ContextCompat.getDrawable(requireContext(), R.drawable.grey_round_corners_selector)
        val bundle = Bundle()
        checkForSelectedSection()
        bundle.putString("arg1", JsonUtils.jsonify(sectionList))
        val selectSectionDialog = SelectSectionDialog.newInstance(bundle)
        selectSectionDialog.setListener(this)
        selectSectionDialog.show(childFragmentManager, TAG)
    }

    /**
     * The chosen state returns through onSelectStateCallBack; unlike grade and section, there is
     * no state error text to clear.
     */
    override fun onPickStateCallback() {
        binding.tvPickState.background = ContextCompat.getDrawable(requireContext(), R.drawable.grey_round_corners_selector)
        val bundle = Bundle()
        checkForSelectedState()
        bundle.putString("arg1", JsonUtils.jsonify(stateItemList))
        val selectStateDialog = SelectStateDialog.newInstance(bundle)
        selectStateDialog.setListener(this)
        selectStateDialog.show(childFragmentManager, TAG)
    }

    private fun checkForSelectedSection() {
        if (selectedSection != null && selectedSection!!.isSelected) {
            sectionList.forEach { schoolClass: SchoolClassDetail -> schoolClass.isSelected = (schoolClass.id == selectedSection!!.id) }
        }
    }

    /**
     * Order matters: validation styles the fields first, then without a connection only a toast
     * shows and nothing is saved; with one, the pending child is saved before the sign-up, which
     * is sent with no location.
     */
    override fun onStartLearningButtonCallBack() {
        requireContext().startHapticAnimation()
        Utils.showKeyboard(activity, false)
        if (checkValidation()) {
            if (NetworkUtils.isInternetConnected(context)) {
                preparePendingChild()
                registerParentProfileWithOtp()
            } else
                Utils.showToast(context, getString(R.string.error_internet))
        }
    }

    /**
     * Takes the last known device location, reverse-geocodes it to one address and sends its first
     * address line as the sign-up location; a null location, a null address result, a task failure
     * or any thrown exception falls back to asking the user for the state.
     */
    private fun getCurrentLocation() {
        Log.v("Debug testing", "get current location called...")
        try {
            val locationTask = LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation

            locationTask.addOnCompleteListener {
                Log.v("Debug testing", "get last location completed..." + it.result)
                if (it.result != null)
                {
                    val cLocation = it.result
                    val geoCoder = Geocoder(requireContext(), Locale.getDefault())
                    // The maximum result count is 1, so get(0) reads the only match.
                    val address = geoCoder.getFromLocation(cLocation.latitude, cLocation.longitude, 1)

                    if (address != null) {
                        val addrs = address.get(0)
                        preparePendingChild()
                        registerParentProfileWithOtp(addrs.getAddressLine(0))
                    }
                    else
                        openUserStateCollectionBottomSheet()
                }
                else
                    openUserStateCollectionBottomSheet()
            }.addOnFailureListener {
                openUserStateCollectionBottomSheet()
            }
        }catch (e: Exception) {
            Log.v("Debug testing", "current location exception..." + e.localizedMessage)
            openUserStateCollectionBottomSheet()
        }
    }

    /**
     * The user's answer comes back through EnteredUserStateCallBack.
     */
    fun openUserStateCollectionBottomSheet() {
        val bundle = Bundle()
        val getUserLocationDialog = GetUserLocationDialog.newInstance(bundle,this)
        getUserLocationDialog.show(childFragmentManager, TAG)
    }

    /**
     * Interaction callback handlers for bottom sheet's
     */
    override fun onSelectGradeCallBack(gradeDetail: GradeDetail?) {
        if (gradeDetail != null) {
            gradeDetail.isGradeSelected = true
            selectedGradeDetail = gradeDetail
            // Covers the case where no "arg2" user was passed; later code reads childDetails
            // without checking it.
            if (!::childDetails.isInitialized) childDetails = User()
            childDetails.grade = gradeDetail
            binding.tvGradeSelect.setText(gradeDetail.gradeName)
            binding.tvPickSection.setText("")
            selectedSection = null
            if (isSchoolCodeFlow) {
                requestSchoolClassList()
            } else {
                validateLearningBtnDetails()
            }

        }

    }

    override fun onSelectSectionCallBack(schoolClassDetail: SchoolClassDetail?) {
        if (schoolClassDetail != null) {
            schoolClassDetail.isSelected = true
            selectedSection = schoolClassDetail
            binding.tvPickSection.setText(schoolClassDetail.name)
            validateLearningBtnDetails()
        }
    }

    /**
     * Initialise component
     */
    private fun extractArguments() {
        requireArguments().let {
            if (Utils.isNotEmpty(it.getString("arg1"))) gradeList =
                JsonUtils.arrayObjectify(it.getString("arg1"), object : TypeToken<List<GradeDetail>>() {}.type) as List<GradeDetail>
            if (Utils.isNotEmpty(it.getString("arg2"))) childDetails =
                JsonUtils.objectify(it.getString("arg2"), User::class.java) as User
            it.getString("arg3")?.let { schoolJson ->
                schoolDetail = JsonUtils.objectify(schoolJson, SchoolDetail::class.java) as SchoolDetail
            }
            // Bundle.getBoolean returns false for a missing key, so both flags default to false.
            isSchoolCodeFlow = it.getBoolean("arg4")
            isTeacher = it.getBoolean("isTeacher", false)

        }
    }

    private fun initComponents() {
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        binding.handler = this
        binding.isSchoolCodeFlow = isSchoolCodeFlow
        disableFields()
        binding.tvWelcome.registrationSpannableString(14, 31, getString(R.string.font_bold))
        // Any text enables the grade and state pickers; clearing the field disables only the start
        // button, because disableFields(true) leaves the pickers enabled.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                binding.nameError = ""
                binding.etName.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.grey_round_corners_selector
                )
                if (charSequence.toString().isNotEmpty()) {
                    binding.tvGradeSelect.isEnabled = true
                    binding.tvGradeSelect.alpha = 1.0f
                    binding.tvPickState.isEnabled = true
                    binding.tvPickState.alpha = 1.0f
                    // Guarded because childDetails may not exist yet when no user was passed and
                    // no grade has been picked.
                    if (::childDetails.isInitialized && childDetails.grade != null) {
                        validateLearningBtnDetails()
                    }
                } else {
                    disableFields(true)
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // Outside country code 91, the state row is hidden and validateLearningBtnDetails never
        // waits for a state.
        if (::childDetails.isInitialized && childDetails.countryCode == 91){
            binding.tvState.visibility = View.VISIBLE
            binding.tvPickState.visibility = View.VISIBLE
        }
        else{
            binding.tvState.visibility = View.GONE
            binding.tvPickState.visibility = View.GONE
        }
        // Passed grades skip the network call; otherwise the list fills in asynchronously through
        // observeGradeList.
        if (gradeList.isEmpty()) {
            observeGradeList()
            userViewModel.requestGradesList()
        } else {
            updateGradeList(gradeList)
        }
    }

    /**
     * The button is enabled only when a grade is chosen, and in the school-code flow a section
     * too, and with country code 91 a state too. Example: school-code flow, code 91, grade and
     * section chosen but no state gives a disabled button at 0.6 alpha. It reads
     * childDetails.countryCode, so childDetails must already be set.
     */
    private fun validateLearningBtnDetails() {
        if (selectedGradeDetail != null) {
            if (isSchoolCodeFlow) {
                if (selectedSection != null) {
                    if (childDetails.countryCode == 91){
                        if (selectedState != null){
                            binding.btnStartLearning.alpha = 1.0f
                            binding.btnStartLearning.isEnabled = true
                        }else{
                            binding.btnStartLearning.alpha = 0.6f
                            binding.btnStartLearning.isEnabled = false
                        }
                    }
                    else{
                        binding.btnStartLearning.alpha = 1.0f
                        binding.btnStartLearning.isEnabled = true
                    }
                } else {
                    binding.btnStartLearning.alpha = 0.6f
                    binding.btnStartLearning.isEnabled = false
                }
            } else {
                if (childDetails.countryCode == 91){
                    if (selectedState != null){
                        binding.btnStartLearning.alpha = 1.0f
                        binding.btnStartLearning.isEnabled = true
                    }else{
                        binding.btnStartLearning.alpha = 0.6f
                        binding.btnStartLearning.isEnabled = false
                    }
                }
                else{
                    binding.btnStartLearning.alpha = 1.0f
                    binding.btnStartLearning.isEnabled = true
                }
            }
        } else {
            binding.btnStartLearning.alpha = 0.6f
            binding.btnStartLearning.isEnabled = false
        }
    }

    /**
     * By default it disables the button and both pickers; passing true disables only the start
     * button.
     */
    private fun disableFields(isStartLearningDisable: Boolean = false) {
        binding.btnStartLearning.alpha = 0.6f
        binding.btnStartLearning.isEnabled = false
        if (!isStartLearningDisable) {
            binding.tvGradeSelect.alpha = 0.6f
            binding.tvGradeSelect.isEnabled = false
            binding.tvPickState.alpha = 0.6f
            binding.tvPickState.isEnabled = false
        }
    }

    /**
     * Checks run in order and stop at the first failure, which sets its error text and red
     * background: empty name, name under 2 characters (for example "A"), Utils.isNameValid, empty
     * grade text, then a missing section only when the school-code flow has sections. State is not
     * checked here; it is enforced only through the button state. Success clears all error
     * styling.
     */
    private fun checkValidation(): Boolean {
        if (binding.etName.text.toString().isEmpty()) {
            binding.nameError = "Please enter the name"
            binding.etName.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_edittext_error_state
            )
            return false
        } else if (binding.etName.text.toString().length < 2) {
            binding.nameError = "Please enter a valid name"
            binding.etName.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_edittext_error_state
            )
            return false
        } else if (!Utils.isNameValid(binding.etName.text.toString())) {
            binding.nameError = "Please enter a valid name"
            binding.etName.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_edittext_error_state
            )
            return false
        } else if (binding.tvGradeSelect.text.toString().isEmpty()) {
            binding.gradeError = "Please select grade"
            binding.tvGradeSelect.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_edittext_error_state
            )
            return false
        } else if (isSchoolCodeFlow && sectionList.isNotEmpty()) {
            if (binding.tvPickSection.text.toString().isEmpty()) {
                binding.sectionError = "Please select section"
                binding.tvPickSection.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_edittext_error_state
                )
                return false
            }

        }
        enableFields()
        return true
    }

    /**
     * Clears the three error messages and resets four backgrounds to the normal style; it does not
     * change any isEnabled flag.
     */
    private fun enableFields() {
        binding.nameError = ""
        binding.gradeError = ""
        binding.sectionError = ""
        binding.etName.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.grey_round_corners_selector
        )
        binding.tvGradeSelect.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.grey_round_corners_selector
        )
        binding.tvPickSection.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.grey_round_corners_selector
        )
        binding.tvPickState.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.grey_round_corners_selector
        )
    }

    private fun enableStartLearningButton() {
        binding.btnStartLearning.alpha = 1.0f
        binding.btnStartLearning.isEnabled = true
    }

    /**************************************************************************************************
     ***                                                                                            ***
     *** Grade List Functions       ***
     ***                                                                                            ***
     **************************************************************************************************/
    private fun observeGradeList() {
        // Runs on the io scheduler and delivers on the main thread, so updateGradeList may touch
        // fragment state; the disposable is added to compositeDisposable along with the others
        // here.
        val disposable = userViewModel.gradeList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::updateGradeList, this::handleError)
        compositeDisposable.add(disposable)
    }

    /**
     * Only replaces the list; a grade dialog opened before the fetch finishes receives the old,
     * possibly empty, list.
     */
    fun updateGradeList(gradeList: List<GradeDetail>) {
        this.gradeList = gradeList
    }

    /**
     * The random id is generated once, so each registration attempt updates the same pending
     * child record rather than saving a new one.
     */
    private fun preparePendingChild() {
        // On the first attempt pendingChildId is null, so a new UUID is stored and used; later
        // attempts reuse that stored value.
        childDetails.id = pendingChildId ?: UUID.randomUUID().toString().also { pendingChildId = it }
        // The name is read at submit time, so edits made after a failed attempt reach the saved
        // record.
        childDetails.name = binding.etName.text.toString()
        childDetails.userType = "child"
        childDetails.isPendingChild = true
        userViewModel.saveUser(childDetails, false)
        AppLog.d("CHILD DETAILS", childDetails.id)
    }


    /**************************************************************************************************
     ***                                                                                            ***
     *** Network call functions       ***
     ***                                                                                            ***
     **************************************************************************************************/
    private fun registerParentProfileWithOtp(location: String? = null) {
        // The loader is hidden again in onParentRegisteredSuccessfully.
        Utils.showLoader(activity, getString(R.string.loading))
        val signUpRequest = ParentSignUpRequest()
        signUpRequest.countryCode = childDetails.countryCode
        signUpRequest.contact_no = childDetails.contactNo
        // A child named "Sam" gives the parent name "Sam's Parent".
        signUpRequest.name = String.format("%s's Parent", childDetails.name)
        signUpRequest.user_type = "parent"
        signUpRequest.deviceType = "android"
        signUpRequest.isTeacher = isTeacher
        signUpRequest.signupToken = childDetails.signupToken
        signUpRequest.deviceId = Utils.getDeviceId(context)
        signUpRequest.deviceToken = Prefs.getPrefsString("fcmToken")
        signUpRequest.recieveWhatsappAlert = Prefs.getPrefsBoolean("MSG-whatsapp")
        // Null from the start button, the geocoded address line from getCurrentLocation, or the
        // typed state from EnteredUserStateCallBack.
        signUpRequest.location = location
        // The chosen state goes into description only when one was picked.
        selectedState?.let {
            signUpRequest.description = it.state
        }
        // These preferences are set before the request is sent, whatever its outcome.
        Prefs.setPrefs("MSG-email", true)
        Prefs.setPrefs("MSG-sms", true)
        (activity as BaseActivity).pushUserProfileToCleverTap(true,true)
        AppLog.d("ParentSignupRequest On otp", "sending parent sign-up request")
        // On error, the alert is shown only while the fragment is still added, since
        // requireContext throws once it is detached; tapping the alert's button finishes the
        // activity.
        val disposable = userViewModel.requestParentSignUp(signUpRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { this.onParentRegisteredSuccessfully(it) },
                { e ->
                    if (isAdded) {
                        Utils.showAlertDialog(
                            context,
                            e.message,
                            ContextCompat.getDrawable(requireContext(), R.mipmap.ic_app_launcher_rounded),
                            false,
                            object : AlertDialogResponseListener {
                                override fun onYesButtonClicked() {
                                    finishActivity()
                                }

                                override fun onNoButtonClicked() {}
                            },
                            getString(R.string.okay)
                        )

                    }
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Only a non-null, verified user goes on; any other reply just hides the loader and leaves the
     * screen as it is. On success it sends analytics, saves the parent, sets the "just signed in"
     * flag and passes a bundle to the host, which must be a LoginSignUpActivity.
     */
    private fun onParentRegisteredSuccessfully(user: User?) {
        Utils.hideLoader()
        // save parent to db using view model
        if (user != null && user.isVerified) {
            cleverTapEventAddChildOnBoarding()
            userViewModel.saveUser(user,true)
            Prefs.setPrefs("just signed in", true)
            registerMixpanelEvent("Add_child_onboarding", childDetails)
            val bundle = Bundle()
            // In the school-code flow the bundle carries "arg1" school JSON, "arg2" section JSON
            // and "arg3" the flag; otherwise it is empty.
            if (isSchoolCodeFlow) {
                if (::schoolDetail.isInitialized) bundle.putString("arg1", JsonUtils.jsonify(schoolDetail))
                if (selectedSection != null) bundle.putString("arg2", JsonUtils.jsonify(selectedSection))
                bundle.putBoolean("arg3", isSchoolCodeFlow)
            }
            (activity as LoginSignUpActivity).completeSignUpWithLinkingPendingChild(bundle)
        }
    }

    /**
     * Uses the school from "arg3" and the grade just stored by onSelectGradeCallBack. A non-empty
     * result shows and enables the section picker while the start button stays disabled until a
     * section is chosen; an empty result hides the section row and shows the no-sections message.
     */
    private fun requestSchoolClassList() {
        val disposable = userViewModel.fetchSchoolClassList(schoolDetail.id, childDetails.grade.gradeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { sectionListArray ->
                    if (sectionListArray.isNotEmpty()) {
                        disableFields(true)
                        binding.isSectionVisible = true
                        binding.tvPickSection.isEnabled = true
                        binding.tvPickSection.alpha = 1.0f
                        // clear empties the previous list object, and the field is then pointed at
                        // the list just returned.
                        sectionList.clear()
                        sectionList = sectionListArray
                    } else {
                        binding.isSectionVisible = false
                        binding.gradeError = "There are no sections for this grade"
                        disableFields(true)
                    }
                }
            ) { e -> handleError(e) }
        compositeDisposable.add(disposable)
    }


    /**************************************************************************************************
     ***                                                                                            ***
     *** Clevertap Start Interaction ***
     ***                                                                                            ***
     **************************************************************************************************/
    private fun cleverTapEventAddChildOnBoarding() {
        //event item attributes
        val cleverTapEventMap = HashMap<String, Any>()
        // Grade and section are added only when chosen, so the event may lack those keys.
        cleverTapEventMap["child_name"] = childDetails.name
        if (selectedGradeDetail != null) {
            cleverTapEventMap["child_grade"] = selectedGradeDetail!!.gradeName
        }
        if (selectedSection != null)
            cleverTapEventMap["school_section"] = selectedSection!!.name
        cleverTapEventMap["device_id"] = Utils.getDeviceId(requireContext())
        sendCleverTapEvent("Add_child_onboarding", cleverTapEventMap)

    }

    /**
     * childUser.id is the pending child id set in preparePendingChild, and grade comes from the
     * grade pick.
     */
    private fun registerMixpanelEvent(event: String, childUser: User) {
        val jsonObject = JSONObject()
        //add required attribute to obj
        jsonObject.put("device_id", Utils.getDeviceId(requireActivity()))
        jsonObject.put("child_id", childUser.id)
        jsonObject.put("child_grade", childUser.grade.gradeName)
        jsonObject.put("child_name", childUser.name)
        sendMixPanelEvent(event, jsonObject)
    }


    /**
     * Takes the same save-then-sign-up path as the start button, with the typed state as the
     * location, but without rerunning validation or the connection check.
     */
    override fun EnteredUserStateCallBack(state: String) {
        preparePendingChild()
        registerParentProfileWithOtp(state)
    }

    /**
     * Stores the choice and re-evaluates the start button; the name shown in tvPickState is what
     * the user sees, while selectedState feeds the request.
     */
    override fun onSelectStateCallBack(mStateItem: StateItem?) {
        if (mStateItem != null) {
            mStateItem.isSelected = true
            selectedState = mStateItem
            binding.tvPickState.setText(mStateItem.state)
            validateLearningBtnDetails()
        }
    }

    companion object {
        /**
         * Used as the fragment tag for every dialog this screen opens.
         */
        private val TAG = ChildRegistrationFragment::class.simpleName

        /**
         * Callers must fill the bundle with the keys read in extractArguments, since
         * requireArguments throws when no arguments are set.
         */
        fun newInstance(args: Bundle): ChildRegistrationFragment {
            val argsInstance = ChildRegistrationFragment()
            argsInstance.arguments = args

            return argsInstance
        }
    }
}
