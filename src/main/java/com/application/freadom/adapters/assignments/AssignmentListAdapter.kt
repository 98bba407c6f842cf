/*
 * Renders assignment rows in a RecyclerView, taking item diffing from AssignmentDiffUtil through
 * ListAdapter. Both AssignmentItem variants show the same four things: a due date built from the
 * deadline string, the title and description, a status passed to the layout binding, and a
 * coloured tag taken from the first task's content type. The two bind branches are the same except
 * that ChildAssignmentItem keeps its name, description and deadline in a nested assignment object.
 * Each bind first clears the tag, because holders are reused, and then sets it again only for a
 * known content type. Tapping a row passes that row's item to onAssignmentClicked.
 */
package com.application.freadom.adapters.assignments

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AssignmentViewholderBinding
import com.application.freadom.modals.reading.assignment.AssignmentItem

/**
 * The callback gets the AssignmentItem that was bound to the tapped row, not a position.
 */
class AssignmentListAdapter(val onAssignmentClicked : (AssignmentItem) -> Unit) : ListAdapter<AssignmentItem, AssignmentListAdapter.AssignmentViewHolder>(AssignmentDiffUtil()) {
    inner class AssignmentViewHolder(val binding: AssignmentViewholderBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Index 0 is January, so a month number from 1 to 12 maps to index month - 1.
         */
        val months = listOf(
            "January", "February", "March", "April",
            "May", "June", "July", "August",
            "September", "October", "November", "December"
        )

        fun bind(assignment: AssignmentItem) {
            when (assignment) {
                is AssignmentItem.ChildAssignmentItem -> {
                    // Deadline parts split on "-": index 1 is the month number, index 2 the day
                    val day = assignment.assignment.deadline.split("-")[2]
                    // For example, a month part "03" becomes 3 and picks index 2, "March". A part
                    // that is not numeric, or a number outside 1 to 12, makes this or the next
                    // line throw.
                    val month = assignment.assignment.deadline.split("-")[1].toInt()
                    val monthString = months[month - 1]
                    // The day part is shown as written, leading zero included, with the month name
                    // on the line below it.
                    binding.dueDateTv.text = "$day\n$monthString"

                    binding.tvTaskTitle.text = assignment.assignment.name
                    binding.tvTaskDesc.text = assignment.assignment.description

                    // taskStatus is a data-binding variable, so the layout decides how the status
                    // is shown.
                    binding.taskStatus = assignment.status
                    val context = binding.root.context
                    // Only the first task decides the tag. With no tasks the content type is null
                    // and the tag is left cleared.
                    val contentType = assignment.tasks.getOrNull(0)?.content_type
                    // Clearing the tag is needed because a reused holder would otherwise keep the
                    // previous row's tag.
                    binding.tvTag.text = ""
                    binding.tvTag.background = null

                    contentType?.let {
                        // An unlisted content type also leaves the tag cleared.
                        when (it) {
                            "story" -> {
                                // Only "story" is orange and only "quiz" is purple; "news",
                                // "activity" and "wordgame" share the blue style.
                                changeTagTheme("story", ContextCompat.getDrawable(context, R.drawable.background_tag_orange_layout), ContextCompat.getColor(context, R.color.orange))
                            }
                            "news" -> {
                                changeTagTheme("news", ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout), ContextCompat.getColor(context, R.color.colorBlueVariantSix))
                            }
                            "activity" -> {
                                changeTagTheme("activity", ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout), ContextCompat.getColor(context, R.color.colorBlueVariantSix))
                            }
                            "quiz" -> {
                                changeTagTheme("quiz", ContextCompat.getDrawable(context, R.drawable.background_tag_purple_layout), ContextCompat.getColor(context, R.color.purple))
                            }
                            "wordgame" -> {
                                changeTagTheme("wordgame", ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout), ContextCompat.getColor(context, R.color.colorBlueVariantSix))
                            }
                        }
                    }
                }
                is AssignmentItem.TeacherAssignmentItem -> {
                    // Teacher items carry the deadline on the item itself. The date is parsed and
                    // shown the same way as in the child branch.
                    val day = assignment.deadline.split("-")[2]
                    val month = assignment.deadline.split("-")[1].toInt()
                    val monthString = months[month - 1]
                    binding.dueDateTv.text = "$day\n$monthString"

                    binding.tvTaskTitle.text = assignment.name
                    binding.tvTaskDesc.text = assignment.description

                    binding.taskStatus = assignment.status

                    val context = binding.root.context
                    // As with child items, an empty task list or an unknown type leaves the tag
                    // cleared.
                    val contentType = assignment.tasks.getOrNull(0)?.content_type
                    binding.tvTag.text = ""
                    binding.tvTag.background = null

                    contentType?.let {
                        when (it) {
                            "story" -> {
                                changeTagTheme("story", ContextCompat.getDrawable(context, R.drawable.background_tag_orange_layout), ContextCompat.getColor(context, R.color.orange))
                            }
                            "news" -> {
                                changeTagTheme("news", ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout), ContextCompat.getColor(context, R.color.colorBlueVariantSix))
                            }
                            "activity" -> {
                                changeTagTheme("activity", ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout), ContextCompat.getColor(context, R.color.colorBlueVariantSix))
                            }
                            "quiz" -> {
                                changeTagTheme("quiz", ContextCompat.getDrawable(context, R.drawable.background_tag_purple_layout), ContextCompat.getColor(context, R.color.purple))
                            }
                            "wordgame" -> {
                                changeTagTheme("wordgame", ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout), ContextCompat.getColor(context, R.color.colorBlueVariantSix))
                            }
                        }
                    }
                }
            }
        }

        /**
         * Sets text, text colour and background together. bind never resets the colour, but that
         * has no visible effect: the text is empty unless this method runs, and it always sets a
         * new colour.
         */
        private fun changeTagTheme(title: String, backgroundDrawable: Drawable?, textColor: Int) {
            binding.tvTag.text = title
            binding.tvTag.setTextColor(textColor)
            binding.tvTag.background = backgroundDrawable
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignmentViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = AssignmentViewholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AssignmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssignmentViewHolder, position: Int) {
        val assignment = getItem(position)
        holder.bind(assignment)
        // The listener is set again on every bind, so a reused holder always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            onAssignmentClicked(assignment)
        }
    }
}
