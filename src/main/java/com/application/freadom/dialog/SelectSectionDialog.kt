/*
 * Shows a bottom sheet of school class sections in a vertical list and returns the chosen section
 * through a listener given to setListener. onCreateDialog inflates the binding and runs
 * initComponents, which bolds the title, parses the section list from the arguments, sets the done
 * button from any section already flagged and fills the adapter. Taps arrive at onSectionSelected,
 * which keeps a single isSelected flag and stores selectedSection. Because handler starts as null,
 * neither button reports anything until setListener is called.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.school.SelectSectionAdapter
import com.application.freadom.databinding.DialogSelectSectionBinding
import com.application.freadom.extensions.changeFontFamily
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.fragments.splashandonboard.SelectSectionDialogHandler
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.google.gson.reflect.TypeToken

/**
 * Class to show class section selection dialog
 */
class SelectSectionDialog : AbstractBottomSheetDialogFragment(), SelectSectionHandler {

    private lateinit var binding: DialogSelectSectionBinding
    /**
     * The handler is not part of the arguments, so it comes only from setListener, and while it is
     * null both buttons just dismiss.
     */
    private var handler: SelectSectionDialogHandler? = null
    private lateinit var selectSectionAdapter: SelectSectionAdapter
    private var selectedSection: SchoolClassDetail? = null
    private var schoolClassList = listOf<SchoolClassDetail>()

    /**
     * On bottom sheet initialization
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val dialogBinding = DialogSelectSectionBinding.inflate(LayoutInflater.from(dialog.context))
        binding = dialogBinding
        dialogBinding.lifecycleOwner = this
        dialog.setContentView(dialogBinding.root)
        // With cancel disabled, back presses and outside taps do not close the sheet, leaving the
        // cancel and done buttons to close it.
        isCancelable = false
        initComponents()
        return dialog
    }

    /**
     * Initialize components
     */
    override fun initComponents() {
        binding.handler = this
        binding.cvSelectSection.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.white_upper_round_edges_selector)
        changeFontFamily(
            binding.tvSelectSection,
            0,
            14,
            getString(R.string.font_bold)
        )
        extractArguments()
        disableButton()
        setSectionAdapter()
    }

    /**
     * Callback for cancel button click
     */
    override fun onCancelCallBack() {
        dismiss()
        // Cancel passes null explicitly, whereas done without a selection calls the no-argument
        // callback.
        handler?.onSelectSectionCallBack(null)
    }

    /**
     * Callback for done button click
     */
    override fun onDoneButtonCallBack() {
        dismiss()
        // run does nothing without a listener. Inside it, a non-null selectedSection is passed on,
        // and otherwise the no-argument callback is used.
        handler?.run {
            selectedSection?.let {
                handler?.onSelectSectionCallBack(selectedSection)
            } ?: kotlin.run {
                handler?.onSelectSectionCallBack()
            }
        }
    }

    /**
     * Sets listener
     * @param handler is an instance of [SelectSectionDialogHandler]
     */
    fun setListener(handler: SelectSectionDialogHandler) {
        this.handler = handler
    }

    /**
     * Extract arguments
     */
    private fun extractArguments() {
        val bundle = requireArguments()
        // When "arg1" passes Utils.isNotEmpty, it is parsed as a JSON array of SchoolClassDetail;
        // otherwise the list stays empty.
        if (Utils.isNotEmpty(bundle.getString("arg1"))) {
            schoolClassList =
                (JsonUtils.arrayObjectify(
                    bundle.getString("arg1"),
                    object : TypeToken<List<SchoolClassDetail>>() {}.type
                ) as List<SchoolClassDetail>)
        }
    }

    /**
     * Set section adapter
     */
    private fun setSectionAdapter() {
        binding.rvSection.layoutManager =
            LinearLayoutManager(requireContext())
        selectSectionAdapter = SelectSectionAdapter(::onSectionSelected)
        binding.rvSection.adapter = selectSectionAdapter
        selectSectionAdapter.setSectionList(schoolClassList)
        binding.rvSection.isNestedScrollingEnabled = true
    }

    /**
     * Callback for on section selection
     * @param position is an integer containing position of selected section
     */
    private fun onSectionSelected(position: Int) {
        //enable done button
        enableButton()
        // The position is used directly as an index, so it must be valid for schoolClassList. For
        // example, picking index 1 of three sections clears every flag, sets the second one and
        // makes it selectedSection.
        selectedSection = schoolClassList[position]
        schoolClassList.forEach { it.isSelected = false }
        schoolClassList[position].isSelected = true
        //notify adapter
        selectSectionAdapter.notifyDataSetChanged()
    }

    /**
     * Enable done button
     */
    private fun enableButton() {
        binding.btnDone.alpha = 1.0f
        binding.btnDone.isEnabled = true
    }

    /**
     * Disable done button
     */
    private fun disableButton() {
        //disable done button
        binding.btnDone.alpha = 0.6f
        binding.btnDone.isEnabled = false
        // If several sections arrive flagged, the last one wins; done starts enabled only when at
        // least one is flagged.
        schoolClassList.forEach { school ->
            if (school.isSelected) {
                selectedSection = school
                enableButton()
            }
        }
    }

    companion object {

        /**
         * Creates and returns [SelectSectionDialog] object
         * @param args is an instance of [Bundle] containing section list
         */
        fun newInstance(args: Bundle): SelectSectionDialog {
            return SelectSectionDialog().apply {
                // Arguments must be set before the dialog is created, because extractArguments
                // reads them with requireArguments.
                arguments = args
            }
        }
    }
}
