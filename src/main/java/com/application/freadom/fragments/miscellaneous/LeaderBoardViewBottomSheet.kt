/*
 * Bottom sheet for choosing the leaderboard scope, either the "all" view or the user's grade.
 * onCreateDialog inflates the layout, sizes the sheet through the base class's default top margin
 * and wires both rows to onClick. onClick tells the optional listener which row was picked and
 * then dismisses the sheet. selectedType only decides which tick is shown.
 */
package com.application.freadom.fragments.miscellaneous

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.freadom.R

class LeaderBoardViewBottomSheet(
    val selectedType: String = "",
    val listener: LeaderBoardBottomSheetButtonHandler? = null
) :BaseBottomSheet(), View.OnClickListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView: View = View.inflate(activity, R.layout.leaderboard_type_bottomsheet, null)
        dialog.setContentView(contentView)
        // A null height gives the base class's margin_large gap above the sheet.
        initBottomSheet(dialog, contentView,  bottomSheetHeight = null)
        initComponents(contentView)

        return dialog
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.llLeaderBoardGlobal -> {
                listener?.onAllTypeClicked()
                // The sheet is dismissed even when listener is null, so a tap always closes it.
                dismiss()
            }

            R.id.llLeaderBoardMyGrade -> {
                listener?.onGradeTypeClicked()
                dismiss()
            }
        }
    }

    private fun initComponents(contentView: View) {
        contentView.findViewById<LinearLayout>(R.id.llLeaderBoardMyGrade).setOnClickListener(this)
        contentView.findViewById<LinearLayout>(R.id.llLeaderBoardGlobal).setOnClickListener(this)
        // Only the exact string "all" ticks the global row. Any other value, including the default
        // "", ticks the grade row.
        if(selectedType == "all"){
            contentView.findViewById<ImageView>(R.id.tick1).visibility = View.VISIBLE
            contentView.findViewById<ImageView>(R.id.tick2).visibility = View.GONE
        } else {
            contentView.findViewById<ImageView>(R.id.tick1).visibility = View.GONE
            contentView.findViewById<ImageView>(R.id.tick2).visibility = View.VISIBLE
        }
    }
}
