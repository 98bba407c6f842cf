/*
 * Progress states of an episode, starting as NOT_STARTED in PodcastEpisodeDetail.
 */
package com.application.freadom.controller.database.entity.home

enum class PodcastCompletionStatus {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED
}
