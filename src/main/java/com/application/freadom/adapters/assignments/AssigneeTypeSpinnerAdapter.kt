/*
 * Feeds a Spinner from a fixed array of assignee type labels, with the entry at position 0 acting
 * as a placeholder. In the open drop-down list that entry is INVISIBLE, so it still takes its
 * height but shows no text. In the closed spinner it is drawn in grey. Both methods inflate a
 * fresh assignee_spinner_item on every call and ignore convertView.
 */
package com.application.freadom.adapters.assignments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.application.freadom.R
import com.application.freadom.utils.ScreenUtils

class AssigneeTypeSpinnerAdapter(val mContext: Context, private val assigneeTypes: Array<String>) :
    ArrayAdapter<String>(mContext, R.layout.assignee_spinner_item, R.id.typeTv, assigneeTypes) {


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.assignee_spinner_item, parent, false)

        val titleTv: TextView = view.findViewById(R.id.typeTv)

        titleTv.text = assigneeTypes[position]

        // Only the first label is hidden; others keep their default look.
        if (position == 0) {
            titleTv.visibility = INVISIBLE
        }

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.assignee_spinner_item, parent, false)

        val titleTv: TextView = view.findViewById(R.id.typeTv)

        titleTv.text = assigneeTypes[position]

        // Marks the placeholder in grey; any other selected position keeps the layout's text
        // color.
        if (position == 0) {
            titleTv.setTextColor(
                parent.context.resources.getColor(
                    R.color.grey_variant_seven
                )
            )
        }

        // The closed spinner gets 10dp side padding and 17dp top and 13dp bottom, converted to
        // pixels for the current screen by ScreenUtils.dpToPx.
        titleTv.setPadding(
            ScreenUtils.dpToPx(10f, mContext),
            ScreenUtils.dpToPx(17f, mContext),
            ScreenUtils.dpToPx(10f, mContext),
            ScreenUtils.dpToPx(13f, mContext)
        )

        return view
    }
}
