/*
 * Plain public-field holder with no methods. eventId is a long while MatchPhraseBean.id is an int,
 * so copying an id above Integer.MAX_VALUE across needs a narrowing cast that changes its value.
 */
package com.yb.ballworld.baselib.api.data;

/** One entry of the "events" array of the match event endpoint, turned into a MatchPhraseBean. */
public class MatchPhraseEventBean {
    public long eventId;
    public int occurTime;
    public String content;
    public String statusName;
    public String team;
    public String scores;
    public String overTime;
    public int goalType;
    public int typeId;
}
