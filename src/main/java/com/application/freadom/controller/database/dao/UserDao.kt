/*
 * Reads and writes the user table, where rows are told apart by the userType string and the
 * isPendingChild flag. Inserts replace on conflict, @Delete and @Update match rows by primary key,
 * and each bulk delete clears one group of rows.
 */
package com.application.freadom.controller.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.application.freadom.controller.database.entity.profile.User
import io.reactivex.rxjava3.core.Flowable

/**
 * The parent and child accounts stored on the device (table User).
 */
@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUser(vararg users: User)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUsersList(users: List<@JvmSuppressWildcards User>)

    @Delete
    fun deleteUser(vararg users: User)

    @Update
    fun updateUser(vararg users: User)

    @Query("DELETE FROM user WHERE isPendingChild = 1")
    fun deletePendingChild()

    /**
     * Example: with a parent row, a child with isPendingChild 1 and a child with 0, only the third
     * row is removed. deletePendingChild removes only the second, and deleteUser() removes all
     * three.
     */
    @Query("DELETE FROM user WHERE userType= 'child' AND isPendingChild = 0")
    fun deleteAllLinkedChild()

    @Query("DELETE FROM user")
    fun deleteUser()

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM user WHERE id = :id")
    fun getUserDetails(id: String): User?

    @Query("SELECT * FROM user WHERE userType= :userType AND isPendingChild = :isPending LIMIT 1")
    fun getPendingChild(userType: String, isPending: Boolean): User?

    @Query("SELECT * FROM user WHERE id = :userId")
    fun getUser(userId: String): Flowable<User>

    /**
     * A null id binds SQL NULL, which matches no row.
     */
    @Query("SELECT * FROM user WHERE id = :id")
    fun getUpdatedUser(id: String?): LiveData<User>

    @Query("SELECT * FROM user")
    fun getAllUsers(): LiveData<List<User>>

    @Query("SELECT * FROM user WHERE userType= :userType")
    fun getAllUsersByType(userType: String): Flowable<List<User>>

    @Query("SELECT * FROM user WHERE userType= :userType ORDER BY createdAt ASC ")
    fun getChildUsersHome(userType: String): Flowable<List<User>>
}
