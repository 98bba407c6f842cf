/*
 * Shows a list of StoryDetail entries as story cards, sizes each card when it is created and
 * reports taps through a listener. updateStoryList swaps in a whole new list and redraws every
 * row, and onBindViewHolder passes each item and its position to ViewHolder.bindView. bindView
 * sets every per-row view (title tick, author, premium crown, image, tags, type label and click
 * handler) on each call, so a recycled row keeps nothing from the story it showed before. Taps
 * reach HomeStoryClickListener only after listener has been assigned.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.extensions.navLog
import com.application.freadom.utils.isTablet
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils

/**
 * Adapter to show stories
 * Story selection is reported through [listener]
 */
class HomeStoryAdapter() : RecyclerView.Adapter<HomeStoryAdapter.ViewHolder>() {
    /**
     * The list is replaced as a whole, never changed in place; getItemCount and onBindViewHolder
     * both read it, so it must only change through updateStoryList.
     */
    var storyList: List<StoryDetail> = emptyList()
    /**
     * This may never be set; the click handler checks isInitialized, so taps made before
     * assignment are dropped rather than throwing.
     */
    lateinit var listener: HomeStoryClickListener

    inner class ViewHolder(val item: View) : RecyclerView.ViewHolder(item) {
        val llStory: LinearLayout = itemView.findViewById(R.id.llStory)
        private val tvStoryName: CustomTextView = itemView.findViewById(R.id.tvStoryName)
        private val tvStoryAuthor: CustomTextView = itemView.findViewById(R.id.tvStoryAuthor)
        private val tvTag1: CustomTextView = itemView.findViewById(R.id.tvTag1)
        private val tvTag2: CustomTextView = itemView.findViewById(R.id.tvTag2)
        private val ivStoryImage: ImageView = itemView.findViewById(R.id.ivImage)
        private val tvStoryType: TextView = itemView.findViewById(R.id.tvStoryType)
        private val ivPremiumCrown: ImageView = itemView.findViewById(R.id.ivPremiumCrown)

        fun bindView(storyDetail: StoryDetail, position: Int) {
            tvStoryName.text = storyDetail.storyName

            // Only the exact status "completed" shows the tick at the end of the title; 0 clears
            // the drawable, so a recycled row from a completed story loses its tick.
            @DrawableRes val imageResource =
                if (storyDetail.status == "completed") R.drawable.ic_green_read_tick else 0
            tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, imageResource, 0)
            tvStoryAuthor.text = storyDetail.authorName
            // The crown shows when freadomPoint becomes more than zero after toInt: 5 shows it, 0
            // hides it.
            ivPremiumCrown.visibility =
                if (storyDetail.freadomPoint.toInt() > 0) View.VISIBLE else View.GONE

            // A null image path is turned into an empty string, so the loader always receives a
            // non-null path along with the placeholder and fade-in animation.
            ImageUtils.loadImageWithAnimation(
                item.context,
                storyDetail.image.orEmpty(),
                R.drawable.img_read_default_placeholder,
                R.anim.imagefadein_animation,
                ivStoryImage
            )

            // Tags are switched on or hidden here on every bind, so a recycled row shows only the
            // tags of the current story.
            storyDetail.skillTags.let {
                if (!it.isNullOrEmpty()) {
                    if (it.size > 0) {
                        tvTag1.visibility = View.VISIBLE
                        tvTag1.text = "#${it[0]}"
                    }
                    // With one tag, the second tag view is INVISIBLE, so it keeps its space. With
                    // tags ["a"], the row shows "#a" and an empty slot. With no tags, the first
                    // view is GONE.
                    if (it.size > 1) {
                        tvTag2.visibility = View.VISIBLE
                        tvTag2.text = "#${it[1]}"
                    } else {
                        tvTag2.visibility = View.INVISIBLE
                    }
                } else {
                    tvTag1.visibility = View.GONE
                    tvTag2.visibility = View.INVISIBLE
                }
            }
            // The type label is set only when storyType is non-null.
            storyDetail.storyType?.getStoryTypeView(tvStoryType)
            // The click handler is replaced on every bind, so it captures this row's current story
            // and its bind-time position.
            llStory.setOnClickListener {
                navLog("story clicked")
                if (this@HomeStoryAdapter::listener.isInitialized) {
                    listener.onHomeStoryClicked(storyDetail, position)
                }
            }
        }
    }

    /**
     * Listener to call story details activity
     */
    interface HomeStoryClickListener {
        fun onHomeStoryClicked(storyDetail: StoryDetail, position: Int)
    }

    /**
     * Create view for home screen story
     * @param parent -- parent view this will be inserted into
     * @param viewType --int view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.stories_item_layout, parent, false)

        val viewHolder = ViewHolder(view)
        // The parent's context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        val screenWidth = ScreenUtils.getScreenDimensionsAsArray(parent.context as Activity)[0]
        view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {

            // Tablets get a fixed 300dp card. Phones get 70% of the screen width, so a 1080 px
            // wide screen gives 756 px.
            width = if (parent.context.isTablet())
                ScreenUtils.dpToPx(300F,
                        viewHolder.itemView.context)
            else (screenWidth * .70).toInt()
        }
        return viewHolder
    }

    /**
     * Get total items count in story list from backing data
     */
    override fun getItemCount(): Int {
        return storyList.size
    }

    /**
     * Update adapter list
     * @params list of story
     */
    fun updateStoryList(list: List<StoryDetail>) {
        // notifyDataSetChanged rebinds every visible row, because the adapter does not compute
        // which items changed.
        this.storyList = list
        notifyDataSetChanged()
    }

    /**
     * Bind items on given position to view
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(storyList[position], position)
    }
}
