/*
 * Centered, non-cancelable dialog with two text buttons that each report to a listener and then
 * close it. onCreateDialog shapes a bare window, onCreateView inflates the layout, and onStart
 * wires the clicks, which all go through one onClick. setCallback has to be called before the
 * dialog is used, or clicks only dismiss it.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.application.freadom.R
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.listeners.StoryPermissionDialogListener

class StoryPermissionDialog : DialogFragment() {

    private var listener: StoryPermissionDialogListener? = null
    /**
     * Set only by setCallback; a dialog the system recreates has neither it nor the listener.
     */
    private lateinit var mContext: Context

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.dialog_story_permission, container, false)
        // Together with the settings in onCreateDialog, neither back nor an outside tap closes the
        // dialog; only a button does.
        isCancelable = false;
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Listeners are attached here because requireView only succeeds once onCreateView has
        // returned the view.
        setListeners()
    }

    fun setCallback(context: Context, listener: StoryPermissionDialogListener) {
        mContext = context;
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {

            val wlp = window.attributes
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // No dimming behind the dialog, and with the transparent background set below, only
            // the inflated layout is visible.
            wlp!!.dimAmount = 0F
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            wlp.gravity = Gravity.CENTER
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            window.attributes?.windowAnimations = R.style.CustomDialog

            // Assigning the attributes back applies the size, gravity and dim changes to the
            // window.
            window.attributes = wlp
        }
        return dialog
    }

    private fun setListeners() {
        requireView().findViewById<CustomTextView>(R.id.tvTakeToMyStory)
            .setOnClickListener(this::onClick)
        requireView().findViewById<CustomTextView>(R.id.tvTakeToStory)
            .setOnClickListener(this::onClick)
    }

    private fun onClick(view: View) {
        // Clicks are told apart by comparing the view's identity with each button; any other view
        // reports nothing but still dismisses.
        val isTakeToStory = view === requireView().findViewById<CustomTextView>(R.id.tvTakeToStory)
        if (isTakeToStory) {
            listener?.onTakeToStory()
        } else if (view === requireView().findViewById<CustomTextView>(R.id.tvTakeToMyStory)) {
            listener?.onTakeToMyStory()
        }
        dismiss()
    }

}
