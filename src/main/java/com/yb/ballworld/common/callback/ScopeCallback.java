/*
 * Adds nothing to LifecycleCallback but its type: the owner goes straight to the parent
 * constructor.
 */
package com.yb.ballworld.common.callback;

import androidx.lifecycle.LifecycleOwner;

/**
 * Result of a request made within a scope (a screen or the view model behind it): delivered on
 * the main thread, dropped once the owner is destroyed. A null owner never drops it.
 */
public abstract class ScopeCallback<T> extends LifecycleCallback<T> {

    public ScopeCallback(LifecycleOwner owner) {
        super(owner);
    }
}
