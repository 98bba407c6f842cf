// Stand-in for Bubble-Picker's PickerItem (com.igalata.bubblepicker.model), which the registry does
// not serve. Own code, written from the app's calls: one bubble.
package com.igalata.bubblepicker.model

class PickerItem {
    /**
     * Only a title here, unlike Bubble-Picker's PickerItem, which also carries its colour,
     * gradient, icon and background image.
     */
    var title: String? = null
}
