/*
 * Starts the home-feed load for login and signup screens: the repository's local feed read runs
 * first, then the feed Single is fetched and subscribed.
 */
package com.application.freadom.viewmodels

import androidx.lifecycle.ViewModel

import com.application.freadom.repository.ChildDataRepository

class LoginSignupViewModel(val childDataRepository: ChildDataRepository) : ViewModel() {
    fun getHomeFeedData() {
        childDataRepository.getLocalHomeFeed()
        childDataRepository.getHomeFeedSingleAndSubscribe()
    }

    fun getAndPostCurrentLocation() {

    }
}
