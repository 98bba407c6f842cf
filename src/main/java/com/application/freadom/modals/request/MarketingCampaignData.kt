/*
 * Holds the attribution details of a marketing link click as a Gson-mapped object. Each property's
 * JSON key is the same as its own name.
 */
package com.application.freadom.modals.request

import com.google.gson.annotations.SerializedName

/**
 * device_info is the only parameter without a default, so every caller must supply it. All others
 * are nullable and stay null unless given. click_timestamp and creation_source are Int, so they
 * cannot hold values outside the 32-bit range.
 */
data class MarketingCampaignData(
    @SerializedName("campaign" ) val campaign : String? = null,
    @SerializedName("channel" ) val channel : String? = null,
    @SerializedName("click_timestamp" ) val click_timestamp: Int? = null,
    @SerializedName("clicked_branch_link" ) val clicked_branch_link: Boolean? = null,
    @SerializedName("creation_source" ) val creation_source: Int?=null,
    @SerializedName("device_info" ) val device_info: String,
    @SerializedName("feature" ) val feature : String? = null,
    @SerializedName("is_first_session" ) val is_first_session: Boolean? = null,
    @SerializedName("marketing" ) val marketing : Boolean? = null,
    @SerializedName("marketing_title" ) val marketing_title: String? = null,
    @SerializedName("match_guaranteed" ) val match_guaranteed: Boolean?=null,
    @SerializedName("one_time_use" ) val one_time_use: Boolean?=null,
    @SerializedName("referring_link" ) val referring_link: String? = null,
    @SerializedName("user_id" ) val user_id: String? = null,
)
