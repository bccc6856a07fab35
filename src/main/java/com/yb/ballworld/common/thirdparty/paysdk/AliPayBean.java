/*
 * Alipay order: the text given to setOrderInfo goes to the SDK unchanged.
 */
package com.yb.ballworld.common.thirdparty.paysdk;

public class AliPayBean extends PayBean {
    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    @Override
    String toOrder() {
        return orderInfo;
    }
}
