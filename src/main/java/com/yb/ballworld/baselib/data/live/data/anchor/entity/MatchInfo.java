/*
 * Read-only match card data. Every time, score and code is a string, so callers parse a value
 * before comparing it or computing with it. status and statusCode are read together, because
 * statusCode only refines status 1. anchors lists the anchors streaming the match and may be null.
 */
package com.yb.ballworld.baselib.data.live.data.anchor.entity;

import java.util.List;

/**
 * A match the user has reserved: teams, time, state, score and the anchors streaming it.
 */
public class MatchInfo {
    private String leagueName;
    /** Start time in milliseconds, as text. */
    private String matchTime;
    /** 1 not started, 2 live, 3 finished, 4 cancelled. */
    private String status;
    /** Within status 1: 40 cancelled, 41 delayed, 42 postponed, 43 interrupted. */
    private String statusCode;
    /**
     * Scores are text, so comparing them as strings gives the wrong order: "10" sorts before "9".
     * Parse them to numbers first.
     */
    private String hostTeamScore;
    private String guestTeamScore;
    /** "2" is basketball, shown away team first. */
    private String sportType;
    /**
     * A primitive boolean, so a missing value reads as false, which means not reserved.
     */
    private boolean userIsAppointment;
    private String hostTeamLogo;
    private String guestTeamLogo;
    private String hostTeamName;
    private String guestTeamName;
    /**
     * Null when never set, so check it before iterating.
     */
    private List<AnchorInfo2> anchors;

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getHostTeamScore() {
        return hostTeamScore;
    }

    public String getGuestTeamScore() {
        return guestTeamScore;
    }

    public String getSportType() {
        return sportType;
    }

    public boolean isUserIsAppointment() {
        return userIsAppointment;
    }

    public String getHostTeamLogo() {
        return hostTeamLogo;
    }

    public String getGuestTeamLogo() {
        return guestTeamLogo;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public List<AnchorInfo2> getAnchors() {
        return anchors;
    }
}
