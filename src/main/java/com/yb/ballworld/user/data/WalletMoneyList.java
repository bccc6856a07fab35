/*
 * One preset amount that can be chosen. money is fixed when the object is built, and select can
 * change afterwards; WalletTabList.replayMoneyList builds these with only the first one chosen.
 */
package com.yb.ballworld.user.data;

/**
 * One preset amount of the recharge or exchange screen, and whether it is chosen.
 */
public class WalletMoneyList {
    private final String money;
    private boolean select;

    public WalletMoneyList(String money, boolean select) {
        this.money = money;
        this.select = select;
    }

    public String getMoney() {
        return money;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
