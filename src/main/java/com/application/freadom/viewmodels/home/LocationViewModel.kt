/*
 * Thin ViewModel that hands location work to a LocationRepository, either to find and post the
 * current location or to post a prepared request.
 */
package com.application.freadom.viewmodels.home

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.application.freadom.activities.debugLog
import com.application.freadom.modals.request.GeoLocationUpdateRequest
import com.application.freadom.repository.LocationRepository

class LocationViewModel(private val locationRepository: LocationRepository) : ViewModel() {
    fun getAndPostCurrentLocation(activity: AppCompatActivity) {
        debugLog("get and post location called")
        // The activity is only passed through and is not stored here.
        locationRepository.getAndPostCurrentLocation(activity)

    }

    fun postLocation(geoLocationUpdateRequest: GeoLocationUpdateRequest) {
        locationRepository.postCurrentGeoLocation(geoLocationUpdateRequest)
    }


}
