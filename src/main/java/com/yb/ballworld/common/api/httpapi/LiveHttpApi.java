package com.yb.ballworld.common.api.httpapi;

import com.yb.ballworld.common.api.BaseHttpApi;

/**
 * Live-room requests.
 */
public class LiveHttpApi extends BaseHttpApi {
    /** Sport of the match last opened (its sportId), sent with live-room requests. */
    public static int liveType;
}
