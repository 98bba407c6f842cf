/*
 * Holds a user's position for a location update; Gson sends the id under the user key.
 */
package com.application.freadom.modals.request

import com.google.gson.annotations.SerializedName

/**
 * Only parentId must be passed. Coordinates are text that defaults to 0.0, and city falls back to
 * a fixed message, so an id alone still fills every field.
 */
data class GeoLocationUpdateRequest(@SerializedName("user") var parentId: String,
                                    @SerializedName("latitude")  var latitude: String = "0.0",
                                    @SerializedName("longitude") var longitude: String = "0.0",
                                    @SerializedName("location") var location: String = "",
                                    @SerializedName("city") var city: String = "Couldn't get city"
)
