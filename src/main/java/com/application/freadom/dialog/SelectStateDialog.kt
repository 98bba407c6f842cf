/*
 * Bottom sheet that lists states decoded from a JSON argument and reports the chosen one to a
 * listener. onCreateDialog builds the view and runs initComponents, which decodes the list, picks
 * up any item already flagged as selected, and fills the adapter. Tapping a row flags that item,
 * redraws the list and finishes at once through onDoneButtonCallBack, while cancel reports null
 * instead. The handler must be attached with setListener, or the sheet only dismisses.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.school.SelectStateAdapter
import com.application.freadom.databinding.SelectStateDialogBinding
import com.application.freadom.extensions.changeFontFamily
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.modals.StateItem
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.google.gson.reflect.TypeToken

class SelectStateDialog : BaseBottomSheet(), SelectStateHandler {

    private lateinit var binding: SelectStateDialogBinding
    private lateinit var selectStateAdapter: SelectStateAdapter

    private var stateList: List<StateItem> = emptyList()
    private lateinit var selectedSection: StateItem

    private var handler: SelectStateDialogHandler? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = SelectStateDialogBinding.inflate(LayoutInflater.from(dialog.context))
        binding.lifecycleOwner = this
        dialog.setContentView(binding.root)
        this.isCancelable = false
        // Passes half the screen height; for example, a 1920 px screen gives 960.
        this.initBottomSheet(
            dialog,
            binding.root,
            ScreenUtils.getScreenHeight(requireContext()) / 2
        )
        this.initComponents()
        return dialog
    }

    fun initComponents() {
        binding.handler = this
        binding.cvSelectSection.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.white_upper_round_edges_selector
        )
        binding.tvSelectSection.changeFontFamily(0, 12, getString(R.string.font_bold))
        // Order matters: the list must be decoded before disableButton scans it for a preselected
        // item and before the adapter receives it.
        extractArguments()
        disableButton()
        setSectionAdapter()
    }

    override fun onCancelCallBack() {
        this.dismiss()
        handler?.let {
            it.onSelectStateCallBack(null)
        }
    }

    override fun onDoneButtonCallBack() {
        this.dismiss()

        handler?.let {
            // With no selection, the handler gets the no-argument call, unlike the explicit null
            // that cancel sends.
            if (::selectedSection.isInitialized.not()) {
                it.onSelectStateCallBack()
            } else {
                it.onSelectStateCallBack(selectedSection)
            }
        }
    }

    fun setListener(handler: SelectStateDialogHandler) {
        this.handler = handler
    }


    companion object {
        fun newInstance(arguments: Bundle?): SelectStateDialog {
            val fragment = SelectStateDialog()
            fragment.arguments = arguments
            return fragment
        }
    }

    private fun extractArguments() {
        val bundle = requireArguments()
        // If the string is missing or empty, the list stays empty, so the sheet shows no rows and
        // Done stays disabled.
        if (Utils.isNotEmpty(bundle.getString("arg1"))) {
            stateList = JsonUtils.arrayObjectify<List<StateItem>>(
                bundle.getString("arg1"),
                object : TypeToken<List<StateItem?>?>() {}.type
            ) as List<StateItem>
        }
    }

    private fun setSectionAdapter() {
        binding.rvSection.layoutManager = LinearLayoutManager(requireContext())
        selectStateAdapter = SelectStateAdapter(this::onSectionSelected)
        binding.rvSection.adapter = selectStateAdapter
        selectStateAdapter.setStateList(stateList)
        binding.rvSection.isNestedScrollingEnabled = true
    }

    /**
     * Position indexes stateList directly, so it must come from the adapter built over this same
     * list.
     */
    internal fun onSectionSelected(position: Int) {
        enableButton()
        selectedSection = stateList[position]
        for (state in stateList) {
            state.isSelected = false
        }
        stateList[position].isSelected = true
        selectStateAdapter.notifyDataSetChanged()
        // Selecting a row also confirms it: the sheet closes and the handler is called without a
        // Done tap.
        onDoneButtonCallBack()
    }

    private fun enableButton() {
        binding.btnDone.alpha = 1f
        binding.btnDone.isEnabled = true
    }

    private fun disableButton() {
        binding.btnDone.alpha = 0.6f
        binding.btnDone.isEnabled = false
        // If several items arrive flagged, the last one wins: with items 0 and 2 flagged,
        // selectedSection ends as item 2.
        for (state in stateList) {
            if (state.isSelected) {
                selectedSection = state;
                enableButton()
            }
        }

    }
}
