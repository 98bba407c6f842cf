/*
 * Pairs a podcast's details with the child and podcast ids it belongs to.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.home.PodcastDetail

data class ChildPodcastDetail(val childId: String, val podcastId: String, val podcastDetail: PodcastDetail)
