/*
 * Adds a list of User entries as the result of the shared success and error envelope.
 */
package com.application.freadom.modals.response;

import com.application.freadom.controller.database.entity.profile.User;
import java.util.List;

/**
 * The parent's children.
 */
public class ChildListResponse extends AbstractResponse {
    /**
     * Null until set; the getter hands back this same list without copying.
     */
    private List<User> result;

    public List<User> getResult() {
        return result;
    }

    public void setResult(List<User> result) {
        this.result = result;
    }

}
