/*
 * Pairs a match id with its sport id; FollowedRepository builds one from each row of the followed
 * table.
 */
package com.yb.ballworld.baselib.entity;

/** A match the user (or, logged out, the device) follows, as FollowedRepository finds it. */
public class FollowedEntity {
    public int matchId;
    public int sportId;

    public FollowedEntity(int matchId, int sportId) {
        this.matchId = matchId;
        this.sportId = sportId;
    }
}
