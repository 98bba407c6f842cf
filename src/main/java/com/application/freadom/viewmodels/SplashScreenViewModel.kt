package com.application.freadom.viewmodels

import android.util.Log

import androidx.lifecycle.ViewModel

import com.application.freadom.repository.ChildDataRepository

class SplashScreenViewModel(
    val childDataRepository: ChildDataRepository
) : ViewModel() {
    /**
     * Same order as login: cached feed first, then the network fetch.
     */
    fun getHomeFeedData() {
        childDataRepository.getLocalHomeFeed()
        childDataRepository.getHomeFeedSingleAndSubscribe()
    }

    fun deleteHomeFeedData() {
        childDataRepository.deleteHomeFeed()
    }
}

fun String.feedLog() {
    Log.v("feed arch", this)
}

@JvmName("feedLogMessage")
fun feedLog(message: String) = message.feedLog()
