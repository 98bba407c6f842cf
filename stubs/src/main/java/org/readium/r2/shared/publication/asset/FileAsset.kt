// Stand-in for Readium kotlin-toolkit's FileAsset (org.readium.r2.shared.publication.asset), which
// the registry does not serve. Own code, written from the app's calls.
package org.readium.r2.shared.publication.asset

import java.io.File

/** A publication file on the device, to be opened by the Streamer. */
class FileAsset(val file: File)
