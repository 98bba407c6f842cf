package com.application.freadom.modals.response

/**
 * One section of the home feed: its type, header and raw items (turned into their models by the
 * view holders); carouselList holds the CleverTap display units of the native carousel.
 */
data class HomeFeedData(
    var sectionType: Int? = null,
    var header: String? = null,
    var feedData: List<Any>? = null,
    var carouselList: List<Any>? = null
)
