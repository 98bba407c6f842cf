/*
 * Binds the "add" row of a child or profile switch list. A tap sends SwitchChildType.AddChild to
 * the listener, and the label reads "Add profile" for teachers and "Add child" otherwise.
 */
package com.application.freadom.adapters

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.SwitchChildListener
import com.application.freadom.fragments.SwitchChildType

class AddUserHolder(view: View, val listener: SwitchChildListener) : RecyclerView.ViewHolder(view) {
    private val llAddChild = itemView.findViewById<LinearLayout>(R.id.llAddChild)
    private val addChildTv = itemView.findViewById<CustomTextView>(R.id.tvChildName)

    /**
     * isTeacher defaults to false, so callers that omit it get the "Add child" label.
     */
    fun bindViews(position: Int, isTeacher:Boolean = false) {
        llAddChild.setOnClickListener {
            listener.onItemClicked(SwitchChildType.AddChild)
        }

        if(isTeacher){
            addChildTv.setText("Add profile")
        }
        else{
            addChildTv.setText("Add child")
        }
    }

}
