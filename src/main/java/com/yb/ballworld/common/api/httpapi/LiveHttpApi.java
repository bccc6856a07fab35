/*
 * Live-room requests for the invitation activity, match betting and the ticket-to-diamond
 * exchange, each built on getApi and getBaseUrl from BaseHttpApi. Every method returns a
 * Disposable and answers through a callback; failures go through the OnError cast, which turns the
 * Throwable into an ErrorInfo and passes its code and message to onFailed. Most calls take a
 * LifecycleCallback and bind to its owner through RxLife.asOnMain; getInviteActivityList takes a
 * plain ApiCallback and only switches to the main thread. Path templates in braces are filled by
 * fillQuery before the base address is put in front.
 */
package com.yb.ballworld.common.api.httpapi;

import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.baselib.data.live.data.entity.BettingInfo;
import com.yb.ballworld.baselib.data.live.data.entity.BettingRequest;
import com.yb.ballworld.baselib.data.live.data.entity.DetailsIndexItem;
import com.yb.ballworld.baselib.data.live.data.entity.LiveActivitiesInvite;
import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.api.OnError;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.score.data.ExchangeLimit;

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

    /**
     * Lists the invitation tasks and rewards of one activity for the current user. It is not tied
     * to a screen, so the answer arrives on the main thread even after the caller's screen is
     * gone, unless the returned Disposable is disposed.
     */
    public Disposable getInviteActivityList(String activityId, ApiCallback<List<LiveActivitiesInvite>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + INVITE_ACTIVITY_LIST))
                .add("activityId", activityId)
                .add("userId", loadUserId())
                .asResponseList(LiveActivitiesInvite.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Claims one reward of an invitation activity; id picks the task within activityId.
     * RxLife.asOnMain both moves the answer to the main thread and ends the subscription with the
     * owner, so no observeOn is needed.
     */
    public Disposable receiveInviteReward(String activityId, String id, LifecycleCallback<String> callback) {
        return getApi(RxHttp.postJson(getBaseUrl() + INVITE_ACTIVITY_RECEIVE))
                .add("activityId", activityId)
                .add("id", id)
                .add("userId", getUid())
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) error -> callback.onFailed(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * Braced parts are placeholders that fillQuery replaces with the call's argument, for example
     * {matchId} with the match id in getGuessOdds.
     */
    private static final String GUESS_ODDS = "/qiutx-guess/app/odds/{matchId}";
    private static final String GUESS_BET = "/qiutx-guess/app/betting";
    private static final String GUESS_RECORDS = "/qiutx-guess/app/betting/records/{settleStatus}";
    private static final String GUESS_CANCEL = "/qiutx-guess/app/betting/cancel/{id}";
    private static final String EXCHANGE_LIMIT = "/qiutx-guess/app/exchange/limit";
    private static final String EXCHANGE_RATE = "/qiutx-guess/app/exchange/rate";
    private static final String EXCHANGE = "/qiutx-guess/app/exchange/submit";

    /** The odds of a match, one entry per play (handicap, over/under, 1X2), original or live. */
    public Disposable getGuessOdds(String matchId, LifecycleCallback<List<DetailsIndexItem.Data>> callback) {
        // matchId travels only in the path; no query parameter is added.
        return getApi(RxHttp.get(getBaseUrl() + fillQuery(GUESS_ODDS, "matchId", matchId)))
                .asResponseList(DetailsIndexItem.Data.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /** Places a bet; the answer is the server's message. */
    public Disposable bet(BettingRequest request, LifecycleCallback<String> callback) {
        // Copies the nine fields of the request into the JSON body one by one, so a field added to
        // BettingRequest is not sent until it is added here too.
        return getApi(RxHttp.postJson(getBaseUrl() + GUESS_BET))
                .add("matchId", request.getMatchId())
                .add("sportId", request.getSportId())
                .add("typeId", request.getTypeId())
                .add("playType", request.getPlayType())
                .add("bettingItem", request.getBettingItem())
                .add("oddsIndex", request.getOddsIndex())
                .add("odds", request.getOdds())
                .add("bettingType", request.getBettingType())
                .add("bettingAmount", request.getBettingAmount())
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /** The user's bets of one settle status: "1" unsettled, "2" settled. */
    public Disposable getBetRecords(String settleStatus, LifecycleCallback<List<BettingInfo>> callback) {
        // The status goes into the path, and the user's id is sent as a parameter.
        return getApi(RxHttp.get(getBaseUrl() + fillQuery(GUESS_RECORDS, "settleStatus", settleStatus)))
                .add("userId", getUid())
                .asResponseList(BettingInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /** Cancels an unsettled bet. */
    public Disposable cancelBet(String id, LifecycleCallback<String> callback) {
        // A form post with no fields: the bet's id in the path is all the server gets.
        return getApi(RxHttp.postForm(getBaseUrl() + fillQuery(GUESS_CANCEL, "id", id)))
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /** The user's exchange limits (times, amount, turnover). */
    public Disposable getExchangeLimit(LifecycleCallback<ExchangeLimit> callback) {
        // Sent with the current user's id as a parameter.
        return getApi(RxHttp.get(getBaseUrl() + EXCHANGE_LIMIT))
                .add("userId", getUid())
                .asResponse(ExchangeLimit.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /** How many tickets make one diamond, as text. */
    public Disposable getExchangeRate(LifecycleCallback<String> callback) {
        // No parameters; the answer is handed on as the server sent it.
        return getApi(RxHttp.get(getBaseUrl() + EXCHANGE_RATE))
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /** Exchanges an amount of tickets for diamonds at the rate shown. */
    public Disposable exchange(String amount, String rate, LifecycleCallback<String> callback) {
        // A form post of amount and rate as the caller gives them; neither is checked or converted
        // here.
        return getApi(RxHttp.postForm(getBaseUrl() + EXCHANGE))
                .add("amount", amount)
                .add("rate", rate)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }
}
