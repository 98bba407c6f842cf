/*
 * Maps the CachedFiles table, keyed by file name. Saving writes or overwrites a row, removing
 * deletes by that key, and the two reads fetch one name or every row.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.CachedFiles

/**
 * Files downloaded to internal storage, by file name.
 */
@Dao
interface CachedFilesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFile(cachedFiles: CachedFiles)

    @Delete
    fun removeFile(cachedFiles: CachedFiles)

    /**
     * Returns null when no row has that name.
     */
    @Query("SELECT * FROM CachedFiles WHERE fileName = :fileName")
    fun getFile(fileName: String): CachedFiles?

    @Query("SELECT * FROM CachedFiles")
    fun getAllFiles(): List<CachedFiles>
}
