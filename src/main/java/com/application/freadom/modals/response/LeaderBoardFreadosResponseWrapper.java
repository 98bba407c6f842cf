/*
 * Adds to the shared envelope a result with two lists of UserFreadosRankDetail: one with every
 * ranked child and one with the current child's own rank.
 */
package com.application.freadom.modals.response;

import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail;
import java.util.List;

/**
 * Response of analytics/v1/fp-leaderboard/.
 */
public class LeaderBoardFreadosResponseWrapper extends AbstractResponse {
    /**
     * Null until set, so check it before reading either list.
     */
    private LeaderBoardFreadosResult result;

    public LeaderBoardFreadosResult getResult() {
        return result;
    }

    public void setResult(LeaderBoardFreadosResult result) {
        this.result = result;
    }

    /**
     * The ranked children and the current child's rank.
     */
    public static class LeaderBoardFreadosResult {
        private List<UserFreadosRankDetail> allRank;
        /**
         * Typed as a list even though it holds the current child's rank, so a reader that picks
         * one entry must handle an empty or null list.
         */
        private List<UserFreadosRankDetail> userRank;

        public List<UserFreadosRankDetail> getAllRank() {
            return allRank;
        }

        public void setAllRank(List<UserFreadosRankDetail> allRank) {
            this.allRank = allRank;
        }

        public List<UserFreadosRankDetail> getUserRank() {
            return userRank;
        }

        public void setUserRank(List<UserFreadosRankDetail> userRank) {
            this.userRank = userRank;
        }
    }
}
