/*
 * Every public method parses its input through decimal, which trims it and falls back to zero on
 * any failure, including null. Arithmetic results go through plain, which strips trailing zeros
 * and never writes an exponent.
 */
package com.yb.ballworld.baselib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Lenient number parsing and decimal arithmetic on numbers held as text. Text that is not a
 * number counts as 0.
 */
public class StringParser {

    private static BigDecimal decimal(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    private static String plain(BigDecimal value) {
        // For example 1250.00 is written "1250" and 1.2E+3 is written "1200", while any zero is
        // written "0".
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    public static int toInt(String s) {
        // intValue cuts the fraction toward zero, so "3.9" gives 3 and "-3.9" gives -3.
        return decimal(s).intValue();
    }

    public static long toLong(String s) {
        return decimal(s).longValue();
    }

    public static float toFloat(String s) {
        return decimal(s).floatValue();
    }

    /** a × b, e.g. mul("12.5", "100") = "1250". */
    public static String mul(String a, String b) {
        return plain(decimal(a).multiply(decimal(b)));
    }

    /** a − b. */
    public static String sub(String a, String b) {
        return plain(decimal(a).subtract(decimal(b)));
    }

    /** a ÷ b rounded half-up to scale decimals; "0" when b is 0. */
    public static String div(String a, String b, int scale) {
        BigDecimal divisor = decimal(b);
        if (divisor.signum() == 0) {
            return "0";
        }
        // div("10", "3", 2) gives "3.33", and div("2", "3", 0) rounds 0.67 up to "1".
        return plain(decimal(a).divide(divisor, scale, RoundingMode.HALF_UP));
    }

    /** The number with its sign turned: "0.5" → "-0.5", "-0.5" → "0.5", "0" stays "0". */
    public static String reverseNumber(String s) {
        if (s == null) {
            return null;
        }
        String t = s.trim();
        if (t.startsWith("-")) {
            return t.substring(1);
        }
        if (t.startsWith("+")) {
            t = t.substring(1);
        }
        // "+0.5" loses its plus sign and gives "-0.5"; text with "/", such as "0/0.5", parses as
        // zero but is still prefixed, giving "-0/0.5".
        return decimal(t).signum() == 0 && !t.contains("/") ? t : "-" + t;
    }

    /** The number without a needless fraction: 12.0 → "12", 12.5 → "12.5". */
    public static String floatToString(float f) {
        // String.valueOf gives the float's shortest decimal text, so 0.1f yields "0.1", not its
        // exact binary value.
        return plain(new BigDecimal(String.valueOf(f)));
    }
}
