/*
 * One schedule entry: the sport type and the totals are public fields, and Period's current holds
 * the running period's host and guest score.
 */
package com.yb.ballworld.baselib.data.match;

/** A match of the schedule list, with the score of its current period. */
public class MatchScheduleListItemBean {
    public int sportType;
    public int hostTeamScore;
    public int guestTeamScore;
    public Period period;

    /**
     * current stays null unless it is set, so check it before reading team1 and team2.
     */
    public static class Period {
        private MatchScheduleTodayPeriodItemScoreBean current;

        public MatchScheduleTodayPeriodItemScoreBean getCurrent() {
            return current;
        }
    }
}
