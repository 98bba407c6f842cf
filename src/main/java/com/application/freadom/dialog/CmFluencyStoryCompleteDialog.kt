/*
 * Builds a bottom sheet that cannot be cancelled, whose three controls forward to a
 * CmFluencyStoryCompleteHandler supplied through newInstance. onCreateDialog inflates the layout
 * into the dialog first, and only then does initComponents fill the title and wire the clicks, so
 * root is set before anything reads it. The fragment implements the handler interface itself. Each
 * of its overrides passes the call on to the stored handler, if there is one, and then dismisses
 * the sheet.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.application.freadom.R
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

/**
 * Shown when the child has no fluency test left to take: offers the report or the way back to the
 * feed. Each button is passed on to the handler and closes the sheet.
 */
class CmFluencyStoryCompleteDialog :
    AbstractBottomSheetDialogFragment(), CmFluencyStoryCompleteHandler {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?, handler: CmFluencyStoryCompleteHandler): CmFluencyStoryCompleteDialog {
            val fragment = CmFluencyStoryCompleteDialog()
            fragment.handler = handler
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * May stay null; the ?. calls below then skip forwarding but still dismiss.
     */
    private var handler: CmFluencyStoryCompleteHandler? = null
    /**
     * Assigned in onCreateDialog before initComponents runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var root: View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        root = LayoutInflater.from(dialog.context).inflate(R.layout.dialog_cm_fluency_story_complete, null)
        dialog.setContentView(root)
        // Back presses and outside touches no longer close the sheet, so one of the three controls
        // must be used.
        isCancelable = false
        initComponents()
        return dialog
    }

    override fun initComponents() {
        val name = requireContext().getUser()?.name
        root.findViewById<TextView>(R.id.tvAllDone).text =
            getString(R.string.fluency_story_complete_title, if (name.isNullOrEmpty()) "Hey" else name)
        root.findViewById<ImageView>(R.id.ivClose).setOnClickListener { onCloseButtonCallBack() }
        root.findViewById<Button>(R.id.btnViewReport).setOnClickListener { onViewReportButtonCallBack() }
        root.findViewById<Button>(R.id.btnBackToFeed).setOnClickListener { onBackToFeedCallBack() }
    }

    override fun onBackToFeedCallBack() {
        handler?.onBackToFeedCallBack()
        dismiss()
    }

    override fun onCloseButtonCallBack() {
        handler?.onCloseButtonCallBack()
        dismiss()
    }

    override fun onViewReportButtonCallBack() {
        handler?.onViewReportButtonCallBack()
        dismiss()
    }
}
