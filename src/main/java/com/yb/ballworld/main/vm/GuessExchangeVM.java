/*
 * Exposes three LiveData outputs fed by LiveHttpApi requests whose callbacks are tied to the
 * owner. Success or failure of the limit and exchange requests arrives through GuessVM's shared
 * callback helper.
 */
package com.yb.ballworld.main.vm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yb.ballworld.common.api.httpapi.LiveHttpApi;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.livedata.LiveDataResult;
import com.yb.ballworld.score.data.ExchangeLimit;

/**
 * Exchange of tickets for diamonds: the user's limits, the rate (tickets per diamond) and the exchange itself.
 */
public class GuessExchangeVM extends ViewModel {
    private final LiveHttpApi liveHttpApi = new LiveHttpApi();
    /**
     * Set this before loading, because every callback is built with the owner current at call
     * time.
     */
    private LifecycleOwner owner;

    public final MutableLiveData<LiveDataResult<ExchangeLimit>> exchangeLimitResult = new MutableLiveData<>();
    /**
     * Holds the raw rate string as the server returns it. It is posted only on success, so a
     * failure leaves the previous value in place.
     */
    public final MutableLiveData<String> rateResult = new MutableLiveData<>();
    public final MutableLiveData<LiveDataResult<String>> exchangeResult = new MutableLiveData<>();

    public void setOwner(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Loads the limits and the rate. */
    public void loadExchangeLimit() {
        // The limit and rate requests run independently, and their results can arrive in either
        // order.
        liveHttpApi.getExchangeLimit(GuessVM.callback(owner, exchangeLimitResult));
        liveHttpApi.getExchangeRate(new LifecycleCallback<String>(owner) {
            @Override
            public void onSuccess(String data) {
                rateResult.setValue(data);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
            }
        });
    }

    public void doExchange(String amount, String rate) {
        // Amount and rate are passed through unchanged. The outcome is wrapped into exchangeResult
        // as success or error.
        liveHttpApi.exchange(amount, rate, GuessVM.callback(owner, exchangeResult));
    }
}
