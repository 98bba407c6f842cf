/*
 * Declares the one bulk delete that empties the ActivityPack table of every row.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * Activity packs (table ActivityPack).
 */
@Dao
interface ActivityPackDao {
    @Query("DELETE FROM ActivityPack")
    fun deleteActivityPacks()
}
