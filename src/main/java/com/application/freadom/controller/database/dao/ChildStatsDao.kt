/*
 * Keeps the selected child's statistics. saveStats keeps the table at one row by clearing it
 * before inserting, both in one transaction. The reads fetch the first row either once or as a
 * stream that re-emits on every change.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.application.freadom.modals.response.ChildProfileStatsDetails
import io.reactivex.rxjava3.core.Flowable

/**
 * The selected child's profile statistics; the table holds one row.
 */
@Dao
interface ChildStatsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveChildStats(childProfileStatsDetails: ChildProfileStatsDetails)

    @Query("DELETE FROM ChildProfileStatsDetails")
    fun deleteChildStats()

    /**
     * Replaces the stored statistics with these.
     */
    @Transaction
    fun saveStats(childProfileStatsDetails: ChildProfileStatsDetails) {
        deleteChildStats()
        saveChildStats(childProfileStatsDetails)
    }

    /**
     * Stream form for observers. getChildStat below is the one-off read and returns null when the
     * table is empty.
     */
    @Query("SELECT * FROM ChildProfileStatsDetails LIMIT 1")
    fun getChildStats(): Flowable<ChildProfileStatsDetails>

    @Query("SELECT * FROM ChildProfileStatsDetails LIMIT 1")
    fun getChildStat(): ChildProfileStatsDetails?
}
