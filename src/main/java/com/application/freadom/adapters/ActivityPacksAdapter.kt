/*
 * Shows ActivityPack entries as cards whose width and height are set from the screen width and
 * reports taps on a card to a listener. The host sets listener, then passes data through
 * updatePackList, which swaps packsList and redraws every row. onCreateViewHolder sizes each new
 * row once, and onBindViewHolder hands the pack at that position to ViewHolder.bindView. bindView
 * fills in the name, the completion tick, the description, the activity count and the image, and
 * wires the click.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.isTablet

class ActivityPacksAdapter(private val context: Context) :
    RecyclerView.Adapter<ActivityPacksAdapter.ViewHolder>() {

    var packsList: List<ActivityPack> = emptyList()

    /**
     * Taps are ignored until this is assigned, because the click handler checks isInitialized
     * first.
     */
    lateinit var listener: HomeActivityPackClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.home_activity_packs_item, parent, false)
        return ViewHolder(itemView).apply {
            // Index 0 of the dimensions array is used as the width. The adapter must be built with
            // an Activity context, or this cast throws.
            val currentScreenWidth =
                ScreenUtils.getScreenDimensionsAsArray(context as Activity)[0]
            // Row width is 30% of the screen on tablets and 60% elsewhere. For example, a 1080 px
            // wide phone gives a 648 px row.
            val layoutParams = itemView.layoutParams
            (layoutParams as RecyclerView.LayoutParams).width =
                (currentScreenWidth * if (context.isTablet()) 0.30 else 0.60).toInt()
            itemView.layoutParams = layoutParams

            // The card must sit directly in a LinearLayout for this cast to hold. Its height is
            // set to the same value as the row width, so a 1080 px phone gets a 648 by 648 card.
            val params = cvCard.layoutParams as LinearLayout.LayoutParams
            cvCard.layoutParams =
                params.apply { height =
                    (currentScreenWidth * if (context.isTablet()) 0.30 else 0.60).toInt()
                }
        }
    }

    override fun getItemCount() = packsList.size

    /**
     * The list reference is replaced, not copied, and every row is rebound.
     */
    fun updatePackList(list: List<ActivityPack>) {
        packsList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(packsList[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cvCard: CardView = itemView.findViewById(R.id.cvCard)
        private val llActivityPack: LinearLayout = itemView.findViewById(R.id.llActivityPack)
        private val tvActivityPackName: CustomTextView = itemView.findViewById(R.id.tvActivityPackName)
        private val tvActivityPackDescription: CustomTextView = itemView.findViewById(R.id.activityPackDescription)
        private val tvTag1: CustomTextView = itemView.findViewById(R.id.tvTag1)
        private val ivImage: ImageView = itemView.findViewById(R.id.ivImage)

        fun bindView(activityPack: ActivityPack) {
            tvActivityPackName.apply {
                text = activityPack.name
                compoundDrawablePadding = 20
                // The end drawable is set on every bind. Passing 0 clears it, so a recycled row
                // loses the tick unless status is exactly "completed".
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    if(activityPack.status == "completed") R.drawable.ic_green_read_tick else 0, 0
                )
            }

            tvActivityPackDescription.text = activityPack.description
            val tags = activityPack.totalActivities

            tvTag1.apply {
                visibility = View.VISIBLE
                // Counts below 2 use the singular, so 0 gives "0 Activity", 1 gives "1 Activity"
                // and 2 gives "2 Activities".
                text = if (tags < 2) {
                    "$tags Activity"
                } else {
                    "$tags Activities"
                }
            }

            ImageUtils.loadImageWithAnimation(itemView.context, activityPack.backgroundImage, R.drawable.img_activity_default_placeholder,
                R.anim.imagefadein_animation, ivImage)

            // The click captures the pack bound to this row at this bind.
            llActivityPack.setOnClickListener {
                if (this@ActivityPacksAdapter::listener.isInitialized) {
                    listener.onActivityPackClicked(activityPack)
                }
            }
        }
    }

    interface HomeActivityPackClickListener {
        fun onActivityPackClicked(activityPack: ActivityPack)
    }
}
