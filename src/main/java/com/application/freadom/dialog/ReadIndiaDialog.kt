/*
 * Shows a centred, untitled dialog in a transparent, undimmed window with a custom animation, and
 * its layout comes from data binding in onCreateView. onCreateDialog builds the bare Dialog and
 * applies the window settings. In onResume the binding receives this fragment as its handler. The
 * reading challenge callback forwards to the listener and then closes the dialog.
 */
package com.application.freadom.dialog

import android.app.Dialog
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
import com.application.freadom.databinding.DialogReadIndiaBinding

class ReadIndiaDialog(private val listener: ReadIndiaDialogHandler? = null) : DialogFragment(),
    ReadIndiaDialogHandler {

    companion object {
        /**
         * The listener is passed through the constructor; no argument bundle is set.
         */
        fun newInstance(listener: ReadIndiaDialogHandler): ReadIndiaDialog {
            return ReadIndiaDialog(listener)
        }
    }

    private lateinit var binding: DialogReadIndiaBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogReadIndiaBinding.inflate(inflater, container, false)
        isCancelable = true
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Assigned on each resume, after onCreateView has created the binding, so actions in the
        // layout reach onReadingChallengeCallBack.
        binding.handler = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Touches outside the window do not close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window: Window? = dialog.window
        if (window != null) {
            val wlp: WindowManager.LayoutParams = window.attributes
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // Nothing behind the window is dimmed, and the transparent background set below leaves
            // only the inflated layout visible across the full width.
            wlp.dimAmount = 0.0f
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            wlp.gravity = Gravity.CENTER
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The animation style is set on the window's attributes object; the
            // `window.attributes = wlp` assignment below applies it together with the changes to wlp.
            window.attributes?.let {
                it.windowAnimations = R.style.CustomDialog
            }
            window.attributes = wlp
        }
        return dialog
    }

    override fun onReadingChallengeCallBack() {
        // The listener is told first and then the dialog closes; with no listener it only closes.
        listener?.onReadingChallengeCallBack()
        dismiss()
    }
}
