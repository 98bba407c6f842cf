/*
 * Binds activities through SimpleRowAdapter's lambda and lets the screen replace them with
 * updateList.
 */
package com.application.freadom.adapters.mainhomepages.todo

import android.content.Context

import com.application.freadom.adapters.SimpleRowAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail

/** Activities (picture, name, description); a tap gives the position and the activity. */
class ActivityDetailAdapter(
    private val context: Context,
    private val onActivityClicked: (Int, ActivityDetail) -> Unit
) : SimpleRowAdapter<ActivityDetail>({ holder, item, position ->
    holder.showUrl(item.image, item.name, item.description)
    /**
     * Passes the position given at bind time together with the bound activity itself.
     */
    holder.itemView.setOnClickListener { onActivityClicked(position, item) }
}) {
    fun updateList(list: List<ActivityDetail>?) = replaceItems(list)
}
