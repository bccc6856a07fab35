package com.yb.ballworld.common.api;

/**
 * Addresses of the web pages the app shows, on the server of the API base URL setting.
 */
public class H5UrlConstant {
    public static final String RECHARGE_SERVICE = "/h5/agreement/recharge-service.html";

    /** The recharge service agreement. */
    public static String getRechargeServiceUrl() {
        return BaseHttpApi.baseUrl() + RECHARGE_SERVICE;
    }
}
