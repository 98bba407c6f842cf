/*
 * Extends the Material TabLayout so tabs share the width evenly and use custom text views.
 * onMeasure gives every tab view a minimum width equal to the screen width divided by the tab
 * count. It then sets TabLayout's private scrollableTabMinWidth through reflection to the measured
 * width divided by the tab count. setupWithViewPager replaces each tab's view with a centered text
 * view styled for tablet or phone. Only the first tab gets the main_tab_color_purple color and the
 * medium font from assets.
 */
package com.application.freadom.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.ViewPager

import com.application.freadom.R
import com.application.freadom.utils.isTablet
import com.google.android.material.tabs.TabLayout

class CustomTabLayout : TabLayout {

    private var mUnselectedTypeFace: Typeface? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Makes the indicator span the tab content rather than the full tab width.
        isTabIndicatorFullWidth = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Linear Layout塞tabView
        val tabStrip = getChildAt(0) as ViewGroup
        // The first child is treated as the strip holding one view per tab.
        val tabChildCount = tabStrip.childCount
        if (tabChildCount != 0) {
            // Uses the display width rather than this view's width; e.g. 1080 px with 4 tabs gives
            // each tab 270 px.
            val itemWidth = this.context.resources.displayMetrics.widthPixels / tabChildCount
            for (i in 0 until tabChildCount) {
                var tabChild = tabStrip.getChildAt(i)
                // Every tab gets an equal share of the screen width as its minimum width.
                tabChild.minimumWidth = itemWidth
            }
        }
        try {
            // Returns before the division when there are no tabs, which avoids dividing by zero.
            if (tabCount == 0) {
                return
            }
            // TabLayout has no public setter for this field
            val scrollableTabMinWidth = TabLayout::class.java.getDeclaredField("scrollableTabMinWidth")
            scrollableTabMinWidth.isAccessible = true
            scrollableTabMinWidth.set(this, measuredWidth / tabCount)
        } catch (e: Exception) {
            // A failed reflective lookup or set is printed and ignored, leaving the existing
            // minimum in place.
            e.printStackTrace()
        }
    }

    override fun setupWithViewPager(viewPager: ViewPager?, autoRefresh: Boolean) {
        super.setupWithViewPager(viewPager, autoRefresh)
        // Custom views are added only after the superclass has created the tabs.
        addViews()
    }


    private fun addViews() {
        for (i in 0 until tabCount) {
            var tab = getTabAt(i)
            if (tab != null) {
                var textView = createCustomFontTextViewForTab()
                if (i == 0) {
                    // Keeps the first tab view's default typeface from the first setup only.
                    if (mUnselectedTypeFace == null) mUnselectedTypeFace = textView.typeface
                    textView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.main_tab_color_purple
                        )
                    )
                    // Loads the font file from assets on every setup.
                    textView.setTypeface(
                        Typeface.createFromAsset(context.assets,
                            "fonts/Rubik-Medium.ttf"))
                }
                tab.customView = textView
            }
        }
    }

    private fun createCustomFontTextViewForTab(): AppCompatTextView {
        val textView = AppCompatTextView(context)
        textView.gravity = Gravity.CENTER

        val isTablet = isTablet(context)
        if (isTablet) {
            TextViewCompat.setTextAppearance(textView, R.style.HomeFeedTabStyleTabView)
        } else {
            TextViewCompat.setTextAppearance(textView, R.style.HomeFeedTabStyle)
        }
        return textView
    }

}
