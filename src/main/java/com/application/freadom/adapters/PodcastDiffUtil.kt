/*
 * Diffs podcast lists: the same podcast is matched by podcastId and is rebound whenever equals
 * reports any difference.
 */
package com.application.freadom.adapters

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.controller.database.entity.home.PodcastDetail

class PodcastDiffUtil : DiffUtil.ItemCallback<PodcastDetail>() {
    override fun areItemsTheSame(oldItem: PodcastDetail, newItem: PodcastDetail): Boolean =
        oldItem.podcastId == newItem.podcastId

    override fun areContentsTheSame(oldItem: PodcastDetail, newItem: PodcastDetail): Boolean =
        oldItem == newItem
}
