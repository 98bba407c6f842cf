/*
 * Shows live videos as fixed-width cards with a title and thumbnail, and calls the handler when a
 * card is tapped. The caller sets listener after construction and supplies data through
 * updateFreadomLiveVideoList, which replaces the list and redraws every row. onCreateViewHolder
 * sizes each card, and ViewHolder.bindViews fills it and wires the click to the bound video and
 * position.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.freadomLive.FreadomLive
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.isTablet

class FreadomLiveAdapter : RecyclerView.Adapter<FreadomLiveAdapter.ViewHolder>() {

    /**
     * Left unset until the host assigns it; clicks check initialization before using it.
     */
    lateinit var listener: FreadomLiveHandler

    private var freadomLiveVideoList: List<FreadomLive> = listOf()

    fun updateFreadomLiveVideoList(freadomLiveVideoList: List<FreadomLive>) {
        this.freadomLiveVideoList = freadomLiveVideoList
        notifyDataSetChanged()
    }

    /**
     * Receives the tapped video together with the row position it was bound at.
     */
    interface FreadomLiveHandler {
        fun onFreadomLiveVideoCallBack(freadomLive: FreadomLive, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val freadomLiveVideoLayoutBinding =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_freadom_live, parent, false)
        val viewHolder = ViewHolder(freadomLiveVideoLayoutBinding)

        // Requires an Activity context; index 0 of the returned array is used as the screen width.
        val width = ScreenUtils.getScreenDimensionsAsArray(parent.context as Activity)[0]
        val lp = freadomLiveVideoLayoutBinding.layoutParams as RecyclerView.LayoutParams
        // Tablets get 300dp; phones get 70% of screen width, e.g. 1080px gives 756px.
        lp.width = if (parent.context.isTablet())
            (ScreenUtils.dpToPx(300f, viewHolder.itemView.context))
        else
            (width * 0.7).toInt()
        freadomLiveVideoLayoutBinding.layoutParams = lp

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(freadomLiveVideoList[position], position)
    }

    override fun getItemCount(): Int {
        return freadomLiveVideoList.size
    }

    inner class ViewHolder constructor(val itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val clFreadomLiveVideo: ConstraintLayout =
            itemView.findViewById(R.id.clFreadomLiveVideo)
        private val ivVideoThumbnail: ImageView =
            itemView.findViewById(R.id.ivVideoThumbnail)
        private var tvVideoTitle: CustomTextView =
            itemView.findViewById(R.id.tvVideoTitle)

        fun bindViews(freadomLiveVideo: FreadomLive, position: Int) {
            tvVideoTitle.text = freadomLiveVideo.name
            ImageUtils.loadImageWithAnimation(
                itemView.context,
                freadomLiveVideo.thumbnail,
                R.drawable.img_read_default_placeholder,
                R.anim.imagefadein_animation,
                ivVideoThumbnail
            )
            // The listener is replaced on every bind, so a recycled card reports the video and
            // position it currently shows.
            clFreadomLiveVideo.setOnClickListener {
                // Taps before the listener is assigned are silently dropped instead of throwing
                // UninitializedPropertyAccessException.
                if (::listener.isInitialized) {
                    listener.onFreadomLiveVideoCallBack(freadomLiveVideo, position)
                }
            }
        }
    }
}
