/*
 * Shows a feed item's banners in a paged carousel with a tab indicator and links banner taps to
 * feed scrolling and tooltips. bindViews turns the raw feed data into Banner objects, builds a new
 * CarouselPagerAdapter with focusAndEnqueueToolTip as its callback, gives it the list and then
 * jumps to a preferred banner. The holder registers itself as the pager's touch and page-change
 * listener. For auto-scrolling it keeps currentPosition and a Timer whose ticks run on the main
 * thread.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.adapters.Home.CarouselPagerAdapter
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.modals.response.Banner
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.CustomSpeedScroller
import com.google.android.material.tabs.TabLayout
import java.util.Timer
import java.util.TimerTask

class CarouselBannerHolder(view: View, val context: Context, val listener: AllFeedListener) :
    RecyclerView.ViewHolder(view), View.OnTouchListener, ViewPager.OnPageChangeListener {


    private val vpCarouselBanner = view.findViewById<ViewPager>(R.id.vpCarouselBanner)
    private val tabLayoutBanner = view.findViewById<TabLayout>(R.id.tlBanner)

    private lateinit var carouselPagerAdapter: CarouselPagerAdapter
    private var itemPosition: Int? = null
    private var bannerLst = listOf<Banner>()
    private var currentPosition = 0
    private var NUM_PAGES = 0
    private var timer: Timer? = null


    /*
     * Binding the views and setting data
     * */
    fun bindViews(adapterPosition: Int, homeFeedData: HomeFeedData) {
        homeFeedData.feedData?.let {
            itemPosition = adapterPosition
            // Each item is serialised to JSON and parsed again as Banner, which turns untyped feed
            // items into typed banners.
            bannerLst = it.map { JsonUtils.objectify(JsonUtils.jsonify(it), Banner::class.java) as Banner }
            // Must run before setBannerList, because it creates the lateinit adapter.
            setCarouselViewPager()
            carouselPagerAdapter.setBannerList(bannerLst.toList())

            // The first banner whose bannerType is 14 becomes the page shown; without one, the
            // pager stays on the page set in setCarouselViewPager.
            val currentChildBanner = bannerLst.firstOrNull() {
                it.bannerType == 14
            }
            currentChildBanner?.let {
                vpCarouselBanner.currentItem = bannerLst.indexOf(currentChildBanner)
            }

        }
    }

    private fun setCarouselViewPager() {
        carouselPagerAdapter =
            CarouselPagerAdapter(context, listener, ::focusAndEnqueueToolTip)
        vpCarouselBanner.adapter = carouselPagerAdapter

        vpCarouselBanner.pageMargin = Utils.dpToPx(17F).toInt()
        tabLayoutBanner.setupWithViewPager(vpCarouselBanner, true)
        vpCarouselBanner.addOnPageChangeListener(this)

        vpCarouselBanner.setOnTouchListener(this)

        setCustomScrollSpeed()
        vpCarouselBanner.currentItem = 1

    }

    /**
     * The feed first scrolls to this carousel's row, and only in the scroll callback is the
     * tooltip for the view queued; the method returns early if no bind has set itemPosition.
     */
    fun focusAndEnqueueToolTip(position: Int, view: View){
        val itemPos = itemPosition ?: return
        listener.scrollToPosition(itemPos){
            listener.enqueueToolTipQueue(view, itemPos) {}
        }

    }


    //this method change the scroll speed of carousel
    private fun setCustomScrollSpeed() {
        // Swaps ViewPager's private scroller by reflection; if that fails, the exception is
        // printed and the default scroller stays.
        try {
            val scroller = ViewPager::class.java.getDeclaredField("mScroller")
            scroller.isAccessible = true
            val viewPagerScroller: CustomSpeedScroller = CustomSpeedScroller(
                vpCarouselBanner.context,
                LinearInterpolator()
            )
            scroller[vpCarouselBanner] = viewPagerScroller
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //to scroll carousel automatically
    private fun startAutoScrolling() {
        NUM_PAGES = bannerLst.size
        // The Timer ticks on a background thread, so each page change is posted to the main
        // looper.
        val handler = Handler(Looper.getMainLooper())
        val Update = Runnable {
            // With three banners, the index reaches 3 after page 2 and resets to 0, so the next
            // tick shows the first page.
            if (currentPosition == NUM_PAGES) {
                currentPosition = 0
            }
            vpCarouselBanner.setCurrentItem(currentPosition++, true)
        }
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post(Update)
            }
        }, 2000, 2000) // Next page after every 2 seconds
    }

    //to stop auto scrolling when user touch the carousel
    private fun stopAutoScrolling() {
        timer?.cancel()
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return false
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        // Keeps currentPosition on the page shown, so auto-scrolling continues from a page the
        // user swiped to.
        currentPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {

    }


}
