/*
 * Stores and reads RegistrationBannerStatus rows, looked up by the pair of child id and banner
 * type.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.home.RegistrationBannerStatus

@Dao
interface RegistrationBannerStatusDao {

    /**
     * REPLACE overwrites an existing row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRegistrationBannerStatus(registrationBannerStatus: RegistrationBannerStatus)

    /**
     * Both conditions must match, and the result is null when that child has no row for that
     * banner type.
     */
    @Query("SELECT * FROM RegistrationBannerStatus WHERE childId = :mChildId AND bannerType = :bannerType")
    fun getRegistrationBannerStatus(mChildId: String, bannerType: Int): RegistrationBannerStatus?
}
