/*
 * Wraps a list of TestReport under data, with no success flag or error part; the list stays null
 * until set.
 */
package com.application.freadom.modals.response.cmfluency;

import java.util.List;

/**
 * The child's fluency test reports.
 */
public class CmFluencyTestListResponse {
    private List<TestReport> data;

    public List<TestReport> getData() {
        return data;
    }

    public void setData(List<TestReport> data) {
        this.data = data;
    }

}
