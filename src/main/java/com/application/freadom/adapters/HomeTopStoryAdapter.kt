package com.application.freadom.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils

/**
 * Adapter to show top stories
 * Story selection is reported through [listener]
 */
class HomeTopStoryAdapter() : RecyclerView.Adapter<HomeTopStoryAdapter.ViewHolder>() {
    /**
     * Replaced wholesale by updateStoryList; empty until the first update.
     */
    var storyList: List<StoryDetail> = emptyList()
    /**
     * Shares the listener type with HomeStoryAdapter so one handler can serve both lists.
     */
    lateinit var listener: HomeStoryAdapter.HomeStoryClickListener

    /**
     * update list & notify adapter
     * @params list -> list of story
     * */
    fun updateStoryList(list: List<StoryDetail>) {
        this.storyList = list
        notifyDataSetChanged()
    }

    /**
     * Create view for home screen story
     * @param parent -- parent view this will be inserted into
     * @param viewType --int view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.top_stories_item_layout, parent, false)

        val viewHolder = ViewHolder(view)
        val screenWidth = ScreenUtils.getScreenWidth(parent.context)
        view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
            // Each card is 44% of screen width, e.g. 1080 px gives 475 px, so about two cards fit
            // side by side.
            width = (screenWidth * .44).toInt()
            // Margins are raw pixels, not dp, so the gap varies with screen density.
            setMargins(10, 0, 10, 0)
        }
        return viewHolder
    }

    /**
     * Bind items on given position to view
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(storyList[position], position)
    }

    /**
     * Get total items count in story list from backing data
     */
    override fun getItemCount(): Int {
        return storyList.size
    }

    inner class ViewHolder(val item: View) : RecyclerView.ViewHolder(item) {
        val llStory: LinearLayout = itemView.findViewById(R.id.llStory)
        private val tvStoryName: CustomTextView = itemView.findViewById(R.id.tvStoryName)
        private val ivStoryImage: ImageView = itemView.findViewById(R.id.ivImage)

        /**
         * Bind values to view
         */
        fun bindView(storyDetail: StoryDetail, position: Int) {
            tvStoryName.text = storyDetail.storyName

            @DrawableRes val imageResource =
                if (storyDetail.status == "completed") R.drawable.ic_green_read_tick else 0
            // Passing zero clears a tick left on a recycled view.
            tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, imageResource, 0)

            ImageUtils.loadImageWithAnimation(
                itemView.context,
                storyDetail.image.orEmpty(),
                R.drawable.img_read_default_placeholder,
                R.anim.imagefadein_animation,
                ivStoryImage
            )
            llStory.setOnClickListener {
                // Clicks are ignored until a listener is assigned.
                if (this@HomeTopStoryAdapter::listener.isInitialized) {
                    listener.onHomeStoryClicked(storyDetail, position)
                }
            }
        }
    }

}
