/*
 * Lists one podcast's description row and its episode rows in a single RecyclerView.
 * getItemViewType maps each item to 1 for the description or 2 for an episode. onCreateViewHolder
 * inflates the matching data-binding layout. onBindViewHolder casts the item back to its subtype
 * and binds it. A tap on an episode row calls podcastOnClick with the row's current adapter
 * position and the episode, and a tap on the description toggles how many lines it shows.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail
import com.application.freadom.databinding.PodcastDescriptionItemviewBinding
import com.application.freadom.databinding.PodcastEpisodeItemLayoutBinding
import com.application.freadom.fragments.PodcastEpisodesViewHolderType
import com.application.freadom.utils.ImageUtils

class PodcastEpisodesAdapter(
    private val context: Activity,
    private val podcastOnClick: (Int, PodcastEpisodeDetail) -> Unit
) :
    ListAdapter<PodcastEpisodesViewHolderType, RecyclerView.ViewHolder>(PodcastEpisodeDiffUtil()) {

    /**
     * Holder for one episode row, bound through the PodcastEpisodeItemLayoutBinding layout
     * variable and a few views set by hand.
     */
    inner class EpisodeViewHolder(
        val context: Context,
        val binding: PodcastEpisodeItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindViews(podcastEpisodeDetail: PodcastEpisodeDetail) {
            binding.apply {
                podcastEpisode = podcastEpisodeDetail

                root.setOnClickListener {
                    // adapterPosition is read at tap time, so it reflects moves since the bind; it
                    // is RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
                    podcastOnClick(adapterPosition, podcastEpisodeDetail)
                }

                // Integer division and remainder split seconds into minutes and seconds, e.g. 754
                // gives "12mins 34sec"; a null duration prints "null" in both places.
                tvPodcastEpisodeNumber.text =
                    "Epi. ${podcastEpisodeDetail.episodeNumber} • ${podcastEpisodeDetail.duration?.div(
                        60
                    )}mins ${podcastEpisodeDetail.duration?.rem(60)}sec"

                // A null thumbnail is passed as an empty string together with the default
                // placeholder.
                ImageUtils.loadImageWithoutAnimation(
                    context,
                    podcastEpisodeDetail.thumbnail ?: "",
                    R.drawable.img_activity_default_placeholder,
                    ivPodcastEpisodeImage
                )
            }
        }

    }

    /**
     * Holder for the single description row; its expand state lives in the holder, not in the
     * item.
     */
    inner class EpisodeDescriptionViewHolder(
        val context: Context,
        val binding: PodcastDescriptionItemviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var isExpanded = false
        private val expandText = "...read more"
        /**
         * bindViews never resets this, so a recycled holder keeps the expanded or collapsed state
         * it had before.
         */
        var podcastDescriptionTvState =
            PodcastDescriptionTextViewState.COLLAPSED
        lateinit var collapedString: String

        private val descriptionTextView = binding.tvPodcastDescription

        init {
            // Three lines matches the initial COLLAPSED state.
            descriptionTextView.maxLines = 3

            // Tapping the description toggles between three lines and the full text.
            descriptionTextView.setOnClickListener {

                // Only COLLAPSED and EXPANDED react; in CONTENTS_FIT a tap changes nothing.
                if (podcastDescriptionTvState == PodcastDescriptionTextViewState.COLLAPSED) {
                    podcastDescriptionTvState = PodcastDescriptionTextViewState.EXPANDED
                    descriptionTextView.maxLines = Int.MAX_VALUE
                } else if (podcastDescriptionTvState == PodcastDescriptionTextViewState.EXPANDED) {
                    podcastDescriptionTvState = PodcastDescriptionTextViewState.COLLAPSED
                    descriptionTextView.maxLines = 3
                }
            }
        }

        fun bindViews(description: String) {
            binding.apply {
                tvPodcastDescription.text = description
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 1 comes from getItemViewType for the description item.
            1 -> {
                EpisodeDescriptionViewHolder(
                    parent.context,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.podcast_description_itemview,
                        parent,
                        false
                    ) as PodcastDescriptionItemviewBinding,
                )
            }
            2 -> {
                EpisodeViewHolder(
                    parent.context,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.podcast_episode_item_layout,
                        parent,
                        false
                    ) as PodcastEpisodeItemLayoutBinding
                )
            }
            else -> {
                // Any type other than 1 or 2 also gets an episode holder.
                EpisodeViewHolder(
                    parent.context,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.podcast_episode_item_layout,
                        parent,
                        false
                    ) as PodcastEpisodeItemLayoutBinding
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when lists only the two subtypes with no else branch, so adding a subtype requires a
        // new branch here.
        return when (getItem(position)) {
            is PodcastEpisodesViewHolderType.PodcastDescription -> 1
            is PodcastEpisodesViewHolderType.PodcastEpisode -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is PodcastEpisodesAdapter.EpisodeViewHolder) {
            // Layout params are in pixels, so the card is 180 by 180 pixels whatever the screen
            // density.
            holder.binding.cvPodcastEpisode.layoutParams =
                holder.binding.cvPodcastEpisode.layoutParams.apply {
                    width = 180
                    height = 180
                }

            // Replaces the row's params with new ones on every bind, adding a 20-pixel bottom
            // margin between episodes.
            holder.binding.llPodcastEpisode.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 0, 20)
            }

            // The cast matches because this holder was created for type 2, which getItemViewType
            // returns only for PodcastEpisode items.
            holder.bindViews((getItem(position) as PodcastEpisodesViewHolderType.PodcastEpisode).data)
        } else if (holder is PodcastEpisodesAdapter.EpisodeDescriptionViewHolder) {
            // Type 1 holders are created only for PodcastDescription items, so this cast matches
            // the same way.
            holder.bindViews((getItem(position) as PodcastEpisodesViewHolderType.PodcastDescription).description)
        }
    }
}
