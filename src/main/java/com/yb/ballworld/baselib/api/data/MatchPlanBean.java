/*
 * Exposes the match id for lookup and lets a caller set the reservation flag afterwards; the flag
 * can be written but not read through this class.
 */
package com.yb.ballworld.baselib.api.data;

/** A match of a league briefing schedule. */
public class MatchPlanBean {
    private String matchId;
    private boolean userIsAppointment;

    public String getMatchId() {
        return matchId;
    }

    public void setUserIsAppointment(boolean userIsAppointment) {
        this.userIsAppointment = userIsAppointment;
    }
}
