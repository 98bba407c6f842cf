/*
 * Difficulty ratings for an episode, stored in its episodeRating field.
 */
package com.application.freadom.controller.database.entity.home

enum class PodcastRating {
    EASY,
    PERFECT,
    DIFFICULT
}
