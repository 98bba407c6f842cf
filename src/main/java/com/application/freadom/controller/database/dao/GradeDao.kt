/*
 * Caches the grade list. Writes replace rows by key, a delete clears the table, and reads fetch
 * one grade by id, every grade once, or every grade as a stream.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.home.GradeDetail
import io.reactivex.rxjava3.core.Flowable

/**
 * The grade list cached from the server.
 */
@Dao
interface GradeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveGradeList(gradeList: List<@JvmSuppressWildcards GradeDetail>)

    @Query("DELETE FROM GradeDetail")
    fun deleteGradeDetail()

    /**
     * Returns null when no grade has that id.
     */
    @Query("SELECT * FROM GradeDetail WHERE gradeId = :gradeId")
    fun getGrade(gradeId: String): GradeDetail?

    @Query("SELECT * FROM GradeDetail")
    fun getGradesList(): Flowable<List<GradeDetail>>

    @Query("SELECT * FROM GradeDetail")
    fun getGrades(): List<GradeDetail>
}
