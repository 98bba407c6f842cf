/*
 * Takes lists through submitList, which diffs them off the main thread with
 * MyIndividualActivityDiffUtil. Only rows whose id is new or whose compared fields changed are
 * rebound. Rows reuse SimpleRowAdapter's holder and row layout.
 */
package com.application.freadom.adapters.mainhomepages.todo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.application.freadom.R
import com.application.freadom.adapters.SimpleRowAdapter
import com.application.freadom.adapters.splashandonboard.MyIndividualActivityDiffUtil
import com.application.freadom.controller.database.entity.home.ActivityDetail

/** Single activities, diffed on submitList; a tap gives the position and the activity. */
class NewIndividualActivityAdapter(
    private val context: Context,
    private val onActivityClicked: (Int, ActivityDetail) -> Unit
) : ListAdapter<ActivityDetail, SimpleRowAdapter.RowHolder>(MyIndividualActivityDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRowAdapter.RowHolder =
        SimpleRowAdapter.RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_simple_row, parent, false))

    override fun onBindViewHolder(holder: SimpleRowAdapter.RowHolder, position: Int) {
        // Read from the list ListAdapter is showing now, which can differ from the last one
        // submitted while a diff is still running.
        val item = getItem(position)
        holder.showUrl(item.image, item.name, item.description)
        // The position is read at tap time and the item is captured at bind, so a row being
        // removed reports -1 together with its item.
        holder.itemView.setOnClickListener { onActivityClicked(holder.bindingAdapterPosition, item) }
    }
}
