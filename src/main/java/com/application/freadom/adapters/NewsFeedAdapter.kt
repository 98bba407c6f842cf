/*
 * Shows NewsFreadDetail items as cards, each 65% of the screen wide, and reports taps through
 * HomeNewsFeedClickListener. updateList replaces the whole list and redraws it, and
 * onBindViewHolder passes each item and its position to ViewHolder.bindView. bindView sets the
 * title, reformats the date, loads the image and attaches a click handler. The handler calls the
 * listener only once listener has been assigned. Inflation and sizing use the context given to the
 * constructor rather than the parent's, and that context must be an Activity.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils

class NewsFeedAdapter(private val context:Context) : RecyclerView.Adapter<NewsFeedAdapter.ViewHolder>() {

    /**
     * This is private, so updateList is the only way to change what is shown.
     */
    private var newsList:List<NewsFreadDetail> = emptyList()
    lateinit var listener:HomeNewsFeedClickListener

    interface HomeNewsFeedClickListener{
        fun onNewsFeedClicked(newsFeedId:String,newsFeedData:NewsFreadDetail, position: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val llNewsFeedItem:LinearLayout = itemView.findViewById(R.id.llNewsFeedItem)
        private val tvNewsTime:CustomTextView = itemView.findViewById(R.id.tvNewsTime)
        private val tvNewsText:CustomTextView = itemView.findViewById(R.id.tvNewsText)
        val ivImage:ImageView = itemView.findViewById(R.id.ivImage)

        fun bindView(detail:NewsFreadDetail, position:Int){
            tvNewsText.text = detail.name
            // The date string is parsed with the pattern yyyy-MM-dd and shown with the pattern dd
            // MMMM yyyy, which gives the day, the full month name and the year.
            tvNewsTime.text = Utils.getTime(detail.date,"yyyy-MM-dd","dd MMMM yyyy")
            ImageUtils.loadImageWithAnimation(itemView.context,
                detail.image ?: "",
                R.drawable.img_read_default_placeholder,
                R.anim.imagefadein_animation,
                ivImage)
            llNewsFeedItem.setOnClickListener {
                if (this@NewsFeedAdapter::listener.isInitialized) {
                    // The item's id is passed on its own as well as inside the full detail object,
                    // together with the bind-time position.
                    listener.onNewsFeedClicked(detail.id,detail, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.home_news_feed_item, parent, false)

        val viewHolder = ViewHolder(view)
        // The constructor's context is cast to Activity here; a non-Activity context throws
        // ClassCastException.
        val screenWidth = ScreenUtils.getScreenDimensionsAsArray(context as Activity)[0]
        view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
            // The card is 65% of the screen width, so a 1080 px wide screen gives 702 px; the
            // height follows the content.
            width = (screenWidth * .65).toInt()
            height = RecyclerView.LayoutParams.WRAP_CONTENT
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return newsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(newsList[position], position)
    }

    fun updateList(newsFreadList: List<NewsFreadDetail>) {
        // The new list is shown in full through notifyDataSetChanged, which rebinds every visible
        // row.
        newsList = newsFreadList
        notifyDataSetChanged()
    }
}
