/*
 * Shows a form for adding a child, or a teacher profile with class sections when the is_teacher
 * argument is set, and submits it either to the server or to a locally held pending user.
 * onViewCreated reads the arguments first, then creates the view model, observes and requests
 * grades, and prefills any pending child; the data-bound layout's callbacks rely on that setup.
 * The grade and section dialogs report back into selectedGradeDetail and selectedSection, and
 * choosing a different grade clears the sections. A chosen picture is uploaded at once, and only
 * its returned URL is used on submit. When logged in, submission calls the sign-up endpoint and,
 * for teachers, then links school sections and syncs the profile; otherwise details are stored
 * through the view model and the parent sign-up screen opens.
 */
package com.application.freadom.fragments.parentloginsignup

import android.Manifest.permission
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.databinding.FragmentChildSignupBinding
import com.application.freadom.dialog.MultiSelectSectionDialog
import com.application.freadom.dialog.SelectGradeDialog
import com.application.freadom.fragments.miscellaneous.BaseFilePickerFragment
import com.application.freadom.fragments.splashandonboard.MultiSelectSectionDialogHandler
import com.application.freadom.fragments.splashandonboard.SelectGradeDialogHandler
import com.application.freadom.listeners.FileOptionSelectedListener
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.modals.request.SchoolCodeLinkRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.joinString
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.gson.reflect.TypeToken
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.UUID

class AddNewChildFragment : BaseFilePickerFragment(), SelectGradeDialogHandler,
    FileOptionSelectedListener, AddNewChildHandler {
    private lateinit var binding: FragmentChildSignupBinding
    private lateinit var userViewModel: UserViewModel
    /**
     * Taken from the view model's pendingChild when present; otherwise created on local save with
     * a random UUID id.
     */
    private var userDetails: User? = null
    /**
     * Read from "requested_from" (0 when absent) and compared with FRAG_CHILD_BASIC_INFO to decide
     * whether prefilled fields are locked.
     */
    private var reqFrom = 0
    /**
     * Holds only the first chosen image; its thumbnailPath is both uploaded and shown in the
     * avatar.
     */
    private var selectedFile: ChosenImage? = null
    /**
     * URL returned by the upload; stays null until an upload succeeds, so a submit before that
     * sends no image.
     */
    private var selectedFileUrl: String? = null
    private val selectedInterest: MutableList<String> = mutableListOf()
    /**
     * Replaced whenever the grade stream emits; until then the grade dialog receives an empty
     * list.
     */
    private var gradeList: List<GradeDetail> = listOf()
    /**
     * Set from the grade dialog or from the pending child's grade; sections cannot be fetched
     * while it is null.
     */
    private var selectedGradeDetail: GradeDetail? = null
    private var isTeacher: Boolean = false
    /**
     * Taken from "arg1" only when non-empty; linkSchoolCode does nothing while it is null.
     */
    private var schoolId: String? = null
    /**
     * Sections chosen in the multi-select dialog; reset on grade change, and a teacher cannot pass
     * validation while it is empty.
     */
    private var selectedSection = listOf<SchoolClassDetail>()
    /**
     * Grade names decoded from the "arg2" JSON array and passed on to the grade dialog as "arg3".
     */
    private var preSelectedGradeNames: List<String> = listOf()

    companion object {
        private const val TAG = "AddNewChildFragment"
        // The bundle is read in extractData during onViewCreated, so "requested_from",
        // "is_teacher", "arg1" and "arg2" must already be in it.
        fun newInstance(args: Bundle): AddNewChildFragment {
            val fragment = AddNewChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChildSignupBinding.inflate(inflater, container, false)
        // The gradient is applied to the hosting activity's window, not to this fragment's root
        // view.
        requireActivity().window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.gradient_verify_otp
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // extractData must run first because initUiComponents reads isTeacher and reqFrom.
        extractData()
        initUiComponents()
    }


    override fun onSignInButtonCallBack() {
        openFragment(FRAG_PARENT_LOGIN, Bundle())
    }

    override fun onSelectChildGradeCallBack() {
        val bundle = Bundle()
        // Runs before serializing so the isGradeSelected flags sent to the dialog match the
        // current choice.
        checkForSelectedGrade()
        bundle.putString("arg1", JsonUtils.jsonify(gradeList))
        debugLog("preselected grade names..."+preSelectedGradeNames)
        // The dialog gets the full grade list under "arg1", the preselected names under "arg3" and
        // the teacher flag.
        bundle.putString("arg3", JsonUtils.jsonify(preSelectedGradeNames))
        bundle.putBoolean("is_teacher", isTeacher)
        val childGradeFragment = SelectGradeDialog.newInstance(bundle, this)
        childGradeFragment.show(childFragmentManager, TAG)
    }

    override fun onSelectChildSectionCallBack() {
        // Sections are fetched per grade, so there is nothing to query until a grade is chosen.
        if(selectedGradeDetail==null){
            Utils.showToast(requireContext(),"Please select the grade first.")
        }else {
            compositeDisposable.add(userViewModel.fetchSchoolClassList(schoolId,selectedGradeDetail!!.gradeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.error_general)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The loader shown on subscribe is hidden on both the success and the error
                    // path.
                    Utils.hideLoader()
                    // An empty result gives a toast instead of opening an empty dialog.
                    if(it.isNotEmpty()) {
                        showMultiSelectSection(it)
                    }else{
                        Utils.showToast(requireContext(),"There are no sections for this grade")
                    }
                }, {
                    Utils.hideLoader()
                    handleError(it)
                })
            )
        }
    }
    /**
     * Sends the sections as JSON under "arg1"; the listener replaces selectedSection wholesale and
     * shows the names comma-joined, so sections named "A" and "B" display as "A,B".
     */
    fun showMultiSelectSection(mSectionList :List<SchoolClassDetail>){
        val bundle = Bundle()
        bundle.putString("arg1", JsonUtils.jsonify(mSectionList))
        val childSectionFragment = MultiSelectSectionDialog.newInstance(bundle)
        childSectionFragment.setListener(object : MultiSelectSectionDialogHandler {
            override fun onSelectSectionCallBack(selectedSectionList: List<SchoolClassDetail>) {
                selectedSection = selectedSectionList
                binding.tvSection.setText(selectedSectionList.map { it.name }.joinString(","))
            }
        })
        childSectionFragment.show(childFragmentManager, TAG)
    }

    override fun onSelectChildImageCallBack() {
        // The picker sheet opens only after the permission check or request in
        // checkPermissionAndShowPicker.
        checkPermissionAndShowPicker()
    }

    override fun onChildDetailsSubmitCallBack() {
        if (checkInputValidations()) {
            // The three analytics events fire only after validation passes and before saving or
            // submitting, so they are sent even if the later request fails.
            registerAddChildCleverTapEvent()
            registerAddChildFirebaseEvent()
            registerAddChildBranchEvent()
            proceedNextToSignUp()
        }
    }

    /**
     * Leaves exactly the entries whose gradeId equals the selected grade's id flagged; for ids g1,
     * g2, g3 with g2 selected, only g2 ends up true. If no grade is selected, or its flag is
     * false, all flags stay as they were.
     */
    private fun checkForSelectedGrade() {
        if (selectedGradeDetail != null && selectedGradeDetail!!.isGradeSelected) {
            for (gradeDetail in gradeList) {
                gradeDetail.isGradeSelected =
                    gradeDetail.gradeId == selectedGradeDetail!!.gradeId
            }
        }
    }

    /**
     * Each of these three senders reports "Add_child" with the untrimmed text of the name field.
     */
    private fun registerAddChildCleverTapEvent() {
        val eventData: MutableMap<String, String> = HashMap()
        eventData["Name"] = binding.etChildName.text.toString()
        sendCleverTapEvent("Add_child", eventData)
    }
    private fun registerAddChildFirebaseEvent() {
        val eventData = Bundle()
        eventData.putString("Name", binding.etChildName.text.toString())
        sendFirebaseEvent("Add_child", eventData)
    }
    private fun registerAddChildBranchEvent() {
        val eventData = BranchEvent("Add_child")
        eventData.addCustomDataProperty("Name", binding.etChildName.text.toString())
        eventData.logEvent(requireContext())
    }

    override fun onSelectGradeCallBack(gradeDetail: GradeDetail?) {
        // A null selection is ignored and keeps the previous grade.
        if (gradeDetail != null) {
            gradeDetail.isGradeSelected = true
            // Sections belong to a grade, so a different grade clears them; picking a grade equal
            // to the current one keeps them.
            if(selectedGradeDetail != null && gradeDetail != selectedGradeDetail){
                selectedSection = listOf()
                binding.tvSection.setText("")
            }
            selectedGradeDetail = gradeDetail
            binding.tvChildGrade.text = gradeDetail.gradeName
        }
    }


    /**
     * Handle the chosen file after opening the native file picker
     * @param list List of images selected
     */
    override fun onImagesChosen(list: List<ChosenImage>?) {
        // The image is uploaded immediately, so when offline nothing is stored and only a toast is
        // shown.
        if (NetworkUtils.isInternetConnected(activity)) {
            if (!list.isNullOrEmpty()) {
                selectedFile = list[0]
                if (isAdded) {
                    Utils.showLoader(activity, getString(R.string.alert_wait))
                }
                // On success the avatar is refreshed from the local thumbnail; on failure
                // selectedFileUrl keeps its previous value.
                compositeDisposable.add(userViewModel.requestFileUpload(selectedFile!!.thumbnailPath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                        selectedFileUrl = response.url
                        updateProfileImage()
                    }, { error ->
                        AppLog.e(TAG, "error:" + error.localizedMessage)
                        if (isAdded) {
                            Utils.showSnackBarTop(
                                activity,
                                getString(R.string.error_general)
                            )
                        }
                    })
                )
            }
        } else {
            Utils.showToast(activity, getString(R.string.error_internet))
        }
    }

    override fun onAudiosChosen(list: List<ChosenAudio>) {
    }

    override fun onVideosChosen(list: List<ChosenVideo>) {
    }

    /**
     * On file option selected
     */
    override fun onFileOptionSelected(bundle: Bundle) {
        // "Camera" opens the camera, any other non-empty value opens the single-image gallery
        // picker, and a missing or empty value does nothing.
        if (Utils.isNotEmpty(bundle.getString("arg1"))) {
            if (bundle.getString("arg1") == "Camera") {
                takePicture()
            } else {
                pickImageSingle()
            }
        }
    }

    private fun extractData() {
        val arguments = requireArguments()
        reqFrom = arguments.getInt("requested_from", 0)
        isTeacher = arguments.getBoolean("is_teacher", false)
        // Empty strings are skipped, so schoolId stays null and the preselected names stay empty.
        if (Utils.isNotEmpty(arguments.getString("arg1", ""))) {
            schoolId = arguments.getString("arg1")
        }
        if (Utils.isNotEmpty(arguments.getString("arg2", ""))) {
            // The JSON is decoded as a list of strings and cast to List<String>.
            preSelectedGradeNames = JsonUtils.arrayObjectify(arguments.getString("arg2"),
                object : TypeToken<List<String>>() {}.type
            ) as List<String>
        }
    }

    private fun initUiComponents() {
        binding.handler = this
        // ViewModelProvider(this) scopes the view model to this fragment.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        // The grade stream is subscribed before the grades are requested.
        observeGradeList()
        userViewModel.requestGradesList()
        // updateUserDetails sets the child sign-up text, and the teacher branch below overrides
        // it, so this call must come first.
        updateUserDetails()
        if(isTeacher){
            binding.sectionll.visibility= View.VISIBLE
            binding.tvSignupText.text = getString(R.string.register_profile_message)
        }else{
            binding.sectionll.visibility= View.GONE
            binding.tvSignupText.text = getString(R.string.register_child_message)
        }
    }
    private fun observeGradeList() {
        compositeDisposable.add(userViewModel.getGradeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ gradeDetails: List<GradeDetail> ->
                updateGradeList(gradeDetails)
            }) { throwable: Throwable -> handleError(throwable) }
        )
    }
    private fun updateGradeList(mGradeList: List<GradeDetail>) {
        gradeList = mGradeList
    }

    private fun updateUserDetails() {
        binding.tvSignupText.text = getString(R.string.register_child_message)
        // The sign-in link is shown only when the user is not logged in.
        val isLoggedIn = Prefs.getPrefsBoolean("isUserLoggedIn")
        if (!isLoggedIn) {
            binding.llSigninButtonContainer.visibility = View.VISIBLE
        } else {
            binding.llSigninButtonContainer.visibility = View.GONE
        }
        // A pending child kept by the view model prefills the form.
        if (userViewModel.pendingChild != null) {
            userDetails = userViewModel.pendingChild
        }
        if (userDetails != null) {
            // Image loading needs a context, so it is skipped when the fragment is detached; an
            // empty URL falls back to the placeholder.
            if (isAdded) {
                ImageUtils.loadCircleImageWithAnimation(
                    requireContext(),
                    userDetails!!.image ?: "",
                    R.drawable.ic_profile_white,
                    R.anim.imagefadein_animation,
                    binding.ivEditableChildImage
                )
            }
            binding.etChildName.setText(userDetails!!.name)
            binding.etChildSchool.setText(userDetails!!.school)
            if (userDetails!!.grade != null) {
                selectedGradeDetail = userDetails!!.grade
                binding.tvChildGrade.text = selectedGradeDetail!!.gradeName
            }
        }
        // When opened with request code FRAG_CHILD_BASIC_INFO, school and grade already known for
        // the pending child are shown dimmed and locked, so only empty fields stay editable.
        if (reqFrom == FRAG_CHILD_BASIC_INFO) {
            if (userDetails != null && Utils.isNotEmpty(userDetails!!.school)) {
                binding.etChildSchool.alpha = 0.5f
                binding.etChildSchool.isEnabled = false
            }
            if (userDetails != null && userDetails!!.grade != null) {
                binding.tvChildGrade.alpha = 0.5f
                binding.tvChildGrade.isEnabled = false
            }
        }
        // Puts the cursor at the end of any prefilled school or name, or at 0 when the field is
        // empty.
        val childSchoolLength: Int = if (Utils.isNotEmpty(
                binding.etChildSchool.text.toString()
            )
        ) {
            binding.etChildSchool.text.toString().length
        } else {
            0
        }
        binding.etChildSchool.setSelection(childSchoolLength)
        val childNameLength: Int = if (Utils.isNotEmpty(
                binding.etChildName.text.toString()
            )
        ) {
            binding.etChildName.text.toString().length
        } else {
            0
        }
        binding.etChildName.setSelection(childNameLength)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 9 is the request code used below for READ_MEDIA_IMAGES, and the sheet opens directly for
        // it. For other codes it opens after 300 ms, only if the fragment is still added and
        // isShouldShowFilePicker is set.
        if (requestCode == 9) {
            showFilePickerSheet(0, this)
        } else if (isAdded && isShouldShowFilePicker) {
            Handler(Looper.getMainLooper()).postDelayed({
                showFilePickerSheet(
                    0,
                    this
                )
            }, 300L)
        }
    }


    private fun checkPermissionAndShowPicker() {
        // API 33 and above asks for READ_MEDIA_IMAGES; older versions use the base class's
        // file-picker permission helpers, which return early after requesting.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                showFilePickerSheet(0, this)
            } else {
                requestPermissions(
                    arrayOf(permission.READ_MEDIA_IMAGES),
                    9
                )
            }
        } else {
            if (!checkHasFilePickerPermissions()) {
                requestPermissionForFilePicker()
                return
            }
            showFilePickerSheet(0, this)
        }
    }

    private fun updateProfileImage() {
        // Shows the local thumbnail file rather than the uploaded URL; a null path becomes an
        // empty file path.
        if (isAdded && selectedFile != null) {
            ImageUtils.loadCircleImageUriWithAnimation(
                requireContext(),
                Uri.fromFile(File(selectedFile!!.thumbnailPath ?: "")),
                R.drawable.ic_profile_white,
                R.anim.imagefadein_animation,
                binding.ivEditableChildImage
            )
        }
    }

    /**
     * Checks the name, then the grade, then the sections (teachers only); the first failure shows
     * its toast and returns false. The grade is judged by the label text, so a prefilled grade
     * counts. Trimming with it <= ' ' removes spaces and control characters.
     */
    private fun checkInputValidations(): Boolean {
        val childName = binding.etChildName.text.toString().trim { it <= ' ' }
        val childGrade = binding.tvChildGrade.text.toString().trim { it <= ' ' }
        return if (!Utils.isNotEmpty(childName)) {
            Utils.showToast(activity, getString(R.string.name_empty))
            false
        }  else if (!Utils.isNotEmpty(childGrade)) {
            Utils.showToast(activity, getString(R.string.grade_empty))
            false
        }else  if (isTeacher && selectedSection.isEmpty()) {
            Utils.showToast(activity, getString(R.string.section_empty))
            false
        }else {
            true
        }
    }

    private fun proceedNextToSignUp() {
        // The same flag that controls the sign-in link chooses between the server and the local
        // save.
        if (Prefs.getPrefsBoolean("isUserLoggedIn")) {
            requestChildSignUp()
        } else {
            locallySaveUserDetails()
        }
    }

    /**
     * With no pending child, a new User gets a random UUID. The name is always overwritten, but
     * image, grade, interest and school only when non-empty, so blank fields keep the pending
     * values.
     */
    private fun locallySaveUserDetails() {
        if (userDetails == null) {
            userDetails = User()
            userDetails!!.id = (UUID.randomUUID().toString())
        }
        if (selectedFileUrl != null && Utils.isNotEmpty(selectedFileUrl)) {
            userDetails!!.image = selectedFileUrl
        }
        userDetails!!.name = binding.etChildName.text.toString().trim { it <= ' ' }
        if (selectedGradeDetail != null) {
            userDetails!!.grade = selectedGradeDetail
        }
        if (selectedInterest.isNotEmpty()) {
            userDetails!!.interest = selectedInterest
        }
        val school = binding.etChildSchool.text.toString().trim { it <= ' ' }
        if (Utils.isNotEmpty(school)) {
            userDetails!!.school = school
        }
        // The user is stored through the view model before the parent sign-up screen opens.
        userViewModel.updateUser(userDetails!!)
        openFragment(FRAG_PARENT_SIGNUP, null)
    }

    private fun requestChildSignUp() {
        Utils.showLoader(activity, getString(R.string.loading))
        val request = ChildSignUpRequest()
        // The image is sent only if an upload has already returned a URL.
        if (selectedFileUrl != null && Utils.isNotEmpty(selectedFileUrl)) {
            request.setImage(selectedFileUrl)
        }
        request.setName(binding.etChildName.text.toString().trim { it <= ' ' })
        if (selectedGradeDetail != null) {
            // The API takes a list of grade ids, so the single grade is wrapped in a one-element
            // list.
            request.setGradeId(listOf<String>(selectedGradeDetail!!.gradeId))
        }
        val school = binding.etChildSchool.text.toString().trim { it <= ' ' }
        if (Utils.isNotEmpty(school)) {
            request.setSchool(school)
        }
        request.setIsTeacher(isTeacher)
        if (isAdded) {
            compositeDisposable.add(userViewModel.requestChildSignUp(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isSuccess: Boolean ->
                    debugLog("added child response.."+isSuccess)
                    // A false result, or a fragment no longer added, ends the flow here.
                    if (isSuccess && isAdded) {
                        debugLog("successfully added")
                        (activity as BaseActivity).pushUserProfileToCleverTap(
                            isNewUserLogin = true,
                            isUpdateSettings = false
                        )
                        // Teachers go on to link sections to the school; others navigate back
                        // straight away.
                        if(isTeacher){
                            linkSchoolCode()
                        }else {
                            (activity as BaseActivity).navigateBack()
                        }
                    }
                }) { throwable: Throwable -> handleError(throwable) }
            )
        }
    }

    private fun linkSchoolCode() {
        // Needs both a school id and at least one section; otherwise nothing is sent.
        if(schoolId!=null && selectedSection.isNotEmpty()){
            Utils.showLoader(requireContext(),getString(R.string.loading))
            val schoolCodeLinkRequest = SchoolCodeLinkRequest()
            schoolCodeLinkRequest.school = schoolId!!
            // Only section ids are sent, in the order they were chosen.
            schoolCodeLinkRequest.school_class = selectedSection.map { it.id }
            compositeDisposable.add(userViewModel.schoolCodeLinked(schoolCodeLinkRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The loader stays up after linking and is hidden when the sync finishes.
                    syncChild()
                },{
                    Utils.hideLoader()
                    Utils.showToast(requireContext(),"School Code linking failed.")
                })
            )
        }
    }

    /**
     * Runs only after a successful link; success closes the activity, and failure shows the same
     * linking-failed message.
     */
    private fun syncChild(){
        compositeDisposable.add(userViewModel.syncChildProfileSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Utils.hideLoader()
                finishActivity()
            },{
                Utils.hideLoader()
                Utils.showToast(requireContext(),"School Code linking failed.")
            }))
    }
}
