/*
 * WeChat order: seven string values are set one by one and sent to the SDK as one JSON object.
 */
package com.yb.ballworld.common.thirdparty.paysdk;

import com.google.gson.JsonObject;

public class WechatPayBean extends PayBean {
    private String sign;
    private String appId;
    private String timeStamp;
    private String partnerId;
    private String packageValue;
    private String nonceStr;
    private String prepayId;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    @Override
    String toOrder() {
        // Keys go in the order they are added, since JsonObject keeps insertion order. A new
        // object is built on each call, so values set later show up in the next one.
        JsonObject json = new JsonObject();
        json.addProperty("appId", appId);
        json.addProperty("partnerId", partnerId);
        json.addProperty("prepayId", prepayId);
        json.addProperty("packageValue", packageValue);
        json.addProperty("nonceStr", nonceStr);
        // Values stay strings as set, even timeStamp; nothing is converted to a number.
        json.addProperty("timeStamp", timeStamp);
        json.addProperty("sign", sign);
        return json.toString();
    }
}
