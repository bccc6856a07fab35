/*
 * decrypt is an identity function: callers get back the very reference they passed, and null comes
 * back as null.
 */
package com.pelrorex.douqiu;

/**
 * Stand-in for the string-hiding tool: the hidden strings stay hidden. decrypt decodes nothing and
 * hands back what it is given.
 */
public final class StringFog {

    public static String decrypt(String data) {
        return data;
    }
}
