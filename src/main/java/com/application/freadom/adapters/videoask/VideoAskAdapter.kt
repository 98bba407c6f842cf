/*
 * Builds feed cards for VideoAsk items. Each card gets a width fixed at creation and shows name,
 * teacher name and thumbnail. On tap, it hands the item to the feed listener as a request to open
 * the VideoAsk screen. Items arrive through ListAdapter's submitList, and the comparator decides
 * what DiffUtil sees as changed. The holder sets its click listener on every bind, so the listener
 * captures the item last bound to that card.
 */
package com.application.freadom.adapters.videoask

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.videoask.VideoAsk
import com.application.freadom.utils.Constants
import com.application.freadom.utils.isTablet
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.ScreenUtils

class VideoAskAdapter(val listener: AllFeedListener) :
    ListAdapter<VideoAsk, VideoAskAdapter.ViewHolder>(REPO_COMPARATOR) {

    companion object {
        /**
         * Both checks use equals, so an item whose fields change is treated as a different item:
         * it is removed and inserted rather than updated in place.
         */
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<VideoAsk>() {
            override fun areItemsTheSame(oldItem: VideoAsk, newItem: VideoAsk): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: VideoAsk, newItem: VideoAsk): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_videoask,
            parent, false
        )

        // The cast requires the RecyclerView's context to be an Activity. The first value of the
        // returned array is the base for the non-tablet width.
        val lw =
            ScreenUtils.getScreenDimensionsAsArray(parent.context as Activity).get(0)

        val params = itemView.layoutParams as RecyclerView.LayoutParams

        // Fixed card width on tablets, 70% of the screen width otherwise
        if (parent.context.isTablet()) {
            params.width = ScreenUtils.dpToPx(300F, itemView.context)
        } else {
            // For example, a first value of 1080 px gives 1080 × 0.70 = 756 px; toInt drops any
            // fraction.
            params.width = (lw * 0.70).toInt()
        }
        // Width is set here once per holder, so a card keeps it when rebound to another item.
        itemView.layoutParams = params
        return ViewHolder.newInstance(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        companion object {
            fun newInstance(itemView: View): ViewHolder {
                return ViewHolder(itemView)
            }

        }

        fun bind(videoAsk: VideoAsk, listener: AllFeedListener) {
            itemView.setOnClickListener {
                val bundle = Bundle()
                // The item travels as JSON in the bundle; the FRAG_VIDEOASK code is sent both
                // inside the bundle and as the event code.
                bundle.putString("arg1", JsonUtils.jsonify(videoAsk))
                bundle.putBoolean("arg2", true)
                bundle.putBoolean("arg3", true)
                bundle.putInt("arg_code", Constants.MainFragments.FRAG_VIDEOASK)
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        Constants.MainFragments.FRAG_VIDEOASK, bundle
                    )
                )
            }
            val tv_video_ask_name = itemView.findViewById<TextView>(R.id.name)
            val tv_video_ask_teacher = itemView.findViewById<TextView>(R.id.teacher_name)
            val iv_video_ask_image = itemView.findViewById<ImageView>(R.id.iv_video_ask_image)
            tv_video_ask_name.text = videoAsk.name
            tv_video_ask_teacher.text = videoAsk.teacher_name
            // A null thumbnail is passed as an empty string rather than null.
            ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(itemView.context,videoAsk.thumbnail?:"",iv_video_ask_image)
        }



    }
}
