/*
 * Records, per child and banner type, whether registration is complete; it defaults to false.
 */
package com.application.freadom.controller.database.entity.home

data class RegistrationBannerStatus(
    val childId: String,
    val bannerType: Int,
    val registrationCompleted: Boolean = false
)
