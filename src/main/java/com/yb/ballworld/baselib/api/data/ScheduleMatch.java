/*
 * Carries two Asian handicap line strings, each with a getter and a setter. A caller can therefore
 * read the server value and write a reformatted one back into the same object.
 */
package com.yb.ballworld.baselib.api.data;

/** A match of a league schedule round, with its Asian handicap lines. */
public class ScheduleMatch {
    private String asiaRateStr;
    private String asiaRate2ndStr;

    public String getAsiaRateStr() {
        return asiaRateStr;
    }

    public void setAsiaRateStr(String asiaRateStr) {
        this.asiaRateStr = asiaRateStr;
    }

    public String getAsiaRate2ndStr() {
        return asiaRate2ndStr;
    }

    public void setAsiaRate2ndStr(String asiaRate2ndStr) {
        this.asiaRate2ndStr = asiaRate2ndStr;
    }
}
