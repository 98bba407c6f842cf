/*
 * Checks the XmlPullParser's current tag and reads its attributes and text by FeedKeyword, and
 * works whether or not the parser runs with namespace processing.
 */
package com.application.freadom.utils.podcast

import org.xmlpull.v1.XmlPullParser

/** Whether the parser stands on the tag the keyword names (see [FeedKeyword]). */
fun contains(parser: XmlPullParser, keyword: FeedKeyword): Boolean {
    val name = parser.name ?: return false
    val value = keyword.value
    val colon = value.indexOf(':')
    // A plain keyword matches only a tag without a prefix. With namespace processing,
    // itunes:author has the prefix itunes, so author does not match it; without namespace
    // processing, the name is the whole itunes:author.
    if (colon < 0) return parser.prefix == null && name.equals(value, ignoreCase = true)
    val prefix = value.substring(0, colon)
    val local = value.substring(colon + 1)
    val parserPrefix = parser.prefix
    return if (parserPrefix != null) {
        parserPrefix.equals(prefix, ignoreCase = true) && name.equals(local, ignoreCase = true)
    } else {
        // without namespace processing the prefix stays in the name
        name.equals(value, ignoreCase = true)
    }
}

/** The attribute of the current tag with the keyword's name, or null. */
fun attributeValue(parser: XmlPullParser, keyword: FeedKeyword): String? =
    parser.getAttributeValue(null, keyword.value.substringAfter(':'))

/** The text of the current element, trimmed; moves the parser to the element's end tag. */
fun nextTrimmedText(parser: XmlPullParser): String? = parser.nextText()?.trim()
