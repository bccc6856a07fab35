/*
 * Builds full addresses of the app's web pages by putting a fixed path after
 * BaseHttpApi.baseUrl(). Each getter reads the base anew, so a changed base takes effect on the
 * next call.
 */
package com.yb.ballworld.common.api;

/**
 * Addresses of the app's web pages, on the API address.
 */
public class H5UrlConstant {
    public static final String RECHARGE_SERVICE = "/h5/agreement/recharge";
    public static final String SHARE_ACTIVITY_DETAIL = "/h5/activity/detail";

    /** The recharge service agreement. */
    public static String getRechargeServiceUrl() {
        return BaseHttpApi.baseUrl() + RECHARGE_SERVICE;
    }

    /** Details of the live-room invitation activity. */
    public static String getShareActivityDetailUrl() {
        return BaseHttpApi.baseUrl() + SHARE_ACTIVITY_DETAIL;
    }
}
