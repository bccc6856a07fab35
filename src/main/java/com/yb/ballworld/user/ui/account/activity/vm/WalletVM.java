/*
 * Holds the wallet screens' server state. Each public method starts one UserHttpApi request and
 * adds its Disposable to a single CompositeDisposable. callback routes the answer into the
 * LiveData of the same purpose, as a LiveDataResult holding either the data or an error code and
 * message. Screens observe the public fields, and onCleared drops any requests still pending when
 * the ViewModel ends.
 */
package com.yb.ballworld.user.ui.account.activity.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.livedata.LiveDataResult;
import com.yb.ballworld.common.manager.LoginManager;
import com.yb.ballworld.user.data.Amount;
import com.yb.ballworld.user.data.RechargeEntity;
import com.yb.ballworld.user.data.UserHttpApi;
import com.yb.ballworld.user.data.WalletTabList;
import com.yb.ballworld.user.data.WithdrawInfoBean;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The wallet's data: each LiveData carries the answer of the UserHttpApi request of the same purpose.
 */
public class WalletVM extends ViewModel {
    private final UserHttpApi api = new UserHttpApi();
    /**
     * Collects every request's Disposable so that onCleared can cancel all pending ones at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Public final so that screens observe them directly; each new answer replaces the previous
     * value.
     */
    public final MutableLiveData<LiveDataResult<Amount>> amountData = new MutableLiveData<>();
    public final MutableLiveData<LiveDataResult<List<WalletTabList>>> tabList = new MutableLiveData<>();
    public final MutableLiveData<LiveDataResult<Boolean>> payswitchdata = new MutableLiveData<>();
    public final MutableLiveData<LiveDataResult<RechargeEntity>> rechargeData = new MutableLiveData<>();
    public final MutableLiveData<LiveDataResult<WithdrawInfoBean>> withdrawLd = new MutableLiveData<>();
    public final MutableLiveData<LiveDataResult<String>> exchangeLd = new MutableLiveData<>();

    /** The user's current diamond balance and the recharge notice. */
    public void getCurrentAmount() {
        disposables.add(api.getCurAmount(callback(amountData)));
    }

    /** The pay channels with their preset amounts. */
    public void getWalletList() {
        disposables.add(api.getWalletList(callback(tabList)));
    }

    /** Whether recharging is open. */
    public void getPaySwitch() {
        disposables.add(api.getPaySwichInfo(callback(payswitchdata)));
    }

    /** Creates a recharge order of amount (whole units) on the channel. */
    public void produceOrder(String channelId, int amount, String subject, String body) {
        disposables.add(api.recharge(channelId, amount, subject, body, callback(rechargeData)));
    }

    /** This month's exchange quota and use. */
    public void queryWithdrawInfo() {
        disposables.add(api.queryWithdrawInfo(callback(withdrawLd)));
    }

    /** Exchanges amount (in hundredths) for the logged-in user. */
    public void getWithdraw(String amount) {
        UserInfo user = LoginManager.getUserInfo();
        // With no logged-in user an empty nickname is sent, and the request is still made.
        disposables.add(api.getWithdraw(callback(exchangeLd), amount, user == null ? "" : user.getNickName()));
    }

    /**
     * Builds one callback per request. A success stores the data and a failure stores the code and
     * message, each in a new LiveDataResult, so every answer gives observers a new object.
     */
    private static <T> ApiCallback<T> callback(MutableLiveData<LiveDataResult<T>> target) {
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T data) {
                LiveDataResult<T> result = new LiveDataResult<>();
                result.setData(data);
                // setValue may only be called on the main thread, so this needs ApiCallback to run
                // there.
                target.setValue(result);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                LiveDataResult<T> result = new LiveDataResult<>();
                result.setError(code, errorMsg);
                target.setValue(result);
            }
        };
    }

    @Override
    protected void onCleared() {
        // clear disposes every pending request. Unlike dispose, it leaves the container able to
        // take new ones.
        disposables.clear();
    }
}
