/*
 * Formats epoch milliseconds with a caller-supplied SimpleDateFormat pattern.
 */
package com.yb.ballworld.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting.
 */
public class TimeUtil {

    /** The time in milliseconds in the given pattern, or "" when there is no time (0 or less). */
    public static String getStringByFormat(long millis, String pattern) {
        if (millis <= 0) {
            return "";
        }
        // A new formatter is built on every call, so no formatter state is shared between threads.
        // The output uses the default locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
