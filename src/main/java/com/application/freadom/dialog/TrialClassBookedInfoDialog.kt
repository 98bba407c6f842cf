/*
 * Shows a non-cancelable bottom sheet with a booked trial class's name, grade, date and time, read
 * from an optional Bundle. onCreateDialog inflates the binding and attaches it to the dialog
 * before initComponents fills it, so the binding exists before any value is set. On back press,
 * the back-to-home button is passed to the caller's click callback and the sheet is then
 * dismissed.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.databinding.DialogTrialClassBookedInfoBinding
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.utils.Utils

class TrialClassBookedInfoDialog(private val mOnClick: (View) -> Unit = {}, private val data: Bundle? = null) : BaseBottomSheet(), TrialClassBackToHomeListener {

    private lateinit var mBinding: DialogTrialClassBookedInfoBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        mBinding = DialogTrialClassBookedInfoBinding.inflate(LayoutInflater.from(dialog.context))
        mBinding.lifecycleOwner = this
        dialog.setContentView(mBinding.root)
        // Since the sheet cannot be cancelled, it closes through onBackPressed, which hands the
        // back-to-home button to mOnClick before dismissing.
        this.isCancelable = false
        initBottomSheet(dialog, mBinding.root, null)
        initComponents()
        return dialog
    }

    override fun onBackPressed() {
        mOnClick.invoke(mBinding.btnBackToHome)
        dismiss()
    }

    private fun initComponents() {
        mBinding.cvTrialClassBooked.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.white_upper_round_edges_selector)
        // With a null Bundle, the handler and every text field stay unset.
        data?.let {
            mBinding.handler = this
            mBinding.name = it.getString("arg1")
            mBinding.grade = it.getString("arg2")
            // "arg3" holds a single timestamp used for both the date and the time
            mBinding.bookingDate = Utils.parseDateToDate(it.getString("arg3"))
            mBinding.bookingTime = Utils.parseDateUTCTo12HrTime(it.getString("arg3"))
        }
    }
}
