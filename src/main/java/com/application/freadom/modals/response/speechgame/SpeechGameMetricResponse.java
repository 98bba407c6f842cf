/*
 * Does not extend AbstractResponse; it wraps its payload in a field named data rather than result.
 */
package com.application.freadom.modals.response.speechgame;

/**
 * Response of the word game speech metrics call.
 */
public class SpeechGameMetricResponse {
    private SpeechGameMetricData data;

    public SpeechGameMetricData getData() {
        return data;
    }

    public void setData(SpeechGameMetricData data) {
        this.data = data;
    }

}
