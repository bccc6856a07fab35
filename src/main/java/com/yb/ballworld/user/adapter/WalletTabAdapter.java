/*
 * Same layout and selection scheme as the amount adapter, but each row shows a channel's name.
 */
package com.yb.ballworld.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.data.WalletTabList;

import java.util.List;

/**
 * The pay channels; the chosen one is shown selected.
 */
public class WalletTabAdapter extends BaseQuickAdapter<WalletTabList, BaseViewHolder> {

    public WalletTabAdapter(List<WalletTabList> data) {
        super(R.layout.user_item_wallet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletTabList item, int position) {
        helper.setText(R.id.tv_wallet_item, item.getChannelName());
        // Single choice is not enforced here; the caller must clear the old item's flag, set the
        // new one and notify the adapter.
        helper.itemView.setSelected(item.isSelect());
    }
}
