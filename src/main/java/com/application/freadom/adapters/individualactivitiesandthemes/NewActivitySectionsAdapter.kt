/*
 * Binds each section row by picking, from its contentType, the one SectionDataSet for that type.
 * It then shows that set's description as HTML beside the thumbnail of its first media. The three
 * detail fields hold whichever parent the sections belong to, and both the property and
 * setSectionDataList replace the rows through SimpleRowAdapter.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.content.Context
import android.text.Html

import com.application.freadom.adapters.SimpleRowAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.modals.SectionsDataList
import com.application.freadom.modals.response.home.SectionDataSet

/**
 * The content sections of an activity, reading challenge or story: each shows its text and the
 * first media's thumbnail. A tap on an audio section hands its first MediaSection to onMediaClicked.
 */
class NewActivitySectionsAdapter(
    private val context: Context,
    private val onMediaClicked: (Any) -> Unit
) : SimpleRowAdapter<SectionsDataList>({ holder, item, _ ->
    val section: SectionDataSet? = when (item.contentType) {
        "pdf" -> item.pdfSections
        "epub" -> item.epubSections
        "text" -> item.textSections
        "audio" -> item.audioSections
        "image" -> item.imageSections
        "video", "youtube" -> item.videoSections
        else -> null
    }
    /**
     * An unknown contentType or a section with no media leaves media null, so the thumbnail URL
     * passed is null.
     */
    val media = section?.media?.firstOrNull()
    holder.showUrl(media?.thumbnailUrl, Html.fromHtml(section?.description ?: "", Html.FROM_HTML_MODE_COMPACT))
    holder.itemView.setOnClickListener {
        // Only audio reacts to a tap, but every row gets a listener, which also replaces the
        // action a recycled row carried.
        if (item.contentType == "audio" && media != null) onMediaClicked(media)
    }
}) {
    var activityDetail: ActivityDetail? = null
    var readingDetail: ReadingDetail? = null
    var storyDetail: StoryDetail? = null

    var sectionDataList: List<SectionsDataList>
        get() = items
        // The JVM name keeps this setter from clashing with setSectionDataList, which has the same
        // JVM signature.
        @JvmName("assignSectionDataList")
        set(value) = replaceItems(value)

    fun setSectionDataList(list: List<SectionsDataList>) = replaceItems(list)
}
