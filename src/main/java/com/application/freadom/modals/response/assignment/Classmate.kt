/*
 * Holds one classmate's points, id, name and streak, read by Gson from double-underscore keys.
 */
package com.application.freadom.modals.response.assignment

import com.google.gson.annotations.SerializedName

data class Classmate(
    @SerializedName("child__freadom_point")
    val childFreados: Int,
    @SerializedName("child_id")
    val childId: String,
    @SerializedName("child__user__name")
    val childName: String,
    @SerializedName("child__streak")
    val childStreak: Int
)
