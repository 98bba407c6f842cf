package com.application.freadom.fragments.miscellaneous

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.application.freadom.R
import com.application.freadom.fragments.splashandonboard.PhoneNumberErrorClickAction

/**
 * Shows a phone number error whose only exits are the two buttons.
 */
class PhoneNumberErrorBottomSheet(
    val description: String = "",
    val buttonText: String = "",
    val listener: PhoneNumberErrorClickAction? = null
): BaseBottomSheet(), View.OnClickListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView: View =
            View.inflate(activity, R.layout.phone_number_error_bottomsheet, null)
        dialog.setContentView(contentView)
        // Not cancelable, so back and outside taps do nothing and the listener always gets one of
        // its two callbacks (a sheet the system recreates has no listener).
        this.isCancelable = false
        initComponents(contentView)

        return dialog
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                listener?.onNegativeButtonClicked()
                dismiss()
            }

            R.id.btnAction -> {
                listener?.onPositiveButtonClicked()
                dismiss()
            }
        }
    }

    /**
     * Puts the description passed to the constructor and the button text on the sheet.
     */
    private fun initComponents(contentView: View) {
        contentView.findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        contentView.findViewById<Button>(R.id.btnAction).setOnClickListener(this)

        contentView.findViewById<TextView>(R.id.tvDescription).text = description
        contentView.findViewById<Button>(R.id.btnAction).text = buttonText
    }

}
