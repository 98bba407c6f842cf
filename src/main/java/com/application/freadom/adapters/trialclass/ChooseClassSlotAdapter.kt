/*
 * Shows booking time slots as tappable rows and reports the tapped view with its BookingData to
 * the function given at construction. The caller passes a whole new list through updateClassSlots,
 * which redraws every row. Each row shows the slot's start time, with a purple or grey background
 * chosen from the item's isSelected flag. The adapter only reads that flag, so a selection change
 * needs a fresh list.
 */
package com.application.freadom.adapters.trialclass

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.modals.response.trialclass.BookingData
import com.application.freadom.utils.Utils

class ChooseClassSlotAdapter(private val mOnClick: (View,BookingData) -> Unit) :
    RecyclerView.Adapter<ChooseClassSlotAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until updateClassSlots is called.
     */
    private var availableBookingSlotsList: List<BookingData> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_slot, parent, false))

    override fun getItemCount() = availableBookingSlotsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(position, availableBookingSlotsList[position])
    }

    fun updateClassSlots(bookingSlotsList: List<BookingData>){
        this.availableBookingSlotsList = bookingSlotsList
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // The listener is set once per holder and looks the item up by position at tap time,
            // so a recycled holder reports the row it now shows, not the one it was created for.
            itemView.findViewById<CustomTextView>(R.id.tvSlotTime).setOnClickListener {
                mOnClick.invoke(it,availableBookingSlotsList[adapterPosition])
            }
        }


        fun bindView(position: Int, bookingData: BookingData) {
            itemView.findViewById<CustomTextView>(R.id.tvSlotTime).text = Utils.parseDateToTime(bookingData.attributes?.event?.start)
            itemView.background = if(bookingData.isSelected) ContextCompat.getDrawable(
                itemView.context,
                R.drawable.purple_round_edges_dark_purple_selector
            ) else ContextCompat.getDrawable(itemView.context,R.drawable.grey_round_edges_border_selector)
        }
    }


}
