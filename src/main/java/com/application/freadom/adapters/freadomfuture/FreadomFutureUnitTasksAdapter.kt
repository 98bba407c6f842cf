/*
 * Shows a unit's tasks as cards, each with a title, a description, a thumbnail and a content-type
 * tag. On each bind, the badge and line limits are first reset to the row's default values. The
 * card is then dimmed by task_status and the tag is coloured by content_type. Clicks pass the
 * row's position to onTasksCallBack, unless the task is locked, in which case a toast is shown.
 */
package com.application.freadom.adapters.freadomfuture

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AdapterFreadomFutureUnitTasksBinding
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasks
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils

class FreadomFutureUnitTasksAdapter(private val onTasksCallBack : ((Int) -> Unit)) :
    ListAdapter<FreadomFutureUnitTasks, FreadomFutureUnitTasksAdapter.ViewHolder>(
        FreadomFutureUnitTasksDiffUtil()
    ) {
    inner class ViewHolder(
        private val binding: AdapterFreadomFutureUnitTasksBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * These values are read once, when the holder is created from the freshly inflated layout,
         * before any bind changes them. Each bind then restores them.
         */
        private val defaultCompletedVisibility = binding.tvCompleted.visibility
        private val defaultTitleMaxLines = binding.tvTaskTitle.maxLines
        private val defaultDescMaxLines = binding.tvTaskDesc.maxLines

        fun bindViews(freadomFutureUnitTasks: FreadomFutureUnitTasks) {

            // The listener is replaced on every bind, so it uses the current task. The position is
            // read only when the row is clicked.
            binding.clRoot.setOnClickListener {
                // This check ignores case, so "Locked" blocks the click. In the when below it also
                // falls through to the 0.6 dim.
                if (freadomFutureUnitTasks.task_status.equals("locked", true))
                    Utils.showToast(context, "Not Unlocked Yet.")
                else onTasksCallBack(absoluteAdapterPosition)
            }

            binding.tvTaskTitle.text = freadomFutureUnitTasks.name
            binding.tvTaskDesc.text = freadomFutureUnitTasks.description
            ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(
                context,
                freadomFutureUnitTasks.thumbnail_url,
                binding.ivTaskBanner
            )

            binding.tvCompleted.visibility = defaultCompletedVisibility
            binding.tvTaskTitle.maxLines = defaultTitleMaxLines
            binding.tvTaskDesc.maxLines = defaultDescMaxLines
            // Example: "completed" gives alpha 1, a visible badge and one line each for the title
            // and description. "unlocked" gives alpha 1 with the defaults. Any other value, such
            // as "locked", dims the card to 0.6.
            when (freadomFutureUnitTasks.task_status) {
                "completed" -> {
                    changeTheme(1f)
                    // tvCompleted and maxLines are put back to the row's defaults before this check,
                    // so these settings do not stay on a recycled row bound later to another task.
                    binding.tvCompleted.visibility = View.VISIBLE
                    binding.tvTaskTitle.maxLines = 1
                    binding.tvTaskDesc.maxLines = 1
                }
                "unlocked" -> changeTheme(1f)
                else -> changeTheme(0.6f)
            }

            // The quiz title is hidden first, and only the quiz branch shows it again, so a reused
            // row does not keep it.
            binding.quizTitleTv.visibility = View.GONE

            // activity, news and wordgame share the blue tag style, quiz uses purple and story
            // uses orange. Any other content_type leaves tvTag as it was.
            when (freadomFutureUnitTasks.content_type) {

                "activity" -> changeTagTheme(
                    "activity",
                    ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout),
                    ContextCompat.getColor(context, R.color.colorBlueVariantSix)
                )

                "news" -> changeTagTheme(
                    "news",
                    ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout),
                    ContextCompat.getColor(context, R.color.colorBlueVariantSix)
                )

                "quiz" -> {
                    changeTagTheme(
                        "quiz",
                        ContextCompat.getDrawable(context, R.drawable.background_tag_purple_layout),
                        ContextCompat.getColor(context, R.color.purple)
                    )

                    // For quizzes the task name appears both here and in tvTaskTitle.
                    binding.quizTitleTv.text = freadomFutureUnitTasks.name
                    binding.quizTitleTv.visibility = View.VISIBLE
                }

                "wordgame" -> changeTagTheme(
                    "wordgame",
                    ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout),
                    ContextCompat.getColor(context, R.color.colorBlueVariantSix)
                )

                "story" -> {
                    changeTagTheme(
                        "story",
                        ContextCompat.getDrawable(context, R.drawable.background_tag_orange_layout),
                        ContextCompat.getColor(context, R.color.orange)
                    )
                }

            }

        }

        /**
         * The label, text colour and background are always set together, so one tag never mixes
         * two styles.
         */
        private fun changeTagTheme(title: String, backgroundDrawable: Drawable?, textColor: Int) {
            binding.tvTag.text = title
            binding.tvTag.setTextColor(textColor)
            binding.tvTag.background = backgroundDrawable
        }

        private fun changeTheme(alpha: Float) {
            // The alpha is set on the root layout, so the whole card, including the image and the
            // tag, is dimmed.
            binding.clRoot.alpha = alpha
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterFreadomFutureUnitTasksBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), parent.context
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bindViews(data)

    }
}
