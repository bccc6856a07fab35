/*
 * Holds one commentary line as mostly write-only state. Setters fill every field, but only
 * occurTime and period can be read back. MatchPhraseEventBean has an int goalType and typeId where
 * this class stores strings, and one scores string where this class has hostScore and guestScore.
 * Whoever fills this bean from an event must therefore convert those ints to text and split the
 * score.
 */
package com.yb.ballworld.baselib.api.data;

/** One line of the live text commentary. */
public class MatchPhraseBean {
    private int id;
    private String time;
    private int occurTime;
    private String cnText;
    private String section;
    private String team;
    private String hostScore;
    private String guestScore;
    private String overTime;
    private String goalType;
    private String typeId;
    private int period;

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * One of only two getters; the other fields can be set but not read through this class.
     */
    public int getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(int occurTime) {
        this.occurTime = occurTime;
    }

    public void setCnText(String cnText) {
        this.cnText = cnText;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setHostScore(String hostScore) {
        this.hostScore = hostScore;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public void setGoalType(String goalType) {
        this.goalType = goalType;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }
}
