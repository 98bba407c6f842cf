/*
 * Bottom sheet for reporting a problem. Tapping one of three categories writes a question label
 * into a shared request and fills a chip group with that category's choices. Checking or
 * unchecking a chip updates that choice's flag in the backing list, and the submit button is
 * enabled only while at least one choice is checked. Submitting copies the typed comment and the
 * checked choice names into the request and sends it through the user view model on an IO thread,
 * with results handled on the main thread. initComponents creates the view model and disposable
 * container, so it must run before any submit.
 */
package com.application.freadom.fragments.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.databinding.FragmentReportProblemBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.modals.request.ReportIssueRequest
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ReportProblemFragment : AbstractBottomSheetDialogFragment(),ReportProblemHandler {
    private lateinit var binding:FragmentReportProblemBinding
    val TAG: String? = ReportProblemFragment::class.simpleName
    private var compositeDisposable: CompositeDisposable? = null
    private lateinit var userViewModel: UserViewModel
    /**
     * Choices for the current category. The list is replaced on each category tap; each item's
     * isSelected flag is changed by its chip's listener and read on submit.
     */
    private var interestList: List<ReportChipDetail> = emptyList()
/**
 * One request object is reused for the sheet's lifetime. The category taps set question; comment
 * and responses are set only on submit.
 */
var request= ReportIssueRequest()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReportProblemBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun initComponents() {
        binding.handler = this
        // Submit starts dimmed and unclickable until a chip is checked. post queues this change on
        // the button's message queue instead of applying it at once.
        binding.btnSubmit.post {
            binding.btnSubmit.apply {
                isClickable = false
                alpha = 0.5f
            }
        }
        // The view model is scoped to this fragment, so it lives as long as the sheet rather than
        // the hosting activity.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        compositeDisposable = CompositeDisposable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable?.let {
            if (!it.isDisposed) {
                // clear cancels pending subscriptions but keeps the container able to accept new
                // ones.
                it.clear()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable?.let {
            if (!it.isDisposed) {
                it.clear()
            }
        }
    }

    override fun onTextClicked() {
        binding.isDetailPageVisible = true
       // question must be set before inflateChoiceGroup, which picks the chip list by matching
       // this exact string.
       request.question= "Text/Instructions"
        inflateChoiceGroup()
    }

    override fun onReadClicked() {
        binding.isDetailPageVisible = true
        request.question= "Reading Experience"
        inflateChoiceGroup()
    }

    override fun onMcqClicked() {
        binding.isDetailPageVisible = true
        request.question= "MCQ"
        inflateChoiceGroup()
    }

    override fun onBackClicked() {
        dismiss()
    }

    override fun onSubmitClicked() {
        // Submit only becomes clickable after a chip is checked, so interestList is non-empty
        // here; last() throws on an empty list.
        val isOtherSelected = interestList.last().isSelected

        // The last choice requires details in the EditText
        if (isOtherSelected && binding.etIssueDetail.text.isNullOrEmpty()) {
            Utils.showToast(context, "Please specify other details")
            return
        }
        request.comment=binding.etIssueDetail.text.toString()
        // Only the names of checked choices are sent, in list order. For example, checking the
        // first and third of three chips sends those two names.
        request.responses= interestList.filter { it.isSelected }
            .map { it.name }
        AppLog.d("Request", JsonUtils.jsonify(request))
        requestReportIssue(request)
    }

    private fun inflateChoiceGroup() {
        // Clear previous chips
        binding.chipGroup.removeAllViews()

        // Determine which list to use based on the request.question
        interestList = when (request.question) {
            "MCQ" -> getMcqList()
            "Text/Instructions" -> getTextInstructionList()
            "Reading Experience" -> getReadingExperienceList()
            else -> emptyList() // No matching question, set to empty list
        }

        for (i in interestList.indices) {
            val chip = Chip(requireContext())
            val drawable = ChipDrawable.createFromAttributes(
                requireContext(),
                null,
                0,
                R.style.CustomChipChoice
            )
            chip.setChipDrawable(drawable)
            chip.text = interestList[i].name
            chip.isChecked = interestList[i].isSelected  // Ensure the state is retained

            chip.setOnCheckedChangeListener { buttonView, isChecked ->
                interestList[i].isSelected = !interestList[i].isSelected
                // Submit is enabled while any choice in the current list is selected. For example,
                // unchecking the only checked chip dims the button again.
                val isAnySelected = interestList.find { it.isSelected == true }
                if (isAnySelected != null) {
                    binding.btnSubmit.alpha = 1f
                    binding.btnSubmit.isClickable = true
                } else {
                    binding.btnSubmit.alpha = 0.5f
                    binding.btnSubmit.isClickable = false
                }
            }
            // Adds the chip to the chipGroup found in the fragment's root view, the same group
            // cleared through binding at the top.
            view!!.findViewById<ChipGroup>(R.id.chipGroup).addView(chip)
        }
    }

    private fun requestReportIssue(request: ReportIssueRequest) {
        compositeDisposable?.let {
            val subscriber =
                userViewModel.requestReportIssue(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                        // The loader appears when the subscription starts and is hidden in both
                        // the success and error paths.
                        Utils.showLoader(requireContext(), getString(R.string.loading))
                    }.subscribe({
                        Utils.hideLoader()
                        // A false result only hides the loader; the sheet stays open and no
                        // message is shown.
                        if (it) {
                            // On success, the back stack is cleared down to the story description
                            // screen. The sheet then dismisses itself only if it is still added.
                            Utils.showToast(context, "Issue Reported Successfully")
                            (requireActivity() as BaseFragmentActivity).clearBackStackTill(
                                Constants.MainFragments.FRAG_STORY_DESCRIPTION, null
                            )
                            if (isAdded)
                                dismiss()
                        }
                    }, {
                        it.printStackTrace()
                        AppLog.e(
                            TAG,
                            "error:" + it.localizedMessage
                        )
                        Utils.hideLoader()
                        // The snackbar is shown only while the fragment is attached, because it
                        // needs the activity and string resources.
                        if (isAdded)
                            Utils.showSnackBarTop(
                                activity,
                                getString(R.string.error_general)
                            )
                    })
            // Adding the subscription to the container lets onDestroyView or onDestroy cancel an
            // in-flight request.
            it.add(subscriber)
        }
    }
}
