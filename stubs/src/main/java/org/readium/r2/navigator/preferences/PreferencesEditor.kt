// Stand-in for Readium kotlin-toolkit's PreferencesEditor (org.readium.r2.navigator.preferences),
// which the registry does not serve. Own code, written from the app's calls.
package org.readium.r2.navigator.preferences

/** Changes one set of preferences through typed [Preference] properties; [preferences] is the result. */
interface PreferencesEditor<P> {
    val preferences: P

    /** Unsets every preference. */
    fun clear()
}
