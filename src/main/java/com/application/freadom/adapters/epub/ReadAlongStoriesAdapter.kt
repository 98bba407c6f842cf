/*
 * Shows read-along stories as thumbnail rows and passes the tapped story's data to onClickStory.
 * Items are submitted through ListAdapter and diffed with ReadAlongStoriesDiffUtil.
 */
package com.application.freadom.adapters.epub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.databinding.ReadAlongStoryItemBinding
import com.application.freadom.modals.reading.ReadAlongStoryData
import com.application.freadom.utils.ImageUtils

class ReadAlongStoriesAdapter(val onClickStory: (ReadAlongStoryData) -> Unit) :
    ListAdapter<ReadAlongStoryData, ReadAlongStoriesAdapter.ReadAlongStoryViewHolder>(
        ReadAlongStoriesDiffUtil()
    ){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadAlongStoryViewHolder {
        // The view is inflated without a parent, so the row takes layout params from the
        // RecyclerView's layout manager rather than from the layout file's root.
        return ReadAlongStoryViewHolder(
            ReadAlongStoryItemBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun onBindViewHolder(holder: ReadAlongStoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The click listener is replaced on each bind so that it captures the item at this
        // position when the bind happens.
        holder.itemView.setOnClickListener {
            onClickStory(item)
        }
    }

    inner class ReadAlongStoryViewHolder(val binding: ReadAlongStoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The thumbnail URL is passed through NetworkController.toLocalBackend before loading. The
         * image loads into thumbnailIv with img_read_default_placeholder as the placeholder, and
         * no transition animation is used.
         */
        fun bind(storyData: ReadAlongStoryData) {
            // The thumbnail is the only field bound per row (from the backend replacement when the app is pointed at one).
            ImageUtils.loadImageWithoutAnimation(binding.root.context,NetworkController.toLocalBackend(storyData.storyThumbnail),R.drawable.img_read_default_placeholder,binding.thumbnailIv)
        }
    }
}
