/*
 * Open base for the story adapters: it binds each StoryDetail into a story card and turns card
 * taps into list positions for the callback the subclass provides. updateStoryList replaces the
 * list and redraws all cards. Callers look up the tapped story in storyList by the reported index.
 */
package com.application.freadom.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.utils.ImageUtils

/**
 * Story cards (stories_item_layout) of the story trays and lists; a tap reports the card's
 * position in the list last given to updateStoryList.
 */
open class StoryRowAdapter(private val onPositionClicked: (Int) -> Unit) :
    RecyclerView.Adapter<StoryRowAdapter.ViewHolder>() {

    /**
     * Public and writable; assigning it directly skips the redraw that updateStoryList performs.
     */
    var storyList: List<StoryDetail> = emptyList()

    fun updateStoryList(list: List<StoryDetail>) {
        storyList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.stories_item_layout, parent, false))

    /**
     * Binding lives in the inner holder, which reaches the callback through the adapter.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindView(storyList[position])

    override fun getItemCount(): Int = storyList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val llStory: LinearLayout = itemView.findViewById(R.id.llStory)
        private val ivImage: ImageView = itemView.findViewById(R.id.ivImage)
        private val ivPremiumCrown: ImageView = itemView.findViewById(R.id.ivPremiumCrown)
        private val tvStoryName: TextView = itemView.findViewById(R.id.tvStoryName)
        private val tvStoryAuthor: TextView = itemView.findViewById(R.id.tvStoryAuthor)
        private val tvStoryType: TextView = itemView.findViewById(R.id.tvStoryType)
        private val tvTag1: TextView = itemView.findViewById(R.id.tvTag1)
        private val tvTag2: TextView = itemView.findViewById(R.id.tvTag2)

        fun bindView(storyDetail: StoryDetail) {
            tvStoryName.text = storyDetail.storyName
            // Only the exact status "completed" shows the tick. Passing 0 clears a tick left by a
            // recycled card.
            val tick = if (storyDetail.status == "completed") R.drawable.ic_green_read_tick else 0
            tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, tick, 0)
            tvStoryAuthor.text = storyDetail.authorName
            // Any positive freadomPoint shows the crown; 0 or below hides it.
            ivPremiumCrown.visibility = if (storyDetail.freadomPoint > 0) View.VISIBLE else View.GONE
            // A null image becomes an empty string and is still handed to the loader along with
            // the placeholder.
            ImageUtils.loadImageWithAnimation(
                itemView.context, storyDetail.image.orEmpty(), R.drawable.img_read_default_placeholder,
                R.anim.imagefadein_animation, ivImage
            )
            // At most the first two skill tags are shown; for example, ["Grammar","Vocab","Logic"]
            // gives #Grammar and #Vocab.
            val tags = storyDetail.skillTags ?: emptyList()
            tvTag1.visibility = if (tags.isNotEmpty()) View.VISIBLE else View.GONE
            // Visibility is reset on every bind, so recycled cards lose tags the new story lacks.
            tvTag2.visibility = if (tags.size > 1) View.VISIBLE else View.GONE
            if (tags.isNotEmpty()) tvTag1.text = "#${tags[0]}"
            if (tags.size > 1) tvTag2.text = "#${tags[1]}"
            // Without a story type the type label is not touched and keeps whatever it showed
            // before.
            storyDetail.storyType?.getStoryTypeView(tvStoryType)
            llStory.setOnClickListener {
                // NO_POSITION appears while a card is being removed or the adapter is updating;
                // such taps are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onPositionClicked(bindingAdapterPosition)
            }
        }
    }
}
