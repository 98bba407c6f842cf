/*
 * Binds single activities through SimpleRowAdapter's lambda; the screen keeps the list and maps a
 * reported position back to it.
 */
package com.application.freadom.adapters.mainhomepages.todo

import android.content.Context

import com.application.freadom.adapters.SimpleRowAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.listeners.AdapterResponseListener

/** Single activities (picture, name, description); a tap reports the position (an Int). */
class IndividualActivityAdapter(
    private val context: Context?,
    private val listener: AdapterResponseListener
) : SimpleRowAdapter<ActivityDetail>({ holder, item, position ->
    holder.showUrl(item.image, item.name, item.description)
    /**
     * Reports the position captured at bind, so it holds only for the list last passed to
     * updateList.
     */
    holder.itemView.setOnClickListener { listener.onAdapterResponded(position) }
}) {
    fun updateList(list: List<ActivityDetail>?) = replaceItems(list)
}
