/*
 * Adds a CmfModuleListData result to the shared success and error envelope; the result stays null
 * until set, so check it before reading.
 */
package com.application.freadom.modals.response.cmfluency;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of misc/v1/cmf-module/.
 */
public class CmfModuleResponse extends AbstractResponse {
    private CmfModuleListData result;

    public CmfModuleListData getResult() {
        return result;
    }

    public void setResult(CmfModuleListData result) {
        this.result = result;
    }

}
