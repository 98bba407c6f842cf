/*
 * Holds only the device_type String, and is nested in QuizGameResultRequest as its quiz_response
 * field.
 */
package com.application.freadom.modals.request;

/**
 * Where the quiz was played.
 */
public class QuizResponse {
    private String device_type;

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

}
