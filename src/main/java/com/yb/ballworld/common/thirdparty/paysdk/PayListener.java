/*
 * Outcome of PayProvider.pay; type names the channel, 1 or 3.
 */
package com.yb.ballworld.common.thirdparty.paysdk;

public interface PayListener {
    void onSuccess(int type);

    void onFailure(int type, int code, String msg);
}
