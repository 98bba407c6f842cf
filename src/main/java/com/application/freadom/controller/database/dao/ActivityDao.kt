/*
 * Declares a Room query that empties the ActivityDetail table in one statement.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * Individual activities (table ActivityDetail).
 */
@Dao
interface ActivityDao {
    @Query("DELETE FROM ActivityDetail")
    fun deleteActivities()
}
