/*
 * Carries one row of a match's odds board for a multi-type list: the outer item holds the play
 * name and the row type that the adapter reads through getItemType, and Data holds the line and
 * the odds as text. The two Europe getters add one to the home and away odds, except for the 1X2
 * type ids, whose odds pass through unchanged.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;

/**
 * One play of a match's odds board (handicap, over/under or 1X2) with its line and odds. The item type is the
 * play's place on the board: 0 handicap, 1 over/under, 2 1X2 (three columns with the draw).
 */
public class DetailsIndexItem implements MultiItemEntity {
    public String playName;
    public int itemType;
    public Data data;

    /**
     * The multi-item adapter calls this to pick the row layout, so it returns itemType exactly as
     * set, with no range check.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public static class Data {
        /** 1/121 handicap, 2/128 1X2, 3/122 over/under (original/live). */
        private String typeId;
        /** The line: the home handicap, or the total goals. */
        public String ovalue;
        /** The away handicap line; empty for the other plays. */
        private String value2;
        /** Home (over) odds; handicap and over/under odds are Hong Kong odds, 1X2 odds European. */
        public String valueForType1;
        /** Away (under) odds. */
        public String valueForType2;
        /** Draw odds. */
        public String valueForTypeX;
        /** 1 risen, -1 fallen, 0 unchanged since the last load. */
        private int homeOddsChange;
        private int awayOddsChange;
        private int drawOddsChange;

        public String getTypeId() {
            return typeId;
        }

        public String getOvalue() {
            return ovalue;
        }

        public String getValue2() {
            return value2;
        }

        /**
         * Both Europe getters go through toEurope, while valueForTypeX has only a plain getter and
         * is always returned as stored.
         */
        public String getValueForType1ForEurope() {
            return toEurope(valueForType1);
        }

        public String getValueForType2ForEurope() {
            return toEurope(valueForType2);
        }

        public String getValueForTypeX() {
            return valueForTypeX;
        }

        public int getHomeOddsChange() {
            return homeOddsChange;
        }

        public int getAwayOddsChange() {
            return awayOddsChange;
        }

        public int getDrawOddsChange() {
            return drawOddsChange;
        }

        /** Hong Kong odds plus the stake; 1X2 odds are European already. */
        private String toEurope(String value) {
            // Null passes through, and only type ids "2" and "128" skip the addition; every other
            // id, including an unknown one, is treated as Hong Kong odds, so value must then be
            // decimal text that BigDecimal can parse.
            if (value == null || "2".equals(typeId) || "128".equals(typeId)) {
                return value;
            }
            // For example "0.85" becomes "1.85"; toPlainString keeps the input's scale, so "0.90"
            // gives "1.90", not "1.9".
            return new BigDecimal(value).add(BigDecimal.ONE).toPlainString();
        }
    }
}
