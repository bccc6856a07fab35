/*
 * Receives the data, or the error code and message from ErrorInfo.
 */
package com.yb.ballworld.common.callback;

/**
 * Result of a request that is not tied to a screen.
 */
public interface ApiCallback<T> {

    void onSuccess(T data);

    void onFailed(int errorCode, String errorMsg);
}
