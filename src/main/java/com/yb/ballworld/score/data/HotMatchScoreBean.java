/*
 * Wraps one search result so the list can read its start time.
 */
package com.yb.ballworld.score.data;

import com.yb.ballworld.baselib.data.match.SearchScheduleListItemBean;

/** A match found by the match search, wrapped for the result list. */
public class HotMatchScoreBean {
    public SearchScheduleListItemBean match;

    public HotMatchScoreBean(SearchScheduleListItemBean match) {
        this.match = match;
    }

    public long getMatchTime() {
        // A missing match yields 0, which sorts before every real time.
        return match != null ? match.matchTime : 0;
    }
}
