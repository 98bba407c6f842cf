/*
 * Shows SchoolClassDetail items as tappable rows, with a dark purple background when selected and
 * a grey border otherwise. Data enters only through setSectionList, which replaces the whole list
 * and redraws every row; nothing inside the adapter changes the selection. A tap reports the row's
 * current adapter position through the constructor callback. The highlight therefore changes only
 * after a list with updated isSelected flags is set again.
 */
package com.application.freadom.adapters.school

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AdapterSelectSectionBinding
import com.application.freadom.modals.response.school.SchoolClassDetail

class SelectSectionAdapter(private val onSectionSelected: (Int) -> Unit) :
    RecyclerView.Adapter<SelectSectionAdapter.ViewHolder>() {

    /**
     * Starts empty, so the adapter shows zero rows until setSectionList is called.
     */
    private var schoolClassList: List<SchoolClassDetail> = emptyList()

    fun setSectionList(schoolClassList: List<SchoolClassDetail>) {
        this.schoolClassList = schoolClassList
        // The new list is swapped in without any diff, so notifyDataSetChanged rebinds every
        // visible row and no item animations run.
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterSelectSectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_select_section, parent, false
        )
        return ViewHolder(binding, parent.context, onSectionSelected)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(schoolClassList[position])
    }

    override fun getItemCount(): Int {
        return schoolClassList.size
    }

    inner class ViewHolder(
        private val binding: AdapterSelectSectionBinding, private val context: Context,
        private val onSectionSelected: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Registered once per holder. absoluteAdapterPosition is read at tap time and is
            // NO_POSITION (-1) when the holder has no position.
            binding.clSecton.setOnClickListener {
                onSectionSelected.invoke(absoluteAdapterPosition)
            }
        }

        fun bindViews(schoolClassDetail: SchoolClassDetail) {
            binding.tvSectionName.text = schoolClassDetail.name
            binding.clSecton.background =
                if (schoolClassDetail.isSelected == true)
                    ContextCompat.getDrawable(
                        context, R.drawable.purple_small_round_edges_dark_purple_selector
                    )
                else
                    ContextCompat.getDrawable(
                        context, R.drawable.grey_small_round_edges_border_selector
                    )
        }

    }
}
