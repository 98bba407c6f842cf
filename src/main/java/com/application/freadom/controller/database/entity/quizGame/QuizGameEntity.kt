package com.application.freadom.controller.database.entity.quizGame

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The quiz game list of the last list_by_category response, kept as JSON text in a single row.
 */
@Entity
data class QuizGameEntity(
    @PrimaryKey
    val quizGameListData: String
)
