/*
 * Shows one page of the wallet's recharge records in a list. initView attaches the adapter to the
 * RecyclerView. initData then asks UserHttpApi.getWallRecharge for page 1 and fills either the
 * adapter or the empty text from the callback. onDestroy disposes the pending request.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.utils.StringParser;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.data.UserHttpApi;
import com.yb.ballworld.user.data.WallRechargeData;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * The user's recharge records (first page), newest first as the server sends them.
 */
public class RechargeConsumptionActivity extends SystemBarActivity {
    /**
     * Sent as the pageSize parameter. Only pageNum 1 is ever requested, so there is no paging past
     * this first page.
     */
    private static final String PAGE_SIZE = "20";
    private TextView tvEmpty;
    private Disposable request;
    private final BaseQuickAdapter<WallRechargeData.Record, BaseViewHolder> adapter =
            new BaseQuickAdapter<WallRechargeData.Record, BaseViewHolder>(R.layout.user_item_recharge_record, null) {
                @Override
                protected void convert(BaseViewHolder helper, WallRechargeData.Record item, int position) {
                    helper.setText(R.id.tvRecordTime, item.getCreateTime());
                    // Amounts are kept in hundredths, so StringParser.div divides them by 100,
                    // with 2 passed for the decimals, before the plus sign is put in front; 1250
                    // stands for 12.50.
                    helper.setText(R.id.tvRecordAmount, "+" + StringParser.div(String.valueOf(item.getAmount()), "100", 2));
                    helper.setText(R.id.tvRecordStatus, item.getStatusDesc());
                }
            };

    /** recharge and tab are the caller's page choice; this page lists recharges only. */
    public static void goActivity(Context context, boolean recharge, int tab) {
        // The Intent carries only the activity class: no extra is put in it.
        context.startActivity(new Intent(context, RechargeConsumptionActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_recharge_records_layout;
    }

    @Override
    protected void initView() {
        tvEmpty = findViewById(R.id.tvRecordsEmpty);
        RecyclerView rv = findViewById(R.id.rvRecords);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
    }

    @Override
    protected void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", PAGE_SIZE);
        request = new UserHttpApi().getWallRecharge(params, new ApiCallback<WallRechargeData>() {
            @Override
            public void onSuccess(WallRechargeData data) {
                // A null page is handed to the adapter as null instead of being read.
                adapter.setNewData(data == null ? null : data.getList());
                // The empty text shows only when the adapter holds no records after the load, and
                // it is hidden otherwise.
                tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // On failure the empty-state view is reused to show the server's message, so a
                // failed load and an empty list share one view.
                tvEmpty.setText(errorMsg);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // request is null only if initData has not run yet. Disposing cancels the pending call
        // before the activity's views go away.
        if (request != null) request.dispose();
        super.onDestroy();
    }
}
