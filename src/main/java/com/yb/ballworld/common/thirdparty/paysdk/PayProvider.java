/*
 * Keeps one shared instance per channel. pay stores the listener and passes the order from
 * PayBean.toOrder to PaymentService under the channel's name.
 */
package com.yb.ballworld.common.thirdparty.paysdk;

import android.app.Activity;

import billing.PaymentService;

/**
 * Pays an order through a native pay SDK: type 1 is WeChat, 3 is Alipay; other types have no provider (null).
 */
public class PayProvider {
    public static final int TYPE_WECHAT = 1;
    public static final int TYPE_ALIPAY = 3;
    private static final PayProvider WECHAT = new PayProvider(TYPE_WECHAT);
    private static final PayProvider ALIPAY = new PayProvider(TYPE_ALIPAY);

    private final int type;
    private PayListener listener;

    private PayProvider(int type) {
        this.type = type;
    }

    public static PayProvider getInstance(int type) {
        if (type == TYPE_WECHAT) return WECHAT;
        if (type == TYPE_ALIPAY) return ALIPAY;
        // For example, getInstance(2) returns null, so callers must check the result.
        return null;
    }

    public void pay(Activity activity, PayBean bean, PayListener payListener) {
        // Kept on the shared instance, so a second pay on the same channel replaces the first
        // one's listener.
        listener = payListener;
        PaymentService.pay(type == TYPE_WECHAT ? "wechat" : "alipay", bean.toOrder(), (paid, code, msg) -> {
            // Read when the answer comes, so onDestroy or a finishing activity silences it.
            if (listener == null || activity == null || activity.isFinishing()) return;
            if (paid) listener.onSuccess(type);
            else listener.onFailure(type, code, msg);
        });
    }

    /** Drops the listener, so a late answer reaches no closed screen. */
    public void onDestroy() {
        listener = null;
    }
}
