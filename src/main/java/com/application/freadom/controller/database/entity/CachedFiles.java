/*
 * Room entity for one cached file, keyed by its name, with a creation time stored as text.
 */
package com.application.freadom.controller.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloaded file kept in internal storage, keyed by its file name; createdAt (millis as text)
 * orders the cache so the oldest file is removed first.
 */
@Entity
public class CachedFiles {
    @PrimaryKey
    @NonNull
    private String fileName;
    /**
     * Being text, it compares character by character: '999' sorts after '1000'. The order matches
     * time only while values have the same number of digits.
     */
    private String createdAt;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

}
