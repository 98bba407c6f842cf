/*
 * Read-along record for one EPUB page: audio path, book title, process and session ids, grade and
 * page; Gson maps the snake_case keys.
 */
package com.application.freadom.modals.reading.epub

import com.google.gson.annotations.SerializedName

data class EpubReadAlongFluencyData(
    @SerializedName("audio_path")
    val audioPath: String,
    @SerializedName("book_title")
    val bookTitle: String,
    @SerializedName("process_id")
    val processId: String,
    @SerializedName("session_id")
    val sessionId: String,
    val grade: String,
    val page: Int
)
