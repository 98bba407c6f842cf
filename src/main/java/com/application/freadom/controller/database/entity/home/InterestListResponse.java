/*
 * Adds a result list of interest strings to the shared response base. The list stays null until
 * the response sets it.
 */
package com.application.freadom.controller.database.entity.home;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * The list of interests a child can pick from.
 */
public class InterestListResponse extends AbstractResponse {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }

}
