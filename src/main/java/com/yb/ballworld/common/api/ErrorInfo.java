/*
 * Turns any request failure into a code and a message in the constructor, testing the throwable's
 * type in a fixed order.
 */
package com.yb.ballworld.common.api;

import java.io.IOException;
import java.net.SocketTimeoutException;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

/**
 * Code and message of a failed request: the server's {code, msg} when it answered with an error
 * code, the HTTP status when the request itself failed, and a network code otherwise.
 */
public class ErrorInfo {
    /** No answer from the server: connection refused, timeout, broken stream. */
    public static final int CODE_NETWORK = -1;
    /** Anything else: unreadable answer, error in the caller's own code. */
    public static final int CODE_UNKNOWN = -2;

    private final int errorCode;
    private final String errorMsg;

    public ErrorInfo(Throwable throwable) {
        if (throwable instanceof ParseException) {
            // The code is the one the ParseException carries from the answer, so it can be any
            // value the server sends.
            errorCode = ((ParseException) throwable).getCode();
            errorMsg = throwable.getMessage();
        } else if (throwable instanceof HttpStatusCodeException) {
            errorCode = ((HttpStatusCodeException) throwable).getStatusCode();
            errorMsg = throwable.getMessage();
        } else if (throwable instanceof SocketTimeoutException) {
            errorCode = CODE_NETWORK;
            errorMsg = "网络连接超时";
        } else if (throwable instanceof IOException) {
            errorCode = CODE_NETWORK;
            errorMsg = "网络异常，请检查网络";
        } else {
            errorCode = CODE_UNKNOWN;
            // A null throwable, or one with no message, gets a fixed fallback text, so this branch
            // never leaves the message null.
            errorMsg = throwable == null || throwable.getMessage() == null ? "未知错误" : throwable.getMessage();
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
