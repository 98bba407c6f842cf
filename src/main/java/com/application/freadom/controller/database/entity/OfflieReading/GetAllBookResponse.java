/*
 * Response wrapper that adds a list of BookDetail, under the field result, to what
 * AbstractResponse holds; result stays null until set.
 */
package com.application.freadom.controller.database.entity.OfflieReading;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * The child's offline books of one status.
 */
public class GetAllBookResponse extends AbstractResponse {
    private List<BookDetail> result;

    public List<BookDetail> getResult() {
        return result;
    }

    public void setResult(List<BookDetail> result) {
        this.result = result;
    }

}
