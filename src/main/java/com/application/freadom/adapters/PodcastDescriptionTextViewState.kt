/*
 * Names the podcast description's display states: fits, collapsed or expanded.
 */
package com.application.freadom.adapters

enum class PodcastDescriptionTextViewState {
    CONTENTS_FIT,
    COLLAPSED,
    EXPANDED,
}
