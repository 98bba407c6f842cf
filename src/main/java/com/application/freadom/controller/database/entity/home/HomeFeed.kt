/*
 * Stores a feed response as raw text.
 */
package com.application.freadom.controller.database.entity.home

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The home feed as JSON text (homeFeedData), one row per feed type (dataType, e.g. "home",
 * "activity_news").
 */
@Entity
class HomeFeed(response: String, type: String) {
    /**
     * Keyed by the text itself, so rows differ by content rather than by dataType.
     */
    @PrimaryKey
    val homeFeedData: String = response
    val dataType: String = type
}
