/*
 * Builds each page by hand as a full-size ImageView and loads its URL with a placeholder and a
 * fade-in. The view is removed again when the pager drops the page, and the view itself is the
 * page's key.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.application.freadom.R
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils

/** The pages of an image story, one image per page; a tap on a page tells the listener (position). */
class ImageViewPagerAdapter(
    private val imageUrlList: List<String?>?,
    private val context: Context,
    private val listener: AdapterResponseListener
) : PagerAdapter() {

    /**
     * A null list gives zero pages instead of failing.
     */
    override fun getCount(): Int = imageUrlList?.size ?: 0

    /**
     * Pages are matched by identity with the view that instantiateItem returns.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        ImageUtils.loadImageWithAnimation(
            context, imageUrlList?.get(position).orEmpty(), R.drawable.img_read_default_placeholder,
            R.anim.imagefadein_animation, imageView
        )
        // Each page captures its own index, so the listener learns which image was tapped.
        imageView.setOnClickListener { listener.onAdapterResponded(position) }
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Undoes the addView of instantiateItem, so the container keeps only the pages the pager
        // still holds.
        container.removeView(`object` as View)
    }
}
