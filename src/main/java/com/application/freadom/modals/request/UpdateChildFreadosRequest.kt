/*
 * Request body whose fields Gson writes as child_id and freadom_point.
 */
package com.application.freadom.modals.request

import com.google.gson.annotations.SerializedName

data class UpdateChildFreadosRequest(
    @SerializedName("child_id")
    val childId: String,
    @SerializedName("freadom_point")
    val freados: Int
)
