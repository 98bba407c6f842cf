/*
 * Adds to the shared envelope a StreakUpdate result with the new streak count and an updated flag.
 */
package com.application.freadom.modals.response;

/**
 * Response of the daily streak update.
 */
public class StreaksUpdateResponseWrapper extends AbstractResponse {
    private StreakUpdate result;

    public StreakUpdate getResult() {
        return result;
    }

    public void setResult(StreakUpdate result) {
        this.result = result;
    }

    /**
     * The child's streak after the update and whether today's streak was newly counted.
     */
    public static class StreakUpdate {
        /**
         * A primitive, so an unset streak reads as 0.
         */
        private int streak;
        /**
         * Reached through getIsUpdated and setIsUpdated; an unset flag reads false, and a caller
         * cannot tell that apart from a false value that was sent.
         */
        private boolean isUpdated;

        public int getStreak() {
            return streak;
        }

        public void setStreak(int streak) {
            this.streak = streak;
        }

        public boolean getIsUpdated() {
            return isUpdated;
        }

        public void setIsUpdated(boolean isUpdated) {
            this.isUpdated = isUpdated;
        }
    }
}
