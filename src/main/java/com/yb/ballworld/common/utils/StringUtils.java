/*
 * Holds string helpers: an empty check that delegates to TextUtils, and a formatter that shows a
 * number with two decimals.
 */
package com.yb.ballworld.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /** A number with two decimals: "12.3" gives "12.30", "5" gives "5.00"; text that is no number comes back as is. */
    public static String getPatch00Str(String number) {
        try {
            // RoundingMode.DOWN truncates toward zero, so "1.239" gives "1.23" and "-1.239" gives
            // "-1.23". Surrounding spaces are trimmed before parsing.
            return new BigDecimal(number.trim()).setScale(2, RoundingMode.DOWN).toPlainString();
        } catch (Exception e) {
            // The catch also covers a null argument, whose trim throws, so null comes back
            // unchanged.
            return number;
        }
    }
}
