/*
 * Holds one marketing campaign record as immutable values; being a data class, it gets equality,
 * hashCode, toString and copy over all nineteen constructor fields.
 */
package com.application.freadom.modals.response

/**
 * Every field except user_id must be given; user_id alone is nullable and defaults to null, and
 * deleted_at takes any non-null value.
 */
data class MarketingCampaignResponse(
    val campaign: String,
    val channel: String,
    val click_timestamp: Int,
    val clicked_branch_link: Boolean,
    val created_at: String,
    val creation_source: Int,
    val deleted_at: Any,
    val device_info: String,
    val feature: String,
    val id: String,
    val is_deleted: Boolean,
    val is_first_session: Boolean,
    val marketing: Boolean,
    val marketing_title: String,
    val match_guaranteed: Boolean,
    val modified_at: String,
    val one_time_use: Boolean,
    val referring_link: String,
    val user_id: String? = null
)
