/*
 * Room access for ChildPodcastDetailEntity rows. It inserts, updates and deletes single entities
 * and streams all rows of one child as a list.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.application.freadom.controller.database.entity.podcast.ChildPodcastDetailEntity
import io.reactivex.rxjava3.core.Flowable

/**
 * Podcast progress per child; rows are selected by their childId.
 */
@Dao
interface PodcastDao
{
    // REPLACE overwrites a stored row with the same primary key instead of failing.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveChildPodcastDetail(childPodcastDetail: ChildPodcastDetailEntity)
    // Update matches the stored row by primary key, and an entity with no matching row changes
    // nothing.
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateChildPodcastDetail(childPodcastDetail: ChildPodcastDetailEntity)
    @Delete
    fun deleteChildPodcastDetail(childPodcastDetail: ChildPodcastDetailEntity)
    // Emits a new list on each table change, and an empty list when the child has no rows.
    @Query("SELECT * FROM ChildPodcastDetailEntity WHERE childId = :childId")
    fun getChildPodcastDetailList(childId: String): Flowable<List<ChildPodcastDetailEntity>>
}
