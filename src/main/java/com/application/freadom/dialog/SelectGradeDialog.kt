/*
 * Shows a bottom sheet of grades in a three-column grid and reports the chosen grade through an
 * optional handler. onCreateDialog inflates the binding and calls initComponents, which parses the
 * argument bundle into gradeList and inActiveGradeNames, sets the title, sets the done button from
 * any preselected grade and fills the adapter. Taps come back through onGradeSelected, which moves
 * the selection flag and stores selectedGrade. Done and cancel both dismiss first and then call
 * the handler. The bundle has to be read before disableButton and setGradeAdapter run, because
 * both work on gradeList.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.application.freadom.R
import com.application.freadom.adapters.splashandonboard.SelectGradeAdapter
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.databinding.DialogGradeSelectBinding
import com.application.freadom.extensions.changeFontFamily
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.fragments.splashandonboard.SelectGradeDialogHandler
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.SpacesItemDecoration
import com.application.freadom.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Class to show grade selection dialog in our app
 */
class SelectGradeDialog(
    val handler: SelectGradeDialogHandler? = null
) : BaseBottomSheet(), SelectGradeHandler {

    private lateinit var binding: DialogGradeSelectBinding
    /**
     * extractArguments overwrites this from the "is_teacher" argument, defaulting to false, so a
     * value set on the instance before the dialog is created does not survive initComponents.
     */
    var isTeacher = false
    private lateinit var selectGradeAdapter: SelectGradeAdapter
    /**
     * Grade passed back on done; it is set from a grade already flagged in the arguments or from a
     * tap, and null makes done report no grade.
     */
    private var selectedGrade: GradeDetail? = null
    private var gradeList = listOf<GradeDetail>()
    private var inActiveGradeNames = listOf<String>()

    /**
     * On bottom sheet initialization
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val dialogBinding = DialogGradeSelectBinding.inflate(LayoutInflater.from(dialog.context))
        binding = dialogBinding
        dialogBinding.lifecycleOwner = this
        dialog.setContentView(dialogBinding.root)
        // With cancel disabled, back presses and outside taps do not close the sheet, so it closes
        // through the cancel or done callbacks.
        isCancelable = false
        initComponents()
        // The behavior is adjusted only when the base class returns a BottomSheetDialog;
        // STATE_EXPANDED opens the sheet fully rather than at its peek height.
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            behavior?.apply {
                isFitToContents = true
                this.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * Initialize components
     */
    private fun initComponents() {
        binding.handler = this
        binding.cvSelectGrade.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.white_upper_round_edges_selector)
        // This must run before the title is chosen, since isTeacher is read from the bundle.
        extractArguments()
        if (isTeacher) {
            binding.tvSelectGrade.text = getString(R.string.select_profile_grade)
        } else {
            binding.tvSelectGrade.text = getString(R.string.select_child_grade)
            // Only the child title gets the bold font, applied with the offsets 7 and 20.
            changeFontFamily(binding.tvSelectGrade, 7, 20, getString(R.string.font_bold))
        }
        // disableButton also scans gradeList for a preselected grade and re-enables done, so it
        // must come after extractArguments.
        disableButton()
        setGradeAdapter()
    }

    /**
     * Callback for cancel button click
     */
    override fun onCancelCallBack() {
        dismiss()
        // Cancel uses the no-argument callback, the same one done uses when nothing is selected.
        handler?.onSelectGradeCallBack()
    }

    /**
     * Callback for done button click
     */
    override fun onDoneButtonCallBack() {
        dismiss()
        if (selectedGrade != null) {
            handler?.onSelectGradeCallBack(selectedGrade)
        } else {
            handler?.onSelectGradeCallBack()
        }
    }

    /**
     * Extract arguments
     */
    private fun extractArguments() {
        val bundle = requireArguments()
        // When "arg1" passes Utils.isNotEmpty, it is parsed as a JSON array of GradeDetail;
        // otherwise gradeList keeps its empty default and the grid is empty.
        if (Utils.isNotEmpty(bundle.getString("arg1"))) {
            gradeList =
                (JsonUtils.arrayObjectify(
                    bundle.getString("arg1"),
                    object : TypeToken<List<GradeDetail>>() {}.type
                ) as List<GradeDetail>)
        }
        if (Utils.isNotEmpty(bundle.getString("arg2"))) {
            val listName = gradeList.toMutableList()
            // "arg2" names the grade to preselect. The first grade with a matching gradeName is
            // replaced by a copy with isGradeSelected true, and if no name matches the list is
            // unchanged.
            listName.find { it.gradeName == bundle.getString("arg2") }?.let {
                listName[listName.indexOf(it)] = it.copy(isGradeSelected = true)
            }
            gradeList = listName.toList()
        }
        // "arg3" is a JSON array of grade names that is handed to the adapter as inactive grades.
        if (Utils.isNotEmpty(bundle.getString("arg3", ""))) {
            inActiveGradeNames =
                (JsonUtils.arrayObjectify(
                    bundle.getString("arg3"),
                    object :
                        com.google.gson.reflect.TypeToken<List<String>>() {}.type
                ) as List<String>)
        }
        isTeacher = bundle.getBoolean("is_teacher", false)
    }

    /**
     * Set grade adapter
     */
    private fun setGradeAdapter() {
        binding.rvGrade.layoutManager =
            GridLayoutManager(requireContext(), 3)
        // The adapter reports taps as positions through onGradeSelected.
        selectGradeAdapter = SelectGradeAdapter(::onGradeSelected)
        binding.rvGrade.adapter = selectGradeAdapter
        binding.rvGrade.addItemDecoration(SpacesItemDecoration(28))
        if (inActiveGradeNames.isNotEmpty()) {
            selectGradeAdapter.setInactiveGradeList(inActiveGradeNames)
        }
        selectGradeAdapter.setGradeList(gradeList)
    }

    /**
     * Callback for on grade selection
     * @param position is an integer containing position of selected grade
     */
    private fun onGradeSelected(position: Int) {
        //check position and enable button
        if (position != -1) {
            enableButton()
            // The position indexes gradeList directly, so the adapter's order must match this
            // list, and -1 leaves the previous selection. For example, tapping position 2 after
            // position 0 clears the flag at 0, sets it at 2 and makes the third grade
            // selectedGrade.
            selectedGrade = gradeList[position]
            // All flags are cleared before one is set, so at most one grade is marked, and
            // notifyDataSetChanged redraws the grid.
            gradeList.forEach { it.isGradeSelected = false }
            gradeList[position].isGradeSelected = true
            //notify adapter
            selectGradeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Enable done button
     */
    private fun enableButton() {
        binding.btnDone.alpha = 1.0f
        binding.btnDone.isEnabled = true
    }

    /**
     * Disable grade button
     */
    private fun disableButton() {
        //disable done button
        binding.btnDone.alpha = 0.6f
        binding.btnDone.isEnabled = false
        // If several grades arrive flagged, the last one becomes selectedGrade; if none does, done
        // stays disabled until a tap.
        gradeList.forEach { grade ->
            if (grade.isGradeSelected) {
                selectedGrade = grade
                enableButton()
            }
        }
    }

    companion object {

        /**
         * Creates and returns [SelectGradeDialog] object
         * @param args is an instance of [Bundle] containing gradeList
         * @param handler is an instance of [SelectGradeDialogHandler]
         */
        fun newInstance(
            args: Bundle,
            handler: SelectGradeDialogHandler
        ): SelectGradeDialog {
            // The handler goes through the constructor, so a dialog recreated by the framework
            // with the no-argument constructor has none.
            return SelectGradeDialog(handler).apply {
                // Arguments must be attached before the dialog is created, because onCreateDialog
                // reads them through requireArguments.
                arguments = args
            }
        }
    }
}
