/*
 * Simple rows with the skill name and its count as subtitle and no icon; taps pass a description
 * instead of a position.
 */
package com.application.freadom.adapters

import android.content.Context

import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.SkillTagDetail

/**
 * Skill analytics rows; with showDescription a tap hands the skill's description (a String) to the
 * listener.
 */
class SkillAnalyticsAdapter(
    private val context: Context,
    private val showDescription: Boolean,
    private val listener: AdapterResponseListener
) : SimpleRowAdapter<SkillTagDetail>({ holder, item, _ ->
    holder.show(0, item.name, item.count.toString())
    /**
     * The click listener is set on every bind. When showDescription is false a tap does nothing,
     * and a null description is sent as an empty string.
     */
    holder.itemView.setOnClickListener {
        if (showDescription) listener.onAdapterResponded(item.description ?: "")
    }
}) {
    fun updateList(list: List<SkillTagDetail>) = replaceItems(list)
}
