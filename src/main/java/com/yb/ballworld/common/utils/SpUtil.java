/*
 * Every call fetches the private sp_util preferences file from the application context. Reads fall
 * back to an empty string, and writes use apply, which updates memory at once and writes to disk
 * in the background.
 */
package com.yb.ballworld.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yb.ballworld.common.baseapp.AppContext;

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
public class SpUtil {
    public static final String FILE_NAME = "sp_util";

    private static SharedPreferences sp() {
        // AppContext must already hold a context before any method here is called.
        return AppContext.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The stored string, or "" when none is stored. */
    public static String getString(String key) {
        // Only values stored through the String put can be read here.
        return sp().getString(key, "");
    }

    public static void put(String key, String value) {
        // Because apply updates the in-memory copy at once, a getString right after this call
        // already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
