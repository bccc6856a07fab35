/*
 * Holds the banner entry of a live room's invite activity and fetches that activity's task list
 * into listData. Success and failure both become a LiveDataResult posted to the same LiveData, so
 * observers read one stream. setActivities must come before getDataList, which reads the banner's
 * id. Claiming a reward goes straight to the HTTP API with the caller's callback and does not
 * refresh the list.
 */
package com.yb.ballworld.main.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.live.data.entity.LiveActivitiesInvite;
import com.yb.ballworld.common.api.httpapi.LiveHttpApi;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.livedata.LiveDataResult;

import java.util.List;

/**
 * The invite activity of a live room: loads its tasks and rewards and claims a reward.
 */
public class LiveActivitiesInviteVM extends ViewModel {
    public final MutableLiveData<LiveDataResult<List<LiveActivitiesInvite>>> listData = new MutableLiveData<>();
    private final LiveHttpApi httpApi = new LiveHttpApi();
    /**
     * Null until setActivities runs; getDataList reads its id without a null check.
     */
    private CommonBannerInfo activities;

    public void setActivities(CommonBannerInfo activities) {
        this.activities = activities;
    }

    public CommonBannerInfo getActivities() {
        return activities;
    }

    public void getDataList() {
        httpApi.getInviteActivityList(activities.getId(), new ApiCallback<List<LiveActivitiesInvite>>() {
            @Override
            public void onSuccess(List<LiveActivitiesInvite> data) {
                LiveDataResult<List<LiveActivitiesInvite>> result = new LiveDataResult<>();
                result.setData(data);
                listData.setValue(result);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // A failure also replaces the value, so an observer must check the result for an
                // error before reading data.
                LiveDataResult<List<LiveActivitiesInvite>> result = new LiveDataResult<>();
                result.setError(errorCode, errorMsg);
                listData.setValue(result);
            }
        });
    }

    public void getDataReceive(String activityId, String id, LifecycleCallback<String> callback) {
        httpApi.receiveInviteReward(activityId, id, callback);
    }
}
