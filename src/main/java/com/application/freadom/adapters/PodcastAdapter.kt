/*
 * Shows podcast cards with title, author, episode count and thumbnail through a ListAdapter that
 * diffs submitted lists with PodcastDiffUtil. A tap on a card passes the item and its bound
 * position to listener. The listener must be assigned before any card is tapped, because the click
 * lambda reads it only at tap time.
 */
package com.application.freadom.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils

class PodcastAdapter :
    ListAdapter<PodcastDetail, PodcastAdapter.ViewHolder>(PodcastDiffUtil()) {

    interface PodcastClickListener {
        fun onPodcastClicked(podcastDetail: PodcastDetail, position: Int)
    }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, which here
     * happens on the first card tap.
     */
    lateinit var listener: PodcastClickListener

    inner class ViewHolder(val item: View) : RecyclerView.ViewHolder(item) {

        private val cvPodcast: CardView = item.findViewById(R.id.cv_podcast)
        private val tvPodcastName: CustomTextView = item.findViewById(R.id.tv_podcast_name)
        private val tvPodcastAuthor: CustomTextView = item.findViewById(R.id.tv_author_name)
        private val tvEpisodes: CustomTextView = item.findViewById(R.id.tvEpisodes)
        private val ivPodcastImage: ImageView = item.findViewById(R.id.iv_podcast_image)

        fun bindView(podcastDetail: PodcastDetail, position: Int) {
            tvPodcastName.text = podcastDetail.title
            tvPodcastAuthor.text = podcastDetail.author
            // The count is the size of the episodes list, so 12 episodes show "12 Episodes".
            tvEpisodes.text = "${podcastDetail.episodes.size} Episodes"

            ImageUtils.loadImageWithAnimation(
                item.context,
                podcastDetail.thumbnail,
                R.drawable.img_read_default_placeholder,
                R.anim.imagefadein_animation,
                ivPodcastImage
            )

            // A new lambda on each bind captures this bind's item and position; the listener
            // itself is looked up when the tap happens.
            cvPodcast.setOnClickListener {
                listener.onPodcastClicked(podcastDetail, position)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.podcast_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently submitted and diffed by the ListAdapter.
        val currentItem = getItem(position)
        holder.bindView(currentItem, position)
    }

}
