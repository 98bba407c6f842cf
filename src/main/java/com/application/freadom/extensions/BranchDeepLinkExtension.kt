/*
 * Builds Branch short links for stories, podcasts, podcast episodes, activities and the fluency
 * test, then hands each link to the Android share sheet. Each builder makes a
 * BranchUniversalObject with a fresh random canonical identifier, a title (empty if null), an
 * optional description and image, and public indexing. It then asks getShortUrl for a link whose
 * control parameters carry the item's ids and a $deeplink_path naming the in-app destination. The
 * returned string goes to String.shareLink, which wraps it in an ACTION_SEND plain-text chooser.
 * Each builder body sits in a try/catch that only prints the stack trace, so a failure shows no
 * share sheet and reports nothing to the caller.
 */
package com.application.freadom.extensions

import android.content.Context
import android.content.Intent

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail
import com.application.freadom.modals.ActivityDeepLinkData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

/**
 * Story link: the path "story/page" plus the story id, type and grade level.
 */
fun StoryDetail.prepareDeepLink(mContext: Context) {
    try {
        // A null image becomes an empty URL rather than being skipped.
        val imageURL = this.image ?: ""
        val branchUniversalObject: BranchUniversalObject = BranchUniversalObject()
            .setCanonicalIdentifier(Utils.getRandomUUID())
            .setTitle(this.storyName ?: "")
            .setContentDescription(this.description)
            .setContentImageUrl(imageURL)
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)


        // The link properties set feature, campaign and stage labels used by Branch to group
        // shares; the control parameters are what the opened app reads back.
        val mShareUrl = branchUniversalObject.getShortUrl(
            mContext,
            LinkProperties()
                .setFeature("SHARING")
                .setCampaign("Story Sharing")
                .setStage("Story Share")
                .addControlParameter("\$grade_level", JsonUtils.jsonify(this.gradeLevel))
                .addControlParameter("\$story_id", this.storyId)
                .addControlParameter("\$story_type", this.storyType)
                .addControlParameter("\$deeplink_path", "story/page"),
            true
        )
        // Only this builder checks for a null link; when none comes back, no share sheet opens.
        if (mShareUrl != null) {
            mShareUrl.shareLink(mContext)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Podcast link: the path "podcast" with the podcast id and its feed URL.
 */
fun PodcastDetail.preparePodcastDeeplink(mContext: Context) {
    try {
        val imageURL = this.thumbnail ?: ""
        val branchUniversalObject: BranchUniversalObject = BranchUniversalObject()
            .setCanonicalIdentifier(Utils.getRandomUUID())
            .setTitle(this.title ?: "")
            .setContentImageUrl(imageURL)
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)


        val mShareUrl = branchUniversalObject.getShortUrl(
            mContext,
            LinkProperties()
                .setFeature("SHARING")
                .setCampaign("Podcast Sharing")
                .setStage("Podcast Share")
                .addControlParameter("\$podcast_id", this.podcastId)
                .addControlParameter("\$podcast_url", this.feedUrl)
                .addControlParameter("\$deeplink_path", "podcast"),
            true
        )
        mShareUrl.shareLink(mContext)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Episode link: the podcast id and URL come from the parameters, because the episode object
 * supplies only its own id, title and thumbnail.
 */
fun PodcastEpisodeDetail.preparePodcastEpisodeDeeplink(mContext: Context, podcastUrl : String, podcastId : String) {
    try {
        val imageURL = this.thumbnail ?: ""
        val branchUniversalObject: BranchUniversalObject = BranchUniversalObject()
            .setCanonicalIdentifier(Utils.getRandomUUID())
            .setTitle(this.title ?: "")
            .setContentImageUrl(imageURL)
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)


        val mShareUrl = branchUniversalObject.getShortUrl(
            mContext,
            LinkProperties()
                .setFeature("SHARING")
                .setCampaign("Podcast Sharing")
                .setStage("Podcast Share")
                .addControlParameter("\$podcast_id", podcastId)
                .addControlParameter("\$podcast_url", podcastUrl)
                .addControlParameter("\$podcast_episode_id", this.podcastEpisodeId)
                .addControlParameter("\$deeplink_path", "podcast/episode"),
            true
        )
        mShareUrl.shareLink(mContext)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Activity link: the path "activity/page" with the activity id and its type converted to a string.
 */
fun ActivityDeepLinkData.activityDeepLink(mContext: Context) {
    try {
        val imageURL = this.activityImage ?: ""
        val branchUniversalObject: BranchUniversalObject = BranchUniversalObject()
            .setCanonicalIdentifier(Utils.getRandomUUID())
            .setTitle(this.activityName ?: "")
            .setContentDescription(this.activityDescription)
            .setContentImageUrl(imageURL)
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)


        val mShareUrl = branchUniversalObject.getShortUrl(
            mContext,
            LinkProperties()
                .setFeature("SHARING")
                .setCampaign("Activity Sharing")
                .setStage("Activity Share")
                .addControlParameter("\$activity_id", this.activityId)
                .addControlParameter("\$type_activity", this.activityType.toString())
                .addControlParameter("\$deeplink_path", "activity/page"),
            true
        )
        mShareUrl.shareLink(mContext)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Fluency-test link: it has no item data, so its title and description come from string resources,
 * it sets no image, and its only control parameter is the path "cmFluency".
 */
fun Context.cmFluencyDeepLink() {
    try {
        val branchUniversalObject: BranchUniversalObject = BranchUniversalObject()
            .setCanonicalIdentifier(Utils.getRandomUUID())
            .setTitle(getString(R.string.english_fluency_test))
            .setContentDescription(getString(R.string.it_is_a_lon))
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)




        // The receiver Context is used both to create the link and to start the share chooser.
        val mShareUrl = branchUniversalObject.getShortUrl(
            this,
            LinkProperties()
                .setFeature("SHARING")
                .setCampaign("Cm Fluency Sharing")
                .setStage("Cm Fluency Share")
                .addControlParameter("\$deeplink_path", "cmFluency"),
            true
        )
        mShareUrl.shareLink(this)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Sends the receiver string as EXTRA_TEXT with type text/plain through a system chooser titled by
 * R.string.send_to.
 */
fun String.shareLink(mContext: Context) {
    try {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, this)
        // Any exception from starting the chooser is printed and swallowed here.
        mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.send_to)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** [cmFluencyDeepLink] for callers that pass the context as an argument. */
@JvmName("cmFluencyDeepLinkOf")
fun cmFluencyDeepLink(context: Context) = context.cmFluencyDeepLink()
