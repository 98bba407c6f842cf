/*
 * Wraps one session detail as result, the same type the session data is kept in; result is null
 * until set.
 */
package com.application.freadom.modals.response.session;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of misc/v1/session/.
 */
public class ChildSessionResponseWrapper extends AbstractResponse {
    private ChildSessionDetail result;

    public ChildSessionDetail getResult() {
        return result;
    }

    public void setResult(ChildSessionDetail result) {
        this.result = result;
    }

}
