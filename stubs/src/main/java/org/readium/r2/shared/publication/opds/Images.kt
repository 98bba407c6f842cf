// Stand-in for Readium kotlin-toolkit's Publication.images (org.readium.r2.shared.publication.opds),
// which the registry does not serve. Own code, written from the app's calls.
package org.readium.r2.shared.publication.opds

import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Publication

/** The publication's image resources. */
val Publication.images: List<Link>
    get() = resources.filter { it.type?.startsWith("image/") == true }
