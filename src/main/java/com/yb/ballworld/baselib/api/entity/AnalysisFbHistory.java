/*
 * Holds the same shape as AnalysisHistory and RecentHistory: a list of MatchTeamInfo that is null
 * until set.
 */
package com.yb.ballworld.baselib.api.entity;

import java.util.List;

/** Past or coming matches of a team for the pre-match analysis. */
public class AnalysisFbHistory {
    private List<MatchTeamInfo> matches;

    public List<MatchTeamInfo> getMatches() {
        return matches;
    }
}
