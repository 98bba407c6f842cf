/*
 * Shows activity cards, each with a name, description, point count and an image that fades in. The
 * list is supplied through ListAdapter's submitList and diffed by MyIndividualActivityDiffUtil.
 * Each card's width is fixed when it is created, as a share of the screen width that depends on
 * whether the device is a tablet. A tap on a card's content layout reports the item and its
 * adapter position to listener, but only once listener has been assigned.
 */
package com.application.freadom.adapters.splashandonboard

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.isTablet

/**
 * context must be an Activity, because onCreateViewHolder casts it to read the screen dimensions.
 */
class HomeIndividualActivityAdapter(private val context: Context) : ListAdapter<ActivityDetail,
        HomeIndividualActivityAdapter.ViewHolder>(MyIndividualActivityDiffUtil()) {

    interface HomeActivityClickListener {
        fun onActivityClicked(activityDetail: ActivityDetail, position: Int)
    }

    /**
     * Taps are ignored until this is assigned, so setting it is optional.
     */
    lateinit var listener: HomeActivityClickListener

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val llActivity: LinearLayout = itemView.findViewById(R.id.llActivity)
        private val tvActivityName: CustomTextView = itemView.findViewById(R.id.tvActivityName)
        private val tvActivityDescription: CustomTextView = itemView.findViewById(R.id.tvActivityDescription)
        private val tvActivityFreados: CustomTextView = itemView.findViewById(R.id.tvActivityFreados)
        private val ivActivityImage: ImageView = itemView.findViewById(R.id.ivActivityImage)


        fun bindView(detail: ActivityDetail) {

            tvActivityName.apply {
                text = detail.name
                // A tick is drawn at the end of the name only when status is exactly "completed".
                // Any other status sets the end drawable to 0, which clears it, so a rebound row
                // never keeps a tick from an earlier item.
                compoundDrawablePadding = 20
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, if (detail.status == "completed") R.drawable.ic_green_read_tick else 0, 0
                )
            }
            tvActivityDescription.text = detail.description
            tvActivityFreados.text = detail.freadomPoint.toString()
            ImageUtils.loadImageWithAnimation(
                context, detail.image ?: "", R.drawable.img_activity_default_placeholder,
                R.anim.imagefadein_animation, ivActivityImage
            )
            llActivity.setOnClickListener {
                // The isInitialized check stops the lateinit field from being read before it is
                // assigned, which would throw.
                if (this@HomeIndividualActivityAdapter::listener.isInitialized) {
                    listener.onActivityClicked(detail, adapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.individual_activity_item_layout, parent, false)

        val vh = ViewHolder(v)

        // The first element of the returned array is used as the screen width.
        val metrics = ScreenUtils.getScreenDimensionsAsArray(context as Activity)
        val width = metrics[0]

        val flexibleWidth: Double
        val layoutParams = v.layoutParams
        // This cast holds because the row was inflated with the RecyclerView as its parent, which
        // gives the row RecyclerView.LayoutParams.
        val recyclerLayoutParams = layoutParams as RecyclerView.LayoutParams
        // A card takes 45% of the screen width on tablets and 90% on other devices. On a
        // 1080-pixel-wide phone that is 972 pixels, and toInt truncates any fraction.
        flexibleWidth = if (isTablet(context)) {
            width * 0.45
        } else {
            width * 0.9
        }
        recyclerLayoutParams.width = flexibleWidth.toInt()
        v.layoutParams = recyclerLayoutParams

        return vh
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item)
    }

}
