/*
 * Wraps the classes of a school as a list in result; each entry carries its own selected flag,
 * which starts false.
 */
package com.application.freadom.modals.response.school;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * Response of school/v1/list-school-classes/.
 */
public class SchoolClassResponse extends AbstractResponse {
    private List<SchoolClassDetail> result;

    public List<SchoolClassDetail> getResult() {
        return result;
    }

    public void setResult(List<SchoolClassDetail> result) {
        this.result = result;
    }

}
