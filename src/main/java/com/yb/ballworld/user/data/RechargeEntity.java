/*
 * Recharge order answer, parsed in full. payOrderId names the order, payParams feeds the native
 * pay SDKs, and data carries the URL for an H5 payment. All fields are read-only and filled only
 * by parsing.
 */
package com.yb.ballworld.user.data;

/**
 * Answer to a recharge order, read whole (not unwrapped from the envelope).
 */
public class RechargeEntity {
    private String payOrderId;
    /** Parameters for the pay SDK: a JSON object for WeChat (see PayParamsBean), the order text for Alipay. */
    private String payParams;
    private Data data;

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPayParams() {
        return payParams;
    }

    public Data getData() {
        return data;
    }

    /** Where an H5 payment continues. */
    public static class Data {
        /**
         * Two separate fields, one per key spelling. Parsing fills only the one whose key the JSON
         * has, so a caller looking for the URL should check both.
         */
        private String pay_url;
        private String payUrl;

        public String getPay_url() {
            return pay_url;
        }

        public String getPayUrl() {
            return payUrl;
        }
    }

    /** WeChat pay parameters, parsed from payParams. */
    public static class PayParamsBean {
        /**
         * All values are text as parsed; nothing here checks that they are present.
         */
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
