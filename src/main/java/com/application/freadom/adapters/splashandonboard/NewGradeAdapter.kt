/*
 * Shows grade chips to pick from, supplied through ListAdapter's submitList and diffed by
 * GradeDiffUtil. Each chip shows the grade name and age group through data-binding variables. A
 * chip whose isGradeSelected flag is set gets a white background with pink text, and any other
 * chip gets a purple shape with white text. A tap reports only the position to onSectionSelected.
 * Nothing here changes the selection, so a chip's look changes only when a list with updated flags
 * is submitted.
 */
package com.application.freadom.adapters.splashandonboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.databinding.AdapterSchoolSectionBinding

/**
 * The callback receives the tapped position, not the GradeDetail.
 */
class NewGradeAdapter(private val onSectionSelected: (Int) -> Unit?) :
    ListAdapter<GradeDetail, NewGradeAdapter.ViewHolder>(GradeDiffUtil()) {

    inner class ViewHolder(
        private var binding: AdapterSchoolSectionBinding,
        private val context: Context,
        private val onSectionSelected: (Int) -> Unit?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder and reads absoluteAdapterPosition when the tap
         * happens. It therefore reports the row's current position even after the holder has been
         * rebound to another item.
         */
        init {
            binding.cvSecton.setOnClickListener { onSectionSelected.invoke(absoluteAdapterPosition) }
        }

        fun bindViews(gradeDetail: GradeDetail) {

            binding.tvGradeAge.visibility = View.VISIBLE
            binding.sectionName = gradeDetail.gradeName
            // A null age group is bound as an empty string.
            binding.ageGroup = gradeDetail.ageGroup ?: ""

            // Both branches set the background and both text colours, so a recycled holder never
            // keeps the other state's styling.
            if (gradeDetail.isGradeSelected) {
                binding.cvSecton.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_button_rounded_white_layout
                )
                binding.tvSectionName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPink
                    )
                )

                binding.tvGradeAge.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPink
                    )
                )

            } else {

                binding.cvSecton.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.round_shape_purple_selector
                )

                binding.tvSectionName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )

                binding.tvGradeAge.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterSchoolSectionBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_school_section, parent, false
            )

        return ViewHolder(
            binding, parent.context, onSectionSelected
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindViews(item)
    }

}
