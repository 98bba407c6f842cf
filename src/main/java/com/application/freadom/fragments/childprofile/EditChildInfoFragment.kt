/*
 * Fills a form from a child passed in as JSON and lets the parent change the grade, section and
 * photo through dialogs and the file picker. The changes are then sent as one profile update.
 * selectedGrade, selectedSection and selectedFileUrl hold the choices between these steps, and
 * onSave reads them. The dialogs report back through the callback methods this class implements.
 * Sections are fetched for a school and grade, and a change of grade clears the chosen section.
 */
package com.application.freadom.fragments.childprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentEditChildInfoBinding
import com.application.freadom.dialog.SelectGradeDialog
import com.application.freadom.dialog.SelectSectionDialog
import com.application.freadom.fragments.miscellaneous.BaseFilePickerFragment
import com.application.freadom.fragments.splashandonboard.SelectGradeDialogHandler
import com.application.freadom.fragments.splashandonboard.SelectSectionDialogHandler
import com.application.freadom.listeners.FileOptionSelectedListener
import com.application.freadom.modals.request.EditChildInfoRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Edit a child's name, age, grade, section and photo (code 3011). The child comes as JSON under
 * "arg1"; "isVerificationFlow" marks the grade/section check opened from the home feed.
 */
class EditChildInfoFragment : BaseFilePickerFragment(), EditChildInfoHandler,
    SelectGradeDialogHandler, SelectSectionDialogHandler, FileOptionSelectedListener {

    private lateinit var binding: FragmentEditChildInfoBinding
    private lateinit var userViewModel: UserViewModel
    private val compositeDisposable = CompositeDisposable()
    /**
     * Null when arg1 is missing or empty; the form then stays blank and onSave does nothing.
     */
    private var user: User? = null
    private var isVerificationFlow = false
    /**
     * Starts as the child's current grade, so an unchanged grade is still sent on save.
     */
    private var selectedGrade: GradeDetail? = null
    /**
     * Set only through the section dialog; until then the save request carries no section id.
     */
    private var selectedSection: SchoolClassDetail? = null
    /**
     * URL of the uploaded photo; null keeps the child's existing image on save.
     */
    private var selectedFileUrl: String? = null

    companion object {
        val TAG: String = EditChildInfoFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(args: Bundle): EditChildInfoFragment {
            val fragment = EditChildInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditChildInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        // Missing arguments are read as an empty bundle, so isVerificationFlow defaults to false.
        val args = arguments ?: Bundle()
        isVerificationFlow = args.getBoolean("isVerificationFlow", false)
        if (Utils.isNotEmpty(args.getString("arg1", ""))) {
            user = JsonUtils.objectify(args.getString("arg1"), User::class.java)
        }
        selectedGrade = user?.grade
        binding.handler = this
        binding.user = user
        // Name and age are read back from these edit texts on save, so they are filled directly.
        binding.etChildName.setText(user?.name ?: "")
        binding.etChildAge.setText(user?.age ?: "")
        binding.etChildGrade.setText(user?.grade?.gradeName ?: "")
        // Shows the first linked section's name, while selectedSection itself stays null.
        binding.etChildSection.setText(user?.sectionDetails?.firstOrNull()?.name ?: "")
        // With no image, the layout's default picture stays.
        if (!user?.image.isNullOrEmpty()) {
            ImageUtils.loadCircleImageWithoutAnimation(
                requireContext(), user?.image, R.drawable.ic_profile_white, binding.ivProfilePic
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending uploads and requests so their callbacks don't run against a destroyed
        // view.
        compositeDisposable.clear()
    }

    /**
     * Dismissing the screen only steps back; nothing is saved.
     */
    override fun onDismiss() {
        (requireActivity() as BaseActivity).navigateBack()
    }

    override fun onSelectGradeClicked() {
        val bundle = Bundle()
        // The view model's grade data goes as JSON under arg1, and the current grade name goes
        // under arg2 when a grade is set.
        bundle.putString("arg1", JsonUtils.jsonify(userViewModel.grade))
        selectedGrade?.let { bundle.putString("arg2", it.gradeName) }
        SelectGradeDialog.newInstance(bundle, this).show(childFragmentManager, TAG)
    }

    override fun onSelectGradeCallBack(gradeDetail: GradeDetail?) {
        // A null pick is ignored.
        gradeDetail ?: return
        // Sections are fetched per grade, so a different grade clears the section; picking the
        // same grade again keeps it.
        if (gradeDetail.gradeId != selectedGrade?.gradeId) {
            selectedSection = null
            binding.etChildSection.setText("")
        }
        selectedGrade = gradeDetail
        binding.etChildGrade.setText(gradeDetail.gradeName)
    }

    override fun onSelectSectionClicked() {
        // the class list is looked up by the school's id, which the child's linked sections carry
        val school = user?.sectionDetails?.firstOrNull()?.school
        val grade = selectedGrade
        // A school and a grade are both needed; the same toast is shown when either is missing.
        if (school.isNullOrEmpty() || grade == null) {
            Utils.showToast(requireContext(), "Please select the grade first.")
            return
        }
        compositeDisposable.add(userViewModel.fetchSchoolClassList(school, grade.gradeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty class list shows a toast instead of an empty dialog.
                if (it.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("arg1", JsonUtils.jsonify(it))
                    val dialog = SelectSectionDialog.newInstance(bundle)
                    // The listener is set on the dialog after it is created rather than passed to
                    // newInstance.
                    dialog.setListener(this)
                    dialog.show(childFragmentManager, TAG)
                } else {
                    Utils.showToast(requireContext(), "There are no sections for this grade")
                }
            }, {
                AppLog.e(TAG, "error:" + it.localizedMessage)
                Utils.showSnackBarTop(activity, getString(R.string.error_general))
            })
        )
    }

    override fun onSelectSectionCallBack(sectionData: SchoolClassDetail?) {
        sectionData ?: return
        selectedSection = sectionData
        binding.etChildSection.setText(sectionData.name)
    }

    override fun onProfilePic() {
        // Without the permissions, only the request is made and the sheet isn't shown, so the user
        // has to tap again after granting them.
        if (!checkHasFilePickerPermissions()) {
            requestPermissionForFilePicker()
            return
        }
        showFilePickerSheet(0, this)
    }

    override fun onFileOptionSelected(data: Bundle) {
        // "Camera" takes a photo, any other non-empty choice picks one image from the gallery, and
        // an empty choice does nothing.
        if (Utils.isNotEmpty(data.getString("arg1"))) {
            if (data.getString("arg1") == "Camera") takePicture() else pickImageSingle()
        }
    }

    override fun onImagesChosen(list: List<ChosenImage>?) {
        // Only the first chosen image is used; a null or empty list does nothing.
        val image = list?.firstOrNull() ?: return
        if (!NetworkUtils.isInternetConnected(activity)) {
            Utils.showToast(activity, getString(R.string.error_internet))
            return
        }
        // The thumbnail path, not the full image, is uploaded. The returned URL is kept for save
        // and shown at once.
        compositeDisposable.add(userViewModel.requestFileUpload(image.thumbnailPath)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                selectedFileUrl = response.url
                ImageUtils.loadCircleImageWithoutAnimation(
                    requireContext(), response.url, R.drawable.ic_profile_white, binding.ivProfilePic
                )
            }, {
                AppLog.e(TAG, "error:" + it.localizedMessage)
                Utils.showSnackBarTop(activity, getString(R.string.error_general))
            })
        )
    }

    /**
     * Only images are requested here, so audio and video results are ignored.
     */
    override fun onAudiosChosen(list: List<ChosenAudio>) {}

    override fun onVideosChosen(list: List<ChosenVideo>) {}

    override fun onSave() {
        // Name and grade are checked in that order, and each failing check stops the save with its
        // own toast.
        val child = user ?: return
        val name = binding.etChildName.text.toString().trim()
        if (name.isEmpty()) {
            Utils.showToast(activity, getString(R.string.name_empty))
            return
        }
        if (selectedGrade == null) {
            Utils.showToast(activity, getString(R.string.grade_empty))
            return
        }
        // image falls back to the child's current one, and schoolClass is null unless a section
        // was picked in the dialog.
        val request = EditChildInfoRequest(
            image = selectedFileUrl ?: child.image,
            name = name,
            age = binding.etChildAge.text.toString().trim(),
            gradeId = selectedGrade?.gradeId,
            schoolClass = selectedSection?.id
        )
        // doOnSubscribe sits downstream of subscribeOn, so the loader appears on the main thread
        // where subscribe is called.
        compositeDisposable.add(userViewModel.requestChildProfileUpdate(request, child.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
            .subscribe({
                Utils.hideLoader()
                // In the verification flow the whole activity closes; otherwise only this screen
                // is popped.
                if (isVerificationFlow) requireActivity().finish()
                else (requireActivity() as BaseActivity).navigateBack()
            }, {
                Utils.hideLoader()
                AppLog.e(TAG, "error:" + it.localizedMessage)
                Utils.showSnackBarTop(activity, getString(R.string.error_general))
            })
        )
    }
}
