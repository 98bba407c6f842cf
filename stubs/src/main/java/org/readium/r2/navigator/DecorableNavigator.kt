// Stand-in for Readium kotlin-toolkit's DecorableNavigator (org.readium.r2.navigator), which the
// registry does not serve. Own code, written from the app's calls.
package org.readium.r2.navigator

/** A navigator that draws groups of decorations and reports taps on them. */
interface DecorableNavigator : Navigator {

    /** Replaces every decoration of [group] with [decorations]. */
    suspend fun applyDecorations(decorations: List<Decoration>, group: String)

    fun addDecorationListener(group: String, listener: Listener)

    interface Listener {
        /** A decoration was tapped; true if the tap was handled. */
        fun onDecorationActivated(event: OnActivatedEvent): Boolean
    }

    /**
     * Carries only the decoration and its group, whereas Readium's event also gives the tapped
     * area's rect and point.
     */
    data class OnActivatedEvent(val decoration: Decoration, val group: String)
}
