/*
 * Fixed four-tab pager for the child profile; each fragment is created fresh whenever ViewPager2
 * asks for that page.
 */
package com.application.freadom.adapters.childprofile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.application.freadom.fragments.childprofile.ChildGrowthFragment
import com.application.freadom.fragments.childprofile.ChildInfoFragment
import com.application.freadom.fragments.childprofile.ChildPerformanceFragment
import com.application.freadom.fragments.childprofile.NewChildPaymentFragment

/** The child profile's tabs: growth, progress, info and payment. */
class ChildProfileTabPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Must stay in step with the when branches below.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ChildGrowthFragment()
        1 -> ChildPerformanceFragment()
        // The info and payment tabs are built with null arguments.
        2 -> ChildInfoFragment.newInstance(null)
        else -> NewChildPaymentFragment.newInstance(null)
    }
}
