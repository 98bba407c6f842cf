/*
 * Wraps the app database's files DAO for CachedFiles rows; the calls run on the caller's thread,
 * since nothing here moves them elsewhere.
 */
package com.application.freadom.viewmodels

import android.app.Application

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.CachedFiles

/**
 * The downloaded files (stories, podcasts) kept on the device, as listed in the CachedFiles table.
 */
class FilesViewModel(application: Application) : BaseViewModel(application) {

    private val filesDao = AppDatabase.getInstance(application).filesDao

    fun getAllFiles(): List<CachedFiles> = filesDao.getAllFiles()

    /**
     * A null name returns null without querying the database; saveFile and removeFile likewise
     * ignore null.
     */
    fun getFile(fileName: String?): CachedFiles? = fileName?.let { filesDao.getFile(it) }

    fun saveFile(cachedFiles: CachedFiles?) {
        cachedFiles?.let { filesDao.saveFile(it) }
    }

    fun removeFile(cachedFiles: CachedFiles?) {
        cachedFiles?.let { filesDao.removeFile(it) }
    }
}
