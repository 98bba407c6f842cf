/*
 * Shows the outcome of a finished assessment. When the view is created it gives a short haptic
 * pulse and plays a sound, then hides the result container and asks HomeViewModel for the result
 * on an IO thread while a loader is shown. The answer is handled on the main thread. A result
 * fills the title and description and fades the container in, while a null result writes the
 * default strings and leaves the container hidden. The okay button closes the hosting activity.
 */
package com.application.freadom.fragments.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.AssessmentResultDetail
import com.application.freadom.databinding.FragmentAssessmentCompletionBinding
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AssessmentCompletionFragment : BaseFragment(), View.OnClickListener {
    companion object {
        fun newInstance(
            args: Bundle?,
        ): AssessmentCompletionFragment {
            return AssessmentCompletionFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Set in onCreateView. onViewCreated and every later callback read it, so none of them can run
     * before inflation.
     */
    private lateinit var binding: FragmentAssessmentCompletionBinding
    private lateinit var homeViewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAssessmentCompletionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startHapticAnimation(requireContext(), 80L)
        playSoundAnimation(requireContext(), R.raw.firecracking_sound)
        // Runs only after the view exists, because it touches the binding.
        initComponents()
    }

    /*
    * function to  initialize and defining different components value
    * */
    private fun initComponents() {
        // Starts fully transparent so animateRootContainer can fade it from 0 to 1.
        binding.llResult.alpha = 0f
        binding.btnAssessmentOkay.setOnClickListener(this)
        // Scoped to this fragment. It must be assigned before observeAssessmentResult reads this
        // lateinit field, or that read throws.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        observeAssessmentResult()
    }

    /*
   * function , requests the assessment result and subscribes to it
   * */
    private fun observeAssessmentResult() {
        Utils.showLoader(activity, getString(R.string.loading))
        val disposable = homeViewModel.requestAssessmentResult()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { value -> updateAssessmentResult(value) },
                { error -> handleError(error) }
            )
        // The subscription is kept in the composite disposable inherited from BaseFragment.
        compositeDisposable.add(disposable)
    }

    /*
    *
    * called when the assessment result is received
    *
    * shows the result, or the default title and description when there is none
    * */
    private fun updateAssessmentResult(
        assessmentResultDetail: AssessmentResultDetail?,
    ) {
        assessmentResultDetail?.let {
            animateRootContainer()
            updateUi(it)
        } ?: run {
            binding.run {
                tvAssessmentDescription.text = getString(R.string.assessmentDescription)
                tvAssessmentTitle.text = getString(R.string.assessmentTitle)
            }
        }
    }

    /*
    * Animates UI : Root Container
    * */
    private fun animateRootContainer() {
        // Fades the container from the 0 set in initComponents up to 1 over 400 ms.
        binding.llResult.animate()
            .alpha(1f)
            .setDuration(400L)
            .start()
    }

    /*
    * function to update description and title
    * */
    private fun updateUi(assessmentResultDetail: AssessmentResultDetail) {
        binding.tvAssessmentDescription.text = assessmentResultDetail.description.toString()
        binding.tvAssessmentTitle.text = assessmentResultDetail.title.toString()
    }

    /*
         * called when any view attached to listener is clicked
         * */
    override fun onClick(view: View) {
        // Only the okay button is handled; clicks from any other view fall through and do nothing.
        when (view.id) {
            R.id.btn_assessment_okay -> {
                finishActivity()
            }
        }
    }
}
