/*
 * Read-only bean filled only by JSON parsing, since it has no setters. Every count and amount
 * arrives as text, so callers parse the numbers themselves. Any field the server leaves out stays
 * null.
 */
package com.yb.ballworld.score.data;

/** The user's exchange limits: times and amount allowed and left, and the turnover needed and made. */
public class ExchangeLimit {
    private String allowedTimes;
    private String remainTimes;
    private String allowedAmount;
    private String remainAmount;
    private String limitFlow;
    private String effectFlow;

    public String getAllowedTimes() {
        return allowedTimes;
    }

    public String getRemainTimes() {
        return remainTimes;
    }

    public String getAllowedAmount() {
        return allowedAmount;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public String getLimitFlow() {
        return limitFlow;
    }

    public String getEffectFlow() {
        return effectFlow;
    }
}
