/*
 * Builds each page from the shared page layout with the trial-class image and one text, inflating
 * from the container's context. The view is removed again when the pager drops the page.
 */
package com.application.freadom.adapters.trialclass

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.application.freadom.R

/**
 * Slides about the trial (live) class for the auto-scrolling pager of the registration screen. The
 * pager loops: page 0 repeats the last slide and the last page repeats the first (6 pages).
 */
class TrialClassPagerAdapter : PagerAdapter() {

    /**
     * Entries 1 to 4 are the slides; entry 0 copies entry 4 and entry 5 copies entry 1, so
     * changing a slide means changing its copy too.
     */
    private val slides = intArrayOf(
        R.string.benefit_message_four,
        R.string.benefit_message_three,
        R.string.benefit_message_one,
        R.string.benefit_message_two,
        R.string.benefit_message_four,
        R.string.benefit_message_three
    )

    /**
     * Six pages, the two copies included.
     */
    override fun getCount(): Int = slides.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_pager_page, container, false)
        view.findViewById<ImageView>(R.id.ivPageImage).setImageResource(R.drawable.ic_trial_class)
        view.findViewById<TextView>(R.id.tvPageText).setText(slides[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
