/*
 * Room access to cached home feed rows, selected by their dataType string. Callers can observe a
 * row as a stream or read it once.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.home.HomeFeed
import io.reactivex.rxjava3.core.Flowable

@Dao
interface HomeFeedDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveHomeFeed(homeFeed: HomeFeed)
    /**
     * Deletes all rows of this dataType before inserting, so older rows of that type do not remain
     * beside the new one.
     */
    fun saveList(homeFeed: HomeFeed) {
        deleteSpecificHomeFeed(homeFeed.dataType)
        saveHomeFeed(homeFeed)
    }

    @Query("DELETE FROM HomeFeed WHERE dataType=:data")
    fun deleteSpecificHomeFeed(data: String)
    @Query("DELETE FROM HomeFeed")
    fun deleteHomeFeed()

    /**
     * The Flowable emits again whenever the HomeFeed table changes.
     */
    @Query("SELECT * FROM HomeFeed WHERE dataType=:data")
    fun getHomeFeed(data: String): Flowable<HomeFeed>

    /**
     * One-off synchronous read that returns null when no row has this dataType.
     */
    @Query("SELECT * FROM HomeFeed WHERE dataType=:data")
    fun getHomeFeedData(data: String): HomeFeed?

    @Delete
    fun deleteHomeFeed(vararg homeFeed: HomeFeed)

}
