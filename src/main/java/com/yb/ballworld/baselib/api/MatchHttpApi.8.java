package com.yb.ballworld.baselib.api;

import capture.utils.SchedulersUtils;

import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.baselib.api.data.BasketBallExendBean;
import com.yb.ballworld.baselib.api.data.BasketballPromotionChart;
import com.yb.ballworld.baselib.api.data.FifaRankData;
import com.yb.ballworld.baselib.api.data.MatchLibBest;
import com.yb.ballworld.baselib.api.data.MatchLibRankData;
import com.yb.ballworld.baselib.api.data.PredictMatchBean;
import com.yb.ballworld.baselib.api.data.ScoreBasketballData;
import com.yb.ballworld.baselib.api.data.SeasonStageGroup;
import com.yb.ballworld.baselib.api.data.SelectItem;
import com.yb.ballworld.baselib.api.data.TeamArchive;
import com.yb.ballworld.baselib.api.data.WorldCupBean;
import com.yb.ballworld.baselib.api.entity.TennisMatchStatisticsBean;
import com.yb.ballworld.common.api.BaseHttpApi;
import com.yb.ballworld.common.api.OnError;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.ScopeCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rxhttp.RxHttp;

/**
 * Match and data-bank requests. Every URL is getBaseUrl() plus a path. Methods taking a
 * ScopeCallback or LifecycleCallback bind to callback.getOwner() through RxLife.asOnMain. Results
 * are delivered on the main thread, and the request is disposed when that owner ends. The other
 * methods switch threads themselves, and the caller must dispose the returned Disposable.
 */
public class MatchHttpApi extends BaseHttpApi {

    private Gson gson = new Gson();

    // AI预测相关URL常量
    public static String PREDICT_MATCH_PREDICTIONS = "/qiutx-score/openai/matches/predictions/%s";
    /**
     * Both templates take the match id through String.format. The "/read" variant is posted as an
     * empty form to mark the prediction as read.
     */
    public static String PREDICT_MATCH_PREDICTIONS_STATUS = "/qiutx-score/openai/matches/predictions/%s/read";

    /**
     * 预约赛事，取消
     */
    public Disposable postAppointmentCancel(String matchId, ApiCallback<String> callback) {
        // Unlike the add call below, this has no lifecycle binding. The subscription runs on
        // SchedulersUtils' scheduler and delivers on the main thread until the caller disposes it.
        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/anonymous/v1/app/appointment/cancel"))
                .add("userId", getUid())
                .add("matchId", matchId)
                .asResponse(String.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 预约赛事，添加
     */
    public Disposable postAppointmentAdd(String matchId, LifecycleCallback<String> callback) {
        // The user id comes from getUid() at call time. The matchId is sent alongside it in the
        // JSON body.
        return getApi(RxHttp.postJson(getBaseUrl() + "/qiutx-score/anonymous/v1/app/appointment/add"))
                .add("userId", getUid())
                .add("matchId", matchId)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 根据赛季 Id 联赛获取银行赛程 升级数据
     *
     * @param groupId  分组id
     * @param callback 获取赛季赛程升级等数据
     */
    public Disposable getBasketballBankPromotionChart(String groupId, String seasonId,ScopeCallback<List<BasketballPromotionChart>> callback) {
        // Both groupId and seasonId are sent; the list comes back as promotion-chart rows for that
        // group in that season.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/rank/promotionChart"))
                .add("groupId", groupId)
                .add("seasonId", seasonId)
                .asResponseList(BasketballPromotionChart.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }


    /**
     * 根据赛季获取银行赛程, 和 tab
     *
     * @param seasonId 赛季Id
     * @param callback 获取赛季赛程数据
     */
    public Disposable getBasketballBankSeasonStage(String seasonId,ScopeCallback<List<SeasonStageGroup>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/rank/seasonStage"))
                .add("seasonId", seasonId)
                .asResponseList(SeasonStageGroup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 篮球 银行 累计榜
     */
    public Disposable getBasketballTeamRank(String groupId,String seasonId, int tabType, ScopeCallback<List<ScoreBasketballData>> callback) {
        // tabType is sent as the "type" query parameter together with the group and season ids.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/team/rank"))
                .add("groupId", groupId)
                .add("seasonId", seasonId)
                .add("type", tabType)
                .asResponseList(ScoreBasketballData.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    public Disposable getFootballBankBest(int type, ScopeCallback<List<TeamArchive>> callback) {
        // The football best-team path ends in "/new", while the basketball equivalent does not.
        // The two are separate endpoints with the same result type.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/best/type/new"))
                .add("type", type)
                .asResponseList(TeamArchive.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * Only the football variant sends hostGuestType. The basketball stat-best request has no such
     * parameter.
     */
    public Disposable getFootballStatBest(String seasonId, int statType, int type, int hostGuestType, ScopeCallback<List<MatchLibBest>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/best/stat/new"))
                .add("type", type)
                .add("seasonId", seasonId)
                .add("statType", statType)
                .add("hostGuestType", hostGuestType)
                .asResponseList(MatchLibBest.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 篮球 银行 最佳球队
     */
    public Disposable getBasketballBankBest(int type, ScopeCallback<List<TeamArchive>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/best/type"))
                .add("type", type)
                .asResponseList(TeamArchive.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 篮球 银行 最佳球员
     */
    public Disposable getBasketballStatBest(String seasonId, int statType, int type, ScopeCallback<List<MatchLibBest>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/best/stat"))
                .add("type", type)
                .add("seasonId", seasonId)
                .add("statType", statType)
                .asResponseList(MatchLibBest.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 获取额外信息
     */
    public Disposable getRankExtend(String seasonId, ScopeCallback<MatchLibRankData.Extend> callback) {
        // This returns a single object, not a list, for the given football season.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/season/extend"))
                .add("seasonId", seasonId)
                .asResponse(MatchLibRankData.Extend.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 获取额外信息  篮球
     */
    public Disposable getBasketBallExtend(String seasonId, ScopeCallback<BasketBallExendBean> callback) {
        // This is the basketball counterpart of getRankExtend, with its own bean type.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/season/extend"))
                .add("seasonId", seasonId)
                .asResponse(BasketBallExendBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 获取球员身价数据
     */
    public Disposable getRankPlayer(String seasonId, ScopeCallback<List<MatchLibRankData.PlayerRank>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/info/valueRank"))
                .add("seasonId", seasonId)
                .asResponseList(MatchLibRankData.PlayerRank.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 获取fifa数据
     *
     */
    public Disposable getRankFifa(String seasonId, ScopeCallback<List<MatchLibRankData.FifaRank>> callback) {
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/info/fifaRank"))
                .add("seasonId", seasonId)
                .asResponseList(MatchLibRankData.FifaRank.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 世界排名：type 1 足球俱乐部，2 足球国家，3 篮球国家
     */
    public Disposable getRankAllData(Map<String, Object> maps, int type, ScopeCallback<List<FifaRankData>> callback) {
        // Type 1 (club ranking) returns its rows wrapped in a "list" field, so the body is read as
        // a generic object and unpacked by hand. Types 2 and 3 return a plain list and use the
        // shorter path below. The query map is passed through unchanged in both cases.
        if (type == 1) {
            return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/worldRank/clubRank"))
                    .add(maps)
                    .asResponse(com.alibaba.fastjson.JSONObject.class)
                    .as(RxLife.asOnMain(callback.getOwner()))
                    .subscribe(jsonObject -> {
                        com.alibaba.fastjson.JSONArray jsonArray = jsonObject.getJSONArray("list");
                        List<FifaRankData> fifaRankData = new ArrayList<>();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            // Each element is turned back into a JSON string and parsed with Gson,
                            // so FifaRankData is mapped the same way as the plain-list branch maps
                            // it.
                            fifaRankData.add(new Gson().fromJson(jsonArray.getString(i), FifaRankData.class));
                        }
                        // The rows keep the server order, and an empty "list" still calls
                        // onSuccess with an empty list.
                        callback.onSuccess(fifaRankData);
                    }, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
        } else {
            String uri = "";
            // Type 3 is the basketball country ranking and type 2 is the football country ranking.
            // Both share the response shape handled below.
            if (type == 3) {
                uri = "/qiutx-score/data/bank/basketball/worldRank/countryRank";
            } else if (type == 2) {
                uri = "/qiutx-score/data/bank/soccer/worldRank/countryRank";
            }

            return getApi(RxHttp.get(getBaseUrl() + uri))
                    .add(maps)
                    .asResponseList(FifaRankData.class)
                    .as(RxLife.asOnMain(callback.getOwner()))
                    .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
        }
    }

    public Disposable getRankAllDataSelect(ScopeCallback<List<SelectItem>> callback) {

        // This takes no parameters and returns the selectable items for the club ranking filter.
        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/worldRank/clubRank/select"))
                .asResponseList(SelectItem.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 网球PK接口
     */
    public Disposable getTenisMatchStatis(Map<String, Object> maps, LiveDataWrap<List<TennisMatchStatisticsBean>> onData) {

        return getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/match/contrast/tennis/statics"))
                .add(maps)
                .asResponse(String.class)
                .subscribeOn(SchedulersUtils.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The body is an object keyed "0" to "6", not an array. Each key is checked in
                    // ascending order and appended only if present. A missing key is skipped
                    // rather than left as a gap, so list positions do not match key numbers when
                    // some keys are absent. For example, with keys "0", "2" and "5", the list is
                    // [0, 2, 5]. Keys above "6" are ignored.
                    JSONObject jsonObject = new JSONObject(result);
                    List<TennisMatchStatisticsBean> data = new LinkedList<>();

                    if (jsonObject.has("0")) {
                        // This uses the shared gson field, so each present key yields one bean.
                        TennisMatchStatisticsBean base = gson.fromJson(jsonObject.getString("0"), TennisMatchStatisticsBean.class);
                        data.add(base);
                    }
                    if (jsonObject.has("1")) {
                        TennisMatchStatisticsBean base = gson.fromJson(jsonObject.getString("1"), TennisMatchStatisticsBean.class);
                        data.add(base);
                    }
                    if (jsonObject.has("2")) {
                        TennisMatchStatisticsBean base = gson.fromJson(jsonObject.getString("2"), TennisMatchStatisticsBean.class);
                        data.add(base);
                    }
                    if (jsonObject.has("3")) {
                        TennisMatchStatisticsBean base = gson.fromJson(jsonObject.getString("3"), TennisMatchStatisticsBean.class);
                        data.add(base);
                    }
                    if (jsonObject.has("4")) {
                        TennisMatchStatisticsBean base = gson.fromJson(jsonObject.getString("4"), TennisMatchStatisticsBean.class);
                        data.add(base);
                    }
                    if (jsonObject.has("5")) {
                        TennisMatchStatisticsBean base = gson.fromJson(jsonObject.getString("5"), TennisMatchStatisticsBean.class);
                        data.add(base);
                    }
                    if (jsonObject.has("6")) {
                        TennisMatchStatisticsBean base = gson.fromJson(jsonObject.getString("6"), TennisMatchStatisticsBean.class);
                        data.add(base);
                    }
                    // The error branch ignores the server message and always reports a fixed text,
                    // keeping only the error code.
                    onData.setData(data);
                }, (OnError) info -> onData.setError(info.getErrorCode(), "网络异常，请重试！"));
    }

    /**
     * 赛事合集
     */
    public void getMatchLableList(int type, ApiCallback<List<WorldCupBean>> callback) {
        // No scheduler switch or lifecycle binding is applied here. The Disposable is not
        // returned, so the caller cannot cancel this request.
        getApi(RxHttp.get(getBaseUrl() + "/qiutx-score/lable/matchLableList"))
                .add("type", type)
                .asResponseList(WorldCupBean.class)
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 获取赛事AI预测结果
     *
     * @param matchId  比赛ID
     * @param callback 回调
     * @param <T>      泛型
     */
    public <T> Disposable getMatchPredictResult(String matchId, ScopeCallback<PredictMatchBean> callback) {
        // This uses the same template as modMatchPredictStatus without "/read", reading the
        // prediction rather than changing its status.
        return getApi(RxHttp.get(getBaseUrl() + String.format(PREDICT_MATCH_PREDICTIONS, matchId)))
                .asResponse(PredictMatchBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * 修改predictionStatus
     *
     * @param matchId  比赛ID
     * @param callback 回调
     * @param <T>      泛型
     */
    public <T> Disposable modMatchPredictStatus(String matchId, ScopeCallback<String> callback) {
        // The POST carries no parameters; the match id sits only in the path.
        return getApi(RxHttp.postForm(getBaseUrl() + String.format(PREDICT_MATCH_PREDICTIONS_STATUS, matchId)))
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }

    /**
     * AI预测开关接口
     *
     * @param callback 回调
     */
    public <T> Disposable get_can_openAi(String matchId, ScopeCallback<String> callback) {
        // Version 2 of the predictions path is built inline. The body is returned as a raw String
        // for the caller to interpret.
        return getApi(RxHttp.get(getBaseUrl() + String.format("/qiutx-score/openai/matches/predictions/v2/%s", matchId)))
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, (OnError) info -> callback.onFailed(info.getErrorCode(), info.getErrorMsg()));
    }
}
