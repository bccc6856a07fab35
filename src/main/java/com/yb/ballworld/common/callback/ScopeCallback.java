package com.yb.ballworld.common.callback;

import androidx.lifecycle.LifecycleOwner;

/**
 * Result of a request made within a scope (a screen or the view model behind it): delivered on
 * the main thread, dropped once the owner is destroyed. A null owner never drops it.
 */
public abstract class ScopeCallback<T> {
    private final LifecycleOwner owner;

    public ScopeCallback(LifecycleOwner owner) {
        this.owner = owner;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public abstract void onSuccess(T data);

    public abstract void onFailed(int code, String msg);
}
