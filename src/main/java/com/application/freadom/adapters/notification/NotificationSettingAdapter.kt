/*
 * Builds each row in code as a padded SwitchCompat bound to a private copy of the settings list. A
 * toggle edits the item inside that copy, the same object the caller passed, and then hands the
 * whole list to the listener.
 */
package com.application.freadom.adapters.notification

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.NotificationSettingDetail

/**
 * One switch per notification channel, on when the channel is not blocked. Each toggle updates the
 * item and hands the whole (edited) list back to the listener.
 */
class NotificationSettingAdapter(private val context: Context, private val listener: AdapterResponseListener) :
    RecyclerView.Adapter<NotificationSettingAdapter.ViewHolder>() {

    private var list: MutableList<NotificationSettingDetail> = mutableListOf()

    fun updateList(list: List<NotificationSettingDetail>) {
        this.list = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val switch = SwitchCompat(context)
        switch.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 16 dp in pixels: on a density-2.0 screen this is 32 px on each side.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        switch.setPadding(padding, padding, padding, padding)
        return ViewHolder(switch)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Dropping the old listener first stops the isChecked change below from firing it and
        // flipping the item the recycled row showed before.
        holder.switch.setOnCheckedChangeListener(null)
        holder.switch.text = item.title
        holder.switch.isChecked = !item.isBlocked
        // The lambda holds the item bound now, and rebinding replaces it, so a switch only edits
        // the item it shows.
        holder.switch.setOnCheckedChangeListener { _, isChecked ->
            item.isBlocked = !isChecked
            listener.onAdapterResponded(list)
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val switch: SwitchCompat) : RecyclerView.ViewHolder(switch)
}
