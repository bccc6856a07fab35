/*
 * Binds each preset amount's text and selected flag into the shared wallet item layout.
 */
package com.yb.ballworld.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.data.WalletMoneyList;

import java.util.List;

/**
 * The preset recharge amounts of the chosen channel; the chosen amount is shown selected.
 */
public class WalletMoneyTabAdapter extends BaseQuickAdapter<WalletMoneyList, BaseViewHolder> {

    public WalletMoneyTabAdapter(List<WalletMoneyList> data) {
        super(R.layout.user_item_wallet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletMoneyList item, int position) {
        helper.setText(R.id.tv_wallet_item, item.getMoney());
        // The selected state drives the row's state-dependent drawables. The flag lives in the
        // data, so a change shows only after the caller notifies the adapter.
        helper.itemView.setSelected(item.isSelect());
    }
}
