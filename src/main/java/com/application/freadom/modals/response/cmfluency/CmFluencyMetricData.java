/*
 * Holds a status string and an exception message, each null until set.
 */
package com.application.freadom.modals.response.cmfluency;

/**
 * Result of the fluency analysis of a recording; status "Error" carries exceptionMessage.
 */
public class CmFluencyMetricData {
    /**
     * A free string with no enum behind it, so a reader testing for Error must handle null and
     * match the exact case.
     */
    private String status;
    private String exceptionMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

}
