package com.yb.ballworld.common.api.httpapi;

import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.baselib.data.live.data.entity.LiveActivitiesInvite;
import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.api.OnError;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.callback.LifecycleCallback;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import rxhttp.RxHttp;

/**
 * Live-room requests.
 */
public class LiveHttpApi extends BaseHttpApi {
    /** Sport of the match last opened (its sportId), sent with live-room requests. */
    public static int liveType;

    //直播间邀请活动的任务和奖励
    private static final String INVITE_ACTIVITY_LIST = "/qiutx-usercenter/activity/v1/invite/list";
    //领取邀请活动的奖励
    private static final String INVITE_ACTIVITY_RECEIVE = "/qiutx-usercenter/activity/v1/invite/receive";

    public Disposable getInviteActivityList(String activityId, ApiCallback<List<LiveActivitiesInvite>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + INVITE_ACTIVITY_LIST))
                .add("activityId", activityId)
                .add("userId", loadUserId())
                .asResponseList(LiveActivitiesInvite.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable receiveInviteReward(String activityId, String id, LifecycleCallback<String> callback) {
        return getApi(RxHttp.postJson(getBaseUrl() + INVITE_ACTIVITY_RECEIVE))
                .add("activityId", activityId)
                .add("id", id)
                .add("userId", getUid())
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }
}
