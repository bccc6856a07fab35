/*
 * Wraps the app's account, messaging, wallet, payment and withdrawal server calls as one-shot
 * RxHttp requests, most of which return the Disposable of their subscription. Most public methods
 * build a request through the inherited getApi wrapper, usually on a path joined to getBaseUrl(),
 * then add query, form or JSON fields. They parse the reply with asResponse, asResponseList,
 * asObject or asOrignResponse and pass the outcome to a callback's onSuccess or onFailed. Methods
 * taking an ApiCallback run on SchedulersUtils' scheduler and deliver on the Android main thread,
 * while methods taking a LifecycleCallback go through RxLife.asOnMain bound to the callback's
 * owner. Shared state is the lazily fetched anchor-detail provider and the global LoginManager,
 * whose token is cleared before login, registration and binding requests and whose user info
 * updateUserInfo refreshes or logs out.
 */
package com.yb.ballworld.user.data;

import android.text.TextUtils;
import android.util.Log;

import capture.utils.SchedulersUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.scorenet.sncomponent.loglib.Logan;
import com.yb.ballworld.base.user.bean.ActRule;
import com.yb.ballworld.base.user.bean.AttentionResult;
import com.yb.ballworld.baselib.data.ConfigData;
import com.yb.ballworld.baselib.data.UserAnchor;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.UserWealth;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.utils.AppUtils;
import com.yb.ballworld.baselib.utils.DebugUtils;
import com.yb.ballworld.baselib.utils.OpenInstallUtils;
import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.api.ErrorInfo;
import com.yb.ballworld.common.api.OnError;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.manager.LoginManager;
import com.yb.ballworld.information.data.LoginParams;
import com.yb.ballworld.information.data.PersonalInfo;
import com.yb.ballworld.routerApi.IAnchorDetailProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rxhttp.RxHttp;

/**
 * Holds no request state of its own apart from the cached anchor provider, so one instance can
 * issue many calls in any order. Each method builds, sends and subscribes in one step and returns
 * straight away, and results arrive later through the callback.
 */
public class UserHttpApi extends BaseHttpApi {
    /**
     * The path constants below carry no host; each method decides whether to join them to
     * getBaseUrl(), getLiveBaseUrl() or neither, so moving a path to another service means
     * checking every method that uses it.
     */
    private static final String APP_CHECK_AUTH_CODE = "/qiutx-usercenter/app/findpwd/check";
    private static final String APP_FIND_PASSWORD = "/qiutx-passport/app/findpwd/reset";
    private static final String APP_FIND_PASSWORDV2 = "/qiutx-usercenter/v2/app/findpwd/reset";
    private static final String APP_LOGIN = "/qiutx-passport/app/login";
    private static final String APP_REGIST_DONE = "/qiutx-passport/app/regist";
    private static final String APP_REGIST_TICKET = "/qiutx-usercenter/app/regist/ticket";
    private static final String APP_SEND_CODE = "/qiutx-sms/sms/send/code";
    private static final String APP_SET_PASSWORD = "/qiutx-usercenter/app/setpwd";
    private static final String APP_SET_PASSWORD_TICKET = "/qiutx-usercenter/app/setpwd/ticket";
    private static final String APP_SET_PASSWORD_TICKET_V2 = "/qiutx-usercenter/v2/app/setpwd/ticket";
    /**
     * Holds the same template text as MODIFY_USER_DATA, including the {userId} placeholder.
     */
    private static final String APP_USERS_PASSWORD = "/qiutx-usercenter/v1/user/personal/{userId}";
    private static final String APP_USER_UNREGISTER = "/qiutx-usercenter/log/off/user";
    private static final String BIND_THIRD_PHINE = "/qiutx-passport/app/bind";
    /**
     * A String.format template: checkThirdCode puts the third-party type into %s, so a type of "x"
     * gives "/qiutx-passport/third/x".
     */
    private static final String CHECK_THIRD_CODE = "/qiutx-passport/third/%s";
    private static final String EMULATOR_REPORT = "/qiutx-support/android/emulator/login/data/report";
    private static final String GET_ACCOUNT = "/qiutx-usercenter/v1/get/account";
    private static final String GET_ANCHOR_DETAIL_LIST = "/live-product/v2.1/anchor/detail/list";
    private static final String GET_CATALOG_LIST = "/qiutx-support/feedback/catalog/v1/list";
    private static final String GET_CUR_AMOUNT = "/qiutx-integral/app/wallet/currentAmount";
    private static final String GET_INVITE_RECORD = "/qiutx-usercenter/find/invite/record";
    private static final String GET_LIVE_CONTRACT_QQ = "/qiutx-support/cms/config/list";
    private static final String GET_PAY_CLOSE_ORDER = "/qiutx-pay/api/pay/close_order";
    private static final String GET_REMITTANCE_RECORD = "/qiutx-usercenter/remittance/record/page";
    private static final String GET_SYSTEM_MSG_LIST = "/jmfen-sport-provider-sms/notify/v1/sys/list";
    private static final String GET_USER_AVATAR = "/qiutx-usercenter/v1/user/is/can/upload/avatar";
    private static final String GET_USER_MESSAGE_LIST = "/qiutx-sms/user/message/list";
    private static final String GET_WALLET_LIST = "/qiutx-pay/app/paychannel/findPayChannelDetailLikeList";
    private static final String GET_WALLET_QUERY_DETAIL = "/qiutx-integral/app/wallet/queryDetail";
    private static final String GET_WALLET_RECHARGE = "/qiutx-pay/app/wallet/queryFlow";
    private static final String GET_WALLET_SPEND = "/qiutx-integral/app/wallet/v1/detail";
    private static final String LIVE_DETAIL_V2 = "/v2.0/rooms/liveDetail";
    /**
     * A path template whose {userId} part is handed to fillQuery together with a uid by
     * getUserInfo, getUserNameStatus, getUserInfoByUid and updateUserInfo.
     */
    private static final String MOCK_GET_USER_INFO = "/qiutx-usercenter/v1/user/info/{userId}";
    private static final String MODIFY_ANTHOR_NOTICE = "/v3/room/desc/modify";
    private static final String MODIFY_USER_DATA = "/qiutx-usercenter/v1/user/personal/{userId}";
    private static final String MODIFY_USER_DATA_NEW = "/qiutx-usercenter/v2/user/personal";
    private static final String POST_AGENT_LOG = "/qiutx-support/v1/add/agent/access/log";
    private static final String POST_CHANNEL_NUM = "/qiutx-support/v1/support/app/reg/finish";
    private static final String POST_DRAW_MONEY_V2 = "/qiutx-usercenter/v2/draw/money";
    private static final String POST_PAY_QUERY_ORDER = "/qiutx-pay/api/pay/query_order";
    private static final String POST_PAY_RECHARGE = "/qiutx-pay/api/pay/recharge";
    private static final String PUT_PAY_PAYING_ORDER = "/qiutx-pay/api/pay/paying_order";
    private static final String SEND_FEEDBACK_SAVE = "/qiutx-support/feedback/save";
    /**
     * A String.format template filled with the author id; with id "77" attentionAuthor and
     * follow4H5 post to "/qiutx-news/app/post/attention/77".
     */
    private static final String THIRD_ATTENTION = "/qiutx-news/app/post/attention/%s";
    /**
     * Same pattern with a "/cancel" suffix, so author "77" gives
     * "/qiutx-news/app/post/attention/77/cancel".
     */
    private static final String THIRD_ATTENTION_CANCEL = "/qiutx-news/app/post/attention/%s/cancel";
    private static final String USER_ACTIVE_LIST = "/qiutx-news/banner/find/position";
    private static final String USER_ANCHOR = "/live-product/anchor/level/Details";
    private static final String USER_ATTENTION_LIST = "/qiutx-news/app/post/space/focus/new";
    private static final String USER_HOME_COMMENT = "/qiutx-news/app/news/myCommentAndReply";
    private static final String USER_ICON_LIST = "/qiutx-usercenter/user/default/avatar/list";
    /**
     * Ends with a slash so a user id can be concatenated directly; it holds the same text as
     * USER_IDENTITY_SPACE below.
     */
    private static final String USER_IDENTITY = "/qiutx-news/app/post/author/space/";
    /**
     * Used by getUserIdentity and getHomePagePersonalPersonInfo, which append the user id, so id
     * 42 yields ".../author/space/42".
     */
    private static final String USER_IDENTITY_SPACE = "/qiutx-news/app/post/author/space/";
    private static final String USER_MESSAGE_DELETE = "/qiutx-sms/user/message/delete";
    private static final String USER_MESSAGE_FIND_HAS = "/qiutx-sms/user/message/find/has";
    private static final String USER_MESSAGE_READ = "/qiutx-sms/user/message/read";
    private static final String USER_MESSAGE_TYPE_LIST = "/qiutx-sms/user/message/type/list";
    private static final String USER_SYSTEM_MESSAGE = "/qiutx-sms/user/message/listNew";
    private static final String USER_WEALTH = "/qiutx-usercenter/v1/wealth/level";
    private static final String USET_LOGOUT = "/qiutx-passport/auth/logout";
    private static final String WITHDRAWAL_AMEND_PAY_PASSWORD_URL = "/qiutx-integral/cash/wallet/v1/edit/password";
    private static final String WITHDRAWAL_BANK_BIND = "/qiutx-integral/cash/wallet/v1/set/bank";
    private static final String WITHDRAWAL_BANK_LIST = "/qiutx-integral/cash/wallet/v1/bank";
    private static final String WITHDRAWAL_BANK_UN_BIND = "/qiutx-integral/cash/wallet/v1/cancel/bank";
    private static final String WITHDRAWAL_BIND_BANK_LIST = "/qiutx-integral/cash/wallet/v1/bank/list";
    private static final String WITHDRAWAL_CASH_URL = "/qiutx-integral/cash/wallet/v1/cash";
    private static final String WITHDRAWAL_PURSE_URL = "/qiutx-integral/cash/wallet/v1/detail";
    private static final String WITHDRAWAL_SET_PAY_PASSWORD_URL = "/qiutx-integral/cash/wallet/v1/set/password";


    /**
     * Builds a new map on every call, keyed by request path with a short label as the value, so a
     * caller may change the returned map without affecting other callers. Keys are bare paths
     * without any host, and one key is written as a literal path rather than taken from a
     * constant.
     */
    public static HashMap<String, String> getApiMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put(USET_LOGOUT, "用户账号退出");
        map.put(APP_LOGIN, "用户账号密码登录");
        //APP设置新密码第二步
        map.put(APP_SET_PASSWORD, "设置新密码");
        //APP获取修改密码操作的Ticket
        map.put(APP_SET_PASSWORD_TICKET_V2, "修改密码获取ticker");
        //APP获取设置密码操作的Ticket
        map.put(APP_SET_PASSWORD_TICKET, "设置密码获取ticket");
        //获取验证码
        map.put(APP_SEND_CODE, "获取验证码");
        //APP找回密码第一步
        map.put(APP_CHECK_AUTH_CODE, "找回密码验证码");
        //APP找回密码第二步
        map.put(APP_FIND_PASSWORD, "重置密码V1");
        //APP找回密码第二步v2
        map.put(APP_FIND_PASSWORDV2, "设置新密码V2");
        //APP用户注册第一步
        map.put(APP_REGIST_TICKET, "注册第一步");
        //APP用户注册第二步
        map.put(APP_REGIST_DONE, "注册第二步");
        //查询用户信息
        map.put("/qiutx-usercenter/v1/user/info", "查询个人资料");
        //更新用户信息
        map.put(MODIFY_USER_DATA_NEW, "更新用户资料");
        //获取分类列表
        map.put(GET_CATALOG_LIST, "获取分类列表");
        //新增用户反馈
        map.put(SEND_FEEDBACK_SAVE, "新增用户反馈");
        // 获取系统消息列表
        map.put(GET_SYSTEM_MSG_LIST, "系统消息列表");
        // 查询主播是否存在
        map.put(GET_ANCHOR_DETAIL_LIST, "查询主播是否存在");
        map.put(GET_USER_MESSAGE_LIST, "查询消息中心列表");
        map.put(USER_MESSAGE_DELETE, "删除用户消息");
        map.put(USER_MESSAGE_TYPE_LIST, "消息type列表");
        map.put(USER_MESSAGE_READ, "消息已读");
        map.put(USER_MESSAGE_FIND_HAS, "是否有未读消息");
        // 更新主播公告
        map.put(MODIFY_ANTHOR_NOTICE, "更新主播公告");
        // 查询佣金及邀请人数信息
        map.put(GET_ACCOUNT, "查询佣金及邀请人数信息");
        // 查询邀请人记录
        map.put(GET_INVITE_RECORD, "查询邀请人记录");
        // 提现
        map.put(POST_DRAW_MONEY_V2, "提现");
        // 查询提现记录
        map.put(GET_REMITTANCE_RECORD, "提现记录");
        // 查询当前账户余额
        map.put(GET_CUR_AMOUNT, "账户金额");
        // 充值
        map.put(POST_PAY_RECHARGE, "充值");
        // 查询订单
        map.put(POST_PAY_QUERY_ORDER, "查询订单");
        // 关闭订单
        map.put(GET_PAY_CLOSE_ORDER, "关闭订单");
        // 重置订单状态
        map.put(PUT_PAY_PAYING_ORDER, "重置订单状态");
        // 查询用户钱包流水
        map.put(GET_WALLET_SPEND, "用户钱包流水");
        // 查询用户钱包流水详情
        map.put(GET_WALLET_QUERY_DETAIL, "流水详情");
        // 获取主播招募QQ
        map.put(GET_LIVE_CONTRACT_QQ, "获取主播招募QQ");
        // The map holds only the paths put above; a path missing from it simply has no label.
        return map;
    }

    // 获取主播招募QQ，type为0时不传
    public Disposable getContractQq(int needSpace, ApiCallback<List<ConfigData>> callback) {
        // The type parameter is added only for a non-zero needSpace, so passing 0 sends groupKey
        // alone and the server sees no type field at all.
        RxHttp param = getApi(RxHttp.get(getBaseUrl() + GET_LIVE_CONTRACT_QQ));
        if (needSpace != 0) {
            param.add("type", needSpace);
        }
        // groupKey is always 1 here; the reply is parsed as a list of ConfigData and errors come
        // back as the code and message of an ErrorInfo through the OnError cast.
        return param.add("groupKey", 1)
                .asResponseList(ConfigData.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Password login. userName must not be null, because startsWith is called on it before
     * anything else.
     */
    public Disposable appLogin(final String userName, final String userPwd, final String areaNo, final boolean isOldReg, final ApiCallback<UserInfo> apiCallback) {
        // Clears the stored token before the request is built, so this login is not mixed with the
        // previous session's token.
        LoginManager.setToken("");
        String uName = userName;
        // Only one leading zero is removed: "0138" becomes "138" but "0013" becomes "013". The
        // same single-zero strip appears in several methods below.
        if (uName.startsWith("0")) {
            uName = uName.substring(1);
        }
        // Unlike the code-login method, the path here is passed to postJson without getBaseUrl()
        // in front of it.
        RxHttp param = getApi(RxHttp.postJson(APP_LOGIN));
        // isOldReg is sent as 1 only when true; when false the field is left out of the body
        // instead of being sent as 0.
        if (isOldReg)
            param.add("isOldReg", 1);
        // The device model travels as a request header, not as a body field.
        param.addHeader("phoneType", AppUtils.getDeviceModel());
        return param
                .add("userName", uName)
                .add("passWord", userPwd)
                .add("type", "android")
                .add("areaNo", areaNo)
                .asResponse(UserInfo.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Sends the emulator report before the caller's onSuccess runs; a null uid is
                    // reported as "0", and sendEmulatorReport itself does nothing unless the
                    // device is flagged as suspect.
                    sendEmulatorReport(data.getNickName(),data.getUid()==null ? "0" : data.getUid()+"");
                    apiCallback.onSuccess(data);
                }, (OnError) error -> {
                    // Failures skip the emulator report and go straight to the callback.
                    apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg());

                });
    }


    /**
     * The user id is filled into the {userId} placeholder of the personal-data path. The passwords
     * go as form fields in the body of a POST request.
     */
    public Disposable modifyPassoword(String oldPwd, String newPwd, LifecycleCallback<String> callback) {
        // The returned Disposable is the one produced through RxLife, so the request is tied to
        // the lifetime of callback.getOwner().
        return getApi(RxHttp.postForm(getBaseUrl() + fillQuery(MODIFY_USER_DATA, "userId", getUid())))
                .add("oldPwd", oldPwd)
                .add("newPwd", newPwd)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * Logs out with a GET carrying the current uid as a userId query parameter, and parses the
     * reply as UserInfo for an ApiCallback.
     */
    public Disposable appLoginOut(ApiCallback<UserInfo> apiCallback) {
        return getApi(RxHttp.get(getBaseUrl() + USET_LOGOUT))
                .add("userId",getUid()).asResponse(UserInfo.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Sends the same logout request as appLoginOut, but reads the reply as a String and binds it
     * to the callback owner's lifecycle through RxLife.
     */
    public Disposable appLoginOut1(LifecycleCallback<String> callback) {
        return getApi(RxHttp.get(getBaseUrl() + USET_LOGOUT))
                .add("userId",getUid()).asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * Login by verification code instead of password, sent as JSON to the same login path as
     * appLogin but with getBaseUrl() in front. userName must not be null.
     */
    public Disposable appAuthCodeLogin(final String userName, final String authCode, final String areaNo, LoginParams params, final boolean isOldReg,final String inviteCode, final ApiCallback<UserInfo> apiCallback) {
        // Clears the stored token first, as appLogin does.
        LoginManager.setToken("");
        String uName = userName;
        if (uName.startsWith("0")) {
            uName = uName.substring(1);
        }
        RxHttp param = getApi(RxHttp.postJson(getBaseUrl() + APP_LOGIN));
        // inviteCode is added even when it is null or empty; what the server makes of that depends
        // on how RxHttp serialises the value.
        param.add("userName", uName)
             .add("code", authCode)
             .add("inviteCode", inviteCode)
             .add("areaNo", areaNo)
             .add("type", "android");

        // channelType and anchorId are added only when params is non-null and its channel type
        // equals "1"; any other value, or null params, leaves both fields out.
        if (params !=null){
            if ("1".equals(params.getChannelType())){
                param.add("channelType",params.getChannelType())
                     .add("anchorId",params.getAnchorId());
            }
        }
        // isOldReg is added only when true, as in appLogin.
        if (isOldReg)
            param.add("isOldReg", 1);
        // Two headers go with this login: the device model, and the channel id taken from
        // OpenInstallUtils.
        param.addHeader("phoneType", AppUtils.getDeviceModel());
        //渠道号
        param.addHeader("agent", OpenInstallUtils.getI().getChannelId());
        return param
                .asResponse(UserInfo.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // On success the emulator report runs before onSuccess, with a null uid
                    // reported as "0".
                    sendEmulatorReport(data.getNickName(),data.getUid()==null ? "0" : data.getUid()+"");
                    apiCallback.onSuccess(data);
                }, (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Sends mobile, verify code and area number and returns a UserTicket. The leading-zero strip
     * runs on userId, so it must not be null.
     */
    public Disposable appRegisterTicket(final String userId, final String verifyCode, final String areaNo, final ApiCallback<UserTicket> apiCallback) {
        // Clears the stored token before the request is built.
        LoginManager.setToken("");
        String uName = userId;
        if (uName.startsWith("0")) {
            uName = uName.substring(1);
        }
        // The mobile field carries the stripped userId text, so "0138" is sent as "138".
        RxHttp param = getApi(RxHttp.postJson(getBaseUrl() + APP_REGIST_TICKET));
        return param.add("mobile", uName)
                .add("verifyCode", verifyCode)
                .add("areaNo", areaNo)
                .asResponse(UserTicket.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Registers an account with mobile, password, registration ticket and nickname, and parses the
     * reply as UserInfo.
     */
    public Disposable appRegistDone(final String userId, final String password, final String registTicket, final String nickName, final ApiCallback<UserInfo> apiCallback) {
        // Clears the stored token first, as the other login and registration calls do.
        LoginManager.setToken("");
        String uName = userId;
        if (uName.startsWith("0")) {
            uName = uName.substring(1);
        }

        // The leading zero was stripped above, so userId must not be null.
        RxHttp param = getApi(RxHttp.postJson(getBaseUrl() + APP_REGIST_DONE));
        return param.add("mobile", uName)
                .add("password", password)
                .add("registTicket", (registTicket == null ? "" : registTicket))
                .add("nickname", nickName)
                .add("type", "android")
                .asResponse(UserInfo.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * A GET with no parameters beyond whatever getApi attaches; the reply is parsed as UserInfo
     * and tied to the owner's lifecycle.
     */
    public Disposable getSetPasswordTicket(LifecycleCallback<UserInfo> callback) {
        RxHttp param = getApi(RxHttp.get(getBaseUrl() + APP_SET_PASSWORD_TICKET));
        return param.asResponse(UserInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Same shape as getSetPasswordTicket but against the v2 ticket path.
     */
    public Disposable getSetPasswordTicketV2(LifecycleCallback<UserInfo> callback) {
        RxHttp param = getApi(RxHttp.get(getBaseUrl() + APP_SET_PASSWORD_TICKET_V2));
        return param.asResponse(UserInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * This overload posts a form to the set-password path. The overload below takes one more
     * argument, code, and posts to a different path, so the argument count decides which endpoint
     * is hit.
     */
    public Disposable appSetPassword(final String userName, final String passWord, final String ticket, LifecycleCallback<String> callback) {
        // userName goes out as given; no leading zero is stripped here.
        RxHttp param = getApi(RxHttp.postForm(getBaseUrl() + APP_SET_PASSWORD));
        return param.add("userName", userName)
                .add("passWord", passWord)
                .add("ticket", ticket)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Posts to the v2 reset path with the verify code, and takes its type field from
     * AppUtils.getQtxChannel() rather than a fixed "android".
     */
    public Disposable appSetPassword(final String userName, final String passWord, final String ticket,final String code, LifecycleCallback<String> callback) {
        // Both overloads send userName, passWord and ticket under the same field names; only code
        // and type are extra here.
        RxHttp param = getApi(RxHttp.postForm(getBaseUrl() + APP_FIND_PASSWORDV2));
        return param.add("userName", userName)
                .add("passWord", passWord)
                .add("ticket", ticket)
                .add("code",code)
                .add("type", AppUtils.getQtxChannel())
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * This overload sends the name unchanged, with no area code. Like the overload below, it
     * posts a form.
     */
    public Disposable appFindPassword(final String userName, final String passWord, final String ticket, LifecycleCallback<UserInfo> callback) {
        // type is fixed to "android" and the reply is parsed as UserInfo.
        RxHttp param = getApi(RxHttp.postForm(getBaseUrl() + APP_FIND_PASSWORD));
        return param.add("userName", userName)
                .add("passWord", passWord)
                .add("ticket", ticket)
                .add("type", "android")
                .asResponse(UserInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Unlike the overload above, this one strips a leading zero and sends areaNo.
     */
    public Disposable appFindPassword(final String userId, final String newPwd, final String areaNo, final String ticket, final ApiCallback<UserInfo> apiCallback) {
        // userId must not be null, because startsWith is called on it.
        String uName = userId;
        if (uName.startsWith("0")) {
            uName = uName.substring(1);
        }

        // Posts to the same v1 reset path as the form overload above, adding areaNo; results go to
        // an ApiCallback on the main thread.
        RxHttp param = getApi(RxHttp.postForm(getBaseUrl() + APP_FIND_PASSWORD));
        return param.add("userName", uName)
                .add("passWord", newPwd)
                .add("areaNo", areaNo)
                .add("ticket", ticket)
                .add("type", "android")
                .asResponse(UserInfo.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }


    /**
     * Asks the server to send a verification code to phone, with type selecting the purpose of the
     * code.
     */
    public Disposable getAuthCode(final String phone, final String areaNo, final String type, final ApiCallback<String> apiCallback) {
        // Only a single leading zero is removed here; the Long parse below drops any further
        // leading zeros.
        String uName = phone;
        if (uName.startsWith("0")) {
            uName = uName.substring(1);
        }
        // The phone text is parsed to a Long and the type to an int before the request is built.
        // Empty or other non-digit input goes to the callback's onFailed, and no request is made.
        // The phone goes out as a number, and any zeros still leading after the strip are
        // dropped, so "00123" is sent as 123.
        Long phoneNumber;
        // loginType holds the parsed type value; a value outside int range throws
        // NumberFormatException and takes the failure path too.
        int loginType;
        try {
            phoneNumber = Long.valueOf(uName);
            loginType = Integer.valueOf(type);
        } catch (NumberFormatException e) {
            ErrorInfo error = new ErrorInfo(e);
            apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg());
            // An already-disposed Disposable is returned instead of null, so callers can dispose
            // the result without a null check even when no request was made.
            return Disposables.disposed();
        }
        // phone and type go into the JSON as numbers while areaNo stays a string; for example
        // "013800" with type "2" is sent as phone 13800 and type 2.
        return getApi(RxHttp.postJson(getBaseUrl() + APP_SEND_CODE))
                .add("phone", phoneNumber)
                .add("type", loginType)
                .add("areaNo", areaNo)
                .asResponse(String.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * This overload sends phone and type as strings, unparsed and without the leading-zero strip,
     * and sends no areaNo.
     */
    public Disposable getAuthCode(final String phone, final String type, LifecycleCallback<String> callback) {
        RxHttp param = getApi(RxHttp.postJson(getBaseUrl() + APP_SEND_CODE));
        return param.add("phone", phone)
                .add("type", type)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data),
                        (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg())
                );
    }

    // 注销账号
    public Disposable unregister(final String code, final String type, final ApiCallback<String> apiCallback) {
        // A GET with code and type as query parameters; results go through an ApiCallback on the
        // main thread.
        return getApi(RxHttp.get(getBaseUrl() + APP_USER_UNREGISTER))
                .add("code", code)
                .add("type", type)
                .asResponse(String.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * A form POST with no fields; the reply is read as a Boolean and handed to the callback.
     */
    public Disposable getPaySwichInfo(ApiCallback<Boolean> callback) {
        return getApi(RxHttp.postForm(getBaseUrl() + "/qiutx-usercenter/get/user/recharge/open"))

                .asResponse(Boolean.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * 找回密码验证码检测
     *
     * @param phone
     * @param authCode
     * @param areaNo
     * @param apiCallback
     */
    public Disposable checkAuthCode(final String phone, final String authCode, final String areaNo, final ApiCallback<UserInfo> apiCallback) {
        // phone must not be null; one leading zero is removed before it is sent as userName.
        String uName = phone;
        if (uName.startsWith("0")) {
            uName = uName.substring(1);
        }
        // A GET, so userName, code and areaNo travel as query parameters.
        RxHttp param = getApi(RxHttp.get(getBaseUrl() + APP_CHECK_AUTH_CODE));
        return param.add("userName", uName)
                .add("code", authCode)
                .add("areaNo", areaNo)
                .asResponse(UserInfo.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Reads the current user's record: the {userId} template and the current uid go to fillQuery,
     * and the reply is parsed as UserInfo.
     */
    public Disposable getUserInfo(ApiCallback<UserInfo> apiCallback) {
        return getApi(RxHttp.get(getBaseUrl() + fillQuery(MOCK_GET_USER_INFO, "userId", getUid())))
                .asResponse(UserInfo.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Requests the same user-info path as getUserInfo, but parses the reply into UserNameAlterData
     * and binds the call to the owner's lifecycle.
     */
    public Disposable getUserNameStatus(LifecycleCallback<UserNameAlterData> callback) {
        return getApi(RxHttp.get(getBaseUrl() + fillQuery(MOCK_GET_USER_INFO, "userId", getUid())))
                .asResponse(UserNameAlterData.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }


    /**
     * Same request as getUserInfo, but for an explicit uid instead of the current user's.
     */
    public Disposable getUserInfoByUid(long uid, LifecycleCallback<UserInfo> callback) {
        return getApi(RxHttp.get(getBaseUrl() + fillQuery(MOCK_GET_USER_INFO, "userId", uid)))
                .asResponse(UserInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable updateUserData(Map<String, String> userData, LifecycleCallback<String> apiCallback) {
        // Every entry of userData is added to a GET request, and the uid comes from
        // LoginManager.getUid() rather than getUid().
        RxHttp formParam = getApi(RxHttp.get(getBaseUrl() + fillQuery(MODIFY_USER_DATA, "userId", LoginManager.getUid())));
        // The map is passed in whole, so its keys must match the server's field names exactly.
        formParam.add(userData);
        return formParam.asResponse(String.class)
                .as(RxLife.asOnMain(apiCallback.getOwner()))
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    // 更新主播公告
    public Disposable updateAnthorNotice(String notice, LifecycleCallback<String> apiCallback) {
        // Uses getLiveBaseUrl() rather than getBaseUrl(), and sends the notice text as the
        // roomDesc query parameter.
        RxHttp formParam = getApi(RxHttp.get(getLiveBaseUrl() + MODIFY_ANTHOR_NOTICE));
        formParam.add("roomDesc", notice);
        return formParam.asResponse(String.class)
                .as(RxLife.asOnMain(apiCallback.getOwner()))
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Sends a new mobile number with its verification code and area number to the v2 personal-data
     * path as JSON.
     */
    public Disposable updateUserDataNew(final String userName, final String authCode, final String areaNo, LifecycleCallback<String> callback) {
        // userName must not be null; one leading zero is stripped as elsewhere.
        String uName = userName;
        if (uName.startsWith("0")) {
            uName = uName.substring(1);
        }
        RxHttp param = getApi(RxHttp.postJson(getBaseUrl() + MODIFY_USER_DATA_NEW));
        return param.add("mobile", uName)
                .add("code", authCode)
                .add("areaNo", areaNo)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * A plain GET with no parameters whose reply is parsed into CatalogListBean.
     */
    public Disposable getCatalogList(LifecycleCallback<CatalogListBean> callback) {
        return getApi(RxHttp.get(getBaseUrl() + GET_CATALOG_LIST))
                .asResponse(CatalogListBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * The feedback bean is serialised to JSON text, and that text becomes the whole request body
     * through setJsonParams.
     */
    public Disposable sendReportDetails(SendReportBean bean, LifecycleCallback<String> callback) {
        String json = "";
        if (TextUtils.isEmpty(json)) {
            // Gson turns the bean into JSON text, which is then re-read by JSONObject and printed
            // again; if either step throws, the stack trace is printed and the request still goes
            // out with whatever text json holds at that point.
            try {
                Gson gson = new Gson();
                json = gson.toJson(bean);
                json = new JSONObject(json).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return getApi(RxHttp.postJson(getBaseUrl() + SEND_FEEDBACK_SAVE))
                .setJsonParams(json)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Pages through system messages with a fixed page size of 15; pageNum goes as the current
     * parameter, and the path is passed without getBaseUrl().
     */
    public Disposable getSystemMessageList(int pageNum, LifecycleCallback<UserMessagerBean> callback) {
        return getApi(RxHttp.get(GET_SYSTEM_MSG_LIST))
                .add("current", pageNum)
                .add("size", 15)
                .asResponse(UserMessagerBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable getAnchorDetaiLlist(List<String> anchorIds, LifecycleCallback<String> callback) {
        // A null list returns null at once: no request is made and no callback method runs, so
        // callers must accept a null Disposable.
        if (anchorIds == null) return null;
        // The body is the list's toString text; for the standard list types, ids "12" and "34"
        // become "[12, 34]".
        String json = anchorIds.toString();
        // Reads the body with asObject instead of asResponse, and the path is passed without
        // getBaseUrl().
        return getApi(RxHttp.postJson(GET_ANCHOR_DETAIL_LIST))
                .setJsonParams(json)
                .asObject(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable getUserMessageList(long uid, LifecycleCallback<String> callback) {
        // Passes the given uid as userId; like the other message-centre calls here, the path goes
        // without getBaseUrl().
        return getApi(RxHttp.get(GET_USER_MESSAGE_LIST))
                .add("userId", uid)
                .asObject(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable userMessageDelete(long messageId, LifecycleCallback<String> callback) {
        // Deletes one message by id through a GET and reads the body with asObject.
        return getApi(RxHttp.get(USER_MESSAGE_DELETE))
                .add("id", messageId)
                .asObject(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable userMessageRead(int messageType, LifecycleCallback<String> callback) {
        // Marks messages of one type as read through a GET and reads the body with asObject.
        return getApi(RxHttp.get(USER_MESSAGE_READ))
                .add("messageType", messageType)
                .asObject(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable userMessageTypeList(int messageType, long uid, LifecycleCallback<String> callback) {
        // Unlike the neighbouring message calls, this one parses with asResponse, sending the
        // message type and uid.
        return getApi(RxHttp.get(USER_MESSAGE_TYPE_LIST))
                .add("type", messageType)
                .add("userId", uid)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable userMessageFindHas(LifecycleCallback<Integer> callback) {
        // Reads one Integer from the reply and sends no parameters of its own.
        return getApi(RxHttp.get(USER_MESSAGE_FIND_HAS))
                .asResponse(Integer.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable uploadFile(File file, String uploadType, LifecycleCallback<FileDataBean> callback) {
        // Uses getUploadApi and getUploadBaseUrl instead of the usual pair; the current time in
        // milliseconds goes into the _tt query parameter, so uploads made in different
        // milliseconds use different URLs.
        return getUploadApi(RxHttp.postForm(getUploadBaseUrl()
                + "?_tt="
                + System.currentTimeMillis()))
                .addFile("file", file)
                .add("uid", LoginManager.getUid())
                .add("type", uploadType)
                .asResponse(FileDataBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Refreshes the cached user record in LoginManager. It does nothing when no user info is held,
     * and it returns nothing, so the request cannot be disposed by a caller.
     */
    public void updateUserInfo() {
        UserInfo user = LoginManager.getUserInfo();
        if (user != null) {
            // No scheduler or lifecycle binding is applied here, unlike the methods that return a
            // Disposable.
            getApi(RxHttp.get(getBaseUrl() + fillQuery(MOCK_GET_USER_INFO, "userId", getUid())))
                    .asResponse(UserInfo.class)
                    .subscribe(data -> {
                        // A non-null reply replaces the user info stored in LoginManager.
                        if (data != null)
                            LoginManager.setUserInfo(data);
                    }, (OnError) error -> {
                        // Only error codes 112003 and 401 log the user out; any other failure is
                        // ignored and the cached user info stays.
                        if (error.getErrorCode() == 112003 || error.getErrorCode() == 401) {
                            LoginManager.logout();
                        }
                    });
        }
    }

    //主播详情
    private IAnchorDetailProvider provider;

    /**
     * Delegates to the anchor-detail provider, which is looked up by ARouter path
     * "/LIVE/anchor_detail" and cached in the field above.
     */
    public void getAnthorDetail(String anchorId, LifecycleCallback callback) {
        if (provider == null) {
            provider = (IAnchorDetailProvider) ARouter.getInstance().build("/LIVE/anchor_detail").navigation();
        }
        // The callback is handed to the provider, and this method returns nothing.
        provider.anchorDetail(anchorId, callback);
    }

    public Disposable getLiveDetailV2(String anchorId, Long currentUserId, LifecycleCallback<LiveDetailEntityV2> callback) {
        // All parameters are strings, so numeric ids are turned into text; a currentUserId of 15
        // is sent as "15".
        Map<String, String> params = new HashMap<>();
        params.put("anchorId", anchorId);
        // A null currentUserId leaves that parameter out entirely.
        if (currentUserId != null) {
            params.put("currentUserId", currentUserId + "");
        }
        // userId is added only when a user is logged in and their record has a non-null uid, so
        // anonymous viewers send anchorId and maybe currentUserId alone.
        if (LoginManager.isLogin()) {
            Long userId = LoginManager.getUserInfo().getUid();
            if (userId != null) {
                params.put("userId", userId + "");
            }
        }
        // Uses the live base URL; the reply is parsed as LiveDetailEntityV2 and tied to the
        // owner's lifecycle.
        return getApi(RxHttp.get(getLiveBaseUrl() + LIVE_DETAIL_V2))
                .add(params)
                .asResponse(LiveDetailEntityV2.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }


    /**
     * Sends the uid from LoginManager as userId and parses the reply into InviteBean.
     */
    public Disposable getAccount(ApiCallback<InviteBean> callback) {
        long uid = LoginManager.getUid();
        return getApi(RxHttp.get(getBaseUrl() + GET_ACCOUNT))
                .add("userId", uid)
                .asResponse(InviteBean.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Note the argument order: pageSize comes before pageNum here, while several other paged calls
     * take them the other way round.
     */
    public Disposable getInviteRecord(int pageSize, int pageNum, ApiCallback<VisitorRecord> callback) {
        long uid = LoginManager.getUid();
        return getApi(RxHttp.get(getBaseUrl() + GET_INVITE_RECORD))
                .add("userId", uid)
                .add("pageSize", pageSize)
                .add("pageNum", pageNum)
                .asResponse(VisitorRecord.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Posts JSON with the uid, account, amount as text and type; drawMoney is sent exactly as
     * given, without parsing.
     */
    public Disposable postDrawMoney(String account, String drawMoney, int type, LifecycleCallback<String> callback) {
        long uid = LoginManager.getUid();
        return getApi(RxHttp.postJson(getBaseUrl() + POST_DRAW_MONEY_V2))
                .add("userId", uid)
                .add("account", account)
                .add("money", drawMoney)
                .add("type", type)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));

    }

    /**
     * Despite the get prefix, this sends a JSON POST with the uid and page fields.
     */
    public Disposable getRemittanceRecord(int pageSize, int pageNum, LifecycleCallback<RemittanceRecord> callback) {
        long uid = LoginManager.getUid();
        return getApi(RxHttp.postJson(getBaseUrl() + GET_REMITTANCE_RECORD))
                .add("userId", uid)
                .add("pageSize", pageSize)
                .add("pageNum", pageNum)
                .asResponse(RemittanceRecord.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * The rule path is written inline instead of as a constant; the reply is parsed as ActRule.
     */
    public Disposable getActRule(LifecycleCallback<ActRule> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-usercenter/activity/v1/get/rule"))
                .asResponse(ActRule.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * A GET with no parameters; the reply is parsed as Amount.
     */
    public Disposable getCurAmount(ApiCallback<Amount> callback) {
        return getApi(RxHttp.get(getBaseUrl() + GET_CUR_AMOUNT))
                .asResponse(Amount.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Starts a recharge order. amount is multiplied by 100 before sending, so 5 goes out as 500;
     * int arithmetic wraps above 21474836.
     */
    public Disposable recharge(String channelId, int amount, String subject, String body, ApiCallback<RechargeEntity> callback) {
        return getApi(RxHttp.postJson(getBaseUrl() + POST_PAY_RECHARGE))
                .add("channelId", channelId)
                .add("amount", amount * 100)
                .add("subject", subject)
                .add("userId", LoginManager.getUid())
                .add("body", body)
                .add("currency", "cny")
                .asOrignResponse(RechargeEntity.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));

    }

    /**
     * Looks up an order by its pay order id through a JSON POST.
     */
    public Disposable queryOrder(String orderId, ApiCallback<OrderEntity> callback) {
        return getApi(RxHttp.postJson(getBaseUrl() + POST_PAY_QUERY_ORDER))
                .add("payOrderId", orderId)
                .asOrignResponse(OrderEntity.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));

    }

    /**
     * Closes an order through a GET with payOrderId as a query parameter.
     */
    public Disposable closeOrder(String orderId, ApiCallback<OrderCloseEntity> callback) {
        return getApi(RxHttp.get(getBaseUrl() + GET_PAY_CLOSE_ORDER))
                .add("payOrderId", orderId)
                .asOrignResponse(OrderCloseEntity.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));

    }

    /**
     * Uses a PUT form with payOrderId, unlike the POST and GET used by the neighbouring order
     * calls.
     */
    public Disposable payingOrder(String orderId, ApiCallback<OrderCloseEntity> callback) {
        return getApi(RxHttp.putForm(getBaseUrl() + PUT_PAY_PAYING_ORDER))
                .add("payOrderId", orderId)
                .asOrignResponse(OrderCloseEntity.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));

    }

    /**
     * year and month go as numbers and the paging values as strings; userId is always the current
     * uid from getUidStr().
     */
    public Disposable getWalletFlow(int year, int month, String pageNum, String pageSize, ApiCallback<WalletFlowV1> callback) {
        return getApi(RxHttp.get(getBaseUrl() + GET_WALLET_SPEND))
                .add("year", year)
                .add("month", month)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("userId", getUidStr())
                .asResponse(WalletFlowV1.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }
    /**
     * Adds the caller's map first and userId after it, against the same path as the overload above
     * but parsed into WallSpendData.
     */
    public Disposable getWalletFlow(Map<String, String> params, ApiCallback<WallSpendData> callback) {
        return getApi(RxHttp.get(getBaseUrl() + GET_WALLET_SPEND))
                .add(params)
                .add("userId", getUidStr())
                .asResponse(WallSpendData.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Adds the map entries and then the current uid as userId, and reads the reply into
     * WallRechargeData.
     */
    public Disposable getWallRecharge(Map<String, String> params, ApiCallback<WallRechargeData> callback) {
        return getApi(RxHttp.get(getBaseUrl() + GET_WALLET_RECHARGE))
                .add(params)
                .add("userId", getUidStr())
                .asResponse(WallRechargeData.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Fetches one wallet flow entry by its id.
     */
    public Disposable getWalletDetail(long flowId, ApiCallback<WalletRecordDetail> callback) {
        return getApi(RxHttp.get(getBaseUrl() + GET_WALLET_QUERY_DETAIL))
                .add("flowId", flowId)
                .asResponse(WalletRecordDetail.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));

    }

    //获取用户财富等级
    public Disposable getUserWealth(LifecycleCallback<UserWealth> callback) {
        // A GET with no parameters, tied to the owner's lifecycle.
        return getApi(RxHttp.get(getBaseUrl() + USER_WEALTH))
                .asResponse(UserWealth.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    //上报渠道号
    public Disposable postChannelNum(String channelNumber, String userId, String deviceId) {
        // Both handlers are empty, so success and failure are both dropped; the returned
        // Disposable is the caller's only handle on the request.
        return getApi(RxHttp.postJson(getBaseUrl() + POST_CHANNEL_NUM))
                .add("channelNumber", channelNumber)
                .add("channelType", "ANDROID")
                .add("userId", userId)
                .add("deviceId", deviceId)
                .asResponse(String.class)
                .subscribe(data -> {

                }, error -> {

                });
    }

    public Disposable checkThirdCode(String code, String openId, String thirdType, ApiCallback<ThirdLoginData> apiCallback) {

        // thirdType fills the path template and is also sent again as a query parameter, next to
        // code and openId.
        return getApi(RxHttp.get(getBaseUrl() + String.format(CHECK_THIRD_CODE, thirdType)))
                .add("code", code)
                .add("openId", openId)
                .add("thirdType", thirdType)
                .asResponse(ThirdLoginData.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable bindThirdAccount(String phone, String verifyCode, String areaNo, ThirdLoginData data, ApiCallback<UserInfo> apiCallback) {
        // When data is null, nickname, image URL, third key and third type all go out as empty
        // strings.
        String nickName = "";
        // Unlike the other phone fields here, the phone is sent without stripping a leading zero.
        String bindPhone = phone;
        String headImg = "";
        String thirdKey = "";
        String thirdType = "";
        // Clears the stored token before the binding request, as the login calls do.
        LoginManager.setToken("");
        if (data != null) {
            nickName = data.getNickName();
            headImg = data.getHeadImg();
            thirdKey = data.getOpenId();
            thirdType = data.getThirdType();
        }

        return getApi(RxHttp.postJson(getBaseUrl() + BIND_THIRD_PHINE))
                .add("code", verifyCode)
                .add("mobile", bindPhone)
                .add("areaNo", areaNo)
                .add("displayName", nickName)
                .add("imageUrl", headImg)
                .add("source", "android")
                .add("thirdKey", thirdKey)
                .add("thirdType", thirdType)
                .add("phoneType", AppUtils.getDeviceModel())
                .asResponse(UserInfo.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                    // A successful binding triggers the emulator report before onSuccess, with a
                    // null uid sent as "0".
                    sendEmulatorReport(userInfo.getNickName(),userInfo.getUid()==null ? "0" : userInfo.getUid()+"");
                    apiCallback.onSuccess(userInfo);
                }, (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Reads a list of strings; no user id is sent.
     */
    public Disposable getUserIconList(LifecycleCallback<List<String>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + USER_ICON_LIST))
                .asResponseList(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Fire-and-forget: returns nothing, sends accessType 3 with the 32-character device id and the
     * channel header, and writes both outcomes to the Logan log.
     */
    public void upAgentCode( ) {
        getApi(RxHttp.postJson(getBaseUrl() + POST_AGENT_LOG))
                .add("accessType", 3)
                .add("deviceId", AppUtils.getDeviceId32())
                .addHeader("agent", OpenInstallUtils.getI().getChannelId())
                .asResponse(String.class)
                .subscribe(data -> Logan.w4( data+"代理访问记录:" + data), (OnError) error -> Logan.w4( "代理访问记录  :" +error.getErrorMsg() + "---" + error.getErrorCode()));
    }

    public void sendDeviceReport(DeviceEntity data,ApiCallback<String> callback) {
    }

    /**
     * A GET with no parameters that reads a list of WalletTabList entries.
     */
    public Disposable getWalletList(ApiCallback<List<WalletTabList>> apiCallback) {
        return getApi(RxHttp.get(getBaseUrl() + GET_WALLET_LIST))
                .asResponseList(WalletTabList.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));

    }

    /**
     * Sends the id from loadUserId() as userId, and reads the reply as a String.
     */
    public Disposable getUserAddress(LifecycleCallback<String> callback) {
        return getApi(RxHttp.get(getBaseUrl() + GET_USER_AVATAR))
                .add("userId", loadUserId())
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));

    }


    /**
     * Sends the current uid as userId and parses the reply as UserAnchor.
     */
    public Disposable getUserAnchor(LifecycleCallback<UserAnchor> callback) {
        return getApi(RxHttp.get(getBaseUrl() + USER_ANCHOR))
                .add("userId", getUid())
                .asResponse(UserAnchor.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    // 查询粉丝列表
    public static final String URL_FANS_LIST = "/qiutx-news/app/post/space/focus/fans";

    /**
     * uid is taken as text and passed through unchanged.
     */
    public Disposable getFansList(String uid, int pageNum, int pageSize, ApiCallback<String> apiCallback) {
        return getApi(RxHttp.get(URL_FANS_LIST))
                .add("userId", uid)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(String.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable attentionAuthor(String authorId, ApiCallback<AttentionResult> apiCallback) {
        // The author id is formatted straight into the path, and the form body has no fields.
        return getApi(RxHttp.postForm(String.format(THIRD_ATTENTION, authorId)))
                .asResponse(AttentionResult.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable attentionAuthorCancel(String authorId, ApiCallback<AttentionResult> apiCallback) {
        // The cancel counterpart of attentionAuthor, formatting the same id into the "/cancel"
        // path.
        return getApi(RxHttp.postForm(String.format(THIRD_ATTENTION_CANCEL, authorId)))
                .asResponse(AttentionResult.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Hits the same follow path as attentionAuthor but reads a String and binds to the owner's
     * lifecycle.
     */
    public Disposable follow4H5(String authorId, LifecycleCallback<String> callback) {
        return getApi(RxHttp.postForm(String.format(THIRD_ATTENTION, authorId)))
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * The lifecycle-bound counterpart of attentionAuthorCancel, using the same cancel path.
     */
    public Disposable unFollow4H5(String authorId, LifecycleCallback<String> callback) {
        return getApi(RxHttp.postForm(String.format(THIRD_ATTENTION_CANCEL, authorId)))
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Passes the caller's map through as query parameters without adding any user id.
     */
    public Disposable getUserAttentionList(Map<String, String> params, ApiCallback<AttentionResponseData> apiCallback) {
        return getApi(RxHttp.get(getBaseUrl() + USER_ATTENTION_LIST))
                .add(params)
                .asResponse(AttentionResponseData.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable getConsumerPurseData(ApiCallback<PurseData> apiCallback) {
        // A GET with no parameters; the reply is parsed into PurseData.
        return getApi(RxHttp.get(getBaseUrl() + WITHDRAWAL_PURSE_URL))
                .asResponse(PurseData.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * reqType is sent under the field name bankType, and the amount is sent as the given text.
     */
    public Disposable withdrawalData(int reqType, String password, String money, String accountId,String verifyCode, ApiCallback<WithdrawalData> apiCallback) {
        return getApi(RxHttp.postJson(getBaseUrl() + WITHDRAWAL_CASH_URL))
                .add("account", accountId)
                .add("amount", money)
                .add("bankType", reqType)
                .add("password", password)
                .add("code",verifyCode)
                .asResponse(WithdrawalData.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable setPayPassword(String password, String verifyCode, ApiCallback<String> apiCallback) {
        // Sends the new payment password together with a verification code as JSON.
        return getApi(RxHttp.postJson(getBaseUrl() + WITHDRAWAL_SET_PAY_PASSWORD_URL))
                .add("code", verifyCode)
                .add("password", password)
                .asResponse(String.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable amendPassword(String oldPassword, String password, String verityCode, LifecycleCallback<String> callback) {
        // Field names differ from the parameter names: the old password goes as "password" and the
        // new one as "newPassword", so swapping them would change which one the server checks.
        return getApi(RxHttp.postJson(getBaseUrl() + WITHDRAWAL_AMEND_PAY_PASSWORD_URL))
                .add("code", verityCode)
                .add("newPassword", password)
                .add("password", oldPassword)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable getWithdrawalAccountList(int bankType, ApiCallback<List<WithdrawalAccount>> apiCallback) {
        // Lists withdrawal accounts for one bankType and reads a list of WithdrawalAccount.
        return getApi(RxHttp.get(getBaseUrl() + WITHDRAWAL_BANK_LIST))
                .add("bankType", bankType)
                .asResponseList(WithdrawalAccount.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable postWithdrawalAccountUnbind(WithdrawalAccountReqBody req, ApiCallback<String> apiCallback) {
        Gson gson = new Gson();
        // A new Gson turns req into the whole JSON body; the bind call below sends the same kind
        // of body to a different path.
        return getApi(RxHttp.postJson(getBaseUrl() + WITHDRAWAL_BANK_UN_BIND))
                .setJsonParams(gson.toJson(req))
                .asResponse(String.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable postWithdrawalAccountBind(WithdrawalAccountReqBody req, ApiCallback<String> apiCallback) {
        Gson gson = new Gson();
        // Same serialisation as the unbind call, posted to the bind path.
        return getApi(RxHttp.postJson(getBaseUrl() + WITHDRAWAL_BANK_BIND))
                .setJsonParams(gson.toJson(req))
                .asResponse(String.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Sends the same bankType parameter as getWithdrawalAccountList but to a different path, and
     * reads plain strings.
     */
    public Disposable getRankCardList(int bankType, ApiCallback<List<String>> apiCallback) {
        return getApi(RxHttp.get(getBaseUrl() + WITHDRAWAL_BIND_BANK_LIST ))
                .add("bankType", bankType)
                .asResponseList(String.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable getUserIdentity(long userId, ApiCallback<PersonalInfo> apiCallback) {
        // Joins the base URL, the slash-ended space path and the numeric id.
        return getApi(RxHttp.get(getBaseUrl() + USER_IDENTITY_SPACE + userId))
                .asResponse(PersonalInfo.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable getHomePagePersonalPersonInfo(String userId, ApiCallback<PersonalInfo> apiCallback) {
        // Same path and parsing as getUserIdentity, but takes the id as text and does not prefix
        // getBaseUrl().
        return getApi(RxHttp.get(USER_IDENTITY_SPACE + userId))
                .asResponse(PersonalInfo.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    public Disposable getUserActiveList(Map<String, String> param,ApiCallback<List<CommonBannerInfo>> callback) {
        // The caller's map becomes the query; the reply is a list of CommonBannerInfo.
        return getApi(RxHttp.get(getBaseUrl() + USER_ACTIVE_LIST))
                .add(param)
                .asResponseList(CommonBannerInfo.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> callback.onSuccess(data), (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * 登录成功后，可疑设备上报模拟器信息
     * @param nickName
     * @param uid
     */
    private void sendEmulatorReport(String nickName, String uid){
        // Nothing is sent unless DebugUtils.isSuspectDevice is set at the time of the call.
        if (DebugUtils.isSuspectDevice) {
            Map<String, String> params = new HashMap<>();
            // The report carries the 32-character device id, the nickname and the uid text, all as
            // strings.
            params.put("deviceId", AppUtils.getDeviceId32());
            params.put("nickname", nickName);
            params.put("userId", uid);
            Log.d("EmulatorReport","开始上报模拟器设备");
            // The reply is parsed as a list of CommonBannerInfo but only logged; no caller is told
            // the outcome and the subscription is not returned.
            getApi(RxHttp.postJson(getBaseUrl() + EMULATOR_REPORT))
                    .add(params)
                    .asResponseList(CommonBannerInfo.class)
                    .subscribeOn(SchedulersUtils.getScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        Log.d("EmulatorReport","登陆时开始上报模拟器设备");
                    }, (OnError) error -> {
                        Log.d("EmulatorReport","登陆时上报模拟器信息失败"+error.getErrorMsg());
                    });
        }
    }

    //---------------------- 消息一级列表 ----------------------
    private static final String USER_GET_LIKE_ME = "/qiutx-news/app/news/informationLike";//-信息点赞列表 根据 userId查询点赞列表
    /**
     * Used by getLikeMe when isLike is false.
     */
    private static final String USER_COMMENTANDREPLY = "/qiutx-news/app/news/commentAndReply";//查询@消息列表
    private static final String USER_NEWS_UNREAD = "/qiutx-news/app/news/unRead";//未读消息
    private static final String USER_NEWS_UPDATEREAD = "/qiutx-news/app/news/updateRead";//更改为已读消息

    /**
     * isLike picks the path: true reads the likes list and false the comment-and-reply list, and
     * both are parsed into MessageInfo with the caller's map as the query.
     */
    public Disposable getLikeMe(Map<String, String> params, boolean isLike, ApiCallback<MessageInfo> infoApiCallback) {
        return getApi(RxHttp.get(getBaseUrl() + (isLike ? USER_GET_LIKE_ME : USER_COMMENTANDREPLY)))
                .add(params)
                .asResponse(MessageInfo.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> infoApiCallback.onSuccess(data), (OnError) error -> infoApiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    //获取未读消息条数
    public Disposable getUnreadMessageCount(ApiCallback<Integer> apiCallback) {
        // Reads one Integer count and sends no parameters.
        return getApi(RxHttp.get(getBaseUrl() + USER_NEWS_UNREAD))
                .asResponse(Integer.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    //更新消息未读为已读
    public Disposable updateMessageRead(ApiCallback<String> apiCallback) {
        // A GET with no parameters; the reply is parsed as a String.
        return getApi(RxHttp.get(getBaseUrl() + USER_NEWS_UPDATEREAD))
                .asResponse(String.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    //我的评论
    public Disposable getUserHomeComment(Map<String, String> params, ApiCallback<MessageInfo> infoApiCallback) {
        // The caller's map becomes the query; the reply is parsed into MessageInfo like getLikeMe.
        return getApi(RxHttp.get(getBaseUrl() + USER_HOME_COMMENT))
                .add(params)
                .asResponse(MessageInfo.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> infoApiCallback.onSuccess(data), (OnError) error -> infoApiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Reads the body with asObject into a String and sends no parameters.
     */
    public Disposable getMySystemMessageList(ApiCallback<String> apiCallback) {
        return getApi(RxHttp.get(getBaseUrl() + USER_SYSTEM_MESSAGE))
                .asObject(String.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    // ----------------------------------------------------------------------------------------------------------
    private static final String USER_FREEZE_STATE_URL = "/qiutx-news/app/post/freezeStatus";//验证禁言状态
    //---------------------------------------------------------------------------------------------------------
    private static final String USER_WITHDRAW = "/qiutx-integral/v1/withdraw";  //提现
    /**
     * Used by getWithdrawList.
     */
    private static final String USER_WITHDRAWLIST = "/qiutx-integral/v1/withdrawList";//提现记录

    /**
     * Used by queryWithdrawInfo.
     */
    private static final String USER_WITHDRAW_QUERYWITHDRAWINFO = "/qiutx-integral/v1/withdraw/queryWithdrawInfo";//余额
    //验证禁言状态
    public Disposable judgeUserFreeze( ApiCallback<Boolean>  apiCallback) {
        // A form POST with no fields whose reply is read as a Boolean.
        return getApi(RxHttp.postForm(getBaseUrl() + USER_FREEZE_STATE_URL))
                .asResponse(Boolean.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }



    //查询余额接口
    public Disposable queryWithdrawInfo(ApiCallback<WithdrawInfoBean> apiCallback) {
        // A JSON POST with no fields; the reply is parsed into WithdrawInfoBean.
        return getApi(RxHttp.postJson(getBaseUrl() + USER_WITHDRAW_QUERYWITHDRAWINFO))
                .asResponse(WithdrawInfoBean.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    //提现接口
    public Disposable getWithdraw(ApiCallback<String> apiCallback, String amount,String nickname) {
        // The callback comes first in this signature; amount and nickname are sent as given, next
        // to the current uid as text.
        Map<String,String> map = new HashMap<>();
        map.put("amount",amount);
        map.put("nickname",nickname);
        map.put("userId",getUidStr());
        return getApi(RxHttp.postJson(getBaseUrl() + USER_WITHDRAW))
                .add(map)
                .asResponse(String.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    //提现记录信息
    public Disposable getWithdrawList(Map<String, String> params, ApiCallback<WithdrawListBean> apiCallback) {
        // The map entries are added first, then the current uid as userId, and the reply is parsed
        // into WithdrawListBean.
        return getApi(RxHttp.get(getBaseUrl() + USER_WITHDRAWLIST))
                .add(params)
                .add("userId",getUidStr())
                .asResponse(WithdrawListBean.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> apiCallback.onSuccess(data), (OnError) error -> apiCallback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }
}
