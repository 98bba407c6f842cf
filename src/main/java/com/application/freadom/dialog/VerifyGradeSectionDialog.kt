/*
 * Presents a non-cancelable bottom sheet whose verify button opens the login/sign-up activity in
 * verification mode and passes the incoming "arg1" string along. The binding is inflated and wired
 * inside onCreateDialog, which also creates the UserViewModel, and this must happen before
 * requestSchoolClassList is called. requestSchoolClassList fetches the sections for a school and
 * grade on an IO thread, then on the main thread stores them, marks the earlier chosen section and
 * publishes them through sectionState. The cancel and done callbacks only dismiss the sheet.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.databinding.DialogVerifyGradeSectionBinding
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VerifyGradeSectionDialog : BaseBottomSheet(), SelectGradeHandler {

  private lateinit var userViewModel: UserViewModel
  private lateinit var binding: DialogVerifyGradeSectionBinding


  private var gradeList: List<GradeDetail> = emptyList()
  private var schoolId: String? = null
  private var selectedGradeId: String? = null
  private lateinit var selectedSectionId: String

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    binding = DialogVerifyGradeSectionBinding.inflate(LayoutInflater.from(dialog.context))
    binding.lifecycleOwner = this
    dialog.setContentView(binding.root)
    // Back presses and outside taps do not close the sheet, so only the verify button or the two
    // callbacks can close it.
    setCancelable(false)
    initComponents()
    return dialog
  }

  private fun initComponents() {
    binding.handler = this
    userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
    extractArguments()
    binding.verifyBtn.setOnClickListener {
      val bundle = Bundle()
      // "arg1" is passed through unchanged; isVerificationFlow and arg_code FRAG_EDIT_CHILD_INFO
      // tell the next screen why it was opened.
      bundle.putString("arg1", requireArguments().getString("arg1"))
      bundle.putBoolean("isVerificationFlow", true)
      bundle.putInt("arg_code", Constants.MainFragments.FRAG_EDIT_CHILD_INFO)
      (requireActivity() as BaseActivity).moveToLoginSignUpActivity(bundle, false)
      dismiss()
    }
  }

  private fun setGradeAdapter() {

  }

  override fun onCancelCallBack() {
    dismiss()
  }

  override fun onDoneButtonCallBack() {
    dismiss()
  }

  private fun enableButton() {
  }

  private fun disableButton() {

  }

  var sectionList: List<SchoolClassDetail> = listOf()
  val gradeState: MutableSharedFlow<List<GradeDetail>> = MutableStateFlow<List<GradeDetail>>(listOf())
  /**
   * It starts in LOADING, and as a StateFlow it skips an emission equal to its current value, so a
   * repeated LOADING does not reach collectors again.
   */
  val sectionState = MutableStateFlow<VerifySectionState>(VerifySectionState.LOADING)

  fun requestSchoolClassList(schoolId: String, gradeId: String) {
    // Because of the safe call, a null networkDisposable means the request is never built or
    // subscribed, and no state is emitted.
    userViewModel.networkDisposable?.add(
      userViewModel.fetchSchoolClassList(schoolId, gradeId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
          // Launching in lifecycleScope ties the emission to this sheet's lifecycle, so it does
          // not run once the sheet is destroyed.
          lifecycleScope.launch {
            sectionState.emit(VerifySectionState.LOADING)
          }
        }
        .subscribe(
          {
            Utils.hideLoader()
            sectionList = it
            if (it.isNotEmpty()) {
              // Reads selectedSectionId, which is lateinit; it is only matched once it has been
              // assigned.
              if (::selectedSectionId.isInitialized) {
                // find marks only the first match, e.g. with selectedSectionId "s2" and sections
                // s1, s2, only s2 gets isSelected = true.
                sectionList.find { it.id.equals(selectedSectionId) }?.isSelected = true
              }
              lifecycleScope.launch {
                sectionState.emit(VerifySectionState.NETWORK_LOADED(sectionList))
              }
            } else {
              // The empty list is still stored in sectionList, but nothing is emitted, so
              // sectionState keeps its previous value.
              Utils.showToast(requireContext(), "There are no sections for this grade")
            }

          },
          {
            Utils.hideLoader()
          }
        )
    )
  }

  private fun extractArguments() {

  }

  companion object {
    fun newInstance(args: Bundle?) = VerifyGradeSectionDialog().apply {
      arguments = args
    }
  }
}
