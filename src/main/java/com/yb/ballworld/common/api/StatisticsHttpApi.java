/*
 * Sends the user's online time to the statistics endpoint and hands the parsed server answer to an
 * ApiCallback on the main thread.
 */
package com.yb.ballworld.common.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.manager.LoginManager;

import capture.utils.SchedulersUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import rxhttp.RxHttp;
import rxhttp.wrapper.entity.Response;

/**
 * Usage statistics.
 */
public class StatisticsHttpApi extends BaseHttpApi {
    /** Time the logged-in user spent in the app. */
    public static final String ONLINE_TIME = "/qiutx-support/v1/statistics/online/time";

    /** Reports seconds of online time; the callback gets the whole answer. */
    public Disposable onlineTime(int seconds, ApiCallback<Response<String>> callback) {
        // The body is read as text and parsed with a TypeToken, since Response<String>.class
        // cannot carry its type argument. The work runs on the SchedulersUtils scheduler, and
        // userId is 0 when nobody is logged in, as LoginManager.getUid returns.
        return getApi(RxHttp.postJson(getBaseUrl() + ONLINE_TIME))
                .add("userId", LoginManager.getUid())
                .add("onlineTime", seconds)
                .asString()
                .map(body -> new Gson().<Response<String>>fromJson(body, new TypeToken<Response<String>>() {
                }.getType()))
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }
}
