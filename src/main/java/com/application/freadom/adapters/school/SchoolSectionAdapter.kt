/*
 * Shows a list of SchoolClassDetail items as tappable cards, backed by ListAdapter so updates
 * arrive through submitList and are diffed with SectionDiffUtil. Each card's look comes only from
 * the item's isSelected flag, and the adapter never changes that flag. A tap goes out through the
 * constructor callback as the card's current adapter position. The highlighted card therefore
 * moves only when a list with updated flags is submitted.
 */
package com.application.freadom.adapters.school

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AdapterSchoolSectionBinding
import com.application.freadom.modals.response.school.SchoolClassDetail

/**
 * onSectionSelected receives an adapter position rather than a SchoolClassDetail, so it indexes
 * into the most recently submitted list.
 */
class SchoolSectionAdapter(private val onSectionSelected: (Int) -> Unit) :
    ListAdapter<SchoolClassDetail, SchoolSectionAdapter.ViewHolder>(SectionDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterSchoolSectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_school_section, parent, false
        )
        return ViewHolder(binding, parent.context, onSectionSelected)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindViews(item)
    }

    inner class ViewHolder(
        private var binding: AdapterSchoolSectionBinding,
        private val context: Context,
        private val onSectionSelected: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is registered once per holder instead of on every bind.
            // absoluteAdapterPosition is read when the tap happens, so it follows later inserts or
            // moves. It is RecyclerView.NO_POSITION (-1) if the holder no longer has a position.
            binding.cvSecton.setOnClickListener {
                onSectionSelected.invoke(absoluteAdapterPosition)
            }
        }

        fun bindViews(schoolClassDetail: SchoolClassDetail) {
            // The grade age label is always hidden
            binding.tvGradeAge.visibility = View.GONE
            binding.sectionName = schoolClassDetail.name
            // isSelected is compared with true, so a null flag is styled as unselected. Both
            // branches set the background and both text colours, so a recycled card never keeps
            // the previous item's selected look.
            if (schoolClassDetail.isSelected == true) {
                binding.cvSecton.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_button_rounded_white_layout
                )
                binding.tvSectionName.setTextColor(ContextCompat.getColor(context, R.color.colorPink))
                binding.tvGradeAge.setTextColor(ContextCompat.getColor(context, R.color.colorPink))
            } else {
                binding.cvSecton.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.round_shape_purple_selector
                )
                binding.tvSectionName.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.tvGradeAge.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }

    }
}
