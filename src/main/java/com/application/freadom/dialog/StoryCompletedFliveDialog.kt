/*
 * Non-cancelable bottom sheet with close, book-trial and dismiss actions, each forwarded to the
 * handler passed at construction before the sheet closes. The "arg1" boolean chooses between two
 * looks. The greeting uses the name from getUser when that name is non-empty.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.databinding.DialogStoryCompletedFliveBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

/**
 * The handler comes through the constructor, so only newInstance or direct construction supplies
 * it; a dialog the system recreates has none.
 */
class StoryCompletedFliveDialog(val handler: StoryCompleteFliveDialogHandler? = null) :
    AbstractBottomSheetDialogFragment(), StoryCompleteFliveDialogHandler {


    private lateinit var binding: DialogStoryCompletedFliveBinding
    private var isFromVideoAsk: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DialogStoryCompletedFliveBinding.inflate(LayoutInflater.from(dialog.context))
        binding.lifecycleOwner = this
        // Must run before initComponents, which branches on isFromVideoAsk; with no arguments the
        // flag stays false.
        extractData()
        dialog.setContentView(binding.root)
        this.isCancelable = false
        this.initComponents()
        return dialog
    }

    private fun extractData() {
        this.arguments?.let {
            isFromVideoAsk = it.getBoolean("arg1", false)
        }
    }


    override fun initComponents() {
        // The sheet implements its own handler interface, so layout clicks land on the overrides
        // below.
        binding.handler = this
        // The video-ask look swaps the image and the title colour; the default look gives the card
        // an orange rounded background instead.
        if (isFromVideoAsk) {
            binding.ivFluencyStoryComplete.setImageResource(R.drawable.ic_congrats)
            binding.tvAllDone.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_purple_1))
        } else {
            binding.cvSupport.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.orange_upper_round_edges_selector
            )
        }
        // A null user, a null name or an empty name all count as no name, and the binding falls
        // back to "Hey".
        val hasName = requireContext().getUser()?.let { it.name?.isNotEmpty() == true } ?: false
        if (hasName) {
            binding.childName = requireContext().getUser()?.name
        } else {
            binding.childName = "Hey"
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            arguments: Bundle?,
            handler: StoryCompleteFliveDialogHandler
        ): StoryCompletedFliveDialog {
            val fragment: StoryCompletedFliveDialog = StoryCompletedFliveDialog(handler)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCloseButtonCallBack() {
        // A null handler turns each of these actions into a plain dismiss.
        this.handler?.onCloseButtonCallBack()
        this.dismiss()
    }

    override fun onBookTrialButtonCallBack() {
        this.handler?.onBookTrialButtonCallBack()
        this.dismiss()
    }

    override fun onDismissButtonCallBack() {
        this.handler?.onDismissButtonCallBack()
        this.dismiss()
    }
}
