/*
 * ARouter creates this provider. init must run before anchorDetail, since api is null until then.
 * Each lookup sends the single id to the user HTTP API as a one-element list and leaves the
 * callback to that call.
 */
package com.yb.ballworld.routerApi;

import android.content.Context;

import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.user.data.UserHttpApi;

import java.util.Collections;

/**
 * The "/LIVE/anchor_detail" service: fetches one anchor's details from the live service's
 * anchor-detail list and hands the answer (its JSON text) to the callback.
 */
public class AnchorDetailProvider implements IAnchorDetailProvider {
    private UserHttpApi api;

    @Override
    public void init(Context context) {
        api = new UserHttpApi();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void anchorDetail(String anchorId, LifecycleCallback callback) {
        // The callback is raw, so its result type is unchecked here; the list holds exactly the
        // one id given.
        api.getAnchorDetaiLlist(Collections.singletonList(anchorId), callback);
    }
}
