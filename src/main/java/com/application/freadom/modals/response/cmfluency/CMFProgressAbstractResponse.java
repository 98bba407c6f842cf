/*
 * Adds a CMFProgressResponse result, which holds the module step, to the shared success and error
 * envelope; the result stays null until set.
 */
package com.application.freadom.modals.response.cmfluency;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of misc/v1/cmf-module/progress/.
 */
public class CMFProgressAbstractResponse extends AbstractResponse {
    private CMFProgressResponse result;

    public CMFProgressResponse getResult() {
        return result;
    }

    public void setResult(CMFProgressResponse result) {
        this.result = result;
    }

}
