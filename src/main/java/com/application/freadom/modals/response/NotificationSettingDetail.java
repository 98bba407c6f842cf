/*
 * Holds a category's code and title and a blocked flag, each with a plain getter and setter.
 */
package com.application.freadom.modals.response;

/**
 * One notification category and whether the parent blocked it.
 */
public class NotificationSettingDetail {
    private String code;
    private String title;
    /**
     * The accessors are isBlocked and setBlocked, so by JavaBeans naming the property is blocked;
     * an unset value reads false.
     */
    private boolean isBlocked;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

}
