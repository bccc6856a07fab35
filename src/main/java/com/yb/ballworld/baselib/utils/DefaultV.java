/*
 * Null-safe defaults: listV swaps a null list for a new empty ArrayList, and stringV swaps null or
 * "" for the given default.
 */
package com.yb.ballworld.baselib.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** Default values for what may come back null or empty. */
public class DefaultV {

    public static <T> List<T> listV(List<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    public static String stringV(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }
}
