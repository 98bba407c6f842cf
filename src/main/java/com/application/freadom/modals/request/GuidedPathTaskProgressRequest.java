/*
 * Pairs a guided path task id with a status String, both stored as given.
 */
package com.application.freadom.modals.request;

/**
 * Progress of a guided path task.
 */
public class GuidedPathTaskProgressRequest {
    private String task_id;
    /**
     * Any status text is accepted, because no set of allowed values is enforced here.
     */
    private String status;

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
