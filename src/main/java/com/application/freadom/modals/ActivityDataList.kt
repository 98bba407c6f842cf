/*
 * Each flag is its own MutableLiveData starting at false, so every section stays hidden until code
 * sets its flag. Bound layouts update whenever a value changes.
 */
package com.application.freadom.modals

import androidx.lifecycle.MutableLiveData

/**
 * Data-binding holder of the to-do (activities) screen: whether each section has items to show.
 */
class ActivityDataList {
    val isVideoAskVisible = MutableLiveData(false)
    val isOnGoingPacksActivityVisible = MutableLiveData(false)
    val isPacksActivityVisible = MutableLiveData(false)
    val isIndividualActivityVisible = MutableLiveData(false)
    val isCompletedActivityVisible = MutableLiveData(false)
    val isLikedActivityVisible = MutableLiveData(false)
}
