package com.yb.ballworld.baselib.data.live;

/**
 * A banner or activity entry from the news service (only held, its fields are not read here).
 */
public class CommonBannerInfo {
}
