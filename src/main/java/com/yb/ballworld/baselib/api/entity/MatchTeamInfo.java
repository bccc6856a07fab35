/*
 * Nests the odds as MatchTeamInfo, then RateDetail, then WanfaBean. Only the play under key "1" of
 * the rateDetail object is mapped, so no other play can be reached through this class. WanfaBean's
 * two odds strings have setters, letting callers rewrite their display form in place.
 */
package com.yb.ballworld.baselib.api.entity;

import com.google.gson.annotations.SerializedName;

/** A match of a team's record, with the odds of its plays keyed by play number. */
public class MatchTeamInfo {
    private RateDetail rateDetail;

    public RateDetail getRateDetail() {
        return rateDetail;
    }

    public static class RateDetail {
        /**
         * Gson maps the JSON key "1" onto this field because a Java field cannot be named 1; by
         * default Gson drops the other keys of the object.
         */
        @SerializedName("1")
        private WanfaBean _$1;

        public WanfaBean get_$1() {
            return _$1;
        }
    }

    /** The odds of one play; typeId 1, 121, 13 and 132 are Asian handicap lines. */
    public static class WanfaBean {
        private int typeId;
        private String ovalueNum;
        private String ovalue0Slash;

        public int getTypeId() {
            return typeId;
        }

        public String getOvalueNum() {
            return ovalueNum;
        }

        public void setOvalueNum(String ovalueNum) {
            this.ovalueNum = ovalueNum;
        }

        public String getOvalue0Slash() {
            return ovalue0Slash;
        }

        public void setOvalue0Slash(String ovalue0Slash) {
            this.ovalue0Slash = ovalue0Slash;
        }
    }
}
