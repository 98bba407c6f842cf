/*
 * Binds packs through SimpleRowAdapter's lambda and hands both the position and the pack to the
 * callback, so no lookup is needed.
 */
package com.application.freadom.adapters.mainhomepages.todo

import android.content.Context

import com.application.freadom.adapters.SimpleRowAdapter
import com.application.freadom.controller.database.entity.home.ActivityPack

/** Activity packs (picture, name, description); a tap gives the position and the pack. */
class NewActivityPacksAdapter(
    private val context: Context,
    private val onPackClicked: (Int, ActivityPack) -> Unit
) : SimpleRowAdapter<ActivityPack>({ holder, item, position ->
    holder.showUrl(item.image, item.name, item.description)
    /**
     * The pack is the object bound to this row.
     */
    holder.itemView.setOnClickListener { onPackClicked(position, item) }
}) {
    fun updateList(list: List<ActivityPack>?) = replaceItems(list)
}
