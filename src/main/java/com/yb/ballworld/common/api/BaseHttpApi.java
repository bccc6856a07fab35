/*
 * Builds request addresses and headers for the API classes from shared state. The base URL is read
 * from a system property on every call with a trailing slash trimmed, and the live and upload
 * addresses append fixed paths to it. getApi adds the login token when there is one and always
 * adds the device id, which getDeviceId creates once and then reads from preferences.
 */
package com.yb.ballworld.common.api;

import android.text.TextUtils;

import com.yb.ballworld.baselib.utils.AppUtils;
import com.yb.ballworld.common.manager.LoginManager;
import com.yb.ballworld.common.utils.SpUtil;

import rxhttp.RxHttp;

/**
 * Base of every backend API class: the service addresses, the common request headers and the
 * identity of the current user and device.
 *
 * <p>The API address comes from one setting, the system property {@link #BASE_URL_SETTING}
 * (for example "http://127.0.0.1:8080"). RxHttp resolves relative paths against the same setting.
 */
public class BaseHttpApi {
    /** Name of the setting that holds the API base URL (scheme, host and port, no trailing slash). */
    public static final String BASE_URL_SETTING = "douqiu.api.base";
    /** Live-room services sit under this prefix of the API address. */
    public static final String LIVE_PATH = "/live-product";
    /** Upload endpoint, under the API address. */
    public static final String UPLOAD_PATH = "/qiutx-support/file/upload";
    /** Where the device id is kept once made. */
    public static final String SP_DEVICE_ID = "SP_DEVICE_ID";

    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_SETTING, "");
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public String getBaseUrl() {
        return baseUrl();
    }

    public String getLiveBaseUrl() {
        return getBaseUrl() + LIVE_PATH;
    }

    public String getUploadBaseUrl() {
        return getBaseUrl() + UPLOAD_PATH;
    }

    /** Adds the headers every request carries: the login token (when logged in) and the device id. */
    public RxHttp getApi(RxHttp rxHttp) {
        String token = LoginManager.getToken();
        if (!TextUtils.isEmpty(token)) {
            rxHttp.addHeader("token", token);
        }
        return rxHttp.addHeader("deviceId", getDeviceId());
    }

    public RxHttp getUploadApi(RxHttp rxHttp) {
        return getApi(rxHttp);
    }

    /** Replaces "{key}" in the path template with the value. */
    public String fillQuery(String url, String key, Object value) {
        // Every occurrence is replaced: fillQuery("/match/{id}/odds", "id", 42) gives
        // "/match/42/odds", and a null value becomes "null".
        return url.replace("{" + key + "}", String.valueOf(value));
    }

    /** The logged-in user's id, 0 when nobody is logged in. */
    public long getUid() {
        return LoginManager.getUid();
    }

    public String getUidStr() {
        // Logged out this gives "0", while loadUserId gives ""; FollowedRepository treats both as
        // no user.
        return String.valueOf(getUid());
    }

    /** The logged-in user's id, or "" when nobody is logged in. */
    public String loadUserId() {
        return LoginManager.isLogin() ? String.valueOf(LoginManager.getUid()) : "";
    }

    /** This device's id: made once from the Android id and kept under {@link #SP_DEVICE_ID}. */
    public static String getDeviceId() {
        String deviceId = SpUtil.getString(SP_DEVICE_ID);
        // An id is made only when none is stored, so it stays fixed even if the Android id later
        // changes.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = AppUtils.getDeviceId32();
            SpUtil.put(SP_DEVICE_ID, deviceId);
        }
        return deviceId;
    }
}
