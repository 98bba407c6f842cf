/*
 * Lists the classmates of one section as tappable tiles. Each element pairs a Classmate with a
 * Boolean that controls the highlighted style. Tapping a tile sends that Classmate's childId to
 * onAssigneeClicked, which AssigneeRecyclerViewAdapter wires to its own callback.
 */
package com.application.freadom.adapters.assignments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AssigneeStudentItemBinding
import com.application.freadom.modals.response.assignment.Classmate

class AssigneeStudentsRecyclerViewAdapter(val onAssigneeClicked: (String) -> Unit) :
    ListAdapter<Pair<Classmate, Boolean>, AssigneeStudentsRecyclerViewAdapter.AssigneeStudentsViewHolder>(
        AssigneeStudentsDiffUtil()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AssigneeStudentsRecyclerViewAdapter.AssigneeStudentsViewHolder {

        val binding = AssigneeStudentItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AssigneeStudentsViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AssigneeStudentsRecyclerViewAdapter.AssigneeStudentsViewHolder,
        position: Int
    ) {

        val assigneeStudent = getItem(position)
        holder.bind(assigneeStudent)

        // Set on every bind so that a recycled holder reports the childId of the pair now bound to
        // it, not the pair from its earlier position.
        holder.itemView.setOnClickListener {
            onAssigneeClicked(assigneeStudent.first.childId)
        }
    }

    inner class AssigneeStudentsViewHolder(val binding: AssigneeStudentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The Boolean in second picks the style. True gives a purple background with white text,
         * and false gives grey with black_variant_four text; the layout is the same as the section
         * tiles in AssigneeRecyclerViewAdapter.
         */
        fun bind(studentData: Pair<Classmate, Boolean>) {

            val context = binding.root.context

            binding.tvStudentName.text = studentData.first.childName

            if (studentData.second) {
                binding.cvStudent.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_purple_rectangle)
                binding.tvStudentName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            } else {
                binding.cvStudent.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_grey_rectangle)
                binding.tvStudentName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_variant_four
                    )
                )
            }
        }
    }
}
