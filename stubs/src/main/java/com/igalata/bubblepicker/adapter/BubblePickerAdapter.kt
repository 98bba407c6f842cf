// Stand-in for Bubble-Picker's BubblePickerAdapter (com.igalata.bubblepicker.adapter), which the
// registry does not serve. Own code, written from the app's calls: supplies the bubbles.
package com.igalata.bubblepicker.adapter

import com.igalata.bubblepicker.model.PickerItem

interface BubblePickerAdapter {
    val totalCount: Int

    fun getItem(position: Int): PickerItem
}
