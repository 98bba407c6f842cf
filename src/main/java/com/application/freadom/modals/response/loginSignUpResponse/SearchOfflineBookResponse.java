/*
 * Holds the found OfflineBookDetail items in a list; the class doesn't extend AbstractResponse, so
 * it carries no inherited response fields.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

import com.application.freadom.modals.reading.OfflineBookDetail;
import java.util.List;

/**
 * Books found by the book search.
 */
public class SearchOfflineBookResponse {
    private List<OfflineBookDetail> items;

    public List<OfflineBookDetail> getItems() {
        return items;
    }

    public void setItems(List<OfflineBookDetail> items) {
        this.items = items;
    }

}
