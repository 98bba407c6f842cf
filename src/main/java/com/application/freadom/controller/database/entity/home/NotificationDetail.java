/*
 * Defines the notification table with a composite key and stores all four values as strings.
 */
package com.application.freadom.controller.database.entity.home;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A notification shown in the notification list.
 */
@Entity(primaryKeys = {"title", "createdAt"})
public class NotificationDetail {
    // Room needs every primary-key column to be non-null, so both title and createdAt must be set
    // before insert. Two notifications with the same title and the same createdAt text count as
    // one row, whatever their description.
    @NonNull
    private String title;
    private String description;
    private String notificationImage;
    @NonNull
    private String createdAt;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNotificationImage() {
        return notificationImage;
    }

    public void setNotificationImage(String notificationImage) {
        this.notificationImage = notificationImage;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

}
