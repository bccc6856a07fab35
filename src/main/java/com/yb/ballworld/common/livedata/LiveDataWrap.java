/*
 * Wraps each outcome in a new LiveDataResult and publishes it from any thread.
 */
package com.yb.ballworld.common.livedata;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/** Live data of one request's outcome: setData on success, setError on failure; getData is the data of the last outcome. */
public class LiveDataWrap<T> extends MutableLiveData<LiveDataResult<T>> {

    public void setData(T data) {
        LiveDataResult<T> result = new LiveDataResult<>();
        result.setData(data);
        publish(result);
    }

    public void setError(int errorCode, String errorMsg) {
        LiveDataResult<T> result = new LiveDataResult<>();
        result.setError(errorCode, errorMsg);
        publish(result);
    }

    public T getData() {
        LiveDataResult<T> result = getValue();
        // Null before any outcome and after an error, whose result carries no data.
        return result != null ? result.getData() : null;
    }

    private void publish(LiveDataResult<T> result) {
        // On the main thread, setValue delivers at once. Elsewhere, postValue hands the result to
        // the main thread, and if several posts are made before it runs, only the last arrives.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(result);
        } else {
            postValue(result);
        }
    }
}
