/*
 * Holds one match_list_item row: matchId is a public field, while the two team names are set once
 * in the constructor and then only read; either name is null when its column is null.
 */
package com.yb.ballworld.baselib.entity;

/** A match of the stored match list, as MatchListItemRepository finds it. */
public class MatchListItemEntity {
    public int matchId;
    private String hostTeamFullName;
    private String guestTeamFullName;

    public MatchListItemEntity(int matchId, String hostTeamFullName, String guestTeamFullName) {
        this.matchId = matchId;
        this.hostTeamFullName = hostTeamFullName;
        this.guestTeamFullName = guestTeamFullName;
    }

    public String getHostTeamFullName() {
        return hostTeamFullName;
    }

    public String getGuestTeamFullName() {
        return guestTeamFullName;
    }
}
