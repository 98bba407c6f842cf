/*
 * Wraps one CmFluencyArticle under data rather than result and does not extend AbstractResponse,
 * so it has no success flag.
 */
package com.application.freadom.modals.response.cmfluency;

/**
 * Response of the fluency passage calls.
 */
public class CmFluencyArticlesResponse {
    private CmFluencyArticle data;

    public CmFluencyArticle getData() {
        return data;
    }

    public void setData(CmFluencyArticle data) {
        this.data = data;
    }

}
