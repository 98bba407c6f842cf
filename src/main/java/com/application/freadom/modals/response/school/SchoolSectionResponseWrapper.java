/*
 * Wraps the school and section data as result; it stays null until set, so readers must check it
 * before reading the school.
 */
package com.application.freadom.modals.response.school;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of school/v1/update-school-code/.
 */
public class SchoolSectionResponseWrapper extends AbstractResponse {
    private SchoolSectionData result;

    public SchoolSectionData getResult() {
        return result;
    }

    public void setResult(SchoolSectionData result) {
        this.result = result;
    }

}
