/*
 * Reads the fread list, the tapped position and the card coordinates from its arguments. It hands
 * them to a ViewPager2 whose adapter builds a FlashNewsDetailFragment for each position as it is
 * needed. The list and position are fixed once onViewCreated has run, and the inner adapter reads
 * them directly. cardAnimated lives in the companion object, so it is one flag shared by every
 * instance and every page, used through the two static accessors.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.application.freadom.R
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.JsonUtils
import com.google.gson.reflect.TypeToken

/**
 * Swipes through the news freads of a list, one FlashNewsDetailFragment per fread, starting at
 * the tapped one. Arguments: arg1 the list as JSON, arg2 the tapped position, arg3 the tapped
 * card's coordinates. Each page gets its fread (arg1), the tapped position (arg2), the
 * coordinates (arg3), its own position (arg4) and the fread id (arg5); only the tapped page
 * animates in from the card, once (cardAnimated).
 */
class NewsFreadDetailPagerAdapterFragment : BaseFragment() {

    companion object {
        private var cardAnimated = false

        @JvmStatic
        fun isCardAnimated(): Boolean = cardAnimated

        @JvmStatic
        fun setCardAnimated(animated: Boolean) {
            cardAnimated = animated
        }

        fun newInstance(args: Bundle?): NewsFreadDetailPagerAdapterFragment {
            val fragment = NewsFreadDetailPagerAdapterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var newsFreadList: List<NewsFreadDetail> = emptyList()
    private var selectedPosition = 0
    private var coordinates: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_news_fread_detail_pager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the list stays empty and the pager shows no pages.
        arguments?.let {
            val listJson = it.getString("arg1")
            if (!listJson.isNullOrEmpty()) {
                // A parse result that isn't a list leaves the list empty instead of throwing.
                @Suppress("UNCHECKED_CAST")
                newsFreadList = (JsonUtils.arrayObjectify(listJson, object : TypeToken<List<NewsFreadDetail>>() {}.type)
                        as? List<NewsFreadDetail>).orEmpty()
            }
            // A missing arg2 reads as 0.
            selectedPosition = it.getInt("arg2")
            coordinates = it.getString("arg3")
        }
        val viewPager = view.findViewById<ViewPager2>(R.id.vpNewsFread)
        // The adapter is set before setCurrentItem, so the pager knows how many pages exist.
        viewPager.adapter = NewsFreadPagerAdapter(this)
        // An out-of-range position, such as 7 in a list of five, leaves the pager on the first
        // page. Passing false jumps straight to the page without scrolling through the ones
        // between.
        if (selectedPosition in newsFreadList.indices) {
            viewPager.setCurrentItem(selectedPosition, false)
        }
    }

    private inner class NewsFreadPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Follows the list read in onViewCreated; the adapter is never told of later changes.
         */
        override fun getItemCount(): Int = newsFreadList.size

        /**
         * FragmentStateAdapter calls this as pages are needed, not for every position at once.
         */
        override fun createFragment(position: Int): Fragment {
            val newsFread = newsFreadList[position]
            val args = Bundle()
            args.putString("arg1", JsonUtils.jsonify(newsFread))
            // Every page gets both the tapped position and its own position, so a page can tell
            // whether it is the tapped one.
            args.putInt("arg2", selectedPosition)
            args.putString("arg3", coordinates)
            args.putInt("arg4", position)
            args.putString("arg5", newsFread.id)
            return FlashNewsDetailFragment.newInstance(args)
        }
    }
}
