/*
 * Child id and banner type pair, matching RegistrationBannerStatusDao's lookup fields.
 */
package com.application.freadom.controller.database.entity.home

data class RegistrationBannerKey(
    val childId: String,
    val bannerType: Int
)
