/*
 * Shows a sheet that cannot be cancelled; its three buttons reach this class through the layout's
 * handler variable. Each button calls the same method on the listener and then dismisses. A null
 * listener is allowed: the sheet still closes, and only the notice is lost.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.application.freadom.databinding.DialogSpeakingOlympiadRestrictionBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

/**
 * Tells a speaking olympiad child that only the word game is open to them. The listener is set
 * after show (callers do so), so it is read only when a button is pressed.
 */
class SpeakingOlympiadRestrictionDialog : AbstractBottomSheetDialogFragment(),
    SpeakingOlympiadRestrictionHandler {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): SpeakingOlympiadRestrictionDialog {
            val fragment = SpeakingOlympiadRestrictionDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: DialogSpeakingOlympiadRestrictionBinding
    /**
     * Null until setListener runs; it is read on every press, so setting it at any time before a
     * press is enough.
     */
    private var listener: SpeakingOlympiadRestrictionHandler? = null

    /**
     * Replaces any earlier listener; passing null turns forwarding off.
     */
    fun setListener(listener: SpeakingOlympiadRestrictionHandler?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DialogSpeakingOlympiadRestrictionBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        // Only the buttons close it, so the listener always hears how it ended.
        isCancelable = false
        initComponents()
        return dialog
    }

    override fun initComponents() {
        // The layout calls this sheet, not the listener, so every button also dismisses the sheet.
        binding.handler = this
    }

    override fun onCloseButtonCallBack() {
        listener?.onCloseButtonCallBack()
        dismiss()
    }

    override fun onDismissButtonCallBack() {
        listener?.onDismissButtonCallBack()
        dismiss()
    }

    override fun onPlaySpeechGameCallBack() {
        listener?.onPlaySpeechGameCallBack()
        dismiss()
    }
}
