/*
 * Non-cancelable bottom sheet that shows a list of plan terms parsed from a JSON argument and runs
 * a supplied callback when the user agrees. onCreateDialog inflates the binding, reads the
 * arguments and fills the adapter in that order, and a show listener clears the background of the
 * sheet's container. Cancel only dismisses, while Continue invokes the callback and then
 * dismisses.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.childprofile.TermsAndConditionAdapter
import com.application.freadom.databinding.DialogPaymentTermsAndConditionBinding
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.utils.JsonUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken

/**
 * The agree callback is held only through the constructor, so newInstance is the way to supply it
 * together with the arguments.
 */
class PaymentTermsAndConditionDialog(
    private val onTermsAndConditionAgreeCallBack: (() -> Unit)
) : BaseBottomSheet(), PaymentTermsAndConditionHandler {

    private lateinit var termsAndConditionAdapter: TermsAndConditionAdapter
    private lateinit var binding: DialogPaymentTermsAndConditionBinding
    private var planTermsAndConditionList: List<String> = listOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        // Clearing the container's background when the sheet is shown leaves the card's rounded
        // white drawable, set in initComponents, as the visible shape.
        bottomSheetDialog.setOnShowListener { dialogInterface: DialogInterface ->
            setupBottomSheet(
                dialogInterface
            )
        }
        binding =
            DialogPaymentTermsAndConditionBinding.inflate(LayoutInflater.from(bottomSheetDialog.context))
        binding.lifecycleOwner = this
        bottomSheetDialog.setContentView(binding.root)
        // Back press and outside taps do not close the sheet, so it ends through onCancelCallBack
        // or onContinueCallBack.
        isCancelable = false
        initBottomSheet(bottomSheetDialog, binding.root, null)
        // The list must be read before initComponents, which passes it to the adapter.
        extractData()
        initComponents()
        return bottomSheetDialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCancelCallBack() {
        dismiss()
    }

    override fun onContinueCallBack() {
        // The callback runs before dismiss, while the sheet is still attached.
        onTermsAndConditionAgreeCallBack.invoke()
        dismiss()
    }

    private fun extractData() {
        // requireArguments throws when no arguments were set, so newInstance must get a Bundle
        // that holds a JSON string array under arg1.
        planTermsAndConditionList =
            JsonUtils.arrayObjectify(requireArguments().getString("arg1"), object : TypeToken<List<String>>() {}.type) as List<String>
    }

    private fun initComponents() {
        binding.handler = this
        binding.cvPaymentTermsAndCondition.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.white_upper_round_edges_selector)
        setTermsAndConditionAdapter()
    }

    private fun setTermsAndConditionAdapter() {
        binding.rvTermsAndConditions.layoutManager =
            LinearLayoutManager(requireContext())
        termsAndConditionAdapter = TermsAndConditionAdapter()
        binding.rvTermsAndConditions.adapter = termsAndConditionAdapter
        // Each string in the parsed list becomes one entry in the terms list.
        termsAndConditionAdapter.setPlanBenefitsList(planTermsAndConditionList)
    }

    companion object {
        fun newInstance(
            args: Bundle?,
            onTermsAndConditionAgreeCallBack: () -> Unit
        ): PaymentTermsAndConditionDialog {
            val fragment = PaymentTermsAndConditionDialog(onTermsAndConditionAgreeCallBack)
            fragment.arguments = args
            return fragment
        }
    }
}
