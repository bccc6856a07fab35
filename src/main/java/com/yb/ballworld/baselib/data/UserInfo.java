/*
 * Read-only account snapshot whose fields are exposed only through getters. validBalance is text,
 * and MainActivity scales it by 100 before passing it to the wallet.
 */
package com.yb.ballworld.baselib.data;

/**
 * The user's account as the user center returns it.
 */
public class UserInfo {
    /**
     * The uid is a boxed Long, so it is null rather than 0 when absent, and unboxing it directly
     * would throw NullPointerException.
     */
    private Long uid;
    private String nickName;
    /** Balance in tickets. */
    private int integralAmount;
    /** Balance in diamonds that can be spent, as the server formats it. */
    private String validBalance;
    /** The session token a login returns. */
    private String token;

    public Long getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public int getIntegralAmount() {
        return integralAmount;
    }

    public String getValidBalance() {
        return validBalance;
    }

    public String getToken() {
        return token;
    }
}
