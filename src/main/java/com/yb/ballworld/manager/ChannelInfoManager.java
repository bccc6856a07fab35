/*
 * Singleton HTTP client that asks the server for settings of the app's channel. It sends the
 * channel with each request and delivers the answer or the error to a CallbackWithStatus on the
 * main thread.
 */
package com.yb.ballworld.manager;

import com.yb.ballworld.baselib.utils.AppUtils;
import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.api.OnError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import rxhttp.RxHttp;

/**
 * The app channel's service settings, asked of the server.
 */
public final class ChannelInfoManager extends BaseHttpApi {
    public static final ChannelInfoManager INSTANCE = new ChannelInfoManager();
    /** Answers the customer service chat page's URL for the app's channel. */
    public static final String GET_CHAT_URL = "/qiutx-support/app/channel/chat/url";

    private ChannelInfoManager() {
    }

    /** The customer service chat page's URL, on the main thread. */
    public void getChatUrl(CallbackWithStatus<String> callback) {
        // The path is appended to the shared base URL, and the channel goes as a request
        // parameter. The returned subscription is dropped, so the callback must cope with arriving
        // after its screen has closed.
        getApi(RxHttp.get(getBaseUrl() + GET_CHAT_URL))
                .add("channel", AppUtils.getQtxChannel())
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (OnError) error -> callback.onErr(error.getErrorCode(), error.getErrorMsg()));
    }
}
