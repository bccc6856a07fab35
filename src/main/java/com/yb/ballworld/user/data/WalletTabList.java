/*
 * Describes one pay channel as the server sends it: its id, its display name, whether the user may
 * type an amount, the amount range and the preset amounts. replayMoneyList turns the presets into
 * new WalletMoneyList choices on every call, and select marks the channel the screen has chosen.
 */
package com.yb.ballworld.user.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A pay channel of the recharge screen, with its preset amounts and limits.
 */
public class WalletTabList {
    private String channelId;
    /** The channel's name as the user sees it. */
    private String channelName;
    /** 1 when the user may type an amount of their own. */
    private int isCustomize;
    private int minAmount;
    private int maxAmount;
    /** Preset amounts. */
    private List<String> moneyList;
    /**
     * Holds the screen's own choice, not channel data; transient keeps it out of Java
     * serialization.
     */
    private transient boolean select;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getIsCustomize() {
        return isCustomize;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    /** The preset amounts as choices, the first one chosen; null when the channel has none. */
    public List<WalletMoneyList> replayMoneyList() {
        if (moneyList == null) {
            return null;
        }
        List<WalletMoneyList> list = new ArrayList<>();
        for (String money : moneyList) {
            // list.isEmpty() is true only while the first item is added, so presets "10", "50",
            // "100" start with only "10" chosen. An empty preset list gives an empty list, not
            // null.
            list.add(new WalletMoneyList(money, list.isEmpty()));
        }
        return list;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
