/*
 * Wraps a nested LeaderBoardResult, which holds two lists of UserRankDetail, beside the inherited
 * AbstractResponse fields.
 */
package com.application.freadom.modals.response.newsFreadFlow;

import com.application.freadom.controller.database.entity.user.UserRankDetail;
import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * Response of analytics/v1/leaderboard/.
 */
public class LeaderBoardResponseWrapper extends AbstractResponse {
    private LeaderBoardResult result;

    public LeaderBoardResult getResult() {
        return result;
    }

    public void setResult(LeaderBoardResult result) {
        this.result = result;
    }

    /**
     * The ranked children and the current child's rank.
     */
    public static class LeaderBoardResult {
        /**
         * Null until set; both lists are returned as stored, not copied.
         */
        private List<UserRankDetail> allRank;
        /**
         * Also typed as a list of UserRankDetail, so a reader takes the current child's entry from
         * this list and must allow for it being empty or null.
         */
        private List<UserRankDetail> userRank;

        public List<UserRankDetail> getAllRank() {
            return allRank;
        }

        public void setAllRank(List<UserRankDetail> allRank) {
            this.allRank = allRank;
        }

        public List<UserRankDetail> getUserRank() {
            return userRank;
        }

        public void setUserRank(List<UserRankDetail> userRank) {
            this.userRank = userRank;
        }
    }
}
