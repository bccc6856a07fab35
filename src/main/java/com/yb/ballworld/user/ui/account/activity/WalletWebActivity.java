/*
 * Opens the shared WebActivity on a recharge order's pay URL, titled with the cashier string. Only
 * payUrl and that title are handed to start.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Context;

import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.user.R;

/**
 * The pay channel's web cashier for one order, opened at its pay URL.
 */
public class WalletWebActivity extends WebActivity {

    public static void goWalletActivity(Context context, String payUrl, String payMoney, String payOrderId) {
        start(context, WalletWebActivity.class, payUrl, context.getString(R.string.user_web_cashier_title));
    }
}
