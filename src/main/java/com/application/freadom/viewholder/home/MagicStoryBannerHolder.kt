/*
 * Attaches the tap handler once in init, so the banner needs no data from binding. A tap runs the
 * haptic effect on the context first and only then asks the listener to navigate.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.utils.Constants

/**
 * Static banner; a tap plays haptic feedback and then opens screen FRAG_INTEREST_MAGIC_STORY.
 */
class MagicStoryBannerHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view) {
    private val llMagicStory: LinearLayout = view.findViewById(R.id.llMagicStory)

    init {
        llMagicStory.setOnClickListener {
            // Started before navigation is requested, so the feedback plays as the tap is handled.
            context.startHapticAnimation()
            // The bundle has no arg_code key, so the request code is the only route information.
            val bundle = bundleOf()

            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(
                    Constants.MainFragments.FRAG_INTEREST_MAGIC_STORY,
                    bundle
                )
            )
        }
    }

    /**
     * Empty: nothing on this banner changes between binds.
     */
    fun bindViews(adapterPosition: Int) {

    }
}
