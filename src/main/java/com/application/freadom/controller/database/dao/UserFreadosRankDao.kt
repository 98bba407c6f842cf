/*
 * Keeps one leaderboard snapshot. saveList empties the table and writes both rank lists in a
 * single transaction. The ranked stream then emits the rows again, sorted by rank, after each
 * save.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import io.reactivex.rxjava3.core.Flowable

/**
 * The Freadom points leaderboard: the ranked children and the current child's own rank.
 */
@Dao
interface UserFreadosRankDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRanks(ranks: List<@JvmSuppressWildcards UserFreadosRankDetail>)

    @Query("DELETE FROM UserFreadosRankDetail")
    fun deleteAll()

    /**
     * Replaces the stored leaderboard with the new one; the user's own rank rows go in last, so
     * they win over the same child in the full list.
     */
    @Transaction
    fun saveList(allRank: List<@JvmSuppressWildcards UserFreadosRankDetail>, userRank: List<@JvmSuppressWildcards UserFreadosRankDetail>) {
        // Clearing first drops children who are missing from both new lists. If either insert
        // throws, the transaction undoes this delete as well.
        deleteAll()
        saveRanks(allRank)
        saveRanks(userRank)
    }

    /**
     * Rows with equal rank come back in no fixed order.
     */
    @Query("SELECT * FROM UserFreadosRankDetail ORDER BY `rank` ASC")
    fun getFreadosLeaderBoardList(): Flowable<List<UserFreadosRankDetail>>

    /**
     * Null when the id appears in neither of the saved lists.
     */
    @Query("SELECT * FROM UserFreadosRankDetail WHERE id = :userId")
    fun getCurrentUserFreadosLeaderBoard(userId: String): UserFreadosRankDetail?
}
