package com.application.freadom.controller.database.dao

import androidx.room.Dao

/**
 * Stories; the app reads and writes none through the database yet.
 */
@Dao
interface StoryDao
