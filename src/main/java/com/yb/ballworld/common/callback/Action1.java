/*
 * A single-method callback that takes one value and returns nothing.
 */
package com.yb.ballworld.common.callback;

/**
 * A callback with one value.
 */
public interface Action1<T> {

    void call(T t);
}
