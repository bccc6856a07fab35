/*
 * Route contract: callers get an instance from ARouter by path and call anchorDetail, and the
 * callback receives the answer.
 */
package com.yb.ballworld.routerApi;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.yb.ballworld.common.callback.LifecycleCallback;

/**
 * Service, found through the route "/LIVE/anchor_detail", that fetches an anchor's details.
 */
public interface IAnchorDetailProvider extends IProvider {

    void anchorDetail(String anchorId, LifecycleCallback callback);
}
