/*
 * Shows search results in three row layouts, chosen from each Document's index string: "story",
 * "activity_pack", and one shared layout for every other index. getItemViewType and
 * ViewHolder.bindViews switch on the same strings, so each row is bound against the views of the
 * layout it was inflated from. Taps go to SearchAdapterResponseListener: a row tap sends the
 * Document, a story's bookmark icon sends its position, and a "news_fread" row sends its on-screen
 * card bounds and source id. bookmarkedStoryIds stores bookmark toggles by story id, so a recycled
 * row does not show another story's bookmark state.
 */
package com.application.freadom.adapters.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.modals.FreadCardCoordinates
import com.application.freadom.modals.response.searchResponse.Document
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils

class SearchCategoryResultAdapter(private val context: Context, private val listener: SearchAdapterResponseListener) :
    RecyclerView.Adapter<SearchCategoryResultAdapter.ViewHolder>() {

    private val searchResultList = arrayListOf<Document>()
    /**
     * updateList does not clear this set, so bookmark toggles stay in place when a new result list
     * is loaded into the same adapter.
     */
    private val bookmarkedStoryIds = hashSetOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The viewType numbers come from getItemViewType: 0 is the story layout, 1 the pack
        // layout, and anything else the shared layout.
        val itemView: View = when (viewType) {
            0 -> {
                LayoutInflater.from(context).inflate(R.layout.item_row_search_category_result_story, parent, false)
            }
            1 -> {
                LayoutInflater.from(context).inflate(R.layout.item_row_search_category_result_pack, parent, false)
            }
            else -> {
                LayoutInflater.from(context).inflate(R.layout.item_row_search_category_result, parent, false)
            }
        }
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return searchResultList.size
    }

    /**
     * Example: an index of "quiz" maps to 2 and gets the shared result layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (searchResultList[position].index == "story") {
            0
        } else if (searchResultList[position].index == "activity_pack") {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (searchResultList.isEmpty()) {
            return
        }
        holder.bindViews(searchResultList[position])
    }

    /**
     * A null list is ignored, so the current rows and their display stay as they are.
     */
    fun updateList(list: ArrayList<Document>?) {
        if (list == null) {
            return
        }
        searchResultList.clear()
        searchResultList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the card's position and size on screen for the news-fread tap handler.
     */
    private fun getCardViewDataSet(position: Int, cvNewsFread: View): FreadCardCoordinates {
        val location = IntArray(2)
        cvNewsFread.getLocationOnScreen(location)
        val coordinates = FreadCardCoordinates()
        coordinates.position = position
        // Example: a card drawn at screen y 300 with a status bar 60 pixels tall gets y 240.
        coordinates.x = location[0].toFloat()
        // y is measured from below the status bar
        coordinates.y = location[1].toFloat() - Utils.getStatusBarHeight(context)
        coordinates.width = cvNewsFread.width
        coordinates.height = cvNewsFread.height
        AppLog.i("TAG", "coordinates in adapter: " + JsonUtils.jsonify(coordinates))
        return coordinates
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Each layout holds only some of these views, so the others stay null
        var storyParentView = itemView.findViewById<ConstraintLayout>(R.id.storyParentView)
        var packParentView = itemView.findViewById<ConstraintLayout>(R.id.packParentView)
        var parentView = itemView.findViewById<ConstraintLayout>(R.id.parentView)
        var ivStoryImage = itemView.findViewById<ImageView>(R.id.ivStoryImage)
        var ivActivityImage = itemView.findViewById<ImageView>(R.id.ivActivityImage)
        var ivPackImage = itemView.findViewById<ImageView>(R.id.ivPackImage)
        var tvTitle = itemView.findViewById<CustomTextView>(R.id.tvTitle)
        var tvStoryTitle = itemView.findViewById<CustomTextView>(R.id.tvStoryTitle)
        var tvPackTitle = itemView.findViewById<CustomTextView>(R.id.tvPackTitle)
        var tvSubtitle = itemView.findViewById<CustomTextView>(R.id.tvSubtitle)
        var tvStorySubtitle = itemView.findViewById<CustomTextView>(R.id.tvStorySubtitle)
        var tvPackSubtitle = itemView.findViewById<CustomTextView>(R.id.tvPackSubtitle)
        var tvExtraInfo = itemView.findViewById<CustomTextView>(R.id.tvExtraInfo)
        var ivStoryExtraInfo = itemView.findViewById<ImageView>(R.id.ivStoryExtraInfo)
        var tvPackExtraInfo = itemView.findViewById<CustomTextView>(R.id.tvPackExtraInfo)
        var ivBookmarkStory = itemView.findViewById<ImageView>(R.id.ivBookmarkStory)
        var tvActivityCount = itemView.findViewById<CustomTextView>(R.id.tvActivityCount)
        var ivPremiumStoryCrown = itemView.findViewById<ImageView>(R.id.ivPremiumStoryCrown)

        /**
         * The branches match getItemViewType, so each one only uses the views of its own layout.
         */
        fun bindViews(data: Document) {
            when (data.index) {
                "story" -> {
                    ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(context, data.source.image.orEmpty(), ivStoryImage)
                    tvStoryTitle.text = data.source.name
                    // The tick is placed at the end of the title only for completed stories;
                    // passing 0 clears any tick left from a recycled row.
                    tvStoryTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0,
                        if (data.source.status == "completed") R.drawable.ic_green_read_tick else 0
                        , 0
                    )
                    tvStorySubtitle.text = "By " + data.source.authorName
                    data.source.freadomPoint?.let {
                        // The crown is shown when freadomPoint is above 0 and hidden when it is 0
                        // or less.
                        ivPremiumStoryCrown.visibility = if (it > 0) View.VISIBLE else View.GONE
                    }
                    // "read" gets the book icon, "listen" the audio icon, and any other storyType
                    // falls back to the video icon.
                    ivStoryExtraInfo.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, if (data.source.storyType == "read") R.drawable.ic_book_grey_small else
                                if (data.source.storyType == "listen") R.drawable.ic_audio_grey_small else R.drawable.ic_video_grey_small
                        )
                    )
                    // This sets the same icons for the three named types, so a storyType outside
                    // them keeps the video icon set just above.
                    when (data.source.storyType) {
                        "read" -> {
                            ivStoryExtraInfo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_book_grey_small))
                        }
                        "listen" -> {
                            ivStoryExtraInfo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_audio_grey_small))
                        }
                        "watch" -> {
                            ivStoryExtraInfo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_video_grey_small))
                        }
                    }
                    // The bookmark toggle flips locally without waiting for the listener's
                    // outcome, and reports adapterPosition at click time so a moved row reports
                    // its current index. The state is kept per story, so a recycled row shows its
                    // own story's bookmark.
                    ivBookmarkStory.isSelected = data.id in bookmarkedStoryIds
                    ivBookmarkStory.setOnClickListener {
                        listener.onBookmarkClicked(adapterPosition)
                        ivBookmarkStory.isSelected = !ivBookmarkStory.isSelected
                        if (ivBookmarkStory.isSelected) bookmarkedStoryIds.add(data.id) else bookmarkedStoryIds.remove(data.id)
                    }
                    // Tapping anywhere on the story row passes the whole Document to the listener.
                    storyParentView?.setOnClickListener { listener.onSearchResultClicked(data) }
                }

                "activity_pack" -> {
                    ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(context, data.source.image.orEmpty(), ivPackImage)
                    tvPackTitle.text = data.source.name
                    tvPackSubtitle.text = data.source.description
                    packParentView?.setOnClickListener {
                        listener.onSearchResultClicked(data)
                    }
                    // The pack shows its freadomPoint as a cost in Freados, while the shared
                    // layout shows it as Freados earned.
                    tvPackExtraInfo.text = "Redeem " + data.source.freadomPoint + " Freados"
                    // Plural label for more than one, e.g. 3 becomes "3 Activities"; 1 or 0 gives
                    // "1 Activity" or "0 Activity".
                    tvActivityCount.text = if (data.source.activityCount!! > 1) {
                        data.source.activityCount.toString() + " Activities"
                    } else {
                        data.source.activityCount.toString() + " Activity"
                    }
                }

                else -> {
                    tvTitle.text = data.source.name
                    tvSubtitle.text = data.source.description
                    ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(context, data.source.image.orEmpty(), ivActivityImage)
                    // News freads, quizzes and features hide the extra-info line; every other
                    // index in this branch shows the earn text.
                    tvExtraInfo.visibility =
                        if (data.index == "news_fread" || data.index == "quiz" || data.index == "features") View.GONE else View.VISIBLE
                    tvExtraInfo.text = "Earn " + data.source.freadomPoint + " Freados"
                    parentView?.setOnClickListener {
                        // News freads get their own callback with the card's screen bounds,
                        // measured at tap time so the row's current scroll position is used.
                        if (data.index == "news_fread") {
                            listener.onNewsFreadsClicked(getCardViewDataSet(absoluteAdapterPosition, parentView), data.source.id!!)
                        } else {
                            listener.onSearchResultClicked(data)
                        }
                    }
                }
            }
        }
    }
}
