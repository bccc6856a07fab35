/*
 * Read-only bookmaker entry with getters only, so its values come from outside, for example from
 * parsing. isTop is a boolean while isDefault is an int flag, so callers compare isDefault against
 * a number.
 */
package com.yb.ballworld.baselib.api.entity;

/** One bookmaker of the user's "my book" choice. */
public class ComitBookBean {
    private String bookId;
    private boolean isTop;
    private long addTime;
    private int isDefault;

    public String getBookId() {
        return bookId;
    }

    public boolean isTop() {
        return isTop;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
