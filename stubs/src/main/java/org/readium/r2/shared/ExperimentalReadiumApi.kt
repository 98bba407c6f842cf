// Stand-in for Readium kotlin-toolkit's ExperimentalReadiumApi (org.readium.r2.shared), which the
// registry does not serve. Own code, written from the app's calls.
package org.readium.r2.shared

/** Marks the API that callers must opt in to. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalReadiumApi
