/*
 * Builds four pages, shows them in a ViewPager with a TabLayout of dots, and keeps the bottom
 * button in step with the current page. The button's text and text colour go through binding
 * variables, while its background is set on the view directly. Pages are drawn by reusing
 * WalkThroughAdapter's view holders inside a PagerAdapter.
 */
package com.application.freadom.fragments.splashandonboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.adapters.walkthrough.WalkThroughAdapter
import com.application.freadom.databinding.FragmentWalkThroughBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.WalkThroughData

/**
 * The app walkthrough opened again from the side menu (code 1018): four pages with dots, a
 * "Skip" button that reads "Done" on the last page. "arg2" true means it is part of onboarding
 * and continues to the onboarding screen (FRAG_ONBOARDING); otherwise it closes the host.
 */
class WalkThroughFragment : BaseFragment(), WalkThroughHandler {
    private var _binding: FragmentWalkThroughBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!
    private val walkthroughList = ArrayList<WalkThroughData>()

    companion object {
        fun newInstance(args: Bundle): WalkThroughFragment {
            val fragment = WalkThroughFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWalkThroughBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared first because the view can be created again for the same fragment, which would
        // otherwise double the pages.
        walkthroughList.clear()
        for (i in 1..4) walkthroughList.add(WalkThroughData(i))
        binding.handler = this
        binding.walkThroughViewPager.adapter = WalkThroughPagerAdapter(walkthroughList)
        binding.tabLayout.setupWithViewPager(binding.walkThroughViewPager)
        // The page listener fires only on changes, so the first page's button state is set by
        // hand.
        updateButton(0)
        binding.walkThroughViewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateButton(position)
            }
        })
    }

    private fun updateButton(position: Int) {
        // With four pages, only position 3 is last.
        val isLast = position == walkthroughList.size - 1
        binding.btnText = if (isLast) "Done" else "Skip"
        binding.btnTextColor = ContextCompat.getColor(
            requireContext(), if (isLast) R.color.white else R.color.black
        )
        // Done's white words sit on purple, Skip's black ones on light grey
        binding.btnSkip.setBackgroundColor(ContextCompat.getColor(requireContext(), if (isLast) R.color.purple else R.color.grey_light))
    }

    override fun onSkipButtonClicked() {
        requireContext().startHapticAnimation()
        // A missing arg2 counts as false, so by default the activity is closed.
        if (arguments?.getBoolean("arg2", false) == true) {
            // Starts onboarding with an empty Bundle; nothing from this screen's arguments is
            // passed on.
            openFragment(FRAG_ONBOARDING, Bundle())
        } else {
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment object
        // lives on.
        _binding = null
    }

    /** The onboarding walkthrough's pages (WalkThroughAdapter's picture and words) in the ViewPager. */
    private class WalkThroughPagerAdapter(pages: List<WalkThroughData>) : PagerAdapter() {
        /**
         * Holders are created and bound on demand, one per instantiated page, with view type 0 for
         * every page.
         */
        private val pageAdapter = WalkThroughAdapter(pages)

        override fun getCount(): Int = pageAdapter.itemCount

        /**
         * A page's root view is also its key object, so identity comparison is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val holder = pageAdapter.onCreateViewHolder(container, 0)
            pageAdapter.onBindViewHolder(holder, position)
            container.addView(holder.itemView)
            return holder.itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the view added in instantiateItem; nothing else is kept per page.
            container.removeView(`object` as View)
        }
    }
}
