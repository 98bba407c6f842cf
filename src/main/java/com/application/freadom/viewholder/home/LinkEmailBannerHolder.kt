/*
 * Wires one tap handler when the holder is built, so recycling needs no rebinding. bindViews has
 * an empty body, and binding leaves the view as inflated.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.utils.Constants

/**
 * Banner that opens screen FRAG_LINK_EMAIL with an empty bundle; it shows static content.
 */
class LinkEmailBannerHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view) {

    private val llAddEmail: LinearLayout = view.findViewById(R.id.llAddEmail)

    init {
        llAddEmail.setOnClickListener {
            // Unlike the other home banners, no arg_code key is put in this bundle.
            val bundle = bundleOf()
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(
                    Constants.MainFragments.FRAG_LINK_EMAIL,
                    bundle
                )
            )
        }
    }

    /**
     * The position is not used; the method exists only as a bind hook.
     */
    fun bindViews(position: Int) {

    }
}
