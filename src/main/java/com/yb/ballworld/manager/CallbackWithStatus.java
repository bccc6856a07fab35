/*
 * Result callback: onSuccess gets the data, onErr a boxed code and its description.
 */
package com.yb.ballworld.manager;

public interface CallbackWithStatus<T> {
    void onSuccess(T data);

    void onErr(Integer code, String des);
}
