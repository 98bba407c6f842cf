/*
 * Shows a self-advancing ViewPager carousel of class registration banners inside a home feed row.
 * bindViews turns feedData into banner objects, estimates each banner's height from its title and
 * description text, and sizes the pager to the tallest. It then passes the list to a new adapter
 * in setCarouselViewPager. Auto-scrolling uses a java.util.Timer whose task posts to the main
 * thread every 2 seconds; it starts after binding and on window attach, stops on detach and on
 * touch down, and resumes on touch up or cancel. currentPosition is shared by the timer's
 * runnable, which advances it, and onPageSelected, which overwrites it.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.Home.FreadomClassesBannerCarousalAdapter
import com.application.freadom.databinding.FreadomClassesBannerCarousalBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.modals.FreadomClassesRegistrationBannerData
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.helper.CustomSpeedScroller
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class FreadomClassesBannerCarousalHolder(binding: FreadomClassesBannerCarousalBinding, val context: Context, val listener: AllFeedListener) :
    RecyclerView.ViewHolder(binding.root), View.OnTouchListener,
    ViewPager.OnPageChangeListener {
    /**
     * Set only in setCarouselViewPager; reading it before bindViews has run with non-null feedData
     * throws, because it is lateinit.
     */
    lateinit var freadomClassCarosalBannerAdapter: FreadomClassesBannerCarousalAdapter
    /**
     * Index of the next page the timer will show; it wraps to 0 once it reaches NUM_PAGES.
     */
    private var currentPosition = 0
    /**
     * Copied from bannerList.size each time auto-scrolling starts.
     */
    private var NUM_PAGES = 0
    private var   bannerList : List<FreadomClassesRegistrationBannerData> = emptyList()
    val fliveRegistrationVp: ViewPager

    companion object {
        fun newInstance(parent: ViewGroup, listener: AllFeedListener): FreadomClassesBannerCarousalHolder {
            val binding =
                FreadomClassesBannerCarousalBinding.inflate(LayoutInflater.from(parent.context))
            return FreadomClassesBannerCarousalHolder(binding, parent.context, listener)
        }
    }

    init {
        fliveRegistrationVp = binding.carouselBannerVp
        // Auto-scroll runs only while the pager is attached to a window.
        fliveRegistrationVp.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // With no adapter there are no pages to advance, so attaching restarts the timer
                // only after bindViews has set one.
                if (fliveRegistrationVp.adapter != null) startAutoScrolling()
            }

            override fun onViewDetachedFromWindow(v: View) {
                stopAutoScrolling()
            }
        })
    }

    private var timer: Timer? = null


    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        homeFeedData.feedData?.let {
            val responseList: List<FreadomClassesRegistrationBannerData> = it.map { item ->
                JsonUtils.objectify(JsonUtils.jsonify(item), FreadomClassesRegistrationBannerData::class.java) as FreadomClassesRegistrationBannerData
            }
            bannerList = responseList
            val tvWidth = getBannerTvWidth()
            var maxHeight = 0

            // The pager takes the height of the tallest banner
            for(item in bannerList){
                val description = item.description
                val name = item.name
                // The title is measured in uppercase at 18sp and the description at 12sp, both
                // against the same width, plus a fixed 90dp. Example: title 48px plus description
                // 60px plus 270px (90dp at 3x density) gives 378px.
                val titleHeight = calculateTextViewHeight(context, name?.uppercase(Locale.ROOT), 18f, tvWidth)
                val descHeight = calculateTextViewHeight(context, description, 12f, tvWidth)
                val resultedHeight = titleHeight + descHeight + ScreenUtils.dpToPx(90f, context)
                if(resultedHeight > maxHeight) maxHeight = resultedHeight

            }

            // Every banner adds at least the fixed 90dp, so maxHeight is positive exactly when the
            // list is non-empty; an empty list keeps the old layout params.
            if(maxHeight > 0) {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Adds 10 more pixels to the tallest estimate.
                layoutParams.height = maxHeight + 10
                debugLog("max height.." + maxHeight)
                fliveRegistrationVp.layoutParams = layoutParams
            }

            if(bannerList.isEmpty()) fliveRegistrationVp.visibility = View.GONE
            else fliveRegistrationVp.visibility = View.VISIBLE
            setCarouselViewPager(bannerList)

        }
    }


    private fun setCarouselViewPager(bannerList : List<FreadomClassesRegistrationBannerData>) {
        // Builds a new adapter on each bind, replacing the pager's previous one.
        freadomClassCarosalBannerAdapter = FreadomClassesBannerCarousalAdapter(context, listener, bannerList)
        fliveRegistrationVp.adapter = freadomClassCarosalBannerAdapter
        fliveRegistrationVp.addOnPageChangeListener(this)
        fliveRegistrationVp.setOnTouchListener(this)

        setCustomScrollSpeed()
        // Starts on the second page; ViewPager clamps the index to the last page when there is
        // only one banner.
        fliveRegistrationVp.currentItem = 1
        startAutoScrolling()

    }

    // Swaps the ViewPager's private scroller to change the paging speed
    private fun setCustomScrollSpeed() {
        try {
            val viewpager = ViewPager::class.java
            // mScroller is found by name through reflection. If the field is missing or access
            // fails, the exception is printed and the default scroller stays.
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            val customScroller =
                CustomSpeedScroller(fliveRegistrationVp.context, LinearInterpolator())
            scroller[fliveRegistrationVp] = customScroller
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startAutoScrolling() {
        // Cancels any running timer first, because this is called from bind, attach and touch-up;
        // without it two timers would advance the pager.
        stopAutoScrolling()
        NUM_PAGES = bannerList.size
        // TimerTask runs on a background thread, so each tick is posted to the main looper, where
        // the ViewPager can be changed.
        val handler: Handler = Handler(Looper.getMainLooper())
        val update = Runnable {
            // Example: with 3 banners the ticks show pages 0, 1 and 2, then currentPosition equals
            // 3 and wraps back to 0.
            if (currentPosition == NUM_PAGES) currentPosition = 0
            fliveRegistrationVp.setCurrentItem(currentPosition++, true)
        }
        timer = Timer()
        // First tick after 2000 ms, then every 2000 ms until cancelled.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, 2000, 2000)
    }

    private fun stopAutoScrolling() {
        // A cancelled Timer can't be scheduled again, which is why startAutoScrolling always
        // creates a new one.
        timer?.cancel()
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Records whichever page the pager reports, whether a swipe or the timer changed it.
        currentPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoScrolling()
            MotionEvent.ACTION_DOWN -> stopAutoScrolling()
        }
        // Returns false so the ViewPager still gets the touch and can be swiped by hand.
        return false
    }

    fun getBannerTvWidth() : Int {
        val screenWidth : Double = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(90f, context)).toDouble()
        // Example: a 1080px screen less 270px (90dp at 3x) leaves 810; 810 × 0.7 − 25 gives 542px.
        return ((screenWidth * 0.7) - 25).toInt()
    }

    // Estimates the text height by wrapping words into lines of at most maxWidth
    fun calculateTextViewHeight(context: Context, text: String?, textSize : Float, maxWidth : Int) : Int {
        // A missing name or description adds no height, leaving only the fixed part for that
        // banner.
        if (text.isNullOrEmpty()) {
            return 0
        }
        var numberOfLines = 1
        val paint = Paint()
        paint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.resources.displayMetrics)
        paint.isAntiAlias = true
        val words = text.split(" ")
        var currentLineWidth = 0f
        for (word in words) {
            val wordWidth = paint.measureText(word)
            // Lines are filled word by word, and each word also counts the width of one trailing
            // space; a word that doesn't fit starts a new line.
            if (currentLineWidth + wordWidth + paint.measureText(" ") <= maxWidth) {
                currentLineWidth += wordWidth + paint.measureText(" ")
            } else {
                currentLineWidth = wordWidth + paint.measureText(" ")
                numberOfLines++
            }
        }

        // Lines multiplied by the paint's font spacing in pixels; for example, 3 lines at 42.2
        // gives 126.
        return (numberOfLines * paint.fontSpacing).toInt()

    }

}
