/*
 * Room DAO for the leaderboard table. saveList swaps the stored rows for a new ranking in one
 * transaction, getLeaderBoardList streams every row sorted by rank, and
 * getCurrentUserStreakLeaderBoard reads one row by id on the calling thread.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.application.freadom.controller.database.entity.user.UserRankDetail
import io.reactivex.rxjava3.core.Flowable

/**
 * The streak leaderboard: the ranked children and the current child's own rank.
 */
@Dao
interface UserRankDao {
    /**
     * REPLACE turns a key clash into an overwrite instead of an aborted insert, which is what lets
     * saveList add rows that repeat ones it has already written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRanks(ranks: List<@JvmSuppressWildcards UserRankDetail>)

    @Query("DELETE FROM UserRankDetail")
    fun deleteAll()

    /**
     * Replaces the stored leaderboard with the new one; the user's own rank rows go in last, so
     * they win over the same child in the full list.
     */
    @Transaction
    fun saveList(allRank: List<@JvmSuppressWildcards UserRankDetail>, userRank: List<@JvmSuppressWildcards UserRankDetail>) {
        deleteAll()
        saveRanks(allRank)
        saveRanks(userRank)
    }

    @Query("SELECT * FROM UserRankDetail ORDER BY `rank` ASC")
    fun getLeaderBoardList(): Flowable<List<UserRankDetail>>

    @Query("SELECT * FROM UserRankDetail WHERE id = :userId")
    fun getCurrentUserStreakLeaderBoard(userId: String): UserRankDetail?
}
