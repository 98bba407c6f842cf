/*
 * Lists StateItem entries as tappable rows, reusing the section row layout and the same two
 * backgrounds as the section picker. setStateList swaps in a whole new list and redraws every row.
 * A tap is sent to the constructor callback as the row's current adapter position. Selection is
 * read from each item's isSelected flag and never changed here, so the highlight moves only after
 * a list with new flags is set.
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
import com.application.freadom.modals.StateItem

class SelectStateAdapter(private val onSectionSelected: (Int) -> Unit) :
    RecyclerView.Adapter<SelectStateAdapter.ViewHolder>() {

    /**
     * Empty until setStateList is called, so getItemCount reports zero at first.
     */
    private var stateList: List<StateItem> = emptyList()

    fun setStateList(mStateList: List<StateItem>) {
        this.stateList = mStateList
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
        holder.bindViews(stateList[position])
    }

    override fun getItemCount(): Int {
        return stateList.size
    }

    inner class ViewHolder(
        private val binding: AdapterSelectSectionBinding, private val context: Context,
        private val onSectionSelected: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The callback keeps its onSectionSelected name here but receives the index of a state
            // row. NO_POSITION (-1) arrives if the holder has lost its position.
            binding.clSecton.setOnClickListener {
                onSectionSelected.invoke(absoluteAdapterPosition)
            }
        }

        fun bindViews(stateData: StateItem) {
            binding.tvSectionName.text = stateData.state
            // isSelected is a non-null Boolean here, so it is tested directly. The background is
            // reset on every bind so recycled rows never keep an old highlight.
            binding.clSecton.background = if (stateData.isSelected)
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
