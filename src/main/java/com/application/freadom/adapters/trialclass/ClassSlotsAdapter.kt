/*
 * Shows a row of date cells, each with weekday, day and month name formatted from the same date,
 * and reports a tapped cell by position only. The callback gets no model, so the caller must map
 * the index back onto the list it last passed to setDateSlotsList. The highlighted cell is
 * whichever model has isSelected set, since the adapter never changes that flag itself.
 */
package com.application.freadom.adapters.trialclass

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AdapterClassSlotsBinding
import com.application.freadom.modals.ClassSlotsModel
import com.application.freadom.utils.Utils

class ClassSlotsAdapter( private val onClassSlotSelectedCallBack: (Int) -> Unit) :
    RecyclerView.Adapter<ClassSlotsAdapter.ViewHolder>() {

    /**
     * Empty until setDateSlotsList runs; after that it holds the list object the caller passed.
     */
    private var dateSlotList: List<ClassSlotsModel> = listOf()

    fun setDateSlotsList(dateSlotsList: List<ClassSlotsModel>){
        // Replaces the list and redraws every row.
        this.dateSlotList = dateSlotsList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterClassSlotsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_class_slots,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(dateSlotList[position])
    }

    override fun getItemCount(): Int = dateSlotList.size

    inner class ViewHolder(private val binding: AdapterClassSlotsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once when the holder is created, and
            // absoluteAdapterPosition is read at tap time so the index matches the row currently
            // shown.
            binding.clClassSlots.setOnClickListener {
                onClassSlotSelectedCallBack.invoke(absoluteAdapterPosition)
            }
        }

        fun bindViews(classSlotsModel: ClassSlotsModel) {
            binding.tvWeekDay.text = Utils.parseDateToWeekName(classSlotsModel.date)
            binding.tvDate.text = Utils.parseDateToDay(classSlotsModel.date)
            binding.tvMonthName.text = Utils.parseDateToMonthName(classSlotsModel.date)
            // Only the inner layout gets the background, so the highlight follows the clickable
            // area rather than the whole item view.
            binding.clClassSlots.background = if(classSlotsModel.isSelected) ContextCompat.getDrawable(
                itemView.context,
                R.drawable.purple_round_edges_dark_purple_selector
            ) else ContextCompat.getDrawable(itemView.context,R.drawable.grey_round_edges_border_selector)
        }
    }
}
