/*
 * Read-only pair of an activity id and its link, both strings that are null unless set.
 */
package com.yb.ballworld.baselib.data.live;

/**
 * A banner or activity entry from the news service: the activity's id and the page it links to.
 */
public class CommonBannerInfo {
    private String id;
    private String link;

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }
}
