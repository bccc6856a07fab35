/*
 * Keeps only the anchor's avatar URL, read-only.
 */
package com.yb.ballworld.baselib.data.live.data.anchor.entity;

/**
 * An anchor streaming a reserved match.
 */
public class AnchorInfo2 {
    private String headImageUrl;

    public String getHeadImageUrl() {
        return headImageUrl;
    }
}
