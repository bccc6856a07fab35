/*
 * Match bean filled by parsing. Some fields are public and read directly, and others only through
 * getters. focus is the only field with a setter.
 */
package com.yb.ballworld.score.data;

/** A match as the match detail page and the live room show it. */
public class MatchItemBean {
    /**
     * matchId and the scores are ints, so an absent value leaves 0, which cannot be told apart
     * from a real 0.
     */
    private int matchId;
    public int sportId;
    private String roomId;
    private int focus;
    private String leagueName;
    private String hostTeamFullName;
    private String guestTeamFullName;
    public String hostTeamLogo;
    public String guestTeamLogo;
    private int hostTeamScore;
    private int guestTeamScore;
    public int matchStatus;

    public int getMatchId() {
        return matchId;
    }

    public int getSportId() {
        return sportId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getHostTeamFullName() {
        return hostTeamFullName;
    }

    public String getGuestTeamFullName() {
        return guestTeamFullName;
    }

    public int getHostTeamScore() {
        return hostTeamScore;
    }

    public int getGuestTeamScore() {
        return guestTeamScore;
    }
}
