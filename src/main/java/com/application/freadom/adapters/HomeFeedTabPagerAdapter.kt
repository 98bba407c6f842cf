/*
 * Holds fragment instances added up front and hands them back to ViewPager2 by position.
 */
package com.application.freadom.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of the home feed tabs, in the order they are added. */
class HomeFeedTabPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    private val fragmentList: MutableList<Fragment> = mutableListOf()

    /**
     * Add every fragment before the adapter is attached; this method sends no change notification.
     */
    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Returns the stored instance itself, not a new one, so each position maps to one fragment
     * object.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
