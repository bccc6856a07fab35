/*
 * Holds the live search's news list as untyped objects, replaced as a whole through setNewsList.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.util.List;

/** The result of the live search; its news list is what the screen's LiveSearchNewsHandler makes of it. */
public class LiveSearch {
    private List<Object> newsList;

    public void setNewsList(List<Object> newsList) {
        this.newsList = newsList;
    }
}
