/*
 * Room access for a child's fluency test reports. Each row is stored under one id and read back by
 * that same id.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.fluencyTest.ChildFluencyTestReports

@Dao
interface FluencyTestDao
{
    // REPLACE makes saving reports for an id that already has a row overwrite that row instead of
    // failing.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveChildFluencyTestReports(testReports: ChildFluencyTestReports)
    // Returns null when no row has that id.
    @Query("SELECT * FROM child_cm_fluency_test_reports WHERE id = :childId")
    fun getChildFluencyTestReports(childId: String): ChildFluencyTestReports?
}
