/*
 * Adds a list of NotificationSettingDetail entries as the result of the shared envelope.
 */
package com.application.freadom.modals.response;

import java.util.List;

/**
 * Response of the notification setting calls.
 */
public class NotificationSettingResponseWrapper extends AbstractResponse {
    /**
     * Null until set; the getter returns the same list without copying.
     */
    private List<NotificationSettingDetail> result;

    public List<NotificationSettingDetail> getResult() {
        return result;
    }

    public void setResult(List<NotificationSettingDetail> result) {
        this.result = result;
    }

}
