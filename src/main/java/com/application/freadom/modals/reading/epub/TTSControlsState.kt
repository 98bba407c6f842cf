/*
 * Lists five data-free TTS control states as singleton objects, so a when over them needs no else
 * branch.
 */
package com.application.freadom.modals.reading.epub

sealed class TTSControlsState(){
    object TTS_LOADING: TTSControlsState()
    object TTS_PLAYING: TTSControlsState()
    object TTS_PAUSED: TTSControlsState()
    object TTS_RESTARTING: TTSControlsState()
    object TTS_HIDDEN: TTSControlsState()
}
