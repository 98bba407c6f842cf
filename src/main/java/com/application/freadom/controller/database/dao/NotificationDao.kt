/*
 * Caches server notifications in one table. Batches are written with replace-on-conflict, one
 * statement empties the table, and reading is a stream that emits the full list again after every
 * change.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.home.NotificationDetail
import io.reactivex.rxjava3.core.Flowable

/**
 * The notifications received from the server.
 */
@Dao
interface NotificationDao {
    @get:Query("SELECT * FROM NotificationDetail")
    val allNotifications: Flowable<List<NotificationDetail>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNotificationList(notificationList: List<@JvmSuppressWildcards NotificationDetail>)

    @Query("DELETE FROM NotificationDetail")
    fun deleteAllNotifications()
}
