/*
 * Read-only view of a guess record's match: both teams' names, logos and scores, plus the nested
 * Tournament, which exposes only cnName.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

/** The match of a guess record. */
public class Match {
    private String homeTeamName;
    private String awayTeamName;
    private String homeTeamLogo;
    private String awayTeamLogo;
    /**
     * The scores are ints, so a score that is never set reads as 0, not null.
     */
    private int homeTeamScore;
    private int awayTeamScore;
    private Tournament tournament;

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public String getAwayTeamLogo() {
        return awayTeamLogo;
    }

    public int getHomeTeamScore() {
        return homeTeamScore;
    }

    public int getAwayTeamScore() {
        return awayTeamScore;
    }

    public Tournament getTournament() {
        return tournament;
    }

    /**
     * Nested so the tournament arrives as a sub-object of the match; tournament stays null when
     * none was set.
     */
    public static class Tournament {
        private String cnName;

        public String getCnName() {
            return cnName;
        }
    }
}
