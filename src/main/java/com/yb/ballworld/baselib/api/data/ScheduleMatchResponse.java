/*
 * Wraps one round's matches. getMatches returns the held list itself, which is null when it was
 * never set.
 */
package com.yb.ballworld.baselib.api.data;

import java.util.List;

/** The matches of one league schedule round. */
public class ScheduleMatchResponse {
    private List<ScheduleMatch> matches;

    public List<ScheduleMatch> getMatches() {
        return matches;
    }
}
