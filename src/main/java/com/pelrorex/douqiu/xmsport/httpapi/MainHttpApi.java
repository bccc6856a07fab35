/*
 * Sends reporting and configuration requests to paths on the base URL: device activation, app
 * open, agent access, active users, flow settings and the match tab list. Each method wraps an
 * RxHttp builder with getApi from the base class and subscribes at once, so the request starts
 * when the method is called. activeUserReport, postActivationAccessLog and getMatchTabList pass
 * results to a caller's callback, and only the first two return the Disposable. The other methods
 * handle the outcome themselves: they save values through SpUtil, write to the log, or drop it.
 */
package com.pelrorex.douqiu.xmsport.httpapi;

import android.text.TextUtils;

import com.rxjava.rxlife.RxLife;
import com.scorenet.sncomponent.loglib.Logan;
import com.pelrorex.douqiu.xmsport.entity.FlowConfig;
import com.yb.ballworld.baselib.utils.AppUtils;
import com.yb.ballworld.baselib.utils.OpenInstallUtils;
import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.api.OnError;
import com.yb.ballworld.common.api.bean.MatchTabBean;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.callback.ScopeCallback;
import com.yb.ballworld.common.utils.SpUtil;

import io.reactivex.disposables.Disposable;

import rxhttp.RxHttp;

public class MainHttpApi extends BaseHttpApi {

    public static final String ACTIVE_USER_REPORT = "/qiutx-support/client/active/user/report";

    //激活量
    public static final String ACTIVATION_ACCESS_LOG = "/qiutx-support/v1/activation/agent/access/log";
    //代理访问打点接口
    private static final String POST_AGENT_LOG = "/qiutx-support/v1/add/agent/access/log";
    private static final String POST_APP_OPEN = "/qiutx-support/app/open";
    //上报激活请求
    private static final String POST_CHANNEL_NUM = "/qiutx-support/v1/support/app/install";
    //流量监控配置项
    public static final String GET_FLOW_CONFIG = "/qiutx-support/support/config/query";

    /**
     * Sends a GET with no parameters. The raw body goes to onSuccess as a string, and on error the
     * OnError code and message go to onFailed.
     */
    public Disposable activeUserReport(ApiCallback<String> callback) {
        return getApi(RxHttp.get(getBaseUrl() + ACTIVE_USER_REPORT))
                .asString()
                .subscribe(callback::onSuccess,
                        (OnError) errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg()));
    }

    /**
     * 上报激活访问日志
     */
    public Disposable postActivationAccessLog(int isMove, ScopeCallback<String> apiCallback) {
        // Unlike activeUserReport, results pass through RxLife.asOnMain bound to the callback's
        // owner. Callbacks therefore run on the main thread and follow that owner's lifecycle.
        // isMove is sent as a query parameter.
        return getApi(RxHttp.get(getBaseUrl() + ACTIVATION_ACCESS_LOG))
                .add("isMove", isMove)
                .asString()
                .as(RxLife.asOnMain(apiCallback.getOwner()))
                .subscribe(apiCallback::onSuccess, (OnError) errorInfo -> apiCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg()));
    }

    /**
     * Posts the channel, the device id stored under SP_DEVICE_ID and a fixed ANDROID type as JSON.
     * Only a success sets SP_LAUNCH_POST_CHANNEL_SUCCESS. A failure is dropped and leaves the flag
     * unchanged.
     */
    public void postChannelNum(String channel) {
        getApi(RxHttp.postJson(getBaseUrl() + POST_CHANNEL_NUM))
                .add("channelNumber", channel)
                .add("deviceId", SpUtil.getString("SP_DEVICE_ID"))
                .add("channelType", "ANDROID")
                .asResponse(String.class)
                .subscribe(s -> {
                    //上报成功后记录标记
                    SpUtil.put("SP_LAUNCH_POST_CHANNEL_SUCCESS", true);

                }, (OnError) error -> {

                });
    }

    public void postOpenApp() {
        try {
            //打开APP时上报设备标识
            String strOnly = "";
            // strOnly1 is an empty literal, so the check below always passes and regId is always
            // the Android ID.
            String strOnly1 = "";
            Logan.w4("strOnly1:" + strOnly1);

            if (TextUtils.isEmpty(strOnly1)) {
                strOnly = AppUtils.getAndroidId();
                Logan.w4("strOnly2:" + strOnly);
            }

            String finalStrOnly = strOnly;
            // The OpenInstall channel id goes in the agent header and regId goes in the JSON body.
            // Success and failure are only logged.
            getApi(RxHttp.postJson(getBaseUrl() + POST_APP_OPEN))
                    .add("regId", finalStrOnly)
                    .addHeader("agent", OpenInstallUtils.getI().getChannelId())
                    .asResponse(String.class)
                    .subscribe(s -> {
                        Logan.w4(s + "设备上报成功:" + finalStrOnly);

                    }, (OnError) error -> Logan.w4(error.getErrorMsg() + "---" + error.getErrorCode()));
        } catch (Exception e) {
            // An exception while building or starting the request is caught here, so it never
            // reaches the caller. The channel id is then logged at error level.
            e.printStackTrace();
            Logan.e("getChannelId:" + OpenInstallUtils.getI().getChannelId());
        }
    }

    /**
     * accessType is fixed at 3 and deviceId comes from getDeviceId32. The agent code goes in a
     * header, and the outcome is ignored.
     */
    public void upAgentCode(String agent) {
        getApi(RxHttp.postJson(getBaseUrl() + POST_AGENT_LOG))
                .add("accessType", 3)
                .add("deviceId", AppUtils.getDeviceId32())
                .addHeader("agent", agent)
                .asResponse(String.class)
                .subscribe(s -> {

                }, (OnError) error -> {

                });
    }

    /**
     * On failure or a null config nothing is written, so previously saved values stay in effect.
     */
    public void getFlowConfig() {
        getApi(RxHttp.get(getBaseUrl() + GET_FLOW_CONFIG))
                .asResponse(FlowConfig.class)
                .subscribe(config -> {
                    if (config != null) {
                        //本地持久化
                        SpUtil.put("flow_config_switch", config.clientLiveSourceBandwidthReportOpen);
                        // Minutes become milliseconds, so 5 minutes is stored as 5 * 60 * 1000 =
                        // 300000.
                        SpUtil.put("flow_config_up_Intervals", config.clientLiveSourceBandwidthReportNaturalMinutes * 60 * 1000);
                        // Stored as a boolean: only 1 gives true.
                        SpUtil.put("anchor_fans_count_show", config.anchorFansCountShow == 1);
                    }
                }, (OnError) error -> {

                });

    }

    public void getMatchTabList(ApiCallback<MatchTabBean> callback) {
        getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/v10/getMatchNavigationCategory"))
                .asResponse(MatchTabBean.class)
                .subscribe(result -> {
                    callback.onSuccess(result);
                }, (OnError) error -> {
                    callback.onFailed(error.getErrorCode(), error.getErrorMsg());
                });
    }
}
