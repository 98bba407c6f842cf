/*
 * Wraps one school detail as result; a null result and a result with codeValid false are two
 * distinct cases.
 */
package com.application.freadom.modals.response.school;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of the school code validation.
 */
public class SchoolDetailResponseWrapper extends AbstractResponse {
    private SchoolDetail result;

    public SchoolDetail getResult() {
        return result;
    }

    public void setResult(SchoolDetail result) {
        this.result = result;
    }

}
