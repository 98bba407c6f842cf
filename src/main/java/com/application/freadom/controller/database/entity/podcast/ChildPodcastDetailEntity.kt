/*
 * Stores a child's podcast with its details kept as a JSON string, and turns it into a
 * ChildPodcastDetail by parsing that string into a PodcastDetail.
 */
package com.application.freadom.controller.database.entity.podcast

import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.repository.ChildPodcastDetail
import com.application.freadom.utils.JsonUtils

data class ChildPodcastDetailEntity(
    val id: String,
    val childId: String,
    val podcastId: String,
    val podcastDetail: String
)

/**
 * The id is dropped, and the unchecked `as` cast throws if objectify returns null or another type.
 */
fun ChildPodcastDetailEntity.asChildPodcastDetail(): ChildPodcastDetail {
    return ChildPodcastDetail(
        this.childId,
        this.podcastId,
        JsonUtils.objectify(this.podcastDetail, PodcastDetail::class.java) as PodcastDetail
    )
}
