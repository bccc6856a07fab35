/*
 * Cuts by UTF-16 char count; a maxLen of 0 gives "", and a negative maxLen on non-null text makes
 * substring throw.
 */
package com.yb.ballworld.baselib.utils;

/**
 * Cuts text to a length.
 */
public class SubStringUtil {

    /** The first maxLen characters of text; null gives "". */
    public static String subString(String text, int maxLen) {
        if (text == null) {
            return "";
        }
        return text.length() <= maxLen ? text : text.substring(0, maxLen);
    }
}
