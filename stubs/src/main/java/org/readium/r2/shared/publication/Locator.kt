// Stand-in for Readium kotlin-toolkit's Locator (org.readium.r2.shared.publication), which the
// registry does not serve. Own code, written from the app's calls.
package org.readium.r2.shared.publication

import android.os.Parcel
import android.os.Parcelable

/**
 * A place in a publication: the resource [href], where in it ([locations], progression from 0 to 1)
 * and the quoted text around it ([text]), which the navigator uses to find the exact spot.
 */
data class Locator(
    val href: String,
    val type: String,
    val title: String? = null,
    val locations: Locations = Locations(),
    val text: Text = Text(),
) : Parcelable {

    /**
     * Holds only progression, position and otherLocations, whereas Readium's Locations also has
     * fragments and totalProgression, so neither survives a copy or a parcel here.
     */
    data class Locations(
        val progression: Double? = null,
        val position: Int? = null,
        val otherLocations: Map<String, Any> = emptyMap(),
    )

    data class Text(
        val before: String? = null,
        val highlight: String? = null,
        val after: String? = null,
    )

    /** A copy with the given location fields changed. */
    fun copyWithLocations(
        progression: Double? = locations.progression,
        position: Int? = locations.position,
        otherLocations: Map<String, Any> = locations.otherLocations,
    ): Locator = copy(locations = Locations(progression, position, otherLocations))

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(href)
        dest.writeString(type)
        dest.writeString(title)
        dest.writeValue(locations.progression)
        dest.writeValue(locations.position)
        dest.writeMap(locations.otherLocations)
        dest.writeString(text.before)
        dest.writeString(text.highlight)
        dest.writeString(text.after)
    }

    companion object CREATOR : Parcelable.Creator<Locator> {
        override fun createFromParcel(source: Parcel): Locator {
            val loader = Locator::class.java.classLoader
            val href = source.readString() ?: ""
            val type = source.readString() ?: ""
            val title = source.readString()
            val progression = source.readValue(loader) as Double?
            val position = source.readValue(loader) as Int?
            val other = LinkedHashMap<String, Any>()
            @Suppress("UNCHECKED_CAST")
            source.readMap(other as MutableMap<Any?, Any?>, loader)
            return Locator(
                href, type, title, Locations(progression, position, other),
                Text(source.readString(), source.readString(), source.readString())
            )
        }

        override fun newArray(size: Int): Array<Locator?> = arrayOfNulls(size)
    }
}
