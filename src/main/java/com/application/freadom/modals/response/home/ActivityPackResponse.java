/*
 * Holds one page of ActivityPack entities, with paging values, beside the inherited
 * AbstractResponse fields.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * A page of activity packs; offset is the page returned and hasNext whether more follow.
 */
public class ActivityPackResponse extends AbstractResponse {
    private List<ActivityPack> result;
    /**
     * Starts at 0, and hasNext starts at false, so a response that never sets them reads as the
     * first page with nothing after it.
     */
    private int offset;
    private boolean hasNext;

    public List<ActivityPack> getResult() {
        return result;
    }

    public void setResult(List<ActivityPack> result) {
        this.result = result;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * The getter is named hasNext, not isHasNext, so callers use hasNext() directly.
     */
    public boolean hasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

}
