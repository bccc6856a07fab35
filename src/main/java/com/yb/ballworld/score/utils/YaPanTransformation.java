/*
 * Parses the text into a count of quarter balls and builds the name from half-ball steps. The sign
 * never enters the number; it only adds a prefix.
 */
package com.yb.ballworld.score.utils;

/**
 * Turns an Asian handicap line given as a number ("0.25", "-1") or as two lines ("0/0.5") into its
 * name: 0 平手, 0.5 半球, 1 一球, 1.5 球半, 2 两球, 2.5 两球半 ...; a quarter line names both halves
 * ("平手/半球"), and a negative line (the host receives) gets "受" in front. Anything that is not a
 * line is returned as it is.
 */
public class YaPanTransformation {
    private static final String[] NUMBERS = {"", "一", "两", "三", "四", "五", "六", "七", "八", "九", "十"};

    public static String getValue(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        // Only a leading minus marks the receiving side; a minus inside a part is dropped by
        // Math.abs.
        boolean receive = text.startsWith("-");
        if (receive) {
            text = text.substring(1);
        }
        double line;
        try {
            String[] parts = text.split("/");
            if (parts.length == 1) {
                line = Math.abs(Double.parseDouble(parts[0]));
            } else if (parts.length == 2) {
                // Two lines are averaged: "0.5/1" gives 0.75, the same as writing "0.75".
                line = (Math.abs(Double.parseDouble(parts[0])) + Math.abs(Double.parseDouble(parts[1]))) / 2;
            } else {
                return value;
            }
        } catch (NumberFormatException e) {
            return value;
        }
        // Rounds to the nearest quarter, so "0.3" becomes 1 quarter and names 平手/半球. "-0.75" gives
        // 3 quarters, which is odd, so halves 1 and 2 make 受半球/一球.
        long quarters = Math.round(line * 4);
        // Above 40 quarters (ten balls) NUMBERS has no word, so the input is returned unchanged.
        if (quarters > (NUMBERS.length - 1) * 4) {
            return value;
        }
        String name = quarters % 2 == 0 ? halves(quarters / 2) : halves(quarters / 2) + "/" + halves(quarters / 2 + 1);
        // A zero line never gets 受, so "-0" names 平手.
        return receive && quarters > 0 ? "受" + name : name;
    }

    private static String halves(long halves) {
        if (halves == 0) {
            return "平手";
        }
        if (halves == 1) {
            return "半球";
        }
        if (halves == 3) {
            return "球半";
        }
        // From two halves up: 4 gives NUMBERS[2]+"球" = 两球, and 5 gives 两球半.
        return NUMBERS[(int) (halves / 2)] + (halves % 2 == 0 ? "球" : "球半");
    }
}
