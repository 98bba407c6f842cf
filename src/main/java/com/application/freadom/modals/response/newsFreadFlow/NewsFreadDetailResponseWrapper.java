/*
 * Carries one NewsFreadDetail as result beside the inherited AbstractResponse fields; result stays
 * null until it is set.
 */
package com.application.freadom.modals.response.newsFreadFlow;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * A news fread's detail.
 */
public class NewsFreadDetailResponseWrapper extends AbstractResponse {
    private NewsFreadDetail result;

    public NewsFreadDetail getResult() {
        return result;
    }

    public void setResult(NewsFreadDetail result) {
        this.result = result;
    }

}
