/*
 * Reuses the recharge amount adapter unchanged; only the type differs, so both lists bind and
 * select the same way.
 */
package com.yb.ballworld.user.adapter;

import com.yb.ballworld.user.data.WalletMoneyList;

import java.util.List;

/**
 * The preset exchange amounts, shown as the recharge amounts are; the chosen amount is shown selected.
 */
public class WalletMoneyExchangeTabAdapter extends WalletMoneyTabAdapter {

    public WalletMoneyExchangeTabAdapter(List<WalletMoneyList> data) {
        super(data);
    }
}
