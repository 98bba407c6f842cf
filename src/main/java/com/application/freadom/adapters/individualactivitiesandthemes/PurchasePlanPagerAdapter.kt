/*
 * Inflates the shared page layout once per benefit text and hides its image slot. The view is
 * removed again when the pager drops the page.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.application.freadom.R

/**
 * The premium benefits, one per page, for the auto-scrolling benefit pager. The pager loops: page 0
 * repeats the last benefit and the last page repeats the first, so 4 benefits make 6 pages.
 */
class PurchasePlanPagerAdapter(private val context: Context) : PagerAdapter() {

    /**
     * Entries 1 to 4 are the four benefits; entry 0 copies entry 4 and entry 5 copies entry 1.
     * Changing or adding a benefit means keeping both copies in step.
     */
    private val benefits = intArrayOf(
        R.string.benefit_message_four,
        R.string.benefit_message_one,
        R.string.benefit_message_two,
        R.string.benefit_message_three,
        R.string.benefit_message_four,
        R.string.benefit_message_one
    )

    /**
     * Counts the two copies as well, so the count is 6, not 4.
     */
    override fun getCount(): Int = benefits.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_pager_page, container, false)
        view.findViewById<TextView>(R.id.tvPageText).setText(benefits[position])
        // The shared layout has an image slot that these pages don't use.
        view.findViewById<View>(R.id.ivPageImage).visibility = View.GONE
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
