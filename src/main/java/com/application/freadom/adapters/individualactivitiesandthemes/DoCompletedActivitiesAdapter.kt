/*
 * Draws each activity row through SimpleRowAdapter's bind lambda and fills the rows once from the
 * constructor list.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.content.Context

import com.application.freadom.adapters.SimpleRowAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail

/** The activities of a pack, a tick on the completed ones; a tap hands over the ActivityDetail. */
class DoCompletedActivitiesAdapter(
    private val context: Context,
    list: List<ActivityDetail>,
    private val onActivityClicked: (Any) -> Unit
) : SimpleRowAdapter<ActivityDetail>({ holder, item, _ ->
    holder.showUrl(item.image, item.name, item.description)
    /**
     * Any status but "completed", null included, clears the end drawable, so a recycled row drops
     * an old tick.
     */
    holder.tvItemTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0, 0, if (item.status == "completed") com.application.freadom.R.drawable.ic_green_read_tick else 0, 0
    )
    holder.itemView.setOnClickListener { onActivityClicked(item) }
}) {
    init {
        // Runs after the superclass is built, so rows exist as soon as the adapter does.
        replaceItems(list)
    }
}
