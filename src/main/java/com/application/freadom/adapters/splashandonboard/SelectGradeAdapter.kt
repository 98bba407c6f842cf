/*
 * Shows grade choices whose data is replaced as a whole through setGradeList. Each choice is a
 * text styled dark purple when isGradeSelected is set and grey-bordered otherwise. Grades whose
 * names appear in inActiveGradeNames are dimmed to 60% opacity and disabled, so they cannot be
 * tapped. Taps on enabled grades report the row position to onGradeSelected.
 */
package com.application.freadom.adapters.splashandonboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.databinding.AdapterSelectGradeBinding

class SelectGradeAdapter(private val onGradeSelected: (Int) -> Unit) :
    RecyclerView.Adapter<SelectGradeAdapter.ViewHolder>() {

    private var gradeList: List<GradeDetail> = emptyList()
    /**
     * bindViews matches these names against gradeName by exact string equality. The property is
     * public, so callers can also set it directly.
     */
    var inActiveGradeNames: List<String> = emptyList()

    fun setGradeList(gradeList: List<GradeDetail>) {
        this.gradeList = gradeList
        notifyDataSetChanged()
    }

    /**
     * No notify call is made here, so the change shows only when rows are next bound, for example
     * after setGradeList.
     */
    fun setInactiveGradeList(gradeNameList: List<String>) {
        this.inActiveGradeNames = gradeNameList
    }

    inner class ViewHolder(private val binding: AdapterSelectGradeBinding, private val context: Context,
                            private val onGradeSelected: (Int) -> Unit?) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is registered once per holder, and absoluteAdapterPosition is read when the
         * tap happens, so the reported position follows any rebinding.
         */
        init {
            binding.tvGrade.run { setOnClickListener {
                onGradeSelected.invoke(absoluteAdapterPosition)
            } }
        }

        fun bindViews(gradeDetail: GradeDetail) {
            binding.tvGrade.text = gradeDetail.gradeName
            binding.tvGrade.background = if(gradeDetail.isGradeSelected)
                ContextCompat.getDrawable(context,R.drawable.purple_small_round_edges_dark_purple_selector)
            else
                ContextCompat.getDrawable(itemView.context, R.drawable.grey_small_round_edges_border_selector)

            // Disabling tvGrade, which carries the click listener, stops its taps. Both branches
            // reset alpha and the enabled flag, so a recycled row never carries over the inactive
            // state.
            if(inActiveGradeNames.contains(gradeDetail.gradeName)){
                binding.root.alpha = 0.6f
                binding.tvGrade.isEnabled=false
            } else {
                binding.root.alpha = 1.0f
                binding.tvGrade.isEnabled=true
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterSelectGradeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_select_grade, parent, false
            )

        return ViewHolder(
            binding, parent.context, onGradeSelected
        )
    }

    /**
     * gradeList is indexed directly, and positions stay in range because getItemCount reports its
     * size.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindViews(gradeList[position])

    override fun getItemCount(): Int = gradeList.size

}
