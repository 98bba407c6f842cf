/*
 * Selection and unselection both go through style, which casts the tab's custom view to TextView,
 * sets its color from resources and loads its font from assets.
 */
package com.application.freadom.fragments.mainhomeflow

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.google.android.material.tabs.TabLayout

/**
 * Styles the home feed tabs as CustomTabLayout does for the first one: the selected tab's title
 * is purple in the medium font, the others grey in the regular font.
 */
class HomeFeedTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        style(tab, R.color.main_tab_color_purple, "fonts/Rubik-Medium.ttf")
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        style(tab, R.color.tab_color_grey, "fonts/Rubik-Regular.ttf")
    }

    /**
     * Reselecting keeps the current style.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun style(tab: TabLayout.Tab?, color: Int, font: String) {
        // A null tab, or a tab whose custom view is not a TextView, is left untouched.
        val textView = tab?.customView as? TextView ?: return
        val context = textView.context
        textView.setTextColor(ContextCompat.getColor(context, color))
        try {
            // A new Typeface is created from assets on every call.
            textView.typeface = Typeface.createFromAsset(context.assets, font)
        } catch (e: RuntimeException) {
            // font missing: the current typeface stays
        }
    }
}
