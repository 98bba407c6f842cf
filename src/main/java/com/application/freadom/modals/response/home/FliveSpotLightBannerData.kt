/*
 * Holds an optional string id for a spotlight banner, null when absent.
 */
package com.application.freadom.modals.response.home

data class FliveSpotLightBannerData(
    val id: String? = null
)
