/*
 * Holds one outcome; each setter flips successed, so the last one called decides it.
 */
package com.yb.ballworld.common.livedata;

/**
 * The outcome of one request as a view model publishes it: the data on success, or an error code and message.
 */
public class LiveDataResult<T> {
    private boolean successed;
    private T data;
    private int errorCode;
    private String errorMsg;

    public void setData(T data) {
        this.successed = true;
        this.data = data;
    }

    /**
     * An error leaves data as it was; LiveDataWrap makes a fresh result each time, so there data
     * stays null.
     */
    public void setError(int errorCode, String errorMsg) {
        this.successed = false;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public T getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
