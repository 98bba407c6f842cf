/*
 * Carries the data for a classes registration banner, filled from JSON by Gson, with three
 * properties mapped to JSON keys that differ from their names.
 */
package com.application.freadom.modals

import com.google.gson.annotations.SerializedName

/**
 * bannerType has no default and must always be passed; class link, date and time default to empty
 * strings, not null.
 */
data class FreadomClassesRegistrationBannerData(
    var classes_subscription_status: String? = null,
    var name: String? = null,
    var description: String? = null,
    var is_upcoming_class: Boolean? = null,
    var signed_up_limit_reached: Boolean? = null,
    var show_banner: Boolean? = null,
    @SerializedName("banner_type")
    var bannerType : Int,
    @SerializedName("url")
    var bannerUrl :String?= null,
    @SerializedName("banner_registration_completed_url")
    var bannerRegistrationCompletedUrl :String? = null,
    var class_link: String = "",
    var class_start_date: String = "",
    var class_start_time: String = ""

)
