/*
 * Keeps the current experience list, a status and the child's picture, and lays out one extra row
 * on top for the share entry. updateExperienceList replaces the list and redraws every row, while
 * setUserImage redraws only that top row. Row positions are one ahead of list indexes, so row 3
 * stands for the experience at index 2.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.SimpleRowAdapter
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.home.ActivityExperienceData

/**
 * The experiences shared on a story, after an "add your experience" entry (with the child's
 * picture). A tap on the entry reports -1; a tap on an experience reports its index in the list.
 */
class ExperienceSectionAdapter(private val context: Context, private val listener: AdapterResponseListener) :
    RecyclerView.Adapter<SimpleRowAdapter.RowHolder>() {

    private var experienceList: List<ActivityExperienceData> = emptyList()
    private var status: String? = null
    private var userImage: String? = null

    fun setUserImage(image: String?) {
        userImage = image
        // Only the entry row shows the picture, so just row 0 is refreshed.
        notifyItemChanged(0)
    }

    fun updateExperienceList(list: List<ActivityExperienceData>, status: String) {
        experienceList = list
        this.status = status
        notifyDataSetChanged()
    }

    /** The experience at an index of the list, or null when there is none. */
    fun getItem(position: Int): ActivityExperienceData? = experienceList.getOrNull(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRowAdapter.RowHolder =
        SimpleRowAdapter.RowHolder(LayoutInflater.from(context).inflate(R.layout.item_simple_row, parent, false))

    override fun onBindViewHolder(holder: SimpleRowAdapter.RowHolder, position: Int) {
        // Row 0 is always the share entry, whatever the list holds.
        if (position == 0) {
            holder.showUrl(userImage, "Share your experience")
            holder.itemView.setOnClickListener { listener.onAdapterResponded(-1) }
        } else {
            // The caption is built from the row number alone, not from the experience's data.
            holder.show(0, "Experience $position")
            // Row 1 reports 0, so the value can go straight to getItem.
            holder.itemView.setOnClickListener { listener.onAdapterResponded(position - 1) }
        }
    }

    /**
     * The +1 is the share entry; an empty list still gives that single row.
     */
    override fun getItemCount(): Int = experienceList.size + 1
}
