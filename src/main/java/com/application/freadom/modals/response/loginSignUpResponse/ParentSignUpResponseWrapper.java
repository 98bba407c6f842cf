/*
 * Carries one User entity as result beside the inherited AbstractResponse fields; nothing in the
 * type marks whether that User is a parent or a child.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of parent sign-up, login, profile sync and school update: the parent (or child).
 */
public class ParentSignUpResponseWrapper extends AbstractResponse {
    private User result;

    public User getResult() {
        return result;
    }

    public void setResult(User result) {
        this.result = result;
    }

}
