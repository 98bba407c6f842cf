/*
 * Full-screen dialog that plays a rotate-screen animation from a raw resource and offers only a
 * close button to the user. onCreateDialog builds the dialog before the view is inflated, so the
 * click handler set up later dismisses that same stored instance.
 */
package com.application.freadom.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.application.freadom.R
import com.application.freadom.databinding.FragmentRotateScreenDialogBinding
import com.application.freadom.utils.ImageUtils

class RotateScreenDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentRotateScreenDialogBinding

    private lateinit var mDialog: Dialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRotateScreenDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A full-screen theme without a title bar lets the animation cover the screen. Back
        // presses and outside touches are both disabled below, leaving the close button as the
        // user's way out.
        mDialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.setCancelable(false)
        return mDialog
    }

    private fun initComponents() {
        // Loads the raw rotate_screen resource into the image view without animation or
        // placeholder.
        ImageUtils.loadImageRawWithoutAnimationWithoutPlaceHolder(requireContext(), R.raw.rotate_screen, binding.ivRotateScreenGif)

        binding.ivClosePdf.setOnClickListener {
            // Dismisses the dialog stored in onCreateDialog; mDialog is already set here because
            // the dialog is created before the view.
            mDialog.dismiss()
        }
    }

}
