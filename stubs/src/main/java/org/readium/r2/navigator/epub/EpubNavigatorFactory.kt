// Stand-in for Readium kotlin-toolkit's EpubNavigatorFactory (org.readium.r2.navigator.epub), which
// the registry does not serve. Own code, written from the app's calls.
package org.readium.r2.navigator.epub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication

/** Makes navigator fragments and preference editors for one [publication]. */
class EpubNavigatorFactory(private val publication: Publication) {

    /** A FragmentFactory that builds EpubNavigatorFragment with these arguments (other classes as usual). */
    fun createFragmentFactory(
        initialLocator: Locator?,
        initialPreferences: EpubPreferences = EpubPreferences(),
        listener: EpubNavigatorFragment.Listener? = null,
        epubPaginationListener: EpubNavigatorFragment.PaginationListener? = null,
        configuration: EpubNavigatorFragment.Configuration = EpubNavigatorFragment.Configuration(),
    ): FragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            if (className == EpubNavigatorFragment::class.java.name) {
                EpubNavigatorFragment(publication, initialLocator, initialPreferences, listener, epubPaginationListener, configuration)
            } else {
                super.instantiate(classLoader, className)
            }
    }

    fun createPreferencesEditor(currentPreferences: EpubPreferences): EpubPreferencesEditor =
        EpubPreferencesEditor(currentPreferences, EpubSettings(language = publication.language))
}
