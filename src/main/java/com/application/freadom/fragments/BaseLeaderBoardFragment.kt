/*
 * Hosts a two-page leaderboard with FREADOS and STREAK tabs over a pager whose pages come from
 * TabPagerAdapter as child fragments. onViewCreated first fetches the activity-scoped
 * LeaderBoardViewModel, then wires the pager, tabs, styling listener and titles. It finally jumps
 * to the page index that the host NewMainActivity remembers. Every onResume asks the shared view
 * model to refresh both leaderboard lists, so the pages get new data whenever this screen returns
 * to the foreground.
 */
package com.application.freadom.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.leaderboard.TabPagerAdapter
import com.application.freadom.databinding.FragmentBaseLeaderBoardBinding
import com.application.freadom.viewmodels.analytics.LeaderBoardViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class BaseLeaderBoardFragment : BaseFragment() {

    private lateinit var binding: FragmentBaseLeaderBoardBinding
    private lateinit var leaderBoardViewModel: LeaderBoardViewModel

    companion object {
        private const val TAG = "BaseLeaderBoardFragment"

        fun newInstance(args: Bundle?): BaseLeaderBoardFragment {
            return BaseLeaderBoardFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Indexed by tab position in both the mediator and setTitlesAtTabs, so any position beyond 1
     * would throw ArrayIndexOutOfBoundsException.
     */
    private val tabTitles = arrayOf(
        "FREADOS",
        "STREAK"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseLeaderBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
        setUpTabLayoutWithViewPager()
    }

    private fun initComponents() {
        // Scoped to the activity rather than this fragment, so the same instance is returned to
        // anything else that asks the same activity for it.
        leaderBoardViewModel = ViewModelProvider(requireActivity()).get(LeaderBoardViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated has set leaderBoardViewModel, and refreshes both lists on every
        // resume, not only the first.
        leaderBoardViewModel.getUpdatedFreadosLeaderBoardList()
        leaderBoardViewModel.getUpdatedStreakLeaderBoardList()
    }

    private fun setUpTabLayoutWithViewPager() {
        // Passing childFragmentManager and this fragment's lifecycle ties the page fragments to
        // this fragment rather than to the activity.
        val tabPagerAdapter = TabPagerAdapter(childFragmentManager, lifecycle)
        binding.viewpager.adapter = tabPagerAdapter

        // attach creates one tab per adapter page and names it from tabTitles, so the adapter must
        // already be set on the pager.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpager,
        ) { tab: TabLayout.Tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        setTabListener()

        setTitlesAtTabs()

        // The host must be a NewMainActivity or this cast throws. For example, an index of 1 opens
        // the STREAK page.
        val currentLeaderBoardPageIndex = (activity as NewMainActivity).currentLeaderBoardPageIndex
        changeCurrentTab(currentLeaderBoardPageIndex)
    }


    private fun setTitlesAtTabs() {
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
            val customView = tab?.customView
            // Only tabs whose custom view is an AppCompatTextView get a title here, and all other
            // tabs are skipped.
            if (customView is AppCompatTextView) {
                customView.text = tabTitles[i]
            }
        }
    }

    private fun setTabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selected tabs turn purple with the medium-weight font, and unselected ones turn
                // grey with the regular font. The typeface is loaded from assets again on every
                // change.
                val customView = tab?.customView
                if (customView is AppCompatTextView) {
                    customView.apply {
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                (R.color.main_tab_color_purple)
                            )
                        )
                        typeface = Typeface.createFromAsset(
                            requireActivity().assets,
                            "fonts/Rubik-Medium.ttf"
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView is AppCompatTextView) {
                    customView.apply {
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                (R.color.tab_color_grey)
                            )
                        )
                        typeface = Typeface.createFromAsset(
                            requireActivity().assets,
                            "fonts/Rubik-Regular.ttf"
                        )
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun changeCurrentTab(index: Int) {
        // Passing true scrolls smoothly to the page. When the page actually changes, this also
        // moves the tab selection and fires the listener.
        binding.viewpager.setCurrentItem(index, true)
    }

}
