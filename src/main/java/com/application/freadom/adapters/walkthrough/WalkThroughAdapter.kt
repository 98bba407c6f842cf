/*
 * Binds each walkthrough entry to the shared page layout with the launcher icon. The message is
 * picked from the entry's own position field rather than the row index.
 */
package com.application.freadom.adapters.walkthrough

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.modals.WalkThroughData

/** Pages of the onboarding walkthrough, one per WalkThroughData (position 1 to 4). */
class WalkThroughAdapter(private val list: List<WalkThroughData>) :
    RecyclerView.Adapter<WalkThroughAdapter.ViewHolder>() {

    private val messages = intArrayOf(
        R.string.benefit_message_one,
        R.string.benefit_message_two,
        R.string.benefit_message_three,
        R.string.benefit_message_four
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pager_page, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val page = list[position].position
        holder.ivPageImage.setImageResource(R.mipmap.ic_app_launcher)
        // The 1-based page becomes 0-based and is clamped to the array: 1 gives the first message,
        // 4 the fourth, 0 the first and 7 the last.
        holder.tvPageText.setText(messages[(page - 1).coerceIn(0, messages.size - 1)])
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPageImage: ImageView = itemView.findViewById(R.id.ivPageImage)
        val tvPageText: TextView = itemView.findViewById(R.id.tvPageText)
    }
}
