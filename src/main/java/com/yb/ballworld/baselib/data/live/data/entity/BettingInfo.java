/*
 * Read-only bet record. The stake and odds are BigDecimal so their decimals stay exact, while
 * settleAmount is a float. getBettingAmountString turns the stake into display text without
 * trailing zeros or exponent notation.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.math.BigDecimal;

/**
 * A placed bet as the bet records list it.
 */
public class BettingInfo {
    private String id;
    private String bettingNo;
    private String bettingTime;
    private String bettingItem;
    /** 1 diamonds, 2 tickets. */
    private int bettingType;
    private BigDecimal bettingAmount;
    private BigDecimal odds;
    private String oddsIndex;
    private String typeId;
    private int sportId;
    private String matchStatus;
    /** 1 unsettled, 2 settled, 3 cancelled. */
    private String settleStatus;
    /**
     * A float, unlike the BigDecimal fields, so an amount such as 0.1 is held only approximately.
     */
    private float settleAmount;
    private Match match;

    public String getId() {
        return id;
    }

    public String getBettingNo() {
        return bettingNo;
    }

    public String getBettingTime() {
        return bettingTime;
    }

    public String getBettingItem() {
        return bettingItem;
    }

    public int getBettingType() {
        return bettingType;
    }

    public BigDecimal getBettingAmount() {
        return bettingAmount;
    }

    public String getBettingAmountString() {
        // stripTrailingZeros alone turns 100 into 1E+2, and toPlainString turns that back into
        // "100". For example 12.500 becomes "12.5", and a null stake yields the empty string.
        return bettingAmount == null ? "" : bettingAmount.stripTrailingZeros().toPlainString();
    }

    public BigDecimal getOdds() {
        return odds;
    }

    public String getOddsIndex() {
        return oddsIndex;
    }

    public String getTypeId() {
        return typeId;
    }

    public int getSportId() {
        return sportId;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public float getSettleAmount() {
        return settleAmount;
    }

    public Match getMatch() {
        return match;
    }
}
