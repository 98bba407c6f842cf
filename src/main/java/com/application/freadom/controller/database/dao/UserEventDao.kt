/*
 * Room access for UserEventData rows: save, update, delete, and read by the userId column.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.application.freadom.controller.database.entity.user.UserEventData

@Dao
interface UserEventDao {
    /**
     * REPLACE overwrites an existing row with the same primary key, so this call works for both
     * first save and overwrite.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUserEvent(userEventData: UserEventData)

    /**
     * Update changes only a row already present by primary key, so a missing row has to be written
     * with saveUserEvent first.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUserEvent(userEventData: UserEventData)

    /**
     * Looks up events by child id; null when the child has no saved row yet.
     */
    @Query("SELECT * FROM UserEventData WHERE userId=:childId")
    fun getUserEvent(childId: String): UserEventData?

    @Delete
    fun deleteUserEvent(userEventData: UserEventData)
}
