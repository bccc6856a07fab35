/*
 * Lets a lambda on ErrorInfo be cast to OnError and passed where RxJava wants an error Consumer;
 * accept wraps the Throwable first.
 */
package com.yb.ballworld.common.api;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of a request: turns whatever the request failed with into an {@link ErrorInfo}
 * (code and message) and hands that on.
 */
public interface OnError extends Consumer<Throwable> {

    @Override
    default void accept(Throwable throwable) throws Exception {
        onError(new ErrorInfo(throwable));
    }

    void onError(ErrorInfo error) throws Exception;
}
