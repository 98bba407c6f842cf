/*
 * Shows a flat list of AssigneeItem rows in one RecyclerView. SECTION_DATA rows are selectable
 * tiles, and SECTION_CLASSMATES rows are collapsible headers that each hold a nested two-column
 * grid driven by AssigneeStudentsRecyclerViewAdapter. Taps on section tiles and on nested students
 * both end in the single onAssigneeClicked callback with an id string. The expanded or collapsed
 * state of classmates headers is kept in the adapter-level map rather than in the holders, so it
 * survives recycling and later submitList calls. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on the numbers 0 and 1 for the casts in binding to hold.
 */
package com.application.freadom.adapters.assignments

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.debugLog
import com.application.freadom.databinding.AssigneeClassmatesItemBinding
import com.application.freadom.databinding.AssigneeSectionItemBinding
import com.application.freadom.modals.reading.assignment.AssigneeItem

class AssigneeRecyclerViewAdapter(val onAssigneeClicked: (String) -> Unit) :
    ListAdapter<AssigneeItem, RecyclerView.ViewHolder>(AssigneeDiffUtil()) {

    /**
     * Expanded flag per classmates section, keyed by section name. A missing key means collapsed,
     * and sections with the same name share one entry. The map is only written by header taps,
     * never cleared.
     */
    val expandedSectionsLayouts: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Returns 0 for SECTION_DATA and 1 for every other item, so SECTION_CLASSMATES rows get type
     * 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {

            is AssigneeItem.SECTION_DATA -> {
                0 // Assignee Section Item
            }

            else -> {
                1 // Assignee Classmates Item
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = AssigneeSectionItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                AssigneeSectionViewHolder(binding)
            }

            1 -> {
                val binding = AssigneeClassmatesItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                AssigneeClassmatesViewHolder(binding, onAssigneeClicked)
            }

            else -> {
                val binding = AssigneeClassmatesItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                AssigneeClassmatesViewHolder(binding, onAssigneeClicked)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)

        // The holder type was derived from the item at this position, so each cast below matches
        // the data it receives.
        when (holder.itemViewType) {

            // Assignee Section item
            0 -> {
                (holder as AssigneeSectionViewHolder).bind(data as AssigneeItem.SECTION_DATA)
                // The listener is replaced on every bind so a recycled view reports the id of the
                // item it now shows.
                holder.itemView.setOnClickListener {
                    onAssigneeClicked((data as AssigneeItem.SECTION_DATA).id)
                }
            }

            // Assignee Classmate item
            1 -> {
                (holder as AssigneeClassmatesViewHolder).bind(data as AssigneeItem.SECTION_CLASSMATES)
            }
        }
    }

    inner class AssigneeSectionViewHolder(val binding: AssigneeSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(assigneeData: AssigneeItem.SECTION_DATA) {
            val context = binding.root.context

            binding.tvSectionName.text = assigneeData.name

            // Selected sections get a purple background with white text, and others get grey with
            // black_variant_four text.
            if (assigneeData.isSelected) {
                binding.cvSecton.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_purple_rectangle)
                binding.tvSectionName.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                binding.cvSecton.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_grey_rectangle)
                binding.tvSectionName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_variant_four
                    )
                )
            }
        }
    }

    /**
     * Inner so it can read and write the adapter's expandedSectionsLayouts.
     */
    inner class AssigneeClassmatesViewHolder(
        val binding: AssigneeClassmatesItemBinding,
        val onAssigneeClicked: (String) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(assigneeData: AssigneeItem.SECTION_CLASSMATES) {

            binding.tvSectionName.text = assigneeData.name

            // A new nested adapter is created on each bind; it forwards a student's childId to the
            // same callback that section taps use.
            val assigneeStudentsRVAdapter =
                AssigneeStudentsRecyclerViewAdapter(onAssigneeClicked = { studentId ->
                    onAssigneeClicked(studentId)
                })

            binding.studentsRv.adapter = assigneeStudentsRVAdapter

            val gridLayoutManager =
                GridLayoutManager(binding.root.context, 2)
            binding.studentsRv.layoutManager = gridLayoutManager

            // This is null for a section never tapped, which the check below treats like false.
            val showLayout = expandedSectionsLayouts[assigneeData.name]

            // Restores the view to the stored state. When expanded, the arrow turns 180 degrees
            // and either the empty-state layout or the student grid is shown, depending on whether
            // classmates is empty. When collapsed, both are hidden and the arrow resets.
            when {
                showLayout != null && showLayout == true -> {
                    binding.arrowIv.rotation = 180.0f

                    if (assigneeData.classmates.isEmpty()) {
                        binding.noDataCl.visibility = VISIBLE
                    } else {
                        binding.studentsRv.visibility = VISIBLE
                        binding.noDataCl.visibility = GONE
                    }
                }
                else -> {
                    binding.studentsRv.visibility = GONE
                    binding.noDataCl.visibility = GONE

                    binding.arrowIv.rotation = 0.0f
                }
            }

            // Reads the map at tap time rather than the value captured at bind, so repeated taps
            // alternate correctly. It changes views directly and stores the new state without
            // notifying the adapter.
            binding.cvSecton.setOnClickListener {
                debugLog("assignee onclick.." + (expandedSectionsLayouts[assigneeData.name] ?: false))
                if (expandedSectionsLayouts[assigneeData.name] == true) {
                    binding.studentsRv.visibility = GONE
                    binding.noDataCl.visibility = GONE

                    binding.arrowIv.rotation = 0.0f

                    expandedSectionsLayouts[assigneeData.name] = false
                } else {
                    binding.arrowIv.rotation = 180.0f

                    if (assigneeData.classmates.isEmpty()) {
                        binding.noDataCl.visibility = VISIBLE
                    } else {
                        binding.studentsRv.visibility = VISIBLE
                        binding.noDataCl.visibility = GONE
                    }

                    expandedSectionsLayouts[assigneeData.name] = true
                }
            }

            // Submitted after the visibility is set; the nested ListAdapter diffs this list
            // against an empty one, since the adapter is new.
            assigneeStudentsRVAdapter.submitList(assigneeData.classmates)
        }
    }
}
