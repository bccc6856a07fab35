/*
 * Pairs the server name with a display-only highlighted copy. tintName is transient, so Java
 * serialization and Gson skip it, and it must be set again after each parse.
 */
package com.yb.ballworld.baselib.api.data;

/** A tournament found by the search; tintName is its name with the searched characters coloured. */
public class MatchSearch {
    private String cnName;
    private transient CharSequence tintName;

    public String getCnName() {
        return cnName;
    }

    public void setTintName(CharSequence tintName) {
        this.tintName = tintName;
    }
}
