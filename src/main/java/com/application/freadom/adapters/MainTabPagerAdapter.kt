package com.application.freadom.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Adapter to show fragments of the main ViewPager screen
 * @param fm -- FragmentManager object
 * @param lifecycle -- lifecycle variable
 */
class MainTabPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * Fragments are handed to the pager in insertion order; page index equals list index.
     */
    val fragmentList: MutableList<Fragment> = mutableListOf()


    /**
     * Adds given fragment to the list of fragments
     * @param fragment -- fragment will be added
     */
    fun addFragment(fragment: Fragment) {
        // Adding after the adapter is attached needs a notify call for the pager to see the new
        // page.
        fragmentList.add(fragment)
    }

    /**
     * Method is used to return the total item size in list that is used in viewPager
     */
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Method is used to return particular fragment
     * @param position -> position that is used to return specific fragment
     */
    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than a new one, so the same fragment object is reused
        // whenever the page is recreated.
        return fragmentList[position]
    }
}
