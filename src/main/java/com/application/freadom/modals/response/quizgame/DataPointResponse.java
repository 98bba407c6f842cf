/*
 * Wraps a list of quiz data points as the result; the list is stored and returned by reference,
 * and is null until set.
 */
package com.application.freadom.modals.response.quizgame;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * Response of quiz/v1/quiz_response/.
 */
public class DataPointResponse extends AbstractResponse {
    private List<DataResultListData> result;

    public List<DataResultListData> getResult() {
        return result;
    }

    public void setResult(List<DataResultListData> result) {
        this.result = result;
    }

}
