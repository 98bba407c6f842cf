package com.application.freadom.controller.database.dao

import androidx.room.Dao

/**
 * Offline reading books; the app reads and writes none through the database yet.
 */
@Dao
interface BooksDao
