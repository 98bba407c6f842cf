/*
 * Adds to the shared envelope a StreakDates result that holds a list of date strings and a
 * message.
 */
package com.application.freadom.modals.response;

import java.util.List;

/**
 * Response of the daily streak history.
 */
public class StreaksResponseWrapper extends AbstractResponse {
    /**
     * Null until set, so check it before reading the dates or the message.
     */
    private StreakDates result;

    public StreakDates getResult() {
        return result;
    }

    public void setResult(StreakDates result) {
        this.result = result;
    }

    /**
     * The dates (yyyy-MM-dd) on which the child kept the streak, and the message shown with them.
     */
    public static class StreakDates {
        /**
         * The dates stay strings, so a reader must parse them as yyyy-MM-dd and handle null;
         * nothing here sorts them or removes duplicates.
         */
        private List<String> data;
        private String streakMessage;

        public String getStreakMessage() {
            return streakMessage;
        }

        public void setStreakMessage(String streakMessage) {
            this.streakMessage = streakMessage;
        }

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }
    }
}
