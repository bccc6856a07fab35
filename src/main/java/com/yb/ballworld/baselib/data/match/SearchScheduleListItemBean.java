/*
 * A search hit with public fields; getMatchId returns the same matchId field.
 */
package com.yb.ballworld.baselib.data.match;

/** A match found by the match search. */
public class SearchScheduleListItemBean {
    public int matchId;
    public long matchTime;
    public int focus;
    public String hostTeamFullName;
    public String guestTeamFullName;

    public int getMatchId() {
        return matchId;
    }
}
