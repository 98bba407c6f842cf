/*
 * Diff callback for the mixed rows of a podcast's episode list. Episodes keep their identity
 * through their id, while each other row kind is treated as a single item.
 */
package com.application.freadom.adapters

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.fragments.PodcastEpisodesViewHolderType

/** Episodes match by episode id; the description row matches any other description row. */
class PodcastEpisodeDiffUtil : DiffUtil.ItemCallback<PodcastEpisodesViewHolderType>() {
    override fun areItemsTheSame(
        oldItem: PodcastEpisodesViewHolderType,
        newItem: PodcastEpisodesViewHolderType
    ): Boolean = when {
        // Both rows must be episodes for the id check; an episode compared with another row type
        // is never the same item, because the classes differ.
        oldItem is PodcastEpisodesViewHolderType.PodcastEpisode && newItem is PodcastEpisodesViewHolderType.PodcastEpisode ->
            oldItem.data.podcastEpisodeId == newItem.data.podcastEpisodeId
        else -> oldItem::class == newItem::class
    }

    /**
     * Content comparison relies on the wrapper types' equals.
     */
    override fun areContentsTheSame(
        oldItem: PodcastEpisodesViewHolderType,
        newItem: PodcastEpisodesViewHolderType
    ): Boolean = oldItem == newItem
}
