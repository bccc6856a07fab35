package com.yb.ballworld.main.vm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yb.ballworld.common.api.httpapi.LiveHttpApi;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.livedata.LiveDataResult;
import com.yb.ballworld.score.data.ExchangeLimit;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Exchange of tickets for diamonds: the user's limits, the rate (tickets per diamond) and the exchange itself.
 */
public class GuessExchangeVM extends ViewModel {
    private final LiveHttpApi liveHttpApi = new LiveHttpApi();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LifecycleOwner owner;

    public final MutableLiveData<LiveDataResult<ExchangeLimit>> exchangeLimitResult = new MutableLiveData<>();
    public final MutableLiveData<String> rateResult = new MutableLiveData<>();
    public final MutableLiveData<LiveDataResult<String>> exchangeResult = new MutableLiveData<>();

    public void setOwner(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Loads the limits and the rate. */
    public void loadExchangeLimit() {
        disposables.add(liveHttpApi.getExchangeLimit(GuessVM.callback(exchangeLimitResult)));
        disposables.add(liveHttpApi.getExchangeRate(new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                rateResult.setValue(data);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
            }
        }));
    }

    public void doExchange(String amount, String rate) {
        disposables.add(liveHttpApi.exchange(amount, rate, GuessVM.callback(exchangeResult)));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
