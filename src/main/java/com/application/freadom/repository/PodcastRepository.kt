package com.application.freadom.repository

import com.application.freadom.controller.database.entity.podcast.ChildPodcastDetailEntity
import com.application.freadom.utils.JsonUtils

/**
 * The id joins childId and podcastId with an underscore, e.g. child 7 and podcast 12 give "7_12".
 */
fun ChildPodcastDetail.asChildPodcastDetailEntity(): ChildPodcastDetailEntity{
    return ChildPodcastDetailEntity(
        "${childId}_${podcastId}",
        childId,
        podcastId,
        JsonUtils.jsonify(podcastDetail)
    )
}
