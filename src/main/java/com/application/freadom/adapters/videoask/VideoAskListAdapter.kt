/*
 * Lists VideoAsk entries as data-bound rows with name, teacher name and a Glide-loaded thumbnail,
 * and passes the tapped entry to a VideoAskItemListener. Entries arrive through ListAdapter's
 * submitList and are diffed with the comparator below. Row clicks resolve the item through getItem
 * at tap time, so the listener receives the entry at the tapped row in the adapter's current list.
 */
package com.application.freadom.adapters.videoask

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.ItemVideoaskListBinding
import com.application.freadom.modals.response.videoask.VideoAsk
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class VideoAskListAdapter(val listener: VideoAskItemListener) :
    ListAdapter<VideoAsk, VideoAskListAdapter.ViewHolder>(REPO_COMPARATOR) {

    companion object {
        /**
         * Equality for both checks means any changed field makes DiffUtil remove and re-insert the
         * row instead of rebinding it.
         */
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<VideoAsk>() {
            override fun areItemsTheSame(oldItem: VideoAsk, newItem: VideoAsk): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: VideoAsk, newItem: VideoAsk): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.newInstance(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // A new listener is set on every bind; the position is read when the row is tapped, so
        // inserts or removals without a rebind still report the tapped item.
        holder.binding.root.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the holder is no longer tied to an adapter item, for example while
            // it is being removed; the tap is then dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(getItem(currentPosition))
            }
        }
    }

    class ViewHolder(val binding: ItemVideoaskListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun newInstance(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds the view itself; the parent is
                // still passed so the layout's params are resolved.
                val binding: ItemVideoaskListBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_videoask_list,
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }

        fun bind(videoAsk: VideoAsk) {
            binding.name.text = videoAsk.name
            binding.teacherName.text = videoAsk.teacher_name
            // Loading into the same image view replaces any earlier request on a recycled row.
            Glide.with(this.itemView.context)
                .load(videoAsk.thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.ivVideoAskImage)
        }
    }

    interface VideoAskItemListener{
        fun onItemClick(videoAsk: VideoAsk)
    }

}
