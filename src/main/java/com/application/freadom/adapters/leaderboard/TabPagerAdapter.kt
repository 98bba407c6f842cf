/*
 * Supplies the two leaderboard tabs to a ViewPager2, creating a new fragment whenever the pager
 * asks for a position.
 */
package com.application.freadom.adapters.leaderboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.application.freadom.fragments.leaderboard.FreadomPointsLeaderBoardFragment
import com.application.freadom.fragments.leaderboard.StreakLeaderBoardFragment

/** The leaderboard's tabs: freados, then streak. */
class TabPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = 2

    /**
     * Any position but 0 yields the streak tab; with a count of 2, only 0 and 1 are asked for.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> FreadomPointsLeaderBoardFragment.newInstance(null)
        else -> StreakLeaderBoardFragment.newInstance(null)
    }
}
