/*
 * Shows collection cover images as fixed-width cards and reports which one was tapped.
 * onCreateViewHolder sets the width and registers the adapter itself as click listener on each
 * card's frame and see-all view. onBindViewHolder hides see-all, loads the cover and stores the
 * row position in the frame's tag. onClick forwards that tag to the listener. The list stays null
 * until updateList is called, so the adapter shows nothing before then.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.isTablet

class CollectionsAdapter(private val context: Context, private val listener: AdapterResponseListener) :
    RecyclerView.Adapter<CollectionsAdapter.ViewHolder>(), View.OnClickListener {
    private var list: List<CollectionDetail>? = null
    inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCollectionImage: ImageView = itemView.findViewById(R.id.iv_collection_image)
        val flCollection: FrameLayout = itemView.findViewById(R.id.fl_collection)
        val rlSeeAll: RelativeLayout = itemView.findViewById(R.id.rl_see_all)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_row_genres_stories, parent, false)
        val viewHolder = ViewHolder(view)

        // Requires the RecyclerView to sit in an Activity context; any other context makes this
        // cast throw.
        val width = ScreenUtils.getScreenDimensionsAsArray(parent.context as Activity)[0]
        val lp = view.layoutParams as RecyclerView.LayoutParams
        // Tablets get a fixed 300dp card; phones get 70% of screen width, e.g. 1080px gives 756px.
        lp.width = if (context.isTablet())
            (ScreenUtils.dpToPx(300f, view.context))
        else
            (width * 0.7).toInt()
        view.layoutParams = lp

        viewHolder.flCollection.setOnClickListener(this)
        viewHolder.rlSeeAll.setOnClickListener(this)
        return viewHolder
    }

    fun updateList(list: List<CollectionDetail>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.rlSeeAll.visibility = View.GONE
        holder.ivCollectionImage.visibility = View.VISIBLE
        holder.flCollection.visibility = View.VISIBLE

        ImageUtils.loadImageWithAnimation(
            context, list?.get(position)?.collectionImage ?: "",
            R.drawable.bg_collections_placeholder, R.anim.imagefadein_animation,
            holder.ivCollectionImage
        )
        // The tag is reset on every bind so a recycled frame reports its current position, not the
        // one it first held.
        holder.flCollection.tag = position
    }

    override fun onClick(view: View) {
        // Either view only reaches the listener when it carries a non-null tag.
        when (view.id) {
            R.id.fl_collection -> {
                if (listener != null && view.tag != null) {
                    listener.onAdapterResponded(view.tag)
                }
            }
            R.id.rl_see_all -> {
                if (listener != null && view.tag != null) {
                    listener.onAdapterResponded(view.tag)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // Returns 0 while no list has been supplied.
        return list?.size ?: 0
    }

}
