/*
 * Pairs a unit's name with its list of tasks.
 */
package com.application.freadom.modals.response.freadomfuture;

import java.util.List;

/**
 * The tasks of a unit.
 */
public class FreadomFutureUnitTasksResult {
    private String unit_name;
    private List<FreadomFutureUnitTasks> tasks;

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    /**
     * Returns the stored list itself, which is null rather than empty when no tasks were set.
     */
    public List<FreadomFutureUnitTasks> getTasks() {
        return tasks;
    }

    public void setTasks(List<FreadomFutureUnitTasks> tasks) {
        this.tasks = tasks;
    }

}
