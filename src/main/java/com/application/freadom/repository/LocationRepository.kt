/*
 * Reads the device's last known location, turns it into a street address with Geocoder and posts
 * it, together with the stored user id, to the geo-location endpoint. getAndPostCurrentLocation
 * starts the chain from an activity and hands geocoding to an io thread. From there,
 * getAddressFromLocation builds the request that postCurrentGeoLocation sends through
 * getUpdateGeoLocationSingle. The outcome arrives in the onSuccess and onError callbacks keyed by
 * request code, where a successful update records in Prefs that the user's location exists. Each
 * step that lacks a location, an address or a user id stops with a debug log.
 */
package com.application.freadom.repository

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.GeoLocationUpdateRequest
import com.application.freadom.modals.response.GeoLocationResponse
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.google.android.gms.location.LocationServices
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.Locale

class LocationRepository(val mContext: Context) : BaseRepository() {
    /**
     * Sets the context, database and disposable container in BaseRepository; the network call
     * later reads the context back through getContext().
     */
    init {
        setContext(mContext)
        setAppDatabase(AppDatabase.getInstance(mContext))
        setNetworkDisposable(CompositeDisposable())
    }

    fun getAndPostCurrentLocation(activity: AppCompatActivity) {
        try {
            val fused = LocationServices.getFusedLocationProviderClient(activity)
            // The completion listener runs whether the task succeeds or fails, so both outcomes
            // are checked here; lastLocation yields null when the device has no cached fix.
            fused.lastLocation.addOnCompleteListener {
                if (it.isSuccessful && it.result != null) {
                    val location = it.result
                    // The Geocoder lookup blocks, so it is moved onto an io worker; its exceptions
                    // are caught there because the outer catch only covers setting up the
                    // listener.
                    Schedulers.io().scheduleDirect {
                        try {
                            getAddressFromLocation(location = location)
                        } catch (e: Exception) {
                            Log.v("Sam testing", "current location exception..." + e.localizedMessage)
                        }
                    }

                } else
                    debugLog("3..no location")
            }
        } catch (e: Exception) {
            Log.v("Sam testing", "current location exception..." + e.localizedMessage)
        }


    }

    @Throws(IOException::class)
    fun getAddressFromLocation(location: Location) {
        val locale = Locale.getDefault()
        val geocoder = Geocoder(mContext, locale)
        // Only one result is requested, so at most the first address is read; the lookup blocks,
        // and runs on an io scheduler thread when started from the location callback.
        val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)

        if (addresses != null) {
            // getOrNull guards against an empty list, which Geocoder can return when no address
            // matches the coordinates.
            val address: Address? = addresses.getOrNull(0)
            if (address != null) {

                // An empty string, the default, means no user id is stored, and in that case
                // nothing is posted.
                val userId = Prefs.getPrefsStringWithDefault("userId", "")
                if (userId != "") {
                    // Coordinates are sent as decimal strings, for example 12.9716 becomes
                    // "12.9716"; location takes the first address line and city takes the
                    // locality, which can be null.
                    val locationRequest = GeoLocationUpdateRequest(
                        parentId = userId,
                        latitude = location.latitude.toString(),
                        longitude = location.longitude.toString(),
                        location = address.getAddressLine(0),
                        city = address.locality
                    )
                    debugLog("geo location address..." + JsonUtils.jsonify(address))
                    postCurrentGeoLocation(geoLocationUpdateRequest = locationRequest)
                } else {
                    debugLog("user id null")
                }
            } else {
                debugLog("couldn't get current address from list")
            }
        } else {
            debugLog("couldn't get current address")
        }
    }

    fun postCurrentGeoLocation(
        geoLocationUpdateRequest: GeoLocationUpdateRequest,
    ) {
        debugLog("geo request..." + JsonUtils.jsonify(geoLocationUpdateRequest))
        // Subscribes with no handlers, so the result is seen only in onSuccess or onError; the
        // subscription is what triggers the request, because Single.create is lazy.
        getUpdateGeoLocationSingle(geoLocationUpdateRequest = geoLocationUpdateRequest)
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                Schedulers.io()
            ).subscribe()
    }

    fun getUpdateGeoLocationSingle(geoLocationUpdateRequest: GeoLocationUpdateRequest): Single<GeoLocationResponse> {
        debugLog("auth token present..." + !Prefs.getAuthToken().isNullOrEmpty())
        // Starts the request on subscription, with this repository registered as the callback for
        // the reply.
        return Single.create {
            getNetworkDisposable()!!.add(
                NetworkController.getInstance(getContext())
                    .updateGeoLocation(geoLocationUpdateRequest, this)
            )
        }
    }


    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)

        // Matches the geo-location path; a success value of true sets is_user_location_exist,
        // while false or null leaves that pref unchanged and only logs.
        when (reqCode) {
            "misc/v1/geo-location/" -> {
                val response = responseObject as GeoLocationResponse

                if (response.success == true) {
                    Prefs.setPrefs("is_user_location_exist", true)

                    debugLog("geo location update response success..." + JsonUtils.jsonify(response))
                }

                debugLog("geo location update response.." + JsonUtils.jsonify(response))
            }
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        // Failures on the geo-location path are only logged; nothing is retried and no pref
        // changes.
        when (reqCode) {
            "misc/v1/geo-location/" -> {

                debugLog("update geoloation error..." + errorCode + "..." + responseObject)
            }
        }
    }
}
