/*
 * Splits the slots into three separate lists, morning, afternoon and evening, each with a plain
 * getter and setter.
 */
package com.application.freadom.modals.response;

import java.util.List;

/**
 * The day's slots grouped by part of day.
 */
public class ClassSlotType {
    /**
     * An unset part of day reads as null rather than as an empty list, so readers must handle both
     * null and empty.
     */
    private List<ClassSlotData> morning;
    private List<ClassSlotData> afternoon;
    private List<ClassSlotData> evening;

    public List<ClassSlotData> getMorning() {
        return morning;
    }

    public void setMorning(List<ClassSlotData> morning) {
        this.morning = morning;
    }

    public List<ClassSlotData> getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(List<ClassSlotData> afternoon) {
        this.afternoon = afternoon;
    }

    public List<ClassSlotData> getEvening() {
        return evening;
    }

    public void setEvening(List<ClassSlotData> evening) {
        this.evening = evening;
    }

}
