/*
 * Hooks pull-to-refresh of a SmartRefreshLayout to onRefreshData.
 */
package com.yb.ballworld.common.base;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A fragment whose content sits in a SmartRefreshLayout: pulling it down calls {@link #onRefreshData()}.
 */
public abstract class BaseRefreshFragment extends BaseFragment {

    protected abstract SmartRefreshLayout getSmartRefreshLayout();

    /**
     * The base class never calls this; a subclass must call it once its layout exists, or no
     * refresh listener is set.
     */
    protected void initRefreshView() {
        getSmartRefreshLayout().setOnRefreshListener(layout -> onRefreshData());
    }

    protected void enableLoadMore(boolean enable) {
        getSmartRefreshLayout().setEnableLoadMore(enable);
    }

    protected void onRefreshData() {
    }
}
