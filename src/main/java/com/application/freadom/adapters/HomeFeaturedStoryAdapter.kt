/*
 * Renders the home screen's featured items, where each TodayViewData holds a numeric contentType
 * and a loosely typed content payload. bindViews chooses the concrete detail class from the code:
 * 7 maps to NewsFreadDetail, 2 to ActivityDetail and 1 to StoryDetail. The payload is serialized
 * to JSON and parsed back into that class, then the title, completion tick and image are filled
 * in. The click handler sends the parsed detail and the same code to a listener shared with
 * TodaysTaskAdapter. Rows with any other code are left as the recycled view already was.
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
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.modals.response.TodayViewData
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils

class HomeFeaturedStoryAdapter : RecyclerView.Adapter<HomeFeaturedStoryAdapter.ViewHolder>() {

    var todayTaskList: List<TodayViewData> = listOf()
    /**
     * Reuses TodaysTaskAdapter's listener type; each click handler checks isInitialized, so taps
     * before assignment are ignored.
     */
    lateinit var listener: TodaysTaskAdapter.HomeTodayTaskClickListener

    fun updateStoryList(list: List<TodayViewData>) {
        this.todayTaskList = list
        // Replaces the list reference and rebinds every row without diffing.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.featured_stories_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(todayTaskList[position], position)
    }

    override fun getItemCount(): Int {
        return todayTaskList.size
    }


    inner class ViewHolder(val item: View) : RecyclerView.ViewHolder(item) {
        private val tvStoryName : CustomTextView = item.findViewById(R.id.tvStoryName)
        val llStory: LinearLayout = item.findViewById(R.id.llStory)
        private val tvStoryType: TextView = item.findViewById(R.id.tvStoryType)
        private val ivImage: ImageView = item.findViewById(R.id.ivImage)
        private val ivPremiumCrown: ImageView = item.findViewById(R.id.ivPremiumCrown)

        fun bindViews(data: TodayViewData, position: Int) {

            if (data.contentType == 7) {
                // Round-tripping through JSON turns the untyped content, such as a parsed map,
                // into the typed class for this content code.
                val detail = JsonUtils.objectify(JsonUtils.jsonify(data.content), NewsFreadDetail::class.java) as NewsFreadDetail
                ImageUtils.loadImageWithAnimation(
                    itemView.context,
                    detail.image ?: "",
                    R.drawable.img_read_default_placeholder,
                    R.anim.imagefadein_animation,
                    ivImage
                )

                tvStoryName.text  = detail.name ?: ""
                // News titles may wrap to two lines, with 20 px between the text and the end icon.
                tvStoryName.maxLines = 2
                tvStoryName.compoundDrawablePadding  = 20
                // The end drawable is the green tick only when status equals "completed";
                // otherwise 0 removes any tick left by a previous binding.
                tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (detail.status == "completed") R.drawable.ic_green_read_tick else 0,
                    0
                )
                llStory.setOnClickListener {
                    if (::listener.isInitialized) {
                        // Passing 7 alongside the detail lets the listener tell which type it
                        // received without inspecting the object.
                        listener.onTodayTaskClicked(
                            detail,
                            7
                        )
                    }
                }
            } else if (data.contentType  == 2) {
                // Code 2 is parsed as an activity and titled from its name field.
                val detail = JsonUtils.objectify(JsonUtils.jsonify(data.content), ActivityDetail::class.java) as ActivityDetail
                tvStoryName.text = detail.name ?: ""
                // Activity titles are held to exactly one line.
                tvStoryName.maxLines = 1
                tvStoryName.minLines = 1
                tvStoryName.compoundDrawablePadding  = 20
                tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (detail.status == "completed") R.drawable.ic_green_read_tick else 0,
                    0
                )
                ImageUtils.loadImageWithAnimation(
                    itemView.context,
                    detail.image ?: "",
                    R.drawable.img_read_default_placeholder,
                    R.anim.imagefadein_animation,
                    ivImage
                )
                llStory.setOnClickListener {
                    if (::listener.isInitialized) {
                        // 2 tells the listener that the payload is an ActivityDetail.
                        listener.onTodayTaskClicked(
                            detail,
                            2
                        )
                    }
                }
            } else if (data.contentType == 1) {
                // Code 1 is parsed as a story and titled from storyName rather than name.
                val detail = JsonUtils.objectify(JsonUtils.jsonify(data.content), StoryDetail::class.java) as StoryDetail
                tvStoryName.text = detail.storyName ?: ""
                tvStoryName.maxLines = 2
                tvStoryName.compoundDrawablePadding  = 20
                tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (detail.status == "completed") R.drawable.ic_green_read_tick else 0,
                    0
                )

                // The crown appears only when freadomPoint is positive: 0 gives GONE, which also
                // frees the crown's layout space, while 5 gives VISIBLE.
                ivPremiumCrown.visibility = if (detail.freadomPoint > 0) View.VISIBLE else View.GONE
                ImageUtils.loadImageWithAnimation(
                    itemView.context,
                    detail.image ?: "",
                    R.drawable.img_read_default_placeholder,
                    R.anim.imagefadein_animation,
                    ivImage
                )
                // The type label is updated only when storyType is non-null; the value and the
                // label view are handed to getStoryTypeView.
                detail.storyType?.let {
                    getStoryTypeView(it, tvStoryType)
                }
                llStory.setOnClickListener {
                    if (::listener.isInitialized) {
                        // 1 tells the listener that the payload is a StoryDetail.
                        listener.onTodayTaskClicked(
                            detail,
                            1
                        )
                    }
                }
            }
        }
    }
}
