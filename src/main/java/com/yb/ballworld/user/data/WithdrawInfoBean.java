package com.yb.ballworld.user.data;

/**
 * The user's withdrawal limits this month and what is used of them.
 */
public class WithdrawInfoBean {
    /** Withdrawals allowed this month. */
    public String drawTimesMonth;
    /** Withdrawals made this month. */
    public int withdrawNum;
    /** Amount allowed this month, in hundredths. */
    public String drawQuotaMonth;
    /** Amount withdrawn this month, in hundredths. */
    public String withdrawAmount;
}
