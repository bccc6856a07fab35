/*
 * Holds one page of recharge records as the server sends them. RechargeConsumptionActivity reads
 * list and shows each Record's time, its amount divided by 100 and its status text.
 */
package com.yb.ballworld.user.data;

import java.util.List;

/**
 * A page of the wallet's recharges.
 */
public class WallRechargeData {
    private List<Record> list;

    public List<Record> getList() {
        return list;
    }

    /** One recharge order. */
    public static class Record {
        private String createTime;
        /** In hundredths. */
        private long amount;
        private String statusDesc;

        public String getCreateTime() {
            return createTime;
        }

        public long getAmount() {
            return amount;
        }

        public String getStatusDesc() {
            return statusDesc;
        }
    }
}
