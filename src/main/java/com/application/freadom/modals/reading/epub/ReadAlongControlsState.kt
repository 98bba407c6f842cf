/*
 * Models the read-along controls as a sealed set of states, so a when over them can be exhaustive:
 * IDLE and RECORDING carry no data.
 */
package com.application.freadom.modals.reading.epub

import org.readium.r2.navigator.Decoration

sealed class ReadAlongControlsState(){
    object IDLE: ReadAlongControlsState()
    object RECORDING: ReadAlongControlsState()
    /**
     * Keeps the audio file path, visualizer data and chrono base, with none of them defaulted.
     */
    data class RECORDED(
        val audioFilePath:String,
        val visualizerData: List<Float>,
        val chronoBase:Long
    ): ReadAlongControlsState()
    /**
     * Repeats the RECORDED fields and adds Readium decorations, which default to an empty list.
     */
    data class SUBMITTED(
        val audioFilePath:String,
        val visualizerData: List<Float>,
        val chronoBase:Long,
        val decorations: List<Decoration> = listOf()
    ): ReadAlongControlsState()
}
