/*
 * Read-only bean filled by parsing; balance is never converted here, so to show 12345 a caller
 * divides by 100 to get 123.45.
 */
package com.yb.ballworld.user.data;

/**
 * The wallet's current amount.
 */
public class Amount {
    /** Balance in the smallest unit (hundredths). */
    private long balance;
    /** Text shown under the recharge choices, may be empty. */
    private String description;

    public long getBalance() {
        return balance;
    }

    public String getDescription() {
        return description;
    }
}
