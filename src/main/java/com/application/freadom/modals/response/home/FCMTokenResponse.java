/*
 * Carries a User entity as result beside the inherited AbstractResponse fields; the sign-up, login
 * and OTP wrappers use the same User type.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of the push token registration: the user with its auth token.
 */
public class FCMTokenResponse extends AbstractResponse {
    private User result;

    public User getResult() {
        return result;
    }

    public void setResult(User result) {
        this.result = result;
    }

}
