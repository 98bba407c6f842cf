// Stand-in for Readium kotlin-toolkit's TextUnit (org.readium.r2.shared.util.tokenizer), which the
// registry does not serve. Own code, written from the app's calls.
package org.readium.r2.shared.util.tokenizer

/** What a tokenizer cuts text into. */
enum class TextUnit { Word, Sentence, Paragraph }
