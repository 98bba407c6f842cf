/*
 * Carries one User entity as result beside the inherited AbstractResponse fields, the same shape
 * as the parent sign-up and OTP wrappers.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of the child profile calls: the child.
 */
public class ChildSignUpResponseWrapper extends AbstractResponse {
    private User result;

    public User getResult() {
        return result;
    }

    public void setResult(User result) {
        this.result = result;
    }

}
