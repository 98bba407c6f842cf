/*
 * Holds a user id and a grade-section verified flag, defaulting to false, for Gson.
 */
package com.application.freadom.controller.database.entity.user

import com.google.gson.annotations.SerializedName

data class UserEventData(
    val userId:String,
    @SerializedName("isUserGradeSectionVerified") val isUserGradeSectionVerified: Boolean = false
) {
}
