// Stand-in for Bubble-Picker's BubblePickerListener (com.igalata.bubblepicker), which the registry
// does not serve. Own code, written from the app's calls.
package com.igalata.bubblepicker

import com.igalata.bubblepicker.model.PickerItem

interface BubblePickerListener {
    fun onBubbleSelected(item: PickerItem)

    fun onBubbleDeselected(item: PickerItem)
}
