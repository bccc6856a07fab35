/*
 * Carries its owner so requests can bind to it; LiveHttpApi passes getOwner to RxLife.asOnMain,
 * which handles main-thread delivery and dropping.
 */
package com.yb.ballworld.common.callback;

import androidx.lifecycle.LifecycleOwner;

/**
 * Result of a request made for a screen: delivered on the main thread, dropped once the owner
 * (an activity or fragment) is destroyed.
 */
public abstract class LifecycleCallback<T> {
    private final LifecycleOwner owner;

    public LifecycleCallback(LifecycleOwner owner) {
        this.owner = owner;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public abstract void onSuccess(T data);

    public abstract void onFailed(int code, String msg);
}
