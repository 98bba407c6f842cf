/*
 * Bottom sheet that lists school class sections parsed from a JSON argument, lets the user toggle
 * several of them, and reports the choice to a handler. onCreateDialog resolves the handler,
 * parses the arguments and fills the adapter. Each tap goes through onSectionSelected, which flips
 * the item's flag, rebuilds the selected list and sets the Done button's state. Cancel reports an
 * empty list, while Done reports the selection.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.school.SelectSectionAdapter
import com.application.freadom.databinding.DialogMultiSelectSectionBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.fragments.splashandonboard.MultiSelectSectionDialogHandler
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.google.gson.reflect.TypeToken

class MultiSelectSectionDialog : AbstractBottomSheetDialogFragment(), SelectSectionHandler {
    private lateinit var binding: DialogMultiSelectSectionBinding
    /**
     * Set by setListener, or else looked up from the parent fragment or the activity when the
     * dialog is created.
     */
    private var handler: MultiSelectSectionDialogHandler? = null
    private var schoolClassList: List<SchoolClassDetail> = emptyList()
    private lateinit var selectSectionAdapter: SelectSectionAdapter
    /**
     * Stays null until the first tap, and Done then falls back to the handler's no-argument
     * callback.
     */
    private var selectedSections: List<SchoolClassDetail>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        binding = DialogMultiSelectSectionBinding.inflate(LayoutInflater.from(bottomSheetDialog.context))
        binding.lifecycleOwner = this
        bottomSheetDialog.setContentView(binding.root)
        // Back press and outside taps do not close the sheet, so it ends through onCancelCallBack
        // or onDoneButtonCallBack.
        isCancelable = false
        // A handler given through setListener before this point wins. Otherwise the parent
        // fragment is tried first, then the activity, and a null result means no callbacks are
        // sent.
        if (handler == null) {
            handler = parentFragment as? MultiSelectSectionDialogHandler
                ?: activity as? MultiSelectSectionDialogHandler
        }
        initComponents()
        return bottomSheetDialog
    }

    override fun initComponents() {
        binding.handler = this
        binding.cvSelectSection.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.white_upper_round_edges_selector)
        // Arguments are parsed before the adapter is built, because setSectionAdapter hands it
        // schoolClassList.
        extractArguments()
        disableButton()
        setSectionAdapter()
    }

    override fun onCancelCallBack() {
        dismiss()
        handler?.onSelectSectionCallBack(emptyList())
    }

    override fun onDoneButtonCallBack() {
        dismiss()
        selectedSections?.let { handler?.onSelectSectionCallBack(it) } ?: handler?.onSelectSectionCallBack()
    }

    fun setListener(handler: MultiSelectSectionDialogHandler) {
        this.handler = handler
    }

    private fun extractArguments() {
        val arg1 = requireArguments()
        // When arg1 is empty, the list stays empty and the sheet shows no sections.
        if (Utils.isNotEmpty(arg1.getString("arg1")))
            schoolClassList = JsonUtils.arrayObjectify(
                arg1.getString("arg1"),
                object : TypeToken<List<SchoolClassDetail>>() {}.type
            ) as List<SchoolClassDetail>
    }

    private fun setSectionAdapter() {
        binding.rvSection.layoutManager = LinearLayoutManager(requireContext())
        selectSectionAdapter = SelectSectionAdapter(this::onSectionSelected)
        binding.rvSection.adapter = selectSectionAdapter
        selectSectionAdapter.setSectionList(schoolClassList)
        binding.rvSection.isNestedScrollingEnabled = true
    }

    fun onSectionSelected(sectionPosition: Int) {
        // Example: with three sections, tapping position 1 flips its flag to true, the filter
        // yields that one item, and Done is enabled. Tapping it again leaves the filter empty and
        // disables Done.
        schoolClassList[sectionPosition].isSelected = !schoolClassList[sectionPosition].isSelected

        selectedSections = schoolClassList.filter { it.isSelected }

        if (selectedSections.isNullOrEmpty()) {
            disableButton()
        } else {
            enableButton()
        }

        // The whole list is redrawn so that the adapter shows the changed flag.
        selectSectionAdapter.notifyDataSetChanged()
    }

    private fun enableButton() {
        binding.btnDone.alpha = 1.0f
        binding.btnDone.isEnabled = true
    }

    private fun disableButton() {
        binding.btnDone.alpha = 0.6f
        binding.btnDone.isEnabled = false
    }

    companion object {
        fun newInstance(args: Bundle?): MultiSelectSectionDialog {
            val fragment = MultiSelectSectionDialog()
            fragment.arguments = args
            return fragment
        }
    }


}
