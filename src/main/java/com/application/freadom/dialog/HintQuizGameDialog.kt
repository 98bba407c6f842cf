/*
 * Shows the quiz hint sheet and relays its buttons. The layout calls this sheet, which calls the
 * same method on the handler given to newInstance and then dismisses itself. The handler is held
 * only in a field, so when none was given it is null and a press just closes the sheet.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.application.freadom.databinding.BottomSheetHintDialogBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

/**
 * Hint sheet of the quiz games; its buttons are passed on to the quiz screen and close the sheet.
 */
class HintQuizGameDialog : AbstractBottomSheetDialogFragment(),
    HintDialogHandler {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?, handler: HintDialogHandler): HintQuizGameDialog {
            val fragment = HintQuizGameDialog()
            fragment.handler = handler
            fragment.arguments = args
            return fragment
        }
    }

    private var handler: HintDialogHandler? = null
    private lateinit var binding: BottomSheetHintDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = BottomSheetHintDialogBinding.inflate(LayoutInflater.from(dialog.context))
        // Lets the bindings in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        dialog.setContentView(binding.root)
        initComponents()
        return dialog
    }

    override fun initComponents() {
        // Points the layout at this sheet rather than at the outer handler, so every press also
        // dismisses the sheet.
        binding.handler = this
    }

    override fun onCloseHintButtonCallBack() {
        handler?.onCloseHintButtonCallBack()
        dismiss()
    }

    override fun onBookTrialButtonCallBack() {
        handler?.onBookTrialButtonCallBack()
        dismiss()
    }

    override fun onDismissButtonCallBack() {
        handler?.onDismissButtonCallBack()
        dismiss()
    }
}
