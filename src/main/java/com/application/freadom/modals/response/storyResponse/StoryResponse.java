/*
 * Carries a page of story entity details with paging numbers; the list and the numbers are set
 * apart, so nothing here keeps count matched to the list size.
 */
package com.application.freadom.modals.response.storyResponse;

import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * A page of stories; offset is the page returned, count the total and hasNext whether more follow.
 */
public class StoryResponse extends AbstractResponse {
    private List<StoryDetail> result;
    /**
     * Both are ints that default to 0, so an unset page reads as offset 0 with count 0.
     */
    private int offset;
    private int count;
    private boolean hasNext;

    public List<StoryDetail> getResult() {
        return result;
    }

    public void setResult(List<StoryDetail> result) {
        this.result = result;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Named hasNext rather than getHasNext, unlike the search response; it is primitive and reads
     * false until set.
     */
    public boolean hasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

}
