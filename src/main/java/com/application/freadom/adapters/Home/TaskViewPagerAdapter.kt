/*
 * Feeds a ViewPager2 with fragment pages, one per entry in the title array, which is used only for
 * its size.
 */
package com.application.freadom.adapters.Home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.application.freadom.fragments.assignments.AssignmentsFragment
import com.application.freadom.fragments.freadomfuture.FreadomFutureUnitFragment

class TaskViewPagerAdapter(
    val list: Array<String>,
    fm: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fm, lifecycle) {
    private val tabTitles = list
    override fun getItemCount(): Int {
        return tabTitles.size
    }

    /**
     * The adapter may call this again when it restores a page, so each call builds a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                FreadomFutureUnitFragment()
            }
            1 -> {
                AssignmentsFragment()
            }
            else -> {
                AssignmentsFragment()
            }
        }
    }

}
