/*
 * Stores the user as JSON and the token as text in SpUtil. Each read parses the stored JSON again,
 * so callers get a new object every time.
 */
package com.yb.ballworld.common.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.utils.SpUtil;

/**
 * The logged-in user and the login token, kept in SpUtil so that they outlive the process.
 * Nobody is logged in while no UserInfo is stored.
 */
public class LoginManager {
    public static final String SP_USER_INFO = "SP_LOGIN_USER_INFO";
    public static final String SP_TOKEN = "SP_LOGIN_TOKEN";

    private static final Gson GSON = new Gson();

    public static UserInfo getUserInfo() {
        String json = SpUtil.getString(SP_USER_INFO);
        // An empty string is the stored form of no user, written by setUserInfo(null) and by
        // logout.
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, UserInfo.class);
    }

    public static void setUserInfo(UserInfo userInfo) {
        SpUtil.put(SP_USER_INFO, userInfo == null ? "" : GSON.toJson(userInfo));
    }

    public static boolean isLogin() {
        // Only the user info counts; a stored token alone does not make a login.
        return getUserInfo() != null;
    }

    /** The logged-in user's id, 0 when nobody is logged in. */
    public static long getUid() {
        UserInfo userInfo = getUserInfo();
        // Also 0 when the stored user has no uid.
        return userInfo == null || userInfo.getUid() == null ? 0L : userInfo.getUid();
    }

    public static String getToken() {
        return SpUtil.getString(SP_TOKEN);
    }

    public static void setToken(String token) {
        // A null token is stored as empty text.
        SpUtil.put(SP_TOKEN, token == null ? "" : token);
    }

    public static void logout() {
        setUserInfo(null);
        setToken("");
    }
}
