/*
 * Carries one BookDetail entity from the OfflieReading package as result beside the inherited
 * AbstractResponse fields; the result stays null until it is set.
 */
package com.application.freadom.modals.response.offlineReading;

import com.application.freadom.controller.database.entity.OfflieReading.BookDetail;
import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of adding or finishing an offline book.
 */
public class AddBookResponse extends AbstractResponse {
    private BookDetail result;

    public BookDetail getResult() {
        return result;
    }

    public void setResult(BookDetail result) {
        this.result = result;
    }

}
