/*
 * Every field is a MutableLiveData created without an initial value, so observers and bindings see
 * null until the first value is set. A null flag has to be handled by whatever reads it. Progress
 * is held as value/max pairs for two separate bars: downloadProgress with downloadMaxProgress, and
 * audioProgress with audioMaxProgress. pageCount is a String, unlike the Int progress fields, so
 * it holds text rather than a number.
 */
package com.application.freadom.modals

import androidx.lifecycle.MutableLiveData

/**
 * Data-binding state of the story file screen (PDF, images, video, docked audio).
 */
class StoryDataList {
    val title = MutableLiveData<String>()
    val pageCount = MutableLiveData<String>()
    val fileName = MutableLiveData<String>()
    val fileAuthor = MutableLiveData<String>()
    val downloadProgress = MutableLiveData<Int>()
    val downloadMaxProgress = MutableLiveData<Int>()
    val audioProgress = MutableLiveData<Int>()
    val audioMaxProgress = MutableLiveData<Int>()
    val isDownloading = MutableLiveData<Boolean>()
    val isAudioPlaying = MutableLiveData<Boolean>()
    val isTitleVisible = MutableLiveData<Boolean>()
    val isTimerVisible = MutableLiveData<Boolean>()
    val isFinishVisible = MutableLiveData<Boolean>()
    val isOverlayVisible = MutableLiveData<Boolean>()
    val isPdfVisible = MutableLiveData<Boolean>()
    val isViewImageVisible = MutableLiveData<Boolean>()
    val isVideoViewVisible = MutableLiveData<Boolean>()
    val isVideoProgressVisible = MutableLiveData<Boolean>()
    val isYoutubeViewVisible = MutableLiveData<Boolean>()
    val isDockedAudioPlayerVisible = MutableLiveData<Boolean>()
    val isCloseDockedVisible = MutableLiveData<Boolean>()
}
