/*
 * Holds one page of NewsFreadDetail items, with paging values, beside the inherited
 * AbstractResponse fields; it has the same shape as ActivityPackResponse.
 */
package com.application.freadom.modals.response.newsFreadFlow;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * A page of news freads; offset is the page returned and hasNext whether more follow.
 */
public class NewsFreadResponseWrapper extends AbstractResponse {
    private List<NewsFreadDetail> result;
    /**
     * Defaults to 0, and hasNext defaults to false, so an unset page reads as the first page with
     * none after it.
     */
    private int offset;
    private boolean hasNext;

    public List<NewsFreadDetail> getResult() {
        return result;
    }

    public void setResult(List<NewsFreadDetail> result) {
        this.result = result;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

}
