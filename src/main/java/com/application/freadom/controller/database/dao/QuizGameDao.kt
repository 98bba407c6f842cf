/*
 * saveList deletes every stored row and inserts the new entity in one transaction. The stream maps
 * only the first row it finds.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.application.freadom.controller.database.entity.quizGame.QuizGameEntity
import io.reactivex.rxjava3.core.Flowable

/**
 * The quiz game list of the last list_by_category response, one JSON row.
 */
@Dao
interface QuizGameDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveQuizGameData(quizGameEntity: QuizGameEntity)

    @Query("DELETE FROM QuizGameEntity")
    fun deleteQuizGameData()

    /**
     * Keeps only the newest list.
     */
    @Transaction
    fun saveList(quizGameEntity: QuizGameEntity) {
        // If the insert that follows fails, the transaction also undoes this delete, so the old
        // list survives.
        deleteQuizGameData()
        saveQuizGameData(quizGameEntity)
    }

    @get:Query("SELECT * FROM QuizGameEntity")
    val quizGameDataList: Flowable<QuizGameEntity>
}
