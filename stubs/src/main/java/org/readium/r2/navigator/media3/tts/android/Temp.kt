// Stand-in for the `temp` holder of Readium's Android TTS engine as the app's Readium build has it
// (org.readium.r2.navigator.media3.tts.android); not in stock Readium. Own code, written from the
// app's calls.
package org.readium.r2.navigator.media3.tts.android

/** The TTS voice the user picked, by its TextToSpeech voice name; the engine uses it when the device has it. */
object temp {
    var voice: String = "en-IN-language"
}
