/*
 * Shows the contact sheet; the layout calls this sheet through its handler variable, and each
 * method relays to the listener and then dismisses. The listener can come from newInstance or
 * later from setListener, and whichever ran last wins.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.application.freadom.databinding.DialogSupportBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

/**
 * Help sheet with the support contacts (email, call, FAQ); each choice is passed on to the
 * listener and closes the sheet.
 */
class SupportDialog : AbstractBottomSheetDialogFragment(), SupportDialogHandler {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?, listener: SupportDialogHandler?): SupportDialog {
            val fragment = SupportDialog()
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }

    private lateinit var binding: DialogSupportBinding
    /**
     * Null is allowed; presses then only close the sheet.
     */
    private var listener: SupportDialogHandler? = null

    fun setListener(listener: SupportDialogHandler?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DialogSupportBinding.inflate(LayoutInflater.from(dialog.context))
        // Unlike the answer and restriction sheets, this sheet stays cancellable. Back or a tap
        // outside closes it without any callback, onCancelCallBack included.
        dialog.setContentView(binding.root)
        initComponents()
        return dialog
    }

    override fun initComponents() {
        binding.handler = this
    }

    override fun onCallButtonCallBack() {
        listener?.onCallButtonCallBack()
        dismiss()
    }

    override fun onCancelCallBack() {
        // Only the cancel button reaches this method; a system cancel does not.
        listener?.onCancelCallBack()
        dismiss()
    }

    override fun onEmailButtonCallBack() {
        listener?.onEmailButtonCallBack()
        dismiss()
    }

    override fun onFAQButtonCallBack() {
        listener?.onFAQButtonCallBack()
        dismiss()
    }
}
