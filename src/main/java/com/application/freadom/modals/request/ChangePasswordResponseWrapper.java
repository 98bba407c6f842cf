/*
 * Pairs the common AbstractResponse fields with the User returned by the reset call, held in
 * result and null until set.
 */
package com.application.freadom.modals.request;

import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of user/v1/reset-password/.
 */
public class ChangePasswordResponseWrapper extends AbstractResponse {
    private User result;

    public User getResult() {
        return result;
    }

    public void setResult(User result) {
        this.result = result;
    }

}
