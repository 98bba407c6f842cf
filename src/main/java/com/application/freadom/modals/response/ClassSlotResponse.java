/*
 * Adds one ClassSlotType result, null until set, to the shared success and error envelope.
 */
package com.application.freadom.modals.response;

/**
 * Response of the available slots request.
 */
public class ClassSlotResponse extends AbstractResponse {
    private ClassSlotType result;

    public ClassSlotType getResult() {
        return result;
    }

    public void setResult(ClassSlotType result) {
        this.result = result;
    }

}
