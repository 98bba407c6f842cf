/*
 * Caches story collections. A whole list is written at once, replacing rows with matching keys,
 * and reads come back as a stream that re-emits after every write.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import io.reactivex.rxjava3.core.Flowable

/**
 * The story collections cached from the server.
 */
@Dao
interface CollectionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCollectionList(collectionList: List<@JvmSuppressWildcards CollectionDetail>)

    @Query("SELECT * FROM CollectionDetail")
    fun getCollectionsList(): Flowable<List<CollectionDetail>>
}
