/*
 * Adds a list of SkillTagDetail entries, held in result, to the common AbstractResponse fields.
 * The list is null until set, and the getter returns it as stored.
 */
package com.application.freadom.modals.request;

import com.application.freadom.modals.response.AbstractResponse;
import com.application.freadom.modals.response.SkillTagDetail;
import java.util.List;

/**
 * Response of assessment/v1/skill-tag/: the child's skill tags.
 */
public class SkillTagResponseWrapperResponseWrapper extends AbstractResponse {
    private List<SkillTagDetail> result;

    public List<SkillTagDetail> getResult() {
        return result;
    }

    public void setResult(List<SkillTagDetail> result) {
        this.result = result;
    }

}
