/*
 * Holds a list of NotificationDetail entities and a more-pages flag beside the inherited
 * AbstractResponse fields.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.controller.database.entity.home.NotificationDetail;
import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * A page of notifications and whether more pages follow.
 */
public class NotificationResponse extends AbstractResponse {
    private List<NotificationDetail> result;
    /**
     * False unless it is set, so an unset flag reads as the last page; unlike the pack and news
     * wrappers, this class has no offset field.
     */
    private boolean hasNext;

    public List<NotificationDetail> getResult() {
        return result;
    }

    public void setResult(List<NotificationDetail> result) {
        this.result = result;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

}
