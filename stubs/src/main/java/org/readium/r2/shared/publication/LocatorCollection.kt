// Stand-in for Readium kotlin-toolkit's LocatorCollection (org.readium.r2.shared.publication),
// which the registry does not serve. Own code, written from the app's calls.
package org.readium.r2.shared.publication

/** One batch of locators, e.g. the search hits of one resource. */
data class LocatorCollection(val locators: List<Locator> = emptyList())
