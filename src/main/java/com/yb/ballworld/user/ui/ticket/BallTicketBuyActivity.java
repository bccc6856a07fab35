/*
 * Shows whether a recharge order was paid, with its order number. lunch packs the order id and the
 * success flag into the Intent under ORDER_ID and SUCCESS. initView reads them back under the same
 * keys to pick the result text and fill the order line. No request is made.
 */
package com.yb.ballworld.user.ui.ticket;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.user.R;

/**
 * The result of paying one recharge order: paid or unpaid, with the order number.
 */
public class BallTicketBuyActivity extends SystemBarActivity {
    public static final String ORDER_ID = "orderId";
    public static final String SUCCESS = "success";

    public static void lunch(Context context, String orderId, boolean success) {
        // A null context makes the call do nothing instead of throwing.
        if (context == null) return;
        Intent intent = new Intent(context, BallTicketBuyActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(SUCCESS, success);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_pay_result_layout;
    }

    @Override
    protected void initView() {
        // A missing flag reads as false, so an Intent without it shows the unpaid text.
        boolean success = getIntent().getBooleanExtra(SUCCESS, false);
        ((TextView) findViewById(R.id.tvPayResult)).setText(success ? R.string.user_pay_result_paid : R.string.user_pay_result_unpaid);
        ((TextView) findViewById(R.id.tvPayOrder)).setText(getString(R.string.user_pay_result_order, getIntent().getStringExtra(ORDER_ID)));
    }

    @Override
    protected void bindEvent() {
    }

    @Override
    protected void initData() {
    }
}
