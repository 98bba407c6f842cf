/*
 * Binds packs through SimpleRowAdapter's lambda; every row shows the same type label as its
 * subtitle.
 */
package com.application.freadom.adapters.mainhomepages.todo

import android.content.Context

import com.application.freadom.adapters.SimpleRowAdapter
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.listeners.AdapterResponseListener

/**
 * Activity packs of one state (type: "ongoing", "locked" or "unlocked", shown under the name); a tap
 * reports the position (an Int).
 */
class ActivityPackAdapter(
    private val context: Context?,
    private val listener: AdapterResponseListener,
    private val type: String
) : SimpleRowAdapter<ActivityPack>({ holder, item, position ->
    holder.showUrl(item.image, item.name, type)
    /**
     * Only the bind-time position is reported, so the screen must map it to the list it last
     * passed to updateList.
     */
    holder.itemView.setOnClickListener { listener.onAdapterResponded(position) }
}) {
    // A null list goes to replaceItems as it is.
    fun updateList(list: List<ActivityPack>?) = replaceItems(list)
}
